/*
 * Shows withdrawal records as rows with the payout channel, amount, withdrawal number and time.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.JWithdrawalBean;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxTimeTool;

public class JWithdrawalAdapter extends RecyclerArrayAdapter<JWithdrawalBean> {

    public JWithdrawalAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new WithdrawalHolder(parent);
    }

    class WithdrawalHolder extends BaseViewHolder<JWithdrawalBean> {
        TextView nameView, cashOrderView, amountView, dateView;

        public WithdrawalHolder(ViewGroup parent) {
            super(parent, R.layout.item_jwithdrawal);
            ImageView imageView = $(R.id.store_item_lead);
            nameView = $(R.id.withdrawal_name);
            cashOrderView = $(R.id.withdrawal_order);
            amountView = $(R.id.withdrawal_amount);
            dateView = $(R.id.item_time);


        }

        @Override
        public void setData(JWithdrawalBean withdrawalBean) {
            // Only the exact type "ALIPAY" is labelled 支付宝; any other type, including one in
            // different case, is labelled 微信. The type must be non-null because equals is called
            // on it.
            if (withdrawalBean.getType().equals("ALIPAY")) {
                nameView.setText(withdrawalBean.getName() + "-" + "支付宝");
            } else {
                nameView.setText(withdrawalBean.getName() + "-" + "微信");
            }

            // The amount is shown as given after a plus and yen sign, for example "+ ¥50.00" for
            // an amount of 50.00.
            amountView.setText("+ ¥" + withdrawalBean.getAmountDm());
            cashOrderView.setText("提现单号:" + withdrawalBean.getCashon());
            // The withdrawal time is taken as epoch milliseconds and formatted by RxTimeTool with
            // its default pattern.
            dateView.setText(RxTimeTool.milliseconds2String(withdrawalBean.getCashDate()));

        }
    }
}
