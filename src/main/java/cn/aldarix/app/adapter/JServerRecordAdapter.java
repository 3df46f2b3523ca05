/*
 * Lists the service periods held in JSignCustomerBean.ListBean entries as item_server_record rows,
 * each showing the date range and the amount with a yuan sign, with no click handling.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.JSignCustomerBean;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JServerRecordAdapter extends RecyclerArrayAdapter<JSignCustomerBean.ListBean> {

    public JServerRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServerRecordViewHolder(parent);
    }

    class ServerRecordViewHolder extends BaseViewHolder<JSignCustomerBean.ListBean> {

        TextView periodText = $(R.id.time_text);
        TextView amountText = $(R.id.price_text);

        public ServerRecordViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_server_record);
        }

        @Override
        public void setData(JSignCustomerBean.ListBean bean) {

            String beginDate = bean.getBeginDate();
            String finishDate = bean.getFinishDate();
            // The begin and finish dates are joined by 至, so "A" and "B" show as A至B.
            periodText.setText(beginDate + "至" + finishDate);
            amountText.setText("¥" + bean.getAmount());
        }
    }

}
