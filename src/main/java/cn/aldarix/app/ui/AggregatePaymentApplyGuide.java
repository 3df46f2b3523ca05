/*
 * Entry screen that lets the user pick an individual merchant or an enterprise application. Each
 * choice opens AggregatePaymentApplyDataUI with the matching apply type.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.appbase.BaseActivity;

public class AggregatePaymentApplyGuide extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, AggregatePaymentApplyGuide.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_aggregate_payment_apply_guide;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {

    }

    /**
     * Type 1 gives the data screen the title 聚合支付申请 and type 2 gives it 资料填写. Only the title
     * differs between the two types; the data screen's sub-step links are the same.
     */
    @OnClick({R.id.individual_merchant_apply_btn, R.id.enterprise_apply_btn})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.individual_merchant_apply_btn:
                AggregatePaymentApplyDataUI.start(this, 1);
                break;

            case R.id.enterprise_apply_btn:
                AggregatePaymentApplyDataUI.start(this, 2);
                break;
        }
    }
}
