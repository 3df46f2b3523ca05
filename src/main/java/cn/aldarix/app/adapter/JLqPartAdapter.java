/*
 * Lists menu entries with an icon loaded by Glide, a title, a description and an optional count
 * badge. A tap anywhere on a row goes through DebouncedClickListener and then to an optional
 * PartItemClickListener, which gets the row's current layout position.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.MenuChildren;
import cn.aldarix.app.utils.DebouncedClickListener;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JLqPartAdapter extends RecyclerArrayAdapter<MenuChildren> {

    private PartItemClickListener listener;

    public JLqPartAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new LqPartViewHolder(parent);
    }

    public void setOnItemClickListener(PartItemClickListener listener) {
        this.listener = listener;
    }

    public interface PartItemClickListener {
        void onItemClick(int position);
    }

    class LqPartViewHolder extends BaseViewHolder<MenuChildren> {


        ImageView iconView = $(R.id.img);
        TextView titleView = $(R.id.title);
        TextView numView = $(R.id.right_text);
        TextView remarkView = $(R.id.des);
        LinearLayout clickContainer = $(R.id.click_container);

        public LqPartViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_lpq_part);

            // Attached once per holder; the position is read at tap time, so recycled holders
            // report the row they currently show.
            clickContainer.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(getLayoutPosition());
                    }
                }
            }));
        }

        @Override
        public void setData(MenuChildren data) {
            String icon = data.getIconCls();
            // With no icon, Glide is given a null model and the drawable is cleared, so a recycled
            // row does not keep the previous item's image.
            if (icon != null && !icon.isEmpty()) {
                Glide.with(getContext()).load(icon).into(iconView);
            } else {
                Glide.with(getContext()).load((String) null).into(iconView);
                iconView.setImageDrawable(null);
            }
            titleView.setText(data.getText() + "");
            remarkView.setText(data.getRemark() + "");
            String num = data.getNum();
            // The badge is hidden when the count is null or empty and shown otherwise; both cases
            // are set on every bind because rows are recycled.
            if (num == null || num.isEmpty()) {
                numView.setVisibility(View.GONE);
            } else {
                numView.setVisibility(View.VISIBLE);
                numView.setText(num + "");
            }


        }



    }
}
