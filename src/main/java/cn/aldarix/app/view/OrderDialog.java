/*
 * setData has to run before the dialog is used. It stores the equipment, shows its name and
 * address, and clears the three fields. The time field is a TextView that only the date picker
 * writes to, and its text is what getTime returns. The book button checks name, then phone, then
 * time, and shows a toast for the first one that is empty. Only when all three are present does it
 * call the listener. The listener gets no arguments and reads the form back through getId,
 * getName, getPhone and getTime.
 */
package cn.aldarix.app.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.aldarix.app.beans.LyEquipmentResult;

import java.util.Calendar;
import java.util.Locale;

/**
 * Booking form for one piece of equipment: name, phone and a day picked from tomorrow on. The
 * time reads "yyyy-MM-dd hoursStart-hoursEnt". Book reports onOrderClick once all three are
 * filled in.
 */
public class OrderDialog extends Dialog {

    private final TextView equipmentView;
    private final EditText nameInput;
    private final EditText phoneInput;
    private final TextView timeView;
    /**
     * Set by setData and read by getId and by the date picker's hours text, so both depend on
     * setData having run.
     */
    private LyEquipmentResult equipment;
    private OnOrderClickListener onOrderClickListener;

    public OrderDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        equipmentView = new TextView(context);
        equipmentView.setTextColor(Color.BLACK);
        root.addView(equipmentView);
        nameInput = new EditText(context);
        nameInput.setHint("请输入姓名");
        nameInput.setSingleLine(true);
        root.addView(nameInput);
        phoneInput = new EditText(context);
        phoneInput.setHint("请输入手机号");
        phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
        root.addView(phoneInput);
        timeView = new TextView(context);
        // The hint shows while the text is empty; an empty text is also how the book button tells
        // that no day has been picked.
        timeView.setHint("请选择预约日期");
        timeView.setPadding(0, padding, 0, padding);
        timeView.setOnClickListener(v -> pickDate());
        root.addView(timeView);

        TextView order = new TextView(context);
        order.setText("立即预约");
        order.setGravity(Gravity.CENTER);
        order.setTextColor(Color.WHITE);
        order.setBackgroundColor(Color.parseColor("#049eff"));
        order.setPadding(padding, padding, padding, padding);
        order.setOnClickListener(v -> {
            // Name and phone are trimmed by their getters, so a field holding only spaces counts
            // as empty.
            if (TextUtils.isEmpty(getName())) {
                Toast.makeText(getContext(), "请输入姓名", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(getPhone())) {
                Toast.makeText(getContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(getTime())) {
                Toast.makeText(getContext(), "请选择预约日期", Toast.LENGTH_SHORT).show();
            } else if (onOrderClickListener != null) {
                // The dialog stays open; closing it after a booking is left to the listener.
                onOrderClickListener.onOrderClick();
            }
        });
        root.addView(order);
        setContentView(root);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }

    private void pickDate() {
        // Tomorrow at the current time of day is used both as the day the picker opens on and as
        // its lower bound, so today and earlier days cannot be chosen.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // The callback's month is zero-based, hence month + 1. A pick of year Y, month 2 and day 5
        // yields "Y-03-05 " followed by the equipment's start and end hours joined by a dash.
        // Locale.CHINA fixes how the digits are formatted.
        DatePickerDialog picker = new DatePickerDialog(getContext(), (view, year, month, day) ->
                timeView.setText(String.format(Locale.CHINA, "%04d-%02d-%02d %s-%s", year, month + 1, day,
                        equipment.getHoursStart(), equipment.getHoursEnt())),
                tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        // The bound is in milliseconds; every day before tomorrow's date is disabled in the
        // picker.
        picker.getDatePicker().setMinDate(tomorrow.getTimeInMillis());
        picker.show();
    }

    /**
     * Shows equipment and clears the form.
     */
    public void setData(LyEquipmentResult equipment) {
        this.equipment = equipment;
        equipmentView.setText(equipment.getName() + "\n" + equipment.getProvincetrName() + equipment.getCitytrName()
                + equipment.getCountytrName() + equipment.getAddress());
        // The fields from an earlier booking are cleared, so one dialog can be reused for
        // different equipment.
        nameInput.setText("");
        phoneInput.setText("");
        timeView.setText("");
    }

    public String getId() {
        return equipment.getId();
    }

    public String getName() {
        // Trimmed, so leading and trailing spaces never reach the caller.
        return nameInput.getText().toString().trim();
    }

    public String getPhone() {
        return phoneInput.getText().toString().trim();
    }

    public String getTime() {
        // Not trimmed; stays empty until a day is picked after the latest setData.
        return timeView.getText().toString();
    }

    public void setOnOrderClickListener(OnOrderClickListener onOrderClickListener) {
        this.onOrderClickListener = onOrderClickListener;
    }

    public interface OnOrderClickListener {
        void onOrderClick();
    }
}
