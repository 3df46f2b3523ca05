/*
 * Renders menu entries as grouped rows with an icon, a title and a right-hand remark, styling each
 * row by its place in its group. Bottom rows get an 8dp gap below and a full-width bottom divider.
 * Top rows show a top divider, and every other row uses a bottom divider inset by 72dp.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.MenuChildren;
import cn.aldarix.app.utils.CommonUtils;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxImageTool;

public class JLQAdapter extends RecyclerArrayAdapter<MenuChildren> {


    public JLQAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new LqViewHolder(parent);
    }

    class LqViewHolder extends BaseViewHolder<MenuChildren> {


        TextView titleView = $(R.id.menu_title);
        ImageView iconView = $(R.id.menu_icon);
        View dividerTop = $(R.id.view_divider_top);
        View dividerBottom = $(R.id.view_divider_bottom);
        LinearLayout clickContainer = $(R.id.menu_container);
        TextView remarkView = $(R.id.menu_right);

        public LqViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_liquan);
        }

        @Override
        public void setData(MenuChildren data) {
            String icon = data.getIconCls();
            // Null or empty icon names clear the icon.
            if (icon != null && !icon.isEmpty()) {
                CommonUtils.setCustomImg(getContext(), icon, iconView);
            } else {
                CommonUtils.setCustomImg(getContext(), (String) null, iconView);
            }
            // These casts need the row to sit directly in a RecyclerView and the bottom divider to
            // sit in a LinearLayout; otherwise a ClassCastException is thrown.
            ViewGroup.MarginLayoutParams params1 = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dividerBottom.getLayoutParams();
            // Every branch sets all three properties because recycled rows keep the margins and
            // visibility of the item they showed last. isBootom is checked before isTop, so an
            // item flagged as both is styled as a bottom row.
            if (data.isBootom()) {
                params1.bottomMargin = RxImageTool.dp2px(8);
                params.leftMargin = RxImageTool.dp2px(0);
                dividerTop.setVisibility(View.GONE);
            } else if (data.isTop()) {
                params1.bottomMargin = 0;
                params.leftMargin = RxImageTool.dp2px(72);
                dividerTop.setVisibility(View.VISIBLE);
            } else {
                params1.bottomMargin = 0;
                params.leftMargin = RxImageTool.dp2px(72);
                dividerTop.setVisibility(View.GONE);
            }
            // The changed params are assigned back so the views lay out again with the new
            // margins.
            dividerBottom.setLayoutParams(params);
            itemView.setLayoutParams(params1);

            titleView.setText(data.getText());
            remarkView.setText(data.getRemark());
        }
    }
}
