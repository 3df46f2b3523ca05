/*
 * Shows checkout for a single good. The goods data comes in through a sticky GoodDetailsEvent, and
 * the total price follows the quantity field. Submit checks the quantity, shows a progress dialog
 * and asks StoreGoodsMgrPresenter to create the order. The presenter either returns an order whose
 * WeChat part goes to PayManager or asks for real-name authentication, and both paths close the
 * dialog. A successful WeChat result event then closes the screen. The reduce and add buttons only
 * rewrite the quantity field; the field's text watcher is the one place the total is recomputed.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import cn.aldarix.app.entity.event.GoodDetailsEvent;
import cn.aldarix.app.entity.event.ShopInfoEntity;
import cn.aldarix.app.manager.PayManager;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.StoreGoodsMgrPresenter;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.view.CustomActionBar;
import cn.qiliuclub.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayOrderActivity extends BasePresenterActivity<StoreGoodsMgrPresenter>
        implements StoreGoodsMgrController.View {
    @BindView(R.id.activity_pay_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.custom_bar)
    CustomActionBar mCustomActionBar;
    @BindView(R.id.buy_num_et)
    EditText mBuyEt;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    /**
     * After setAdapter this holds only the WeChat entry.
     */
    List<PayTypeInfo> mPayTypeInfos = new ArrayList<>();
    private ChoicePayMethodAdapter mChoicePayMethodAdapter;
    /**
     * Checked row; createOrder sends it plus one as the payment type.
     */
    private int mCurrentPosition = 0;
    /**
     * Unit price times quantity, recomputed by aftetBuyNum.
     */
    private double mTotalPrice;
    /**
     * Unit price copied from the goods data in initViews.
     */
    private double mSellingPrice;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WeChatPayResultEntity payResult) {
        // Success closes the screen, -1 and -2 show a toast, and other codes are ignored.
        if (payResult.getPayResultCode() == 0) {
            //微信支付成功
            finish();
        } else if (-1 == payResult.getPayResultCode()) {
            ToastUtils.showShort("支付失败");
        } else if (-2 == payResult.getPayResultCode()) {
            ToastUtils.showShort("支付被取消");
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_pay_order_layout;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }


    /**
     * Set by the sticky event; initViews and createOrder read it without a null check, so the
     * event must be posted before this screen is created.
     */
    GoodDetailsInfo mGoodDetailsInfo;

    /**
     * Sticky delivery passes on an event posted before registration, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getGoodDetailsInfo(GoodDetailsEvent event) {
        mGoodDetailsInfo = event.getGoodDetailsInfo();
        EventBus.getDefault().removeStickyEvent(ShopInfoEntity.class);
    }

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, PayOrderActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initDatas() {
    }

    @Override
    protected void initViews() {
        mCustomActionBar.setTitleText("商品详情");
        setAdapter();
        // Two decimals are always shown, e.g. 9.9 appears as ¥9.90. The starting total assumes a
        // quantity of one until the field text changes.
        mPriceTv.setText("¥" + String.format("%.2f", mGoodDetailsInfo.getSellingPrice()));
        mSellingPrice = mGoodDetailsInfo.getSellingPrice();
        mTotalPrice = mSellingPrice;
        // Every change to the quantity field, whether typed or set by the buttons, goes through
        // aftetBuyNum.
        mBuyEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                aftetBuyNum(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });
    }

    private void aftetBuyNum(String count) {
        // An emptied field is reset to 1. That setText fires the watcher again with "1", and that
        // second pass recomputes the total, so this pass returns without computing.
        if (TextUtils.isEmpty(count)) {
            mBuyEt.setText("1");
            return;
        }
        // Example: a unit price of 12.5 and a count of "3" give 37.5, shown as ¥37.50.
        mTotalPrice = mSellingPrice * Integer.valueOf(count);
        mPriceTv.setText("¥" + String.format("%.2f", mTotalPrice));
    }

    private void setAdapter() {
        //数据源
        mPayTypeInfos.clear();
        // 显示微信
        mPayTypeInfos.add(new PayTypeInfo(1, "微信", R.mipmap.icon_message_logo));
        mChoicePayMethodAdapter = new ChoicePayMethodAdapter(R.layout.item_choice_pay_method, mPayTypeInfos);
        mRecyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
        mRecyclerView.setAdapter(mChoicePayMethodAdapter);
        // Row 0 is checked before any click, matching mCurrentPosition.
        mChoicePayMethodAdapter.setItemChecked(mCurrentPosition);
        mChoicePayMethodAdapter.setOnItemClickListener((adapter, view, position) -> {
            // With only one row, every click returns here.
            if (mCurrentPosition == position) {
                return;
            }
            mCurrentPosition = position;
            mChoicePayMethodAdapter.setItemChecked(position);
        });
    }

    @OnClick({R.id.btn_submit, R.id.reduce_et, R.id.add_et})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                createOrder();
                break;
            case R.id.reduce_et:
                // Counts below 2 are refused, so this button never takes the quantity under 1: 2
                // becomes 1, while 1 stays and shows a toast.
                int count = Integer.valueOf(mBuyEt.getText().toString());
                if (count < 2) {
                    ToastUtils.showShort("至少购买1件");
                    return;
                }
                count--;
                // Setting the text fires the watcher, which updates the total.
                mBuyEt.setText(count + "");
                break;

            case R.id.add_et:
                // No upper limit is applied; each tap adds one, and the watcher recomputes the
                // total.
                int count1 = Integer.valueOf(mBuyEt.getText().toString());
                count1++;
                mBuyEt.setText(count1 + "");
                break;
            default:
                break;
        }
    }

    private void createOrder() {
        // An empty field or a quantity below 1 is rejected here.
        if (TextUtils.isEmpty(mBuyEt.getText().toString())
                || Integer.valueOf(mBuyEt.getText().toString()) < 1) {
            ToastUtils.showShort("至少购买1件");
            return;
        }
        // The dialog stays up until showOrderInfo or showRealNameAuth dismisses it.
        showProgressDialog(R.string.app_uploadding);
        // The pay type is the row index plus one, so the WeChat row at index 0 is sent as 1.
        presenter.createOrder(mGoodDetailsInfo.getId(), mGoodDetailsInfo.getIsSetMeal(),
                Integer.valueOf(mBuyEt.getText().toString()), mCurrentPosition+1);
    }

    @Override
    protected StoreGoodsMgrPresenter setPresenter() {
        return new StoreGoodsMgrPresenter(this);
    }

    /**
     * The remaining StoreGoodsMgrController.View callbacks are unused here and stay empty.
     */
    @Override
    public void showGoodList(List<GoodInfo> datas) {

    }


    @Override
    public void showGoodDetails(GoodDetailsInfo datas) {

    }

    @Override
    public void showOrderInfo(OrderInfoEntity data) {
        dismissProgressDialog();
        // A null order only clears the dialog, and no payment starts.
        if (data != null) {
            PayManager.weiChatPay(this, data.getWechatOrder());
        }
    }

    @Override
    public void showRealNameAuth() {
        dismissProgressDialog();
        // Sends the user to real-name authentication instead of starting payment.
        RealNameAuthenticationActivity.start(this,false);
    }

    @Override
    public void showSubmitSuccess() {

    }

    @Override
    public void showCommendShopList(List<HealthCommendShopEntity.ListBean> datas) {

    }

    @Override
    public void callbackFilesUrl(List<String> fileUrlList) {

    }

    @Override
    public FragmentActivity context() {
        return this;
    }

}
