/*
 * Renders account transaction rows: each JDetailBean becomes an in/out icon, a signed amount, the
 * bill number and a formatted date in the item_detail layout.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.JDetailBean;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxTimeTool;

import java.math.BigDecimal;

public class JDetailAdapter extends RecyclerArrayAdapter<JDetailBean> {

    public JDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new DetailViewHolder(parent);
    }

    class DetailViewHolder extends BaseViewHolder<JDetailBean>{

        ImageView icon;
        TextView title;
        TextView billNo;
        TextView amount;
        TextView date;

        public DetailViewHolder(ViewGroup parent){
            super(parent,R.layout.item_detail);
            icon = $(R.id.imgUserIcon);
            title = $(R.id.title);
            billNo = $(R.id.billon);
            amount = $(R.id.price);
            date = $(R.id.makedate);
        }

        @Override
        public void setData(JDetailBean data) {
            title.setText(data.getTitle());
            String type=data.getType();
            // The type string doubles as the sign shown before the amount. A "-" anywhere in it
            // picks the outgoing icon, and anything else picks the incoming one. type must not be
            // null here.
            if(type.contains("-")){
                icon.setImageResource(R.drawable.icon_out);
            }else{
                icon.setImageResource(R.drawable.icon_in);
            }
            // setScale with ROUND_DOWN truncates to exactly six decimals, so 5 shows as 5.000000
            // and 1.23456789 as 1.234567. With type "-" that gives "- ¥1.234567".
            BigDecimal bb = BigDecimal.valueOf(data.getAmount()).setScale(6, BigDecimal.ROUND_DOWN);
            amount.setText(type+" ¥" + bb);
            billNo.setText("流水:"+data.getBillon());
            // makedate is taken as epoch milliseconds and turned into text by RxTimeTool.
            date.setText(RxTimeTool.milliseconds2String(data.getMakedate()));
        }
    }
}
