/*
 * Entries collect in a list through addAction, and show turns them into rows only when it is
 * called. The text color and listener set earlier therefore take effect at the next show. Each row
 * is a centred TextView in a white vertical LinearLayout that wraps its content. A row's click
 * handler keeps its index and looks the entry up in the same list when tapped. The popup takes
 * focus and can be touched outside.
 */
package cn.aldarix.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vondear.rxtool.model.ActionItem;
import com.vondear.rxui.view.popupwindows.RxPopupSingleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of filter entries under an anchor view. A tap on an entry closes the menu and
 * hands the entry and its position to the listener.
 */
public class FilterPopupMenu extends PopupWindow {

    private final Context context;
    private final LinearLayout listView;
    /**
     * Entries in display order; the row at index i shows actions.get(i) and reports i as its
     * position.
     */
    private final List<ActionItem> actions = new ArrayList<>();
    /**
     * Read only while show builds the rows, so a new color appears at the next show and not on
     * rows already on screen.
     */
    private int itemTextColor = Color.parseColor("#333333");
    private RxPopupSingleView.OnItemOnClickListener itemOnClickListener;

    public FilterPopupMenu(Context context) {
        super(context);
        this.context = context;
        listView = new LinearLayout(context);
        listView.setOrientation(LinearLayout.VERTICAL);
        listView.setBackgroundColor(Color.WHITE);
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void addAction(ActionItem action) {
        actions.add(action);
    }

    public void setColorItemText(int color) {
        itemTextColor = color;
    }

    public void setItemOnClickListener(RxPopupSingleView.OnItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    /**
     * Shows the entries below anchor, yOffset pixels lower.
     */
    public void show(View anchor, int yOffset) {
        // Rows from an earlier show are cleared first; without this every show would append
        // another copy of each entry.
        listView.removeAllViews();
        // 12dp in pixels for this screen's density; rows get twice that on the sides, e.g. 36px
        // top and bottom and 72px left and right at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        for (int i = 0; i < actions.size(); i++) {
            final int position = i;
            TextView item = new TextView(context);
            item.setText(actions.get(i).mTitle);
            item.setTextColor(itemTextColor);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding * 2, padding, padding * 2, padding);
            item.setOnClickListener(v -> {
                // The menu closes before the listener runs, and it closes even when no listener is
                // set.
                dismiss();
                if (itemOnClickListener != null) {
                    itemOnClickListener.onItemClick(actions.get(position), position);
                }
            });
            listView.addView(item);
        }
        showAsDropDown(anchor, 0, yOffset);
    }
}
