/*
 * Payment screen for a recruitment order. The order arrives through a sticky
 * RecruitmentOrderCreateEvent and is kept in mCustomOrderCreateInfo. initViews then builds a
 * one-entry pay-method list (WeChat) and fills the type, head-count and price labels from that
 * order. Tapping submit hands the order to RecruitmentPresenter, whose showBouncePay callback
 * starts WeChat pay, and the outcome comes back as a WeChatPayResultEntity event. A zero result
 * code opens a success dialog; that dialog's finish callback posts a "finish()" string event and
 * closes the activity.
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
import cn.aldarix.app.controllers.RecruitmentController;
import cn.aldarix.app.entity.BaseEntity;
import cn.aldarix.app.entity.CustomServiceOrderInfoEntity;
import cn.aldarix.app.entity.PayTypeInfo;
import cn.aldarix.app.entity.RecruitMemberEntity;
import cn.aldarix.app.entity.RecruitmentInfo;
import cn.aldarix.app.entity.RecruitmentOrderCreateInfo;
import cn.aldarix.app.entity.SendRecruitmentInfo;
import cn.aldarix.app.entity.ServiceCategoryInfo;
import cn.aldarix.app.entity.StoreShopEntity;
import cn.aldarix.app.entity.WeChatPayResultEntity;
import cn.aldarix.app.entity.event.RecruitmentOrderCreateEvent;
import cn.aldarix.app.entity.event.ShopInfoEntity;
import cn.aldarix.app.manager.PayManager;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.RecruitmentPresenter;
import cn.aldarix.app.utils.PaySuccessDialogHelper;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.view.CustomActionBar;
import cn.qiliuclub.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayRecruitedOrderOrderUI extends BasePresenterActivity<RecruitmentPresenter> implements RecruitmentController.View, PaySuccessDialogHelper.GenderChoiceBuilder.OnPayFinishCallback {
    @BindView(R.id.activity_pay_rv)
    RecyclerView mRecyclerView;

    /**
     * Backing list for the pay-method adapter; setAdapter clears it before refilling, so running
     * it again does not duplicate rows.
     */
    List<PayTypeInfo> mPayTypeInfos = new ArrayList<>();
    private ChoicePayMethodAdapter mChoicePayMethodAdapter;
    @BindView(R.id.custom_bar)
    CustomActionBar mCustomActionBar;
    /**
     * Adapter position of the checked pay method; starting at 0 preselects the first row, WeChat.
     */
    private int mCurrentPosition = 0;

    @BindView(R.id.service_type_tv)
    TextView mServiceTypeTv;
    @BindView(R.id.member_count_tv)
    TextView mMemberCountTv;
    @BindView(R.id.member_price_tv)
    TextView mMemberPriceTv;
    @BindView(R.id.price_tv)
    TextView mServicePriceTv;

    /**
     * Order being paid. Only the sticky subscriber below sets it, setAdapter and the success
     * dialog read it, and submit sends it as-is to the presenter; it must be non-null before
     * initViews runs.
     */
    RecruitmentOrderCreateInfo mCustomOrderCreateInfo;

    /**
     * Being sticky, this still receives an event posted before the activity registered, which is
     * how callers of start() deliver the order without Intent extras.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getTrainDailyItem(RecruitmentOrderCreateEvent event) {
        mCustomOrderCreateInfo = event.getCreateInfo();
        EventBus.getDefault().removeStickyEvent(ShopInfoEntity.class);
    }

    /**
     * Any result code other than 0, -1 or -2 falls through with no feedback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WeChatPayResultEntity payResult) {
        if (payResult.getPayResultCode() == 0) {//支付成功，弹出提示
            showPaySuccessDialog(mServicePriceTv);
        } else if (-1 == payResult.getPayResultCode()) {//支付失败
            ToastUtils.showShort("支付失败");
        } else if (-2 == payResult.getPayResultCode()) {//支付取消
            ToastUtils.showShort("支付被取消");
        }
    }

    /**
     * Starts the screen with an empty Intent; the order must already have been posted as a sticky
     * RecruitmentOrderCreateEvent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PayRecruitedOrderOrderUI.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_pay_recruitment_order_layout;
    }

    @Override
    protected void initViews() {
        setAdapter();
    }

    @Override
    protected void initDatas() {

    }

    /**
     * Sets the title, builds the pay-method list and fills the summary labels; every label reads
     * mCustomOrderCreateInfo.
     */
    private void setAdapter() {
        mCustomActionBar.setTitleText("支付招募费用");
        mPayTypeInfos.clear();

        mPayTypeInfos.add(new PayTypeInfo(1, "微信", R.mipmap.icon_wechat_pay));

        mChoicePayMethodAdapter = new ChoicePayMethodAdapter(R.layout.item_choice_pay_method, mPayTypeInfos);
        mRecyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
        mRecyclerView.setAdapter(mChoicePayMethodAdapter);

        // Checks the row at mCurrentPosition so the initial selection shows before any tap.
        mChoicePayMethodAdapter.setItemChecked(mCurrentPosition);

        // A tap on the already-checked row is ignored; any other row writes its PayTypeInfo type
        // (1 for WeChat) into the order as the payment method and moves the check mark.
        mChoicePayMethodAdapter.setOnItemClickListener((adapter, view, position) -> {
            PayTypeInfo payTypeInfo = (PayTypeInfo) adapter.getItem(position);
            if (mCurrentPosition == position) {
                return;
            } else {
                mCustomOrderCreateInfo.setPaymentMethod(payTypeInfo.getType());
                mCurrentPosition = position;
                mChoicePayMethodAdapter.setItemChecked(position);
            }
        });


        // Total depends on pay type: 0 charges service amount × head count, and 1 also multiplies
        // by hours. E.g. amount 50 with 3 recruits shows "￥150.0", and with pay type 1 and 2 hours
        // it shows "￥300.0". Any other pay type leaves the price text untouched.
        if (mCustomOrderCreateInfo.getPayType() == 0) {
            mServicePriceTv.setText("￥" + Double.valueOf(mCustomOrderCreateInfo.getServiceAmount()) * Integer.valueOf(mCustomOrderCreateInfo.getRecruitMember()));
        } else if (mCustomOrderCreateInfo.getPayType() == 1) {
            mServicePriceTv.setText("￥" + Double.valueOf(mCustomOrderCreateInfo.getServiceAmount()) * Integer.valueOf(mCustomOrderCreateInfo.getRecruitMember()) * mCustomOrderCreateInfo.getHour());
        }

        mServiceTypeTv.setText("招募类型：" + mCustomOrderCreateInfo.getCategoryName());
        mMemberCountTv.setText("招募人数：" + mCustomOrderCreateInfo.getRecruitMember() + "人");
        mMemberPriceTv.setText("服务金额：" + mCustomOrderCreateInfo.getServiceAmount() + "元/人");
    }

    /**
     * Only sends the order to the presenter; payment begins later, when the presenter calls
     * showBouncePay.
     */
    @OnClick(R.id.btn_submit)
    public void onClicked(View view) {
        if (view.getId() == R.id.btn_submit) {
            presenter.createRecruitmentOrder(mCustomOrderCreateInfo);
        }
    }

    /**
     * Anchors the dialog to the given view and registers this activity as its OnPayFinishCallback,
     * so finishing the dialog leads to onPayFinishCallback.
     */
    private void showPaySuccessDialog(View view) {
        new PaySuccessDialogHelper.GenderChoiceBuilder()
                .setActivity(getThisActivity(), this)
                .setParent(view)
                .setAmout(mCustomOrderCreateInfo.getServiceAmount())
                .setTitle("支付成功")
                .build();
    }

    /**
     * Posts the plain string "finish()" so String subscribers elsewhere can react, then closes
     * this screen.
     */
    @Override
    public void onPayFinishCallback() {//支付成功回调，finish
        EventBus.getDefault().post("finish()");
        finish();
    }

    /**
     * The remaining RecruitmentController.View callbacks are empty; this screen acts only on
     * showBouncePay.
     */
    @Override
    public void showMerchantShops(StoreShopEntity shops) {

    }

    @Override
    public void showRecruitmentList(List<RecruitmentInfo> recruitmentList) {

    }

    @Override
    public void showRecruitMembers(int recruitment, RecruitMemberEntity recruitMembers) {

    }

    @Override
    public void ServiceCategorys(List<ServiceCategoryInfo> data) {

    }

    @Override
    public void showRecruitmentCategorys(List<ServiceCategoryInfo> data) {

    }

    @Override
    public void showSendRecruitmentList(List<SendRecruitmentInfo> list) {

    }

    @Override
    public void showSendRecruitmentDetails(SendRecruitmentInfo data) {

    }

    @Override
    public void showSuccess(int type, BaseEntity data) {

    }

    @Override
    public void callbackFilesUrl(List<String> fileUrlList) {

    }

    @Override
    public void showBouncePay(int successType, CustomServiceOrderInfoEntity data) {
        // WeChat is the only pay method offered; its result comes back in onEvent.
        PayManager.weiChatPay(this, data.getWechatOrder());
    }

    /**
     * The presenter is built with this activity as its view, which is how showBouncePay gets
     * called back.
     */
    @Override
    protected RecruitmentPresenter setPresenter() {
        return new RecruitmentPresenter(this);
    }

    @Override
    public FragmentActivity context() {
        return this;
    }
}
