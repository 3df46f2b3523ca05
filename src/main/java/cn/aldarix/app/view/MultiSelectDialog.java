/*
 * The check boxes are the only children of listView, so a child index is also an option index.
 * setList rebuilds them, and getCheckedPositions reads their states back in that order. Confirm
 * passes those indexes to the listener without closing the dialog, while cancel only closes it.
 * The window is full width and two thirds of the screen tall. It stacks the title, the scrolling
 * options and a bottom row that the two buttons share.
 */
package cn.aldarix.app.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog listing options with check boxes. Confirm hands the checked positions, in list order,
 * to the listener; cancel closes it.
 */
public class MultiSelectDialog extends Dialog {

    private final TextView titleView;
    private final LinearLayout listView;
    /**
     * Called by the confirm button; while it is null, confirm does nothing.
     */
    private OnRightClickListener onRightClickListener;

    public MultiSelectDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTextColor(Color.BLACK);
        titleView.setPadding(padding, padding, padding, padding);
        root.addView(titleView);

        ScrollView scrollView = new ScrollView(context);
        listView = new LinearLayout(context);
        listView.setOrientation(LinearLayout.VERTICAL);
        listView.setPadding(padding, 0, padding, 0);
        scrollView.addView(listView);
        // Height 0 with weight 1 lets the options fill the space between the title and the
        // buttons, scrolling when they need more.
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = button(context, "取消", padding);
        cancel.setOnClickListener(v -> dismiss());
        TextView sure = button(context, "确定", padding);
        sure.setTextColor(Color.parseColor("#049eff"));
        sure.setOnClickListener(v -> {
            if (onRightClickListener != null) {
                // The dialog stays open after confirm; the listener has to dismiss it if it should
                // close.
                onRightClickListener.onRightClick(getCheckedPositions());
            }
        });
        // Both buttons have width 0 and weight 1, so each takes half of the row.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The multiply comes before the divide so the integer result is not cut short first; 1920
        // pixels gives 3840 / 3 = 1280.
        lp.height = context.getResources().getDisplayMetrics().heightPixels * 2 / 3;
        getWindow().setAttributes(lp);
    }

    private static TextView button(Context context, String text, int padding) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setPadding(padding, padding, padding, padding);
        return tv;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Replaces the options with list, none of them checked.
     */
    public void setList(List<String> list) {
        // Old check boxes are removed, so earlier checks are lost and every new option starts
        // unchecked.
        listView.removeAllViews();
        for (String name : list) {
            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(name);
            listView.addView(checkBox);
        }
    }

    private List<Integer> getCheckedPositions() {
        List<Integer> positions = new ArrayList<>();
        // Child i is option i because setList adds nothing else to listView. With options A, B, C
        // and A and C checked, the result is [0, 2]. With nothing checked it is an empty list, not
        // null.
        for (int i = 0; i < listView.getChildCount(); i++) {
            if (((CheckBox) listView.getChildAt(i)).isChecked()) {
                positions.add(i);
            }
        }
        return positions;
    }

    public void setOnRightClickListener(OnRightClickListener onRightClickListener) {
        this.onRightClickListener = onRightClickListener;
    }

    public interface OnRightClickListener {
        void onRightClick(List<Integer> positions);
    }
}
