/*
 * Each showCityPicker call builds a new Dialog with a title bar and three ListView columns, keeps
 * the columns in columns and resets confirmed. A column tap goes through pick, which records the
 * row in picked and walks the region tree from its roots. It refills every column after the tapped
 * one and redraws the others so their highlight follows picked. Confirm reads the tree at the
 * picked indexes and sets confirmed before dismissing, so the dismiss listener can tell a confirm
 * from a cancel. Config and listener should be set before showCityPicker, which reads config while
 * building.
 */
package cn.aldarix.app.view.cityPicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.aldarix.app.view.cityPicker.Interface.OnCustomCityPickerItemClickListener;
import cn.aldarix.app.view.cityPicker.bean.CustomCityData;
import cn.aldarix.app.view.cityPicker.citywheel.CustomConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog with three columns (province, city, district) over the region tree given in
 * CustomConfig. Picking a row fills the next column with its children; confirm reports the three
 * picked rows, cancel or dismiss reports onCancel.
 */
public class CustomCityPicker {

    private final Context context;
    /**
     * The default used when setCustomConfig is never called.
     */
    private CustomConfig config = new CustomConfig.Builder().build();
    private OnCustomCityPickerItemClickListener listener;
    /**
     * The row picked in each column, from province to district; pick resets the later entries to 0
     * whenever an earlier one changes.
     */
    private final int[] picked = new int[3];
    private final ListView[] columns = new ListView[3];
    /**
     * Set only when confirm dismisses the dialog. Any other dismiss, such as the cancel button,
     * leaves it false, so the dismiss listener reports onCancel.
     */
    private boolean confirmed;

    public CustomCityPicker(Context context) {
        this.context = context;
    }

    public void setCustomConfig(CustomConfig config) {
        this.config = config;
    }

    public void setOnCustomCityPickerItemClickListener(OnCustomCityPickerItemClickListener listener) {
        this.listener = listener;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    public void showCityPicker() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirmed = false;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(dp(12), dp(8), dp(12), dp(8));
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(dp(8), dp(6), dp(8), dp(6));
        TextView title = new TextView(context);
        title.setText(config.getTitle());
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // A color of 0 counts as unset and falls back to black; the confirm text likewise falls
        // back to white.
        title.setTextColor(config.getTitleTextColor() != 0 ? config.getTitleTextColor() : Color.BLACK);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setPadding(dp(12), dp(6), dp(12), dp(6));
        confirm.setTextColor(config.getConfirmTextColor() != 0 ? config.getConfirmTextColor() : Color.WHITE);
        confirm.setBackgroundColor(Color.parseColor("#049eff"));
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        int rowHeight = dp(40);
        // The column area is one 40dp row per visible item tall, e.g. 5 visible items give 200dp.
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                rowHeight * config.getVisibleItemsCount()));
        for (int i = 0; i < 3; i++) {
            final int level = i;
            ListView column = new ListView(context);
            // A divider replaces the list's default only when a line color resource is configured.
            if (config.getLineColorRes() != 0) {
                column.setDivider(new ColorDrawable(context.getResources().getColor(config.getLineColorRes())));
                column.setDividerHeight(1);
            }
            column.setOnItemClickListener((parent, view, position, id) -> pick(level, position));
            columns[i] = column;
            wheels.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // Level -1 records no pick and fills all three columns, starting from the first province
        // and its first city.
        pick(-1, 0);

        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            List<CustomCityData> provinces = config.getCityData();
            // With no provinces there is nothing to report, so the tap is ignored and the dialog
            // stays open.
            if (provinces.isEmpty()) {
                return;
            }
            CustomCityData province = provinces.get(picked[0]);
            // City and district go through childAt, which clamps the index and substitutes an
            // empty node, so the listener always receives three non-null values.
            CustomCityData city = childAt(province, picked[1]);
            CustomCityData district = childAt(city, picked[2]);
            // Set before dismiss so the dismiss listener does not also report onCancel.
            confirmed = true;
            dialog.dismiss();
            if (listener != null) {
                listener.onSelected(province, city, district);
            }
        });
        dialog.setOnDismissListener(d -> {
            if (!confirmed && listener != null) {
                listener.onCancel();
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * The child at position, or an empty node when the parent has none (so a province without
     * cities still gives three results).
     */
    private static CustomCityData childAt(CustomCityData parent, int position) {
        List<CustomCityData> list = parent.getList();
        if (list == null || list.isEmpty()) {
            return new CustomCityData("", "");
        }
        // A position past the end picks the last child, e.g. 7 in a list of 3 gives index 2.
        return list.get(Math.min(position, list.size() - 1));
    }

    /**
     * Picks position in column level and refills the columns after it with first rows picked.
     * level -1 fills all three columns.
     */
    private void pick(int level, int position) {
        if (level >= 0) {
            picked[level] = position;
        }
        // Each later column falls back to its first row, because its old index may not exist under
        // the new parent.
        for (int i = level + 1; i < 3; i++) {
            picked[i] = 0;
        }
        List<CustomCityData> rows = config.getCityData();
        for (int i = 0; i < 3; i++) {
            // Columns after level get new adapters. The tapped column and those before it keep
            // their adapters and only redraw, so the blue highlight moves.
            if (i > level) {
                fill(i, rows);
            } else {
                ((ArrayAdapter<?>) columns[i].getAdapter()).notifyDataSetChanged();
            }
            // Steps into this level's picked row, clamped to the last row, to get the next
            // column's rows. An empty level keeps the empty list, so deeper columns come out empty
            // too. For example, picked [2, 0, 0] goes from the provinces to the cities of province
            // 2, then to the districts of its first city.
            rows = rows.isEmpty() ? rows : listOf(rows.get(Math.min(picked[i], rows.size() - 1)));
        }
    }

    private static List<CustomCityData> listOf(CustomCityData data) {
        // A node with null children gives an empty list, so the columns below it show no rows.
        return data.getList() == null ? new ArrayList<>() : data.getList();
    }

    /**
     * Shows the names of rows in column level, the picked one in blue.
     */
    private void fill(int level, List<CustomCityData> rows) {
        List<String> names = new ArrayList<>();
        for (CustomCityData row : rows) {
            names.add(row.getName());
        }
        // The custom item layout is used only when both the layout and its text view id are set;
        // otherwise each row is the platform's one-line list item.
        boolean custom = config.getCustomItemLayout() != 0 && config.getCustomItemTextViewId() != 0;
        int layout = custom ? config.getCustomItemLayout() : android.R.layout.simple_list_item_1;
        int textId = custom ? config.getCustomItemTextViewId() : android.R.id.text1;
        columns[level].setAdapter(new ArrayAdapter<String>(context, layout, textId, names) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // picked is read each time a row is drawn, so the notifyDataSetChanged in pick is
                // enough to move the highlight.
                View view = super.getView(position, convertView, parent);
                ((TextView) view.findViewById(textId)).setTextColor(
                        position == picked[level] ? Color.parseColor("#049eff") : Color.parseColor("#333333"));
                return view;
            }
        });
    }
}
