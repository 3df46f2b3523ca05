/*
 * Shows the payment screen for a custom service order. The order data arrives through a sticky
 * CustomOrderCreateEvent, and the screen shows the order's amount and category name with WeChat as
 * the one payment choice. Submit asks ServicePresenter to create the order, and the presenter
 * answers through showBouncePay, which hands the WeChat order to PayManager. The WeChat result
 * comes back later as a WeChatPayResultEntity event. On success a dialog shows the paid amount,
 * and its completion callback closes the screen. mCustomOrderCreateInfo is read by every step
 * without a null check, so the sticky event must be delivered before initViews runs.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.ChoicePayMethodAdapter;
import cn.aldarix.app.controllers.ServiceController;
import cn.aldarix.app.entity.CustomOrderCreateInfo;
import cn.aldarix.app.entity.CustomServiceOrderInfoEntity;
import cn.aldarix.app.entity.PayTypeInfo;
import cn.aldarix.app.entity.ServiceCategoryInfo;
import cn.aldarix.app.entity.ServiceEntity;
import cn.aldarix.app.entity.ServiceInfo;
import cn.aldarix.app.entity.WeChatPayResultEntity;
import cn.aldarix.app.entity.event.CustomOrderCreateEvent;
import cn.aldarix.app.entity.event.ShopInfoEntity;
import cn.aldarix.app.manager.PayManager;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.ServicePresenter;
import cn.aldarix.app.utils.PaySuccessDialogHelper;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.view.CustomActionBar;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 创建健康需求订单支付页面
 */
public class PayCustomServiceOrderUI extends BasePresenterActivity<ServicePresenter> implements
        ServiceController.View, PaySuccessDialogHelper.GenderChoiceBuilder.OnPayFinishCallback {
    @BindView(R.id.activity_pay_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.custom_bar)
    CustomActionBar mCustomActionBar;
    @BindView(R.id.price_tv)
    TextView mServicePriceTv;
    @BindView(R.id.service_type_tv)
    TextView mServiceTypeTv;
    /**
     * Payment options shown in the list; setAdapter clears and refills it, so it holds just the
     * WeChat entry.
     */
    List<PayTypeInfo> mPayTypeInfos = new ArrayList<>();
    private ChoicePayMethodAdapter mChoicePayMethodAdapter;
    /**
     * Index of the checked row, starting at 0 (the WeChat entry) and kept in step with the
     * adapter's checked item.
     */
    private int mCurrentPosition = 0;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_pay_custom_service_order_layout;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Order data from the sticky event; setAdapter, the submit click and the success dialog all
     * dereference it.
     */
    CustomOrderCreateInfo mCustomOrderCreateInfo;

    /**
     * Sticky delivery hands over an event posted before this activity registered, on the main
     * thread, as soon as registration happens.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getTrainDailyItem(CustomOrderCreateEvent event) {
        mCustomOrderCreateInfo = event.getCreateInfo();
        EventBus.getDefault().removeStickyEvent(ShopInfoEntity.class);
    }

    /**
     * 微信支付回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WeChatPayResultEntity payResult) {
        // Codes 0, -1 and -2 are success, failure and user cancel; any other code is ignored
        // without feedback.
        if (payResult.getPayResultCode() == 0) {
            //微信支付成功
            showPaySuccessDialog(mServicePriceTv);
        } else if (-1 == payResult.getPayResultCode()) {
            ToastUtils.showShort("支付失败");
        } else if (-2 == payResult.getPayResultCode()) {
            ToastUtils.showShort("支付被取消");
        }
    }

    /**
     * Carries no extras, so the order data must be posted as a sticky CustomOrderCreateEvent
     * before this is called.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, PayCustomServiceOrderUI.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initDatas() {
    }

    @Override
    protected void initViews() {
        setAdapter();
    }

    private void setAdapter() {
        mCustomActionBar.setTitleText("支付需求订单");
        //数据源
        mPayTypeInfos.clear();
        mPayTypeInfos.add(new PayTypeInfo(1, "微信", R.mipmap.icon_wechat_pay));
        mChoicePayMethodAdapter = new ChoicePayMethodAdapter(R.layout.item_choice_pay_method, mPayTypeInfos);
        mRecyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
        mRecyclerView.setAdapter(mChoicePayMethodAdapter);
        // Checks row 0 before any click, matching the initial mCurrentPosition.
        mChoicePayMethodAdapter.setItemChecked(mCurrentPosition);
        mChoicePayMethodAdapter.setOnItemClickListener((adapter, view, position) -> {
            // With the single row built above every click lands here and returns, so the lines
            // below run only if the list holds more entries; they then store the row index as the
            // order's pay type.
            if (mCurrentPosition == position) {
                return;
            }
            mCustomOrderCreateInfo.setPayType(position);
            mCurrentPosition = position;
            mChoicePayMethodAdapter.setItemChecked(position);
        });
        // The amount is shown exactly as getServiceAmount returns it, after a ￥ sign, with no
        // decimal formatting.
        mServicePriceTv.setText("￥" + mCustomOrderCreateInfo.getServiceAmount());
        mServiceTypeTv.setText(mCustomOrderCreateInfo.getCategoryName());
    }

    @OnClick(R.id.btn_submit)
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Sends the whole order info to the presenter; the WeChat order comes back through
                // showBouncePay.
                presenter.createCustomService(mCustomOrderCreateInfo);
                break;
            default:
                break;
        }
    }

    /**
     * 显示 支付成功弹窗
     */
    private void showPaySuccessDialog(View viewGroup) {
        // The dialog is anchored to the given view, and because this activity is passed as the
        // callback, its completion reaches onPayFinishCallback.
        new PaySuccessDialogHelper
                .GenderChoiceBuilder()
                .setActivity(getThisActivity(), this)
                .setParent(viewGroup)
                .setAmout(mCustomOrderCreateInfo.getServiceAmount())
                .setTitle("支付成功")
                .build();
    }

    @Override
    public void showBouncePay(int payType,CustomServiceOrderInfoEntity payInfo) {
        Logger.i(TAG + "#####showBouncePay-->" + payInfo.toString());
        // Only pay type 1 starts WeChat payment; for any other type the order is only logged.
        if (payType == 1) {
            PayManager.weiChatPay(this, payInfo.getWechatOrder());
        }
    }

    @Override
    protected ServicePresenter setPresenter() {
        return new ServicePresenter(this);
    }

    /**
     * The remaining ServiceController.View callbacks are not used by this screen and stay empty.
     */
    @Override
    public void showSureArrivedSuccess(int index) {

    }

    @Override
    public void showCancelSuccess(int index) {

    }

    @Override
    public void showWriteOffCodeSuccess() {

    }

    @Override
    public void showServiceList(ServiceEntity entity) {

    }

    @Override
    public void showServiceDetails(ServiceInfo entity) {

    }

    @Override
    public void ServiceCategorys(List<ServiceCategoryInfo> datas) {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showGrabOrderSuccess(int index) {

    }

    @Override
    public void callbackFilesUrl(List<String> fileUrlList) {

    }

    @Override
    public void onPayFinishCallback() {
        // Posts a plain String event so that String subscribers elsewhere can react, then closes
        // this screen.
        EventBus.getDefault().post("finish()");
        finish();
    }

    /**
     * Gives the presenter this activity as its FragmentActivity.
     */
    @Override
    public FragmentActivity context() {
        return this;
    }

}
