/*
 * Supplies the rows for a ScrollPickerAdapter of EducationItem. onCreateView builds a centered
 * 16sp TextView with 10dp of vertical padding, and onBindView fills it with an item's name and
 * tag.
 */
package cn.aldarix.app.widget;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.aldarix.app.adapters.ScrollPickerAdapter;
import cn.aldarix.app.entity.EducationItem;

/**
 * Row of the education wheels: the item's name, with the item kept as the view's tag (null on
 * padding rows).
 */
public class EducationViewProvider implements ScrollPickerAdapter.ViewProvider<EducationItem> {

    @Override
    public View onCreateView(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, parent.getResources().getDisplayMetrics());
        view.setPadding(0, padding, 0, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(Color.parseColor("#333333"));
        // Uses RecyclerView.LayoutParams because the row lives in a RecyclerView; MATCH_PARENT
        // makes each row fill the list's width.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void onBindView(View view, EducationItem item) {
        ((TextView) view).setText(item == null ? "" : item.getName());
        // The tag lets code holding the view read back its item. Padding rows carry null.
        view.setTag(item);
    }
}
