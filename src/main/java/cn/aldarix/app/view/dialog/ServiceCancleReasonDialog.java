/*
 * Collects a cancellation reason in two parts. Tapping the reason line calls onChoiceReason, so
 * the caller can offer choices and write the result back with setReasonStr; the specific reason is
 * typed into an edit field. Confirm sends both texts to onSave and closes, while the close view
 * only closes. The title must be set with setTitleStr before the dialog is shown.
 */
package cn.aldarix.app.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import cn.aldarix.app.R;

public class ServiceCancleReasonDialog extends AppCompatDialogFragment {
    private OnSaveClickListener onClickListener;
    private String mTitleStr;
    private String mReasonStr;
    private View mCloseView;
    private TextView specificReasonTv;
    private TextView dialogSureBtn;
    private TextView dialogTitleTv;
    private TextView cancelReasonTv;

    public ServiceCancleReasonDialog() {
    }

    /**
     * Writes straight into cancelReasonTv, which is assigned only in onCreateDialog, so this must
     * be called after the dialog's view has been built.
     */
    public void setReasonStr(String titleStr) {
        this.mReasonStr = titleStr;
        cancelReasonTv.setText(mReasonStr);
    }

    public static ServiceCancleReasonDialog getInstance() {
        return new ServiceCancleReasonDialog();
    }

    public void setTitleStr(String titleStr
    ) {
        this.mTitleStr = titleStr;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.dialog_service_cancle_layout, null);

        dialogTitleTv = dialogView.findViewById(R.id.title_tips_tv);
        dialogSureBtn = dialogView.findViewById(R.id.dialog_sure_tv);
        cancelReasonTv = dialogView.findViewById(R.id.cancel_reason_textview);
        // The field is declared as TextView, but the cast needs the layout view with this id to be
        // an EditText, or it throws ClassCastException.
        specificReasonTv = (EditText) dialogView.findViewById(R.id.cancel_specific_reason_textview);
        mCloseView = dialogView.findViewById(R.id.close_dialog);


        if (!TextUtils.isEmpty(mTitleStr)) {
            dialogTitleTv.setText(mTitleStr);
        }

        mCloseView.setOnClickListener(v -> {
            dismiss();
        });

        dialogSureBtn.setOnClickListener(v -> {
            if (onClickListener != null) {
                // Sends the current text of both views without checks, so either string may be
                // empty.
                onClickListener.onSave(cancelReasonTv.getText().toString(), specificReasonTv.getText().toString());
            }

            dismiss();
        });

        // The reason view works as a button; the dialog stays open while the caller offers choices
        // and calls setReasonStr.
        cancelReasonTv.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onChoiceReason();
            }
        });


        builder.setView(dialogView);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public OnSaveClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnSaveClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }

    public interface OnSaveClickListener {
        void onChoiceReason();

        void onSave(String reasonStr, String specificityReason);
    }
}
