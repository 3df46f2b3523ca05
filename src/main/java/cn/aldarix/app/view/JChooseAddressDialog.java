/*
 * The constructor lays out a title, a scrolling area for rows and an add button. It fixes the
 * window to the bottom edge, at full width and half the screen height. setList rebuilds the rows
 * from address beans. A row tap reports the row's index through onSel and then closes the dialog.
 * The add button only calls onAddClick and leaves the dialog open. The padding computed once in
 * the constructor is reused for every row that is added later.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.aldarix.app.beans.JAddresBean;

import java.util.List;

/**
 * Bottom dialog listing the user's addresses. A tap on one reports its position and closes the
 * dialog; the add button reports onAddClick.
 */
public class JChooseAddressDialog extends Dialog {

    private final TextView titleView;
    private final LinearLayout listView;
    /**
     * 14dp in pixels; kept as a field because setList builds rows after the constructor has
     * returned.
     */
    private final int padding;
    private AddressSelectListener addressSelectListener;

    public JChooseAddressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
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
        scrollView.addView(listView);
        // Height 0 with weight 1 gives the list whatever height the title and the add button
        // leave. A long list then scrolls while the button stays in view.
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        TextView add = new TextView(context);
        add.setText("新增收货地址");
        add.setGravity(Gravity.CENTER);
        add.setTextColor(Color.WHITE);
        add.setBackgroundColor(Color.parseColor("#049eff"));
        add.setPadding(padding, padding, padding, padding);
        // Unlike a row tap, this does not dismiss the dialog.
        add.setOnClickListener(v -> {
            if (addressSelectListener != null) {
                addressSelectListener.onAddClick();
            }
        });
        root.addView(add);
        setContentView(root);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Half the screen height in pixels, e.g. 2340 becomes 1170; integer division drops an odd
        // pixel.
        lp.height = context.getResources().getDisplayMetrics().heightPixels / 2;
        window.setAttributes(lp);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Replaces the rows; a null list shows none.
     */
    public void setList(List<JAddresBean> list) {
        // Old rows are removed before the null check, so a null or empty list leaves no rows at
        // all.
        listView.removeAllViews();
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            final int position = i;
            JAddresBean bean = list.get(i);
            TextView row = new TextView(getContext());
            row.setPadding(padding, padding, padding, padding);
            row.setTextColor(Color.parseColor("#333333"));
            // The first line is the name and phone separated by three spaces. The second line
            // joins province, city, county and street address with no separator between them.
            row.setText(bean.getName() + "   " + bean.getTel() + "\n" + bean.getProvincetrName()
                    + bean.getCitytrName() + bean.getCountytrName() + bean.getAddress());
            row.setOnClickListener(v -> {
                if (addressSelectListener != null) {
                    // The position is an index into the list last passed to setList, so the caller
                    // must look it up in that same list.
                    addressSelectListener.onSel(position);
                }
                // Closes after onSel, and also when no listener is set.
                dismiss();
            });
            listView.addView(row);
        }
    }

    public void setOnItemClickListener(AddressSelectListener addressSelectListener) {
        this.addressSelectListener = addressSelectListener;
    }

    public interface AddressSelectListener {
        void onSel(int position);

        void onAddClick();
    }
}
