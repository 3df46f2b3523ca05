/*
 * Shows wallet transactions, one WalletInfo per row, with title, time, arrival state and a signed
 * amount coloured by whether the entry is income or an expense.
 */
package cn.aldarix.app.adapters;

import android.graphics.Color;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.entity.WalletInfo;
import cn.qiliuclub.doctorlibrary.util.common.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RevenueAndExpenditureAdapter extends BaseQuickAdapter<WalletInfo, BaseViewHolder> {
    public RevenueAndExpenditureAdapter(int layoutResId, List<WalletInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletInfo item) {
        //0:未到账 1：已到账
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.date_text, DateUtil.milliDate(item.getTime()));
        // Only a status of exactly "0" shows the not-arrived text; any other value, null too,
        // shows the arrived text.
        helper.setText(R.id.state_tv, "0".equals(item.getStatus()) ? "未到账" : "已到账");
        TextView bondTv = helper.getView(R.id.bond_tv);

        //流水类型 "+"收入 "-"支出
        String isBondType=item.getType();
        // The type must not be null or the switch throws; for "+" an amount of 12.5 shows "+12.5"
        // in red, for "-" it shows "-12.5" in black, and any other type leaves bondTv unchanged.
        switch (isBondType) {
            case "+":
                bondTv.setText("+" + item.getAmount());
                bondTv.setTextColor(Color.parseColor("#F44036"));
                break;
            case "-":
                bondTv.setText("-" +item.getAmount());
                bondTv.setTextColor(Color.parseColor("#000000"));
                break;
        }
    }
}
