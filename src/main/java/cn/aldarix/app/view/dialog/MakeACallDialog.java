/*
 * Asks the user to confirm a call to a phone number, with confirm and cancel buttons. Confirm
 * hands the number to the listener through onSure and closes; cancel only closes. The number is a
 * plain field set by setPhoneNum rather than an argument. It must therefore be set before the
 * dialog is built, and it is not restored when the framework recreates the fragment.
 */
package cn.aldarix.app.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import cn.aldarix.app.R;

public class MakeACallDialog extends AppCompatDialogFragment {
    private OnContactUsClickListener onClickListener;
    private TextView dialogSureBtn;
    private TextView dialogCancleBtn;
    private TextView dialogPhoneTv;
    private String mPhone;
    public MakeACallDialog() {
    }

    public static MakeACallDialog getInstance() {
        return new MakeACallDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.dialog_make_a_call, null);

        dialogSureBtn = dialogView.findViewById(R.id.dialog_sure_tv);

        dialogCancleBtn = dialogView.findViewById(R.id.cancle_button);

        dialogPhoneTv = dialogView.findViewById(R.id.phone_tv);

        dialogSureBtn.setOnClickListener(v -> {
            if (onClickListener != null) {
                // mPhone is passed as it stands, including null when setPhoneNum was never called.
                onClickListener.onSure(mPhone);
            }
            dismiss();
        });

        dialogCancleBtn.setOnClickListener(v -> {
            dismiss();
        });


        // When no number is set, the phone view keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(mPhone)) {
            dialogPhoneTv.setText(mPhone);
        }



        builder.setView(dialogView);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public OnContactUsClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnContactUsClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * The view shows the number read at build time, but the confirm click reads the field when
     * tapped, so a later call changes what onSure receives without changing the display.
     */
    public void setPhoneNum(String phone) {
        mPhone = phone;
    }

    @Override
    public void onResume() {
        super.onResume();
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }

    public interface OnContactUsClickListener {
        void onSure(String phone);
    }
}
