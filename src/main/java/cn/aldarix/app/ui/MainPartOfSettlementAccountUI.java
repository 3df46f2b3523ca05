/*
 * Shows the settlement-account form under a fixed title. The layout comes from getContentViewId,
 * and mActionBar must be bound before initViews uses it. start opens the screen with no extras,
 * and initDatas loads nothing.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.view.CustomActionBar;

/**
 * Aggregate-payment application, settlement account. The form has no request behind it.
 */
public class MainPartOfSettlementAccountUI extends BaseActivity {

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainPartOfSettlementAccountUI.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main_part_of_settlement_account_layout;
    }

    @Override
    protected void initViews() {
        mActionBar.setTitleText("结算账户");
    }

    @Override
    protected void initDatas() {

    }
}
