/*
 * Asks whether a device needs binding, using two radio buttons, and reports the choice as an int
 * code to the listener on confirm. The group's check listener keeps the code in mChoiceType: 1 for
 * the bind button and 2 for the no-bind button. The dialog always closes after confirm, and
 * onResume sizes the window to screen width by 300dp.
 */
package cn.aldarix.app.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import cn.aldarix.app.R;
import cn.aldarix.app.utils.AppHelper;
import cn.qiliuclub.utils.DisplayUtil;

public class NeedBindDeviceDialog extends AppCompatDialogFragment {
    private OnSureClickListener onClickListener;
    private TextView dialogSureBtn;
    RadioGroup mRadioGroup;
    RadioButton mNeedRB,mNoNeedRB;
    /**
     * Changes only through the check listener, so confirming without tapping a radio reports 1,
     * whatever the layout checks at first.
     */
    private int mChoiceType = 1;
    public NeedBindDeviceDialog() {
    }

    public static NeedBindDeviceDialog getInstance() {
        return new NeedBindDeviceDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.dialog_need_binddevice_layout, null);

        dialogSureBtn = dialogView.findViewById(R.id.dialog_sure_tv);

        mRadioGroup = dialogView.findViewById(R.id.radio_group);
        mNeedRB = dialogView.findViewById(R.id.bind_rb);
        mNoNeedRB = dialogView.findViewById(R.id.nobind_rb);

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Compared by view id; any other id, such as -1 after the group is cleared, leaves
                // the previous code in place.
                if (checkedId == mNeedRB.getId()) {
                    mChoiceType = 1;
                } else if (checkedId == mNoNeedRB.getId()) {
                    mChoiceType = 2;
                }
            }
        });

        // The listener is optional, and dismiss runs either way, so the choice is sent at most
        // once for each dialog.
        dialogSureBtn.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onAgree(mChoiceType);
            }
            dismiss();
        });


        builder.setView(dialogView);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public OnSureClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnSureClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        getDialog().getWindow().setLayout(AppHelper.getScreenWidth(getContext()), DisplayUtil.dp2px(300));
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }

    public interface OnSureClickListener {
        void onAgree(int choiceType);

    }
}
