/*
 * Shows the aggregate payment application form, which links to three sub-steps. The caller passes
 * an apply type that sets only the title; the three links behave the same whatever the type.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.view.CustomActionBar;

public class AggregatePaymentApplyDataUI extends BaseActivity {
    /**
     * The extra key written by start and read in initViews.
     */
    private static final String KEY_TO_APPLY_TYPE = "_KEY_TO_APPLY_TYPE_";

    public static void start(Context context, int applyType) {
        Intent intent = new Intent(context, AggregatePaymentApplyDataUI.class);
        intent.putExtra(KEY_TO_APPLY_TYPE, applyType);
        context.startActivity(intent);
    }

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;

    private int mApplyType;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_aggregate_payment_apply_data_layout;
    }

    @Override
    protected void initViews() {
        // A missing extra gives -1, and so does any type other than 1 or 2; in those cases no case
        // matches and the title keeps its layout default.
        mApplyType = getIntent().getIntExtra(KEY_TO_APPLY_TYPE, -1);
        switch (mApplyType) {
            case 1:
                mActionBar.setTitleText("聚合支付申请");
                break;

            case 2:
                mActionBar.setTitleText("资料填写");
                break;
        }
    }

    @Override
    protected void initDatas() {

    }

    /**
     * Each row opens its own step screen and leaves this one on the back stack.
     */
    @OnClick({R.id.subject_information_stv, R.id.settlement_account_stv, R.id.super_administrator_stv})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.subject_information_stv:
                MainPartOfBusinessLicenseStepOneUI.start(this);
                break;

            case R.id.settlement_account_stv:
                MainPartOfSettlementAccountUI.start(this);
                break;

            case R.id.super_administrator_stv:
                MainPartOfSuperAdminUI.start(this);
                break;
        }
    }

}
