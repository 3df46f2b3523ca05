/*
 * Lists merchant qualification records, with a bottom button that opens the customized-service
 * screen for logged-in users. initViews first fills the adapter from the greenDAO table, so stored
 * rows show at once, and then asks MerchantQualificationPresenter for 20 records; refresh and load
 * more repeat that request. Each reply replaces or extends mGoodList according to PAGE_INDEX. The
 * table is then emptied and rewritten with the whole list, so it holds what was last shown.
 * Tapping a row's phone control opens a dialog to confirm the call.
 */
package cn.aldarix.app.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.LiaoCircleChildGoodAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.controllers.MerchantQualificationController;
import cn.aldarix.app.entity.MerchantQualificationInfo;
import cn.aldarix.app.greenDao.MerchantQualificationInfoDao;
import cn.aldarix.app.mvp.BasePresenterFragment;
import cn.aldarix.app.presenters.MerchantQualificationPresenter;
import cn.aldarix.app.ui.SendCustomizedServiceActivity;
import cn.aldarix.app.utils.AppHelper;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.view.dialog.MakeACallDialog;
import cn.qiliuclub.utils.LibCollections;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表简单版
 * 技师入驻
 */

public class LiaoCircleChildFragment extends BasePresenterFragment<MerchantQualificationPresenter> implements MerchantQualificationController.View {
    private static final String KEY_TO_STORE_ID = "_KEY_TO_STORE_ID_";
    private static final String KEY_TO_QUERY_TRAIN_DAILY_STATE = "_KEY_TO_QUERY_TRAIN_DAILY_STATE_";
    @BindView(R.id.fragment_rv)
    RecyclerView recyclerView;
    @BindView(R.id.bottom_send_layout)
    RelativeLayout mBottomLayout;
    /**
     * Set in initViews, which must happen before any presenter reply, because
     * showQualificationMerchantList writes through it.
     */
    MerchantQualificationInfoDao mMerchantDao;

    @BindView(R.id.fg_fragment_srl)
    SmartRefreshLayout mSmartRefreshLayout;
    private View emptyView;
    private LiaoCircleChildGoodAdapter mAdapter;
    /**
     * Starts as the stored rows and is then replaced or extended by each reply; its size is the
     * offset used for load more.
     */
    List<MerchantQualificationInfo> mGoodList = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_smart_baserecyclerview_layout;
    }

    @Override
    protected MerchantQualificationPresenter setPresenter() {
        return new MerchantQualificationPresenter(this);
    }

    /**
     * The given position is stored in the arguments under KEY_TO_QUERY_TRAIN_DAILY_STATE.
     */
    public static LiaoCircleChildFragment newInstance(int position_key) {
        Bundle args = new Bundle();
        args.putInt(KEY_TO_QUERY_TRAIN_DAILY_STATE, position_key);
        LiaoCircleChildFragment fragment = new LiaoCircleChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns 0 when the fragment has no arguments, for example when it was built without
     * newInstance.
     */
    private int getState() {
        return getArguments() == null ? 0 : getArguments().getInt(KEY_TO_QUERY_TRAIN_DAILY_STATE);
    }

    @Override
    public void initViews(View rootView) {
        mMerchantDao = getDaoSession().getMerchantQualificationInfoDao();
        emptyView = createEmptyListView();
        mBottomLayout.setVisibility(View.VISIBLE);
        // Stored rows fill the list before any network reply arrives.
        mGoodList = mMerchantDao.loadAll();
        mAdapter = new LiaoCircleChildGoodAdapter(R.layout.item_liao_circle_layout, mGoodList);
        recyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);

        // Only the tell_phone child reacts. The row's record is taken from the adapter at the
        // clicked position.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MerchantQualificationInfo bean = (MerchantQualificationInfo)adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tell_phone:
                    showTellPhoneDialog(bean.getMerchantPhone());
                    break;
                default:
                    break;
            }
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                PAGE_INDEX++;
                // The offset is the number of records held, for example 20 after one full page.
                // PAGE_INDEX is raised only so the reply is appended.
                presenter.getQualificationMerchantList(mGoodList.size(), 20);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes the reply replace the list and finish the refresh.
                PAGE_INDEX = 0;
                presenter.getQualificationMerchantList(PAGE_INDEX, 20);
            }
        });
        presenter.getQualificationMerchantList(PAGE_INDEX, 20);

    }

    /**
     * When the user confirms, the phone number passed back by the dialog goes to
     * CommonUtils.callPhone.
     */
    private void showTellPhoneDialog(String phone) {
        MakeACallDialog makeACallDialog = MakeACallDialog.getInstance();
        makeACallDialog.setPhoneNum(phone);
        makeACallDialog.setOnClickListener(new MakeACallDialog.OnContactUsClickListener() {
            @Override
            public void onSure(String phone) {
                CommonUtils.callPhone(getActivity(), phone);
            }
        });
        makeACallDialog.show(getFragmentManager(),"");
    }

    @Override
    public FragmentActivity context() {
        return getActivity();
    }

    @Override
    public void showQualificationMerchantList(List<MerchantQualificationInfo> merchantQualificationInfos) {
        // A page of fewer than 20 records, for example 7, is taken as the last one and load more
        // is turned off. A full page turns it back on.
        if (LibCollections.isEmpty(merchantQualificationInfos) || merchantQualificationInfos.size() < 20) {
            mSmartRefreshLayout.setEnableLoadMore(false);
        } else {
            mSmartRefreshLayout.setEnableLoadMore(true);
        }
        // On a first page the returned list object becomes mGoodList. Later pages are appended to
        // it.
        if (PAGE_INDEX == 0) {
            mGoodList = merchantQualificationInfos;
            mSmartRefreshLayout.finishRefresh();
        } else {
            mGoodList.addAll(merchantQualificationInfos);
            mSmartRefreshLayout.finishLoadMore();
        }
        //删除表的内容
        mMerchantDao.deleteAll();
        //判断是否存入
        if (mGoodList != null) {
            //存入数据库
            mMerchantDao.insertOrReplaceInTx(mGoodList);
        }
        // The empty view is attached only when there is nothing to show, and setNewData(null)
        // clears the rows.
        if (LibCollections.isEmpty(mGoodList)) {
            mAdapter.setEmptyView(emptyView);
            mAdapter.setNewData(null);
        } else {
            mAdapter.setNewData(mGoodList);
        }
    }

    /**
     * The send button opens SendCustomizedServiceActivity only when MyApplication.appLogin(true)
     * returns true.
     */
    @OnClick({R.id.send_button})
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.send_button:
                //是否登录
                if (MyApplication.appLogin(true)){
                    SendCustomizedServiceActivity.start(getActivity());
                }

                break;
            default:
        }
    }
}
