/*
 * Payment screen for a service order: it lists WeChat and Alipay as pay methods, shows a
 * five-minute countdown, and routes the submit button to createOrder. When the presenter delivers
 * an OrderInfoEntity through showOrderInfo, WeChat pay is launched with that order's WeChat data.
 * A WeChatPayResultEntity event later reports the outcome, and success closes the screen. The
 * activity owns the countdown timer and cancels it in onDestroy.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.ChoicePayMethodAdapter;
import cn.aldarix.app.controllers.StoreGoodsMgrController;
import cn.aldarix.app.entity.GoodDetailsInfo;
import cn.aldarix.app.entity.GoodInfo;
import cn.aldarix.app.entity.HealthCommendShopEntity;
import cn.aldarix.app.entity.OrderInfoEntity;
import cn.aldarix.app.entity.PayTypeInfo;
import cn.aldarix.app.entity.WeChatPayResultEntity;
import cn.aldarix.app.manager.PayManager;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.StoreGoodsMgrPresenter;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.view.CustomActionBar;
import cn.qiliuclub.doctorlibrary.util.common.DateUtil;
import cn.qiliuclub.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayServiceOrderActivity extends BasePresenterActivity<StoreGoodsMgrPresenter> implements StoreGoodsMgrController.View {

    @BindView(R.id.activity_pay_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.custom_bar)
    CustomActionBar mCustomActionBar;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.count_down_tv)
    TextView mCountDownTimeTv;


    private double mTotalPrice;
    private double mSellingPrice;
    List<PayTypeInfo> mPayTypeInfos = new ArrayList<>();

    private ChoicePayMethodAdapter mChoicePayMethodAdapter;
    /**
     * Position of the checked pay method; 0 preselects WeChat, the first row.
     */
    private int mCurrentPosition = 0;

    /**
     * Unlike the recruitment screen, success here just closes the activity with no dialog; codes
     * other than 0, -1 and -2 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WeChatPayResultEntity payResult) {
        if (payResult.getPayResultCode() == 0) {//支付成功，结束页面
            finish();
        } else if (-1 == payResult.getPayResultCode()) {//支付失败
            ToastUtils.showShort("支付失败");
        } else if (-2 == payResult.getPayResultCode()) {//支付取消
            ToastUtils.showShort("支付被取消");
        }
    }

    /**
     * Opens the screen with an empty Intent; no order data is passed in.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PayServiceOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_pay_service_order_layout;
    }


    @Override
    protected void initViews() {
        mCustomActionBar.setTitleText("支付服务需求单");
        setAdapter();
        // Five minutes, that is 300,000 ms counted down in one-second ticks.
        startCountdown(5);
    }

    @Override
    protected void initDatas() {

    }

    private void setAdapter() {

        mPayTypeInfos.clear();

        // Row order fixes the positions: 0 is WeChat (type 1) and 1 is Alipay (type 2).
        mPayTypeInfos.add(new PayTypeInfo(1, "微信", R.mipmap.icon_wechat_pay));
        mPayTypeInfos.add(new PayTypeInfo(2, "支付宝", R.mipmap.icon_ali_pay));

        mChoicePayMethodAdapter = new ChoicePayMethodAdapter(R.layout.item_choice_pay_method, mPayTypeInfos);
        mRecyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
        mRecyclerView.setAdapter(mChoicePayMethodAdapter);

        mChoicePayMethodAdapter.setItemChecked(mCurrentPosition);

        // Taps only move the check mark and update mCurrentPosition; a tap on the checked row is
        // ignored.
        mChoicePayMethodAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mCurrentPosition == position) {
                return;
            } else {
                mCurrentPosition = position;
                mChoicePayMethodAdapter.setItemChecked(position);
            }
        });
    }

    @Override
    public void showRealNameAuth() {

    }

    @Override
    public void showGoodList(List<GoodInfo> list) {

    }

    @Override
    public void showGoodDetails(GoodDetailsInfo data) {

    }

    @Override
    public void showCommendShopList(List<HealthCommendShopEntity.ListBean> list) {

    }

    @Override
    public void showSubmitSuccess() {

    }

    /**
     * Hides the progress dialog in every case; a null order skips payment, otherwise WeChat pay
     * starts with the order's WeChat data.
     */
    @Override
    public void showOrderInfo(OrderInfoEntity data) {
        dismissProgressDialog();

        if (null != data) {
            PayManager.weiChatPay(this, data.getWechatOrder());
        }

    }

    private void createOrder() {
    }

    /**
     * The product is computed in int before widening to long, so minutes above 35791 overflow; 5
     * gives 300,000 ms with a tick every 1000 ms.
     */
    public void startCountdown(int minutes) {
        mCountdown = new SendCountdown(minutes * 60 * 1000, 1000L);
        mCountdown.start();
    }

    /**
     * Kept so onDestroy can cancel it.
     */
    private SendCountdown mCountdown;

    /**
     * Cancelling before super stops further ticks from writing to the countdown view once the
     * activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (mCountdown != null) {
            mCountdown.cancel();
            mCountdown = null;
        }
        super.onDestroy();
    }

    @Override
    protected StoreGoodsMgrPresenter setPresenter() {
        return new StoreGoodsMgrPresenter(this);
    }


    @OnClick(R.id.btn_submit)
    public void onClicked(View view) {
        if (view.getId() == R.id.btn_submit) {
            createOrder();
        }
    }

    @Override
    public FragmentActivity context() {
        return this;
    }

    @Override
    public void callbackFilesUrl(List<String> fileUrlList) {

    }

    /**
     * Inner class so onTick can reach mCountDownTimeTv. Each tick shows the remaining milliseconds
     * formatted by DateUtil.millisecondToMS, and onFinish does nothing, so the last tick's text
     * stays on screen.
     */
    private class SendCountdown extends CountDownTimer {
        public SendCountdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mCountDownTimeTv.setText(DateUtil.millisecondToMS(millisUntilFinished));
        }

        @Override
        public void onFinish() {
        }
    }
}
