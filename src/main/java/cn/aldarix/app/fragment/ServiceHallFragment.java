/*
 * Drives the service hall screen: a ViewPager of five status tabs linked to a TabLayout, and a
 * header showing the merchant's name, avatar and online state fetched through
 * ServiceHallPresenter. initViews sets up the action bar and pager, then requests the merchant
 * status. showMerchantStatu fills the header. Tapping the online label passes the current state to
 * setMerchantOnline, whose success runs showSuccess, which fetches the status again.
 */
package cn.aldarix.app.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.ServiceGuideAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.ServiceHallController;
import cn.aldarix.app.entity.MerchantStatuEntity;
import cn.aldarix.app.mvp.BasePresenterFragment;
import cn.aldarix.app.presenters.ServiceHallPresenter;
import cn.aldarix.app.ui.CaptureActivity;
import cn.aldarix.app.utils.PicassoUtils;
import cn.aldarix.app.view.CustomActionBar;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class ServiceHallFragment extends BasePresenterFragment<ServiceHallPresenter> implements
        ServiceHallController.View, CustomActionBar.OnActionBarClickListerner {

    @BindView(R.id.custom_bar)
    CustomActionBar mCustomActionBar;
    @BindView(R.id.sever_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.sever_vp)
    ViewPager fgHealthVp;
    @BindView(R.id.online_state)
    TextView mMerchantStateTv;
    @BindView(R.id.service_state_tv)
    TextView mServiceStateTv;
    @BindView(R.id.merchant_phone)
    TextView mMerchantPhoneTv;
    @BindView(R.id.merchant_icon_civ)
    RoundedImageView mMerchantCiv;

    ServiceGuideAdapter mAdapter;
    String[] mTitles;
    /**
     * Current online flag, set only by showMerchantOnlineStatu and passed unchanged to
     * setMerchantOnline.
     */
    private boolean mMerchantStatu;
    /**
     * Raw status from the last response; only 1 counts as online.
     */
    private int onLineStatus;//1:上线 ; 其他:下线


    @Override
    public void initViews(View view) {
        mCustomActionBar.setTitleText("服务大厅");
        mCustomActionBar.removeFunction(8);
        mCustomActionBar.setOnActionBarClickListerner(this);
        // Tab order follows this array; the first entry is the tab selected below.
        mTitles = new String[]{"新任务", "已接单", "服务中", "已完成", "已取消"};
        mAdapter = new ServiceGuideAdapter(getChildFragmentManager(), mTitles);
        fgHealthVp.setAdapter(mAdapter);
        // setupWithViewPager builds one tab per adapter page and keeps tab selection and paging in
        // step.
        tabLayout.setupWithViewPager(fgHealthVp);
        fgHealthVp.setCurrentItem(0);
        presenter.getMerchantStatu();
    }


    @OnClick({R.id.grav_lly, R.id.online_state, R.id.service_state_tv})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.grav_lly:

                break;
            case R.id.online_state:
                // Sends the state currently shown; the header changes only after showSuccess
                // reloads it.
                presenter.setMerchantOnline(mMerchantStatu);
                break;
            case R.id.service_state_tv:

                break;
        }
    }

    @Override
    protected ServiceHallPresenter setPresenter() {
        return new ServiceHallPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_service_hall_layout;
    }

    @Override
    public void showMerchantStatu(MerchantStatuEntity data) {
        // Without merchant info the header keeps its previous values.
        if (data.getMerchantInfo() != null) {
            mMerchantPhoneTv.setText(data.getMerchantInfo().getMerchantName());
            // The avatar URL is the upload host followed by the path from the response.
            PicassoUtils.showMerchantImage(mMerchantCiv, Constant.BASE_UPLOAD_HOST_URL + data.getMerchantInfo().getMerchantUserHeadImg());
            onLineStatus = data.getMerchantInfo().getOnLineStatus();
            // Status 1 shows online; any other value, e.g. 0 or 2, shows offline.
            showMerchantOnlineStatu(onLineStatus == 1);
        }
    }

    //显示当前商户在线状态
    private void showMerchantOnlineStatu(boolean isOnline) {
        mMerchantStatu = isOnline;
        // Online sets the labels to "上线" and "休息中"; offline sets them to "下线" and "服务中".
        if (mMerchantStatu) {
            mMerchantStateTv.setText("上线");
            mServiceStateTv.setText("休息中");
        } else {
            mMerchantStateTv.setText("下线");
            mServiceStateTv.setText("服务中");
        }
    }

    @Override
    public void showSuccess() {
        // Reloads the status so the header reflects the change the server made.
        presenter.getMerchantStatu();
    }


    @Override
    public FragmentActivity context() {
        return getActivity();
    }

    @Override
    public boolean onActionBarClickListener(int function) {
        // Function 16 opens CaptureActivity for write-off, and only when appLogin(true) returns
        // true.
        if (function == 16){
            //扫码核销
            if (MyApplication.appLogin(true)){
                CaptureActivity.start(getActivity());
            }
        }
        // false is returned for every function, including after CaptureActivity is started.
        return false;
    }
}
