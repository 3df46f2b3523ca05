/*
 * Binds report summary items for the home list. Three fixed titles get their own local icon, black
 * title text and no date, and one of them, 健康档案, shows its total count when it is nonzero. Every
 * other item uses its own icon, gray title text and a date. For those items the badge is the sum
 * of danger and warning counts, and a zero sum is hidden only when pid is "0".
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.ReportItemResultDto;
import cn.aldarix.app.utils.CommonUtils;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JMainAdapter extends RecyclerArrayAdapter<ReportItemResultDto> {
    public JMainAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainViewHolder(parent);
    }

    class MainViewHolder extends BaseViewHolder<ReportItemResultDto> {

        ImageView iconView = $(R.id.img);
        TextView titleView = $(R.id.title);
        TextView countView = $(R.id.right_text);
        TextView desView = $(R.id.des);

        TextView timeView = $(R.id.time_view);


        public MainViewHolder(ViewGroup parent) {
            super(parent, R.layout.home_recycle_item_new_plus);
        }

        @Override
        public void setData(ReportItemResultDto data) {

            // The title string alone picks the branch, so a row's text must match these literals
            // exactly to get the fixed styling.
            if ("健康档案".equals(data.getShowName())) {
                timeView.setVisibility(View.GONE);
                titleView.setTextColor(getContext().getResources().getColor(R.color.yk_black));
                CommonUtils.setCustomImg(getContext(), R.drawable.my_report, iconView);
                if (data.getAllCount() != 0) {
                    countView.setVisibility(View.VISIBLE);
                    countView.setText(data.getAllCount() + "");
                } else {
                    countView.setVisibility(View.GONE);
                }
            } else if ("疗源120".equals(data.getShowName())) {
                timeView.setVisibility(View.GONE);
                titleView.setTextColor(getContext().getResources().getColor(R.color.yk_black));
                CommonUtils.setCustomImg(getContext(), R.drawable.lyem, iconView);
                countView.setVisibility(View.GONE);
            } else if ("我关心的".equals(data.getShowName())) {
                timeView.setVisibility(View.GONE);
                titleView.setTextColor(getContext().getResources().getColor(R.color.yk_black));
                CommonUtils.setCustomImg(getContext(), R.drawable.mygz, iconView);
                countView.setVisibility(View.GONE);
            } else {
                timeView.setVisibility(View.VISIBLE);
                titleView.setTextColor(getContext().getResources().getColor(R.color.yk_gray));
                CommonUtils.setCustomImg(getContext(), data.getIcon(), iconView);

                // Items with pid "0" hide a zero badge, while all others show the sum even when it
                // is zero: danger 0 plus warning 0 shows 0.
                if ("0".equals(data.getPid())) {
                    if (data.getDangerCount() > 0 || data.getWarningCount() > 0) {
                        int count = data.getDangerCount() + data.getWarningCount();
                        countView.setVisibility(View.VISIBLE);
                        countView.setText(count + "");
                    } else {
                        countView.setVisibility(View.GONE);
                    }

                } else {
                    int count = data.getDangerCount() + data.getWarningCount();
                    countView.setVisibility(View.VISIBLE);
                    countView.setText(count + "");
                }
            }

            titleView.setText(data.getShowName());
            desView.setText(data.getDes());

            String timeStr = data.getExamTime();
            if (timeStr != null && !timeStr.isEmpty()) {
                // Keeps the part before the first space and drops its first five characters, so a
                // yyyy-MM-dd HH:mm:ss value shows as MM-dd. The date part must be at least five
                // characters long, or substring throws.
                String[] dateStr = timeStr.split(" ");
                timeView.setText(dateStr[0].substring(5));
            } else {
                timeView.setText("");
            }


        }
    }


}
