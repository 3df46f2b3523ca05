/*
 * Shows plain strings as text rows with a configurable gravity and text colour, and highlights one
 * checked position in colorPrimary. Gravity, colour and the checked position are adapter-wide
 * state read at bind time. setColor and setGravity therefore affect only rows bound afterwards,
 * while setItemChecked refreshes every row itself.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.aldarix.app.R;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JArrayAdapter extends RecyclerArrayAdapter<String> {

    private int gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
    private SparseBooleanArray checkedItems = new SparseBooleanArray();

    private boolean isItemChecked(int position) {
        return checkedItems.get(position);
    }

    /**
     * A value of 0 means no custom colour and falls back to colorDarkFont, so the colour int 0
     * itself can never be applied.
     */
    private int color;

    public JArrayAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ArrayViewHolder(parent);
    }

    class ArrayViewHolder extends BaseViewHolder<String> {
        TextView textView;

        public ArrayViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_jtextview);
            textView = $(R.id.tv_text);
        }

        @Override
        public void setData(String text) {
            textView.setText(text);
            textView.setGravity(gravity);
            if (color != 0) {
                textView.setTextColor(color);
            }
            // Precedence is the checked highlight first, then the custom colour, then the default
            // dark font; every branch sets a colour, so recycled rows never keep an earlier item's
            // highlight.
            if (isItemChecked(getLayoutPosition())) {
                textView.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
            } else if (color != 0) {
                textView.setTextColor(color);
            } else {
                textView.setTextColor(getContext().getResources().getColor(R.color.colorDarkFont));
            }
        }

    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * Clearing before storing makes this single-choice; passing false leaves no row highlighted.
     * notifyDataSetChanged rebinds all rows so the previous highlight is removed.
     */
    public void setItemChecked(int position, boolean isChecked){
        checkedItems.clear();
        checkedItems.put(position, isChecked);
        notifyDataSetChanged();
    }

}
