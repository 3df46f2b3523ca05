/*
 * Contact-us dialog with a confirm button that calls the listener's onAgree and a cancel button
 * that only closes. The window is resized to full screen width in onResume.
 */
package cn.aldarix.app.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import cn.aldarix.app.R;
import cn.aldarix.app.utils.AppHelper;
import cn.qiliuclub.utils.DisplayUtil;

/**
 * 联系我们
 */
public class ContactUsDialog extends AppCompatDialogFragment {

    private TextView dialogCancleBtn;
    private TextView dialogSureBtn;

    public static ContactUsDialog getInstance() {
        ContactUsDialog dialog = new ContactUsDialog();
        return dialog;
    }

    private OnContactUsClickListener onClickListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_contact_us, null);


        dialogSureBtn = v.findViewById(R.id.dialog_sure_tv);
        dialogCancleBtn = v.findViewById(R.id.cancle_button);

        // Confirm notifies the listener if one is set, then dismisses either way.
        dialogSureBtn.setOnClickListener(v1 -> {
            if (onClickListener != null) {
                onClickListener.onAgree();
            }
            dismiss();
        });
        // Cancel dismisses without notifying the listener.
        dialogCancleBtn.setOnClickListener(v1 -> {
            dismiss();
        });

        builder.setView(v);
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

    public interface OnContactUsClickListener {
        void onAgree();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The width follows the screen and the height is fixed at 320 dp, set in onResume because
        // the window exists only by then.
        getDialog().getWindow().setLayout
                (
                        AppHelper.getScreenWidth(getContext())
                        ,
                        DisplayUtil.dp2px(320)
                );
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }


}
