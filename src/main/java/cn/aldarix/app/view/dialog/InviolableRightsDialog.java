/*
 * Shows an agreement dialog with a single confirm button, which calls the optional listener's
 * onAgree and then closes. Closing by back press or by touching outside sends no callback, so
 * callers hear only about explicit agreement. onResume sizes the window to full screen width by
 * 320dp.
 */
package cn.aldarix.app.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import cn.aldarix.app.R;
import cn.aldarix.app.utils.AppHelper;
import cn.qiliuclub.utils.DisplayUtil;

public class InviolableRightsDialog extends AppCompatDialogFragment {
    private OnInviolableRightsClickListener onClickListener;
    private TextView dialogSureBtn;
    public InviolableRightsDialog() {
    }

    public static InviolableRightsDialog getInstance() {
        return new InviolableRightsDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.dialog_inviolable_rights, null);

        dialogSureBtn = dialogView.findViewById(R.id.dialog_sure_tv);

        // The listener is optional; the dialog closes whether or not one was set.
        dialogSureBtn.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onAgree();
            }
            dismiss();
        });


        builder.setView(dialogView);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public OnInviolableRightsClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnInviolableRightsClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied after the dialog is shown: screen width in pixels by 320dp converted to pixels.
        getDialog().getWindow().setLayout(AppHelper.getScreenWidth(getContext()), DisplayUtil.dp2px(320));
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }

    public interface OnInviolableRightsClickListener {
        void onAgree();
    }
}
