/*
 * Renders bond history rows: each row shows a title, a formatted date, and a signed amount whose
 * sign and colour are chosen by the item's type string.
 */
package cn.aldarix.app.adapters;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.aldarix.app.R;
import cn.aldarix.app.entity.UserBondInfo;
import cn.qiliuclub.doctorlibrary.util.common.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BondDetailsListAdapter extends BaseQuickAdapter<UserBondInfo, BaseViewHolder> {


    public BondDetailsListAdapter(int layoutResId, @Nullable List<UserBondInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBondInfo item) {
        //标题
        helper.setText(R.id.title, item.getTitle());
        //日期
        helper.setText(R.id.date_text, DateUtil.milliDate(item.getTime()));
        TextView bondTv = helper.getView(R.id.bond_tv);
        /**
         * 0-减少，1-增加
         */
        switch (item.getType()) {
            // Type "0" shows an amount of 50 as "-50" in black and type "1" as "+50" in red; any
            // other type skips both setters, so the view keeps whatever text and colour it last
            // held.
            case "0":
                bondTv.setText("-"+item.getAmount());
                bondTv.setTextColor(Color.parseColor("#000000"));
                break;
            case "1":
                bondTv.setText("+"+item.getAmount());
                bondTv.setTextColor(Color.parseColor("#F44036"));
                break;
            default:
                break;
        }
    }
}
