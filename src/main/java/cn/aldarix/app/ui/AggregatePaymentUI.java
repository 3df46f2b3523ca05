/*
 * Main aggregate-payment screen, acting as a hub: five clickable views in its layout each open a
 * sub-screen. Clicks reach onClicked through the listeners that AggregatePaymentUI_ViewBinding
 * installs. The switch picks the destination by view id and calls that screen's static start with
 * this activity as the context.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.appbase.BaseActivity;

/*********************************************************************************
 * 聚合支付 主页面
 ***********************************************************************************/
public class AggregatePaymentUI extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AggregatePaymentUI.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_aggregate_payment_layout;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {

    }

    /**
     * Each id listed here must exist in activity_aggregate_payment_layout, because the binding
     * looks up every one as a required view.
     */
    @OnClick({R.id.collection_qr_code, R.id.AggregatePaymentApplyGuide, R.id.aggregate_payment_my_client_tv, R.id.aggregate_payment_other_income_tv, R.id.aggregate_payment_collection_record_tv})
    public void onClicked(@NonNull View view) {
        // For example, a tap on aggregate_payment_my_client_tv runs
        // AggregatePaymentMyClientUI.start. An id matching none of the five cases leaves the
        // switch without action.
        switch (view.getId()) {
            case R.id.collection_qr_code:
                CollectionQRCodeUI.start(this);
                break;
            case R.id.AggregatePaymentApplyGuide:
                AggregatePaymentApplyGuide.start(this);
                break;
            case R.id.aggregate_payment_my_client_tv:
                AggregatePaymentMyClientUI.start(this);
                break;
            case R.id.aggregate_payment_other_income_tv:
                AggregatePaymentOtherIncomeUI.start(this);
                break;
            case R.id.aggregate_payment_collection_record_tv:
                AggregatePaymentCollectionRecordUI.start(this);
                break;
        }
    }
}
