/*
 * Lists report items in item_report_info rows showing an icon, a name, a description and a badge
 * that counts danger plus warning entries. Row taps pass through DebouncedClickListener to an
 * ItemClickListener with the layout position and the tapped view. Each holder records the badge's
 * original text size and padding when it is created, so setData can restore them after the row has
 * shown the compact overflow badge. The description's right margin is zeroed once per holder, and
 * the extra text is hidden on every bind.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.ReportItemResultDto;
import cn.aldarix.app.utils.DebouncedClickListener;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JPartListAdapter extends RecyclerArrayAdapter<ReportItemResultDto> {

    /**
     * This listener is shared by all rows and may be null, in which case taps are ignored.
     */
    private ItemClickListener listener;

    public JPartListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PartViewHolder(parent);
    }

    public interface ItemClickListener {
        void OnItemClick(int position, View v);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    class PartViewHolder extends BaseViewHolder<ReportItemResultDto> {
        ImageView iconImage = $(R.id.icon_header);
        LinearLayout itemLayout = $(R.id.item_layout);
        TextView countBadge = $(R.id.report_warning_count);
        /**
         * These fields capture the badge's layout metrics right after $() finds it. Initialisers
         * run in declaration order, so countBadge must be declared above them.
         */
        float badgeTextSize = countBadge.getTextSize();
        int badgeLeft = countBadge.getPaddingLeft(), badgeTop = countBadge.getPaddingTop();
        int badgeRight = countBadge.getPaddingRight(), badgeBottom = countBadge.getPaddingBottom();
        TextView nameText = $(R.id.report_show_name);
        TextView desText = $(R.id.report_des);
        TextView extraText = $(R.id.extra);

        public PartViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_report_info);

            // The handler is wrapped in DebouncedClickListener. The listener receives the layout
            // position at tap time and the item_layout view itself.
            itemLayout.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnItemClick(getLayoutPosition(), v);
                    }

                }
            }));

            // The cast requires desText's parent to be a LinearLayout. Setting the params back
            // applies the zeroed right margin.
            ViewGroup.LayoutParams params = desText.getLayoutParams();
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) params;
            params1.rightMargin = 0;
            desText.setLayoutParams(params1);
        }

        @Override
        public void setData(ReportItemResultDto bean) {

            // For example, 3 danger plus 4 warning entries shows "7" with the original padding and
            // size. 60 plus 50 makes 110, which is over 100, so the badge shows "..." with 12 px
            // bottom padding at 8 sp. Exactly 100 still shows "100".
            if (bean.getDangerCount() > 0 || bean.getWarningCount() > 0) {
                countBadge.setVisibility(View.VISIBLE);
                int count = bean.getDangerCount() + bean.getWarningCount();
                if (count > 100) {
                    countBadge.setText("...");
                    countBadge.setPadding(0, 0, 0, 12);
                    countBadge.setTextSize(8);

                } else {
                    countBadge.setText(count + "");
                    countBadge.setPadding(badgeLeft, badgeTop, badgeRight, badgeBottom);
                    // getTextSize returned pixels, so the size is restored with COMPLEX_UNIT_PX.
                    // The one-argument setTextSize would treat the value as sp and scale it a
                    // second time.
                    countBadge.setTextSize(TypedValue.COMPLEX_UNIT_PX, badgeTextSize);

                }
            } else {
                countBadge.setVisibility(View.GONE);
            }
            extraText.setVisibility(View.GONE);

            String icon = bean.getIcon();
            // A null or empty icon URL clears the image instead of loading a URL.
            if (icon != null && !icon.isEmpty()) {
                Glide.with(getContext()).load(icon).into(iconImage);
            } else {
                Glide.with(getContext()).load((String) null).into(iconImage);
            }
            nameText.setText(bean.getShowName());
            desText.setText(bean.getDes());

        }
    }
}
