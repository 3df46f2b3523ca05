/*
 * Lists recommended services for one state, with pull-to-refresh and load-more, and lets each item
 * start a call or a text message. Requests go to the presenter in pages of 20. Results come back
 * through showServiceList, which replaces the list on page 0 and appends on later pages. The first
 * load runs through onRefresh by triggering the refresh layout. The other controller callbacks are
 * left empty.
 */
package cn.aldarix.app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.RecommentServiceAdapter;
import cn.aldarix.app.controllers.ServiceController;
import cn.aldarix.app.entity.CustomServiceOrderInfoEntity;
import cn.aldarix.app.entity.ServiceCategoryInfo;
import cn.aldarix.app.entity.ServiceEntity;
import cn.aldarix.app.entity.ServiceInfo;
import cn.aldarix.app.mvp.BasePresenterFragment;
import cn.aldarix.app.presenters.ServicePresenter;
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

public class RecommendServiceFragment extends BasePresenterFragment<ServicePresenter>
        implements ServiceController.View {


    public static RecommendServiceFragment newInstance(int state) {
        Bundle arguments = new Bundle();
        arguments.putInt(KEY_TO_QUERY_TRAIN_DAILY_STATE, state);
        RecommendServiceFragment fragment = new RecommendServiceFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private static final String KEY_TO_QUERY_TRAIN_DAILY_STATE = "_KEY_TO_QUERY_TRAIN_DAILY_STATE_";

    /**
     * Gives 0 when there are no arguments or the key is absent.
     */
    private int getState() {
        return getArguments() == null ? 0 : getArguments().getInt(KEY_TO_QUERY_TRAIN_DAILY_STATE);
    }

    @BindView(R.id.fragment_rv)
    RecyclerView recyclerView;
    @BindView(R.id.fg_fragment_srl)
    SmartRefreshLayout mSmartRefreshLayout;

    List<ServiceInfo> mServiceList = new ArrayList<>();
    private RecommentServiceAdapter mAdapter;
    private View emptyView;

    @Override
    public void initViews(View rootView) {
        emptyView = createEmptyListView();
        mAdapter = new RecommentServiceAdapter(R.layout.item_recommend_service_list_layout, new ArrayList<>(0));
        recyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);

        // Both actions use the same fixed number. A call goes through a confirmation dialog first,
        // while the message is passed straight to AppHelper.sendMsg with fixed text.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.call_phone_tv:
                    showTellPhoneDialog("10000000000");
                    break;
                case R.id.send_msg_tv:
                    AppHelper.sendMsg(getActivity(),"10000000000","疗源疗源疗源疗源疗源");
                    break;
                default:
                    break;
            }
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more increments PAGE_INDEX so the result is appended, and passes the
                // current list size as the second argument, for example 20 after one full page.
                PAGE_INDEX++;
                presenter.getServiceList(getState(), mServiceList.size(), 20);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PAGE_INDEX = 0;
                // Load-more is re-enabled because an earlier short page may have turned it off.
                mSmartRefreshLayout.setEnableLoadMore(true);
                presenter.getServiceList(getState(), PAGE_INDEX, 20);
            }
        });
        // autoRefresh plays the refresh animation and fires onRefresh. That resets PAGE_INDEX to 0
        // and re-enables load-more before the first request.
        mSmartRefreshLayout.autoRefresh();
    }
    /**
     * callPhone runs only from the dialog's onSure, with the number the dialog hands back.
     */
    private void showTellPhoneDialog(final String phone) {

        MakeACallDialog sharePopwindow = MakeACallDialog.getInstance();
        sharePopwindow.setPhoneNum(phone);
        sharePopwindow.setOnClickListener(new MakeACallDialog.OnContactUsClickListener() {

            @Override
            public void onSure(String phoneNum) {
                CommonUtils.callPhone(getActivity(),phoneNum);
            }

        });
        // The dialog is shown with an empty tag.
        sharePopwindow.show(getFragmentManager(), "");
    }


    @Override
    protected ServicePresenter setPresenter() {
        return new ServicePresenter(this);
    }

    @Override
    public FragmentActivity context() {
        return getActivity();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_smart_baserecyclerview_layout;
    }

    @Override
    public void ServiceCategorys(List<ServiceCategoryInfo> data) {

    }

    @Override
    public void showServiceList(ServiceEntity serviceData) {
        // An empty page, or one shorter than 20, turns off load-more. A full page of 20 leaves it
        // on, so one more request may return nothing.
        if (LibCollections.isEmpty(serviceData.getList()) || serviceData.getList().size() < 20) {
            mSmartRefreshLayout.setEnableLoadMore(false);
        }
        if (PAGE_INDEX == 0) {
            // Page 0 takes the returned list itself, and later pages are added into it.
            mServiceList = serviceData.getList();
            mSmartRefreshLayout.finishRefresh();
        } else {
            mServiceList.addAll(serviceData.getList());
            mSmartRefreshLayout.finishLoadMore();
        }
        // With no services, the adapter gets null data and the empty view is shown.
        if (LibCollections.isEmpty(mServiceList)) {
            mAdapter.setEmptyView(emptyView);
            mAdapter.setNewData(null);
        } else {
            mAdapter.setNewData(mServiceList);
        }
    }

    @Override
    public void callbackFilesUrl(List<String> fileUrlList) {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showServiceDetails(ServiceInfo serviceInfo) {

    }

    @Override
    public void showBouncePay(int payType, CustomServiceOrderInfoEntity entity) {

    }

    @Override
    public void showGrabOrderSuccess(int serviceId) {

    }

    @Override
    public void showWriteOffCodeSuccess() {

    }

    @Override
    public void showCancelSuccess(int serviceId) {

    }

    @Override
    public void showSureArrivedSuccess(int serviceId) {

    }
}
