/*
 * Renders a strip of dates, each row showing a weekday character converted from a numeric code
 * above the day of the month. The first position is always labelled as today and drawn in white,
 * while every other row is drawn in color_cccccc.
 */
package cn.aldarix.app.adapters;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.aldarix.app.R;
import cn.aldarix.app.entity.DateTimeInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DateTimesAdapter extends BaseQuickAdapter<DateTimeInfo, BaseViewHolder> {

    public DateTimesAdapter(int layoutResId, List<DateTimeInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DateTimeInfo item) {
        helper.setText(R.id.week_tv, getCapitalizationWeek(item.getWeek()));
        TextView dayTv = helper.getView(R.id.day_tv);
        TextView weekTv = helper.getView(R.id.week_tv);
        // Position 0 ignores item.getDay(). Both text colours are set in each branch so a recycled
        // view does not keep the other branch's colour.
        if (helper.getAdapterPosition() == 0) {
            dayTv.setText("今天");
            dayTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            weekTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            dayTv.setText(item.getDay() + "日");
            dayTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_cccccc));
            weekTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_cccccc));
        }
    }

    /**
     * Maps "1" to Sunday through "7" to Saturday, the same order as java.util.Calendar's
     * DAY_OF_WEEK, so "3" returns "二". Any other value returns "未知", and calling equals on the
     * literal keeps a null code from throwing.
     */
    private String getCapitalizationWeek(String w) {
        if ("1".equals(w)) {
            return "日";
        } else if ("2".equals(w)) {
            return "一";
        } else if ("3".equals(w)) {
            return "二";
        } else if ("4".equals(w)) {
            return "三";
        } else if ("5".equals(w)) {
            return "四";
        } else if ("6".equals(w)) {
            return "五";
        } else if ("7".equals(w)) {
            return "六";
        } else {
            return "未知";
        }
    }

}
