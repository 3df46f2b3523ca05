/*
 * Presents text choices where any number can be selected, tracking the selection by position in a
 * SparseBooleanArray. A tap toggles its row, with the choice 无 kept exclusive of all others.
 * getSel reports the checked positions in ascending order.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.aldarix.app.R;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class JMulSelAdapter extends RecyclerArrayAdapter<String> {
    /**
     * Keyed by list position, not by value, so checks stay with positions if items are inserted or
     * removed. The overridden clear() resets it together with the data, and missing keys read as
     * false.
     */
    private SparseBooleanArray checkedStates = new SparseBooleanArray();


    public JMulSelAdapter(Context context) {
        super(context);

    }

    private boolean isItemChecked(int position) {
        return checkedStates.get(position);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new MulSelViewHolder(parent);
    }

    @Override
    public void clear() {
        super.clear();
        checkedStates.clear();
    }

    /**
     * Only positions below the current data size are reported; checks at 0 and 2 out of three
     * items give [0, 2].
     */
    public List<Integer> getSel() {
        List<Integer> ints = new ArrayList<>();
        for (int i = 0; i < getAllData().size(); i++) {

            if (checkedStates.get(i)) {
                ints.add(i);
            }
        }
        return ints;
    }

    public void setItemChecked(int position, boolean value) {
        checkedStates.put(position, value);
        // Rebinding every row is what recolors them, because setData reads the checked state.
        notifyDataSetChanged();

    }


    class MulSelViewHolder extends BaseViewHolder<String> {


        TextView labelView = $(R.id.label_tv);


        public MulSelViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_mulcheck);
            labelView.setGravity(Gravity.CENTER);
            labelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getLayoutPosition();
                    // Read before any clearing, because clearing would change the answer. With A,
                    // 无, B and A checked: tapping 无 clears all and checks only 无; tapping A then
                    // unchecks 无 and checks A; tapping 无 while it is checked unchecks it.
                    boolean wasChecked = isItemChecked(pos);
                    // "无" (none) excludes every other choice
                    if (getItem(pos).equals("无") && !isItemChecked(pos)) {
                        checkedStates.clear();
                    } else {
                        for (int i = 0; i < getAllData().size(); i++) {
                            if (getItem(i).equals("无")) {
                                setItemChecked(i, false);
                            }
                        }
                    }
                    setItemChecked(pos, !wasChecked);
                }
            });
        }

        @Override
        public void setData(String data) {
            labelView.setText(data);
            // The text color reflects the stored state for the position this holder shows.
            if (isItemChecked(getLayoutPosition()))
                labelView.setTextColor(getContext().getResources().getColor(R.color.btn_blue_color));
            else
                labelView.setTextColor(getContext().getResources().getColor(R.color.yk_gray));
        }



    }
}
