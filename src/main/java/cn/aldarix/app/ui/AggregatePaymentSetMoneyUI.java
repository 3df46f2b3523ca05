/*
 * Shows the set-amount screen. In this file it only puts a title on its action bar. start opens
 * the screen with an explicit intent, and initDatas has an empty body.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.view.CustomActionBar;

/*********************************************************************************
 * 聚合支付 设置金额
 ***********************************************************************************/
public class AggregatePaymentSetMoneyUI extends BaseActivity {
    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AggregatePaymentSetMoneyUI.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_aggregate_payment_set_money_layout;
    }

    @Override
    protected void initViews() {
        // mActionBar must already be bound from custom_bar, or this call would hit null.
        mActionBar.setTitleText("设置金额");
    }

    @Override
    protected void initDatas() {

    }
}
