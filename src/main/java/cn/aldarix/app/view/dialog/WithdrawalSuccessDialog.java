/*
 * Shows a fixed title and message with a single confirm button. The confirm button calls onSure
 * only when a listener has been attached through setOnClickListener.
 */
package cn.aldarix.app.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * Tells the user the withdrawal was submitted. The optional listener hears the confirm button.
 */
public class WithdrawalSuccessDialog extends AppCompatDialogFragment {

    /**
     * May stay null. The button then only closes the dialog.
     */
    private OnSureClickListener onClickListener;

    public static WithdrawalSuccessDialog getInstance() {
        return new WithdrawalSuccessDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // There is no negative button, and the fragment stays cancelable by default. A back press
        // therefore also closes the dialog, without calling onSure.
        return new AlertDialog.Builder(getActivity())
                .setTitle("提现成功")
                .setMessage("提现申请已提交，请等待到账")
                .setPositiveButton("确定", (dialog, which) -> {
                    if (onClickListener != null) {
                        onClickListener.onSure();
                    }
                })
                .create();
    }

    public void setOnClickListener(OnSureClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnSureClickListener {
        void onSure();
    }
}
