/*
 * Shows an AlertDialog with one single-line EditText, prefilled with the old value. A caller
 * creates it through getInstance, sets the old value and the listener, then shows it. The positive
 * button trims the text and then either toasts on empty input or passes the text to the listener.
 */
package cn.aldarix.app.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * Edits one line of text, starting from the old value. Confirm hands the trimmed new text to the
 * listener; empty text is refused with a toast.
 */
public class InputContentDialog extends AppCompatDialogFragment {

    /**
     * Read only in onCreateDialog, so it must be set before the dialog is shown. If it is null,
     * the field starts empty.
     */
    private String mOldValue;
    private OnInputClickListener onClickListener;

    public static InputContentDialog getInstance() {
        return new InputContentDialog();
    }

    public void setOldValue(String oldValue) {
        mOldValue = oldValue;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        EditText input = new EditText(getActivity());
        input.setSingleLine(true);
        if (mOldValue != null) {
            input.setText(mOldValue);
            // Puts the cursor after the last character. For example, the old value "abc" gives a
            // selection at 3.
            input.setSelection(mOldValue.length());
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle("请输入")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // Trimming means input made only of spaces counts as empty and is refused.
                    // Input "  Tom " reaches the listener as "Tom".
                    String content = input.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        Toast.makeText(getActivity(), "内容不能为空", Toast.LENGTH_SHORT).show();
                    } else if (onClickListener != null) {
                        onClickListener.onSure(content);
                    }
                })
                .create();
    }

    public void setOnClickListener(OnInputClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnInputClickListener {
        void onSure(String content);
    }
}
