/*
 * Builds a vertical stack in code: a 44dp tab row, a 1px divider, and a container filling the
 * rest. setDropDownMenu adds one equal-width tab per text. It then layers the content, a mask and
 * a frame of menu views in the container, so an open menu sits on top with the mask between it and
 * the content. switchMenu and closeMenu move currentTabPosition between -1 and a tab index,
 * tinting that tab and showing its menu and the mask.
 */
package cn.aldarix.app.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Row of filter tabs above a content view. A tap on a tab drops its menu view over the content
 * (behind it a dimmed mask that closes the menu); a second tap, closeMenu() or the mask closes
 * it. A tab click listener that returns true handles the tab itself and no menu opens.
 */
public class DropDownMenu extends LinearLayout {

    private static final int COLOR_SELECTED = Color.parseColor("#049eff");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");

    private final LinearLayout tabMenuView;
    private final FrameLayout containerView;
    private FrameLayout popupMenuViews;
    private View maskView;
    /**
     * -1 means no menu is open; otherwise it is the index shared by the tab in tabMenuView and its
     * view in popupMenuViews.
     */
    private int currentTabPosition = -1;
    private OnTabClickListener onTabClickListener;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#eeeeee"));
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        containerView = new FrameLayout(context);
        // Height 0 with weight 1 gives the container all space left under the tabs and divider.
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * tabTexts and popupViews pair by index, so both lists must have the same size.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Mismatched sizes throw before any view is added, so no partial menu is built.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts.size() should be equal popupViews.size()");
        }
        for (int i = 0; i < tabTexts.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setTextColor(COLOR_NORMAL);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            // position is captured per tab, so each click switches to its own index.
            tab.setOnClickListener(v -> switchMenu(position));
            tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Index 0 puts the content at the bottom of the frame; the mask and menus added later draw
        // above it.
        containerView.addView(contentView, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        maskView = new View(getContext());
        // Alpha 0x88 makes the grey roughly half transparent so the content shows dimmed.
        maskView.setBackgroundColor(0x88888888);
        maskView.setOnClickListener(v -> closeMenu());
        maskView.setVisibility(GONE);
        // The click listener makes the mask consume taps, so they close the menu and do not reach
        // the content.
        containerView.addView(maskView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setVisibility(GONE);
        // Wrap-content height leaves the dimmed content visible below a short menu.
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Every menu view starts hidden; switchMenu reveals only the one whose index matches the
        // tapped tab.
        for (View popupView : popupViews) {
            popupView.setVisibility(GONE);
            popupMenuViews.addView(popupView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * index must be an existing tab, else getChildAt yields null and the cast call fails.
     */
    public void setTabText(int index, String text) {
        ((TextView) tabMenuView.getChildAt(index)).setText(text);
    }

    public int getTabSize() {
        return tabMenuView.getChildCount();
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    /**
     * A no-op when nothing is open; otherwise it resets the tab color and hides the menu view, its
     * frame and the mask.
     */
    public void closeMenu() {
        if (currentTabPosition == -1) {
            return;
        }
        ((TextView) tabMenuView.getChildAt(currentTabPosition)).setTextColor(COLOR_NORMAL);
        popupMenuViews.getChildAt(currentTabPosition).setVisibility(GONE);
        popupMenuViews.setVisibility(GONE);
        maskView.setVisibility(GONE);
        currentTabPosition = -1;
    }

    private void switchMenu(int position) {
        // The listener is asked first; returning true closes any open menu, even another tab's,
        // and nothing opens.
        if (onTabClickListener != null && onTabClickListener.OnTabClick(position)) {
            closeMenu();
            return;
        }
        // A second tap on the open tab closes it, e.g. tap 1 opens menu 1, tap 1 again closes it.
        if (currentTabPosition == position) {
            closeMenu();
            return;
        }
        // Closing first resets the previous tab's color and hides its menu, e.g. tab 2 tapped
        // while 1 is open.
        closeMenu();
        currentTabPosition = position;
        ((TextView) tabMenuView.getChildAt(position)).setTextColor(COLOR_SELECTED);
        popupMenuViews.getChildAt(position).setVisibility(VISIBLE);
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
    }

    public interface OnTabClickListener {
        /**
         * Returns true when the tab is handled by the listener and no menu should open.
         */
        boolean OnTabClick(int position);
    }
}
