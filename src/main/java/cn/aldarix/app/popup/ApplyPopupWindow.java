package cn.aldarix.app.popup;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Notice shown for the "more applications" entry of the apply menu, closed by its button.
 */
public class ApplyPopupWindow extends BasePopupWindow {

    public ApplyPopupWindow(Context context) {
        super(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        TextView message = new TextView(context);
        message.setText("更多申请类型即将开放，敬请期待");
        message.setGravity(Gravity.CENTER);
        message.setTextColor(Color.parseColor("#333333"));
        message.setPadding(0, padding, 0, padding);
        root.addView(message);
        TextView close = new TextView(context);
        close.setText("知道了");
        close.setGravity(Gravity.CENTER);
        close.setTextColor(Color.parseColor("#049eff"));
        close.setPadding(padding, padding / 2, padding, padding / 2);
        close.setOnClickListener(v -> dismiss());
        root.addView(close);

        setContentView(root);
        setWidth(context.getResources().getDisplayMetrics().widthPixels * 4 / 5);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
