/*
 * Builds a full-width dialog pinned to the bottom of the screen, entirely in code: a row of
 * equal-width cells, one per ShareItem, above a cancel text. Each cell's click dismisses the
 * dialog and then hands the item's id to onShare, which maps that id to one listener method. The
 * listener is read only at click time, so it can be set after construction.
 */
package cn.aldarix.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.aldarix.app.entity.ShareItem;

import java.util.List;

/**
 * Bottom share panel with one icon per ShareItem. A tap closes it and reports the channel by the
 * item's id: 1 WeChat, 2 WeChat moments, 3 QQ, 4 copy link.
 */
public class ShareDialog extends Dialog {

    private OnShareClickListener onShareClickListener;

    public ShareDialog(Activity activity, List<ShareItem> items) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Converts 14dp to pixels. This value sets the padding of the row and of the cancel text,
        // and three times it sets the icon size (42dp).
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, activity.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout row = new LinearLayout(activity);
        row.setPadding(0, padding, 0, padding);
        for (ShareItem item : items) {
            LinearLayout cell = new LinearLayout(activity);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(activity);
            icon.setImageResource(item.resId);
            // Icons are square, padding*3 on each side. That is 42px on a density-1 screen and
            // 126px at density 3.
            cell.addView(icon, new LinearLayout.LayoutParams(padding * 3, padding * 3));
            TextView title = new TextView(activity);
            title.setText(item.title);
            title.setTextColor(Color.parseColor("#333333"));
            cell.addView(title);
            cell.setOnClickListener(v -> {
                // The dialog closes first, so it closes even when no listener is set or the id is
                // not mapped.
                dismiss();
                onShare(item.id);
            });
            // Width 0 with weight 1 splits the row evenly. With four items, each cell gets a
            // quarter of the width.
            row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);

        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel);
        setContentView(root);

        // Pins the panel to the bottom edge and stretches its window across the full screen width.
        // This is done after setContentView, on the window's own attributes.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    private void onShare(int id) {
        if (onShareClickListener == null) {
            return;
        }
        // Ids other than 1 to 4 match no case and are ignored. Every click is also ignored while
        // no listener is set.
        switch (id) {
            case 1:
                onShareClickListener.onWeiChatClick();
                break;
            case 2:
                onShareClickListener.onFriendCircleClick();
                break;
            case 3:
                onShareClickListener.onQqClick();
                break;
            case 4:
                onShareClickListener.onCopyLinkClick();
                break;
        }
    }

    public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }

    public interface OnShareClickListener {
        void onWeiChatClick();

        void onFriendCircleClick();

        void onQqClick();

        void onCopyLinkClick();
    }
}
