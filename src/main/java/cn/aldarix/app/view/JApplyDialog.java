/*
 * The constructor builds every row once: the three application entries, whose views stay in
 * itemViews by index, and then a cancel row. setEnable reaches a row through that array and
 * changes both whether it reacts and its color. Item taps go to the listener with the row index.
 * Only cancel closes the dialog, so closing after an item tap is left to the listener. The window
 * is pinned to the bottom edge at full width.
 */
package cn.aldarix.app.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom menu of the circle screen's apply button: family manager (0), city partner (1) and more
 * applications (2), then cancel. A disabled item is grey and ignores taps; a tap on an enabled
 * item reports its position.
 */
public class JApplyDialog extends Dialog {

    /**
     * Row labels; an index here is the position that setEnable takes and the listener receives.
     */
    private static final String[] ITEMS = {"申请成为家庭管理员", "申请成为城市合伙人", "更多申请"};

    /**
     * Filled in the constructor with one view per label, in the same order as ITEMS.
     */
    private final TextView[] itemViews = new TextView[ITEMS.length];
    private ApplyDialogItemClickListener onItemClickListener;

    public JApplyDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < ITEMS.length; i++) {
            final int position = i;
            itemViews[i] = item(context, ITEMS[i]);
            itemViews[i].setOnClickListener(v -> {
                // A tap on a disabled row is dropped here as well, so the listener only hears
                // enabled rows.
                if (v.isEnabled() && onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            });
            root.addView(itemViews[i]);
        }
        TextView cancel = item(context, "取消");
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel);
        setContentView(root);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The width is widened after setContentView so the bottom menu spans the screen instead of
        // keeping the dialog's default width.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    private static TextView item(Context context, String text) {
        TextView tv = new TextView(context);
        // 14dp on every side, converted to pixels for the current density.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        tv.setPadding(padding, padding, padding, padding);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setText(text);
        return tv;
    }

    public void setEnable(int position, boolean enable) {
        // position must be 0, 1 or 2; any other value falls outside itemViews and throws. Grey
        // #bbbbbb marks a disabled row, and enabling it restores the #333333 that item() sets.
        itemViews[position].setEnabled(enable);
        itemViews[position].setTextColor(Color.parseColor(enable ? "#333333" : "#bbbbbb"));
    }

    public void setOnItemClickListener(ApplyDialogItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface ApplyDialogItemClickListener {
        void onItemClick(int position);
    }
}
