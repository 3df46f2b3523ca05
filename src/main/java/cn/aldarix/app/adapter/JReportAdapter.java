/*
 * Lists report items in the same item_report_info rows as JPartListAdapter, with the same badge
 * rules, but with no row click handling and no change to the description margin.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.ReportItemResultDto;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JReportAdapter extends RecyclerArrayAdapter<ReportItemResultDto> {

    public JReportAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReportViewHolder(parent);
    }

    class ReportViewHolder extends BaseViewHolder<ReportItemResultDto> {
        ImageView iconImage = $(R.id.icon_header);
        TextView nameText = $(R.id.report_show_name);
        TextView countBadge = $(R.id.report_warning_count);
        /**
         * The badge's original text size and padding are saved in pixels when the holder is
         * created. The array order left, top, right, bottom matches the setPadding arguments used
         * when restoring them.
         */
        private final float badgeTextSize = countBadge.getTextSize();
        private final int[] badgePadding = {countBadge.getPaddingLeft(), countBadge.getPaddingTop(),
                countBadge.getPaddingRight(), countBadge.getPaddingBottom()};
        TextView desText = $(R.id.report_des);
        TextView extraText = $(R.id.extra);

        public ReportViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_report_info);

        }

        @Override
        public void setData(ReportItemResultDto bean) {

            // The badge shows only when either count is positive. A sum over 100 shows "..." in a
            // smaller font with 12 px bottom padding. A sum up to 100 shows the number with the
            // saved size and padding.
            if (bean.getDangerCount() > 0 || bean.getWarningCount() > 0) {
                countBadge.setVisibility(View.VISIBLE);
                int count = bean.getDangerCount() + bean.getWarningCount();
                if (count > 100) {
                    countBadge.setText("...");
                    countBadge.setPadding(0, 0, 0, 12);
                    countBadge.setTextSize(8);

                } else {
                    countBadge.setText(count + "");
                    countBadge.setPadding(badgePadding[0], badgePadding[1], badgePadding[2], badgePadding[3]);
                    countBadge.setTextSize(TypedValue.COMPLEX_UNIT_PX, badgeTextSize);

                }
            } else {
                countBadge.setVisibility(View.GONE);
            }
            extraText.setVisibility(View.GONE);
            // The icon URL goes to Glide as it is, with no null or empty check before loading.
            Glide.with(getContext()).load(bean.getIcon()).into(iconImage);
            nameText.setText(bean.getShowName());
            desText.setText(bean.getDes());

        }
    }

}
