/*
 * Builds the contact form in code: a title, a name field, a phone field and a row with cancel and
 * confirm. Confirm trims both inputs and checks the name before the phone. It then dismisses and
 * reports to a listener set through setResultListener. The same instance keeps its text between
 * showings until clearDataInput empties it.
 */
package cn.aldarix.app.popup;

import android.app.Activity;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Form for a new emergency contact: name and phone. Confirm hands both (trimmed) to the listener
 * and closes; an empty field is refused with a toast.
 */
public class InputPopupWindow extends BasePopupWindow {

    private final EditText nameInput;
    private final EditText phoneInput;
    /**
     * Optional; if none is set, a valid confirm just closes the popup.
     */
    private ResultListener resultListener;

    public InputPopupWindow(Activity activity) {
        super(activity);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, activity.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(activity);
        title.setText("添加紧急联系人");
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(Color.BLACK);
        root.addView(title);
        nameInput = new EditText(activity);
        nameInput.setHint("请输入联系人姓名");
        nameInput.setSingleLine(true);
        root.addView(nameInput);
        phoneInput = new EditText(activity);
        phoneInput.setHint("请输入联系人电话");
        // Brings up the phone keypad; no format check is made anywhere here, so any text that is
        // still non-empty after trimming passes.
        phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
        root.addView(phoneInput);

        LinearLayout buttons = new LinearLayout(activity);
        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setOnClickListener(v -> dismiss());
        TextView sure = new TextView(activity);
        sure.setText("确定");
        sure.setGravity(Gravity.CENTER);
        sure.setTextColor(Color.parseColor("#049eff"));
        sure.setPadding(padding, padding, padding, padding);
        sure.setOnClickListener(v -> {
            // Trimming first makes input of only spaces count as empty.
            String name = nameInput.getText().toString().trim();
            String phone = phoneInput.getText().toString().trim();
            // The name is checked first, so with both fields blank only the name toast shows.
            if (TextUtils.isEmpty(name)) {
                Toast.makeText(activity, "请输入联系人姓名", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(phone)) {
                Toast.makeText(activity, "请输入联系人电话", Toast.LENGTH_SHORT).show();
            } else {
                // The popup is dismissed before the callback, so the listener sees it already
                // closed; the field text is left in place.
                dismiss();
                if (resultListener != null) {
                    resultListener.onResult(name, phone);
                }
            }
        });
        // Width 0 with a weight of 1 each splits the row evenly between cancel and confirm.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        setContentView(root);
        // Four fifths of the screen width, for example 864 px on a 1080 px screen.
        setWidth(activity.getResources().getDisplayMetrics().widthPixels * 4 / 5);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Call this before reusing the popup for another contact; confirm does not clear the fields
     * itself.
     */
    public void clearDataInput() {
        nameInput.setText("");
        phoneInput.setText("");
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public interface ResultListener {
        void onResult(String name, String phone);
    }
}
