/*
 * Builds a vertical white menu in code. It has one row per entry of ITEMS, each dismissing the
 * popup and starting the activity at the same index of SCREENS, followed by a cancel row that only
 * dismisses.
 */
package cn.aldarix.app.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.aldarix.app.activity.lq.JApplyOrganizationActivity;
import cn.aldarix.app.activity.mine.JApplyDoctorActivity;

/**
 * The "more applications" entry of the apply menu: apply as a doctor or as a merchant, each opening
 * its form; closed by its cancel button.
 */
public class ApplyPopupWindow extends BasePopupWindow {

    private static final String[] ITEMS = {"申请成为医生", "申请成为商户"};
    /**
     * Paired by index with ITEMS; the loop runs to ITEMS.length, so SCREENS needs at least as many
     * entries.
     */
    private static final Class<?>[] SCREENS = {JApplyDoctorActivity.class, JApplyOrganizationActivity.class};

    public ApplyPopupWindow(Context context) {
        super(context);
        // 14dp in pixels; at a density of 3 this is 42.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < ITEMS.length; i++) {
            // The lambda needs an effectively final value, so the screen is copied out of the
            // array instead of capturing i.
            final Class<?> screen = SCREENS[i];
            TextView item = item(context, ITEMS[i], padding, "#333333");
            item.setOnClickListener(v -> {
                // The popup is dismissed before the activity starts, so it does not linger behind
                // the new screen.
                dismiss();
                context.startActivity(new Intent(context, screen));
            });
            root.addView(item);
        }
        TextView close = item(context, "取消", padding, "#049eff");
        close.setOnClickListener(v -> dismiss());
        root.addView(close);

        setContentView(root);
        // Four fifths of the screen width; a screen 1080 px wide gives 864.
        setWidth(context.getResources().getDisplayMetrics().widthPixels * 4 / 5);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static TextView item(Context context, String text, int padding, String color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(Color.parseColor(color));
        tv.setPadding(padding, padding, padding, padding);
        return tv;
    }
}
