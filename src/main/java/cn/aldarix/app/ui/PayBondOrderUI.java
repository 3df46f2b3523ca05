/*
 * Pays for a fund bond through WeChat. The bond arrives as a sticky FundBondEvent, and setAdapter
 * reads it, so that event must be delivered before initViews runs. initViews builds a one-entry
 * payment-method list and shows the bond's amount and description. Submit asks UserBondPresenter
 * to create the order, and its answer in showBouncePay hands the WeChat order to PayManager. The
 * payment outcome returns as a WeChatPayResultEntity on the event bus; code 0 opens the success
 * dialog, whose finish callback posts the string "finish()" and closes the screen.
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
import cn.aldarix.app.controllers.UserBondController;
import cn.aldarix.app.entity.BondOrderInfoEntity;
import cn.aldarix.app.entity.FundBondInfo;
import cn.aldarix.app.entity.PayTypeInfo;
import cn.aldarix.app.entity.UserBondEntity;
import cn.aldarix.app.entity.UserBondInfo;
import cn.aldarix.app.entity.WeChatPayResultEntity;
import cn.aldarix.app.entity.event.FundBondEvent;
import cn.aldarix.app.entity.event.ShopInfoEntity;
import cn.aldarix.app.manager.PayManager;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.UserBondPresenter;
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
 * 支付意向金
 */
public class PayBondOrderUI extends BasePresenterActivity<UserBondPresenter>
        implements PaySuccessDialogHelper.GenderChoiceBuilder.OnPayFinishCallback, UserBondController.View {


    private ChoicePayMethodAdapter mChoicePayMethodAdapter;
    @BindView(R.id.activity_pay_rv)
    RecyclerView mRecyclerView;
    /**
     * Payment options shown in the list, rebuilt in setAdapter with a single WeChat entry whose id
     * is 1.
     */
    List<PayTypeInfo> mPayTypeInfos = new ArrayList<>();
    /**
     * Index of the checked payment row; it starts at the first row and is what setItemChecked
     * marks.
     */
    private int mCurrentPosition = 0;
    @BindView(R.id.custom_bar)
    CustomActionBar mCustomActionBar;

    /**
     * Bond to pay, taken from the sticky event; setAdapter, the row clicks, submit and the success
     * dialog all read it.
     */
    FundBondInfo mCustomOrderCreateInfo;
    @BindView(R.id.price_tv)
    TextView mServicePriceTv;
    @BindView(R.id.service_type_tv)
    TextView mServiceTypeTv;

    /**
     * 获取保证金信息
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getTrainDailyItem(FundBondEvent bondInfo) {
        // Keeps the bond carried by the event for the rest of the screen.
        this.mCustomOrderCreateInfo = bondInfo.getBondInfo();
        EventBus.getDefault().removeStickyEvent(ShopInfoEntity.class);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Result code 0 shows the success dialog anchored to the price view, and -1 and -2 show
     * failure and cancel toasts; any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WeChatPayResultEntity weChatPayResultEntity) {
        if (weChatPayResultEntity.getPayResultCode() == 0) {
            showPaySuccessDialog(mServicePriceTv);
        } else if (-1 == weChatPayResultEntity.getPayResultCode()) {
            ToastUtils.showShort("支付失败");
        } else if (-2 == weChatPayResultEntity.getPayResultCode()) {
            ToastUtils.showShort("支付被取消");
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PayBondOrderUI.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        setAdapter();
    }

    @Override
    protected void initDatas() {

    }

    private void setAdapter() {
        mCustomActionBar.setTitleText("支付订单");
        mPayTypeInfos.clear();
        // Only one method is offered, so the list has a single row at position 0.
        mPayTypeInfos.add(new PayTypeInfo(1, "微信", R.mipmap.icon_wechat_pay));
        mChoicePayMethodAdapter = new ChoicePayMethodAdapter(R.layout.item_choice_pay_method, mPayTypeInfos);
        mRecyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
        mRecyclerView.setAdapter(mChoicePayMethodAdapter);
        // Marks the initial row as checked before any click.
        mChoicePayMethodAdapter.setItemChecked(mCurrentPosition);
        mChoicePayMethodAdapter.setOnItemClickListener(((adapter, view, position) -> {
            // Clicking the already-checked row does nothing. Otherwise the row index becomes the
            // bond's pay type, so the pay type is the list position (0 for the WeChat row) rather
            // than the entry id 1.
            if (mCurrentPosition == position) return;
            mCurrentPosition = position;
            mCustomOrderCreateInfo.setPayType(position);
            mChoicePayMethodAdapter.setItemChecked(position);
        }));
        // The amount appears after a ￥ sign exactly as getAmount returns it, with no formatting.
        mServicePriceTv.setText("￥" + mCustomOrderCreateInfo.getAmount());
        mServiceTypeTv.setText(mCustomOrderCreateInfo.getDescription());
    }

    @OnClick({R.id.btn_submit})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Only starts order creation; payment begins when the presenter calls
                // showBouncePay.
                presenter.createCustomService(mCustomOrderCreateInfo);
                break;
            default:
                break;
        }
    }

    /**
     * 提示支付成功消息
     */
    private void showPaySuccessDialog(View view) {
        // Builds the success dialog over the given view with the bond amount, passing this
        // activity as the finish callback, which leads to onPayFinishCallback.
        new PaySuccessDialogHelper.GenderChoiceBuilder()
                .setActivity(getThisActivity(), this)
                .setParent(view)
                .setAmout(mCustomOrderCreateInfo.getAmount())
                .setTitle("支付成功").build();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_pay_custom_service_order_layout;
    }

    @Override
    protected UserBondPresenter setPresenter() {
        return new UserBondPresenter(this);
    }

    @Override
    public FragmentActivity context() {
        return this;
    }

    @Override
    public void showUserBondList(UserBondEntity userBondList) {

    }

    @Override
    public void onPayFinishCallback() {
        // Posts the plain string "finish()" to the bus, where subscribers taking a String receive
        // it, then closes this screen.
        EventBus.getDefault().post("finish()");
        finish();
    }

    @Override
    public void showUserBondDatas(UserBondInfo infos) {

    }

    @Override
    public void showFundBondList(List<FundBondInfo> infos) {

    }

    @Override
    public void showCountdown(String info) {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showBouncePay(int paytype, BondOrderInfoEntity bondOrderInfo) {
        // The paytype argument is unused; the WeChat order inside the response is always what gets
        // paid.
        Logger.i(TAG + "#####showBouncePay-->" + bondOrderInfo.toString());
        PayManager.weiChatPay(PayBondOrderUI.this, bondOrderInfo.getWechatOrder());
    }
}
