/*
 * Keeps one selected index and colours each row by comparing its adapter position with it.
 * selectItem moves the highlight and rebinds every row.
 */
package cn.aldarix.app.adapters.linkage;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.aldarix.app.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Left list of the linked category lists: one name a row, the selected row highlighted.
 */
public class ScrollLeftAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts on the first row. It has no bounds check, so an index outside the list leaves no row
     * highlighted.
     */
    private int mSelected = 0;

    public ScrollLeftAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    public void selectItem(int position) {
        mSelected = position;
        // A full refresh repaints both the row that was selected before and the newly selected
        // one.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        boolean selected = helper.getAdapterPosition() == mSelected;
        helper.setText(R.id.left_text, item);
        TextView textView = helper.getView(R.id.left_text);
        textView.setTextColor(ContextCompat.getColor(mContext, selected ? R.color.color_049eff : R.color.color_666666));
        helper.getView(R.id.item).setBackgroundColor(ContextCompat.getColor(mContext, selected ? R.color.white : R.color.color_f6f6f6));
        // Sends taps on the whole row to the adapter's item-child click listener, which the owner
        // sets.
        helper.addOnClickListener(R.id.item);
    }
}
