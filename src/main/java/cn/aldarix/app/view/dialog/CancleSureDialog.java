/*
 * Generic confirm dialog with an optional title, confirm label and cancel button. All three are
 * set through setters before it is built. Only the confirm button reaches the listener's onSave.
 * The close view, the cancel button and outside touches just dismiss.
 */
package cn.aldarix.app.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import cn.aldarix.app.R;

/**
 * Describe: 取消保存弹窗
 */
public class CancleSureDialog extends AppCompatDialogFragment {


    private TextView dialogSureBtn;
    private TextView dialogTitleTv;
    private TextView dialogCancelTv;
    private View mCloseView;

    /**
     * This and the next two setters only take effect if called before onCreateDialog, which is the
     * one place their fields are read.
     */
    public void setTitleStr(String mTitleStr) {
        this.mTitleStr = mTitleStr;
    }

    public void setSureStr(String mSureStr) {
        this.mSureStr = mSureStr;
    }

    public void setShowCancelBtn(boolean mShowCancelBtn) {
        this.mShowCancelBtn = mShowCancelBtn;
    }

    private String mTitleStr;
    private String mSureStr;
    /**
     * Defaults to false, so the cancel button stays hidden unless setShowCancelBtn(true) is
     * called.
     */
    private boolean mShowCancelBtn;


    public static CancleSureDialog getInstance() {
        CancleSureDialog dialog = new CancleSureDialog();
        return dialog;
    }

    private OnSaveClickListener onClickListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_cancle_sure, null);


        dialogTitleTv = v.findViewById(R.id.title_tips_tv);
        dialogSureBtn = v.findViewById(R.id.dialog_sure_tv);
        dialogCancelTv = v.findViewById(R.id.dialog_cancle_tv);
        mCloseView = v.findViewById(R.id.close_dialog);
        // GONE rather than INVISIBLE, so a hidden cancel button takes no space in the layout.
        dialogCancelTv.setVisibility(mShowCancelBtn?View.VISIBLE:View.GONE);
        // A null or empty title or label keeps the text defined in the layout.
        if (!TextUtils.isEmpty(mTitleStr))
            dialogTitleTv.setText(mTitleStr);
        if (!TextUtils.isEmpty(mSureStr))
            dialogSureBtn.setText(mSureStr);
        // Closing through the close view or cancel never calls onSave.
        mCloseView.setOnClickListener(v1 -> dismiss());
        dialogCancelTv.setOnClickListener(v12 -> dismiss());
        dialogSureBtn.setOnClickListener(v13 -> {
            if (onClickListener != null) {
                onClickListener.onSave();
            }
            dismiss();
        });

        builder.setView(v);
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

    public interface OnSaveClickListener {
        void onSave();
    }

    /**
     * Unlike the sibling dialogs, no window size is set here, so the dialog keeps the size the
     * builder gives it.
     */
    @Override
    public void onResume() {
        super.onResume();
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }
}
