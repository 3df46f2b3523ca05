/*
 * Shows a withdrawal confirmation dialog that collects a fixed-length payment password and an SMS
 * verification code, and returns both through OnSaveClickListener.onSave. The caller handles
 * sending the SMS through sendMsg, using the phone number stored in the arguments. The caller's
 * countdown text then arrives as EventBus String events on the main thread, which set the send
 * button's label and enabled state. setMsgCount seeds that state before the view is built. The
 * confirm button calls back only when both inputs are at least six characters long.
 */
package cn.aldarix.app.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import cn.aldarix.app.R;
import cn.aldarix.app.utils.AppHelper;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.widget.ClearEditText;
import cn.aldarix.app.widget.PwdEditText;
import cn.qiliuclub.utils.DisplayUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：提现输入密码编辑框
 *
 */
public class InputPwdDialog extends AppCompatDialogFragment {
    private Button dialogCancelBtn;
    private Button dialogSureBtn;
    private Button sendMsgBtn;
    private TextView phoneTipsTv;
    private OnSaveClickListener onClickListener;
    private PwdEditText mPwdPet;
    private ClearEditText mVerificationCodeCet;
    /**
     * Assigned only when the password box is full, so it keeps the last complete entry even if
     * characters are deleted afterwards.
     */
    private String mPwdStr;
    /**
     * Countdown text from setMsgCount; empty or null means no countdown is running and the send
     * button starts enabled.
     */
    private String mVCodeStr;
    private String mPhoneStr;

    public InputPwdDialog() {
    }

    /**
     * The phone number is only shown in the tip text and passed back through sendMsg; it goes
     * into the arguments, so a dialog that the system recreates reads it again.
     */
    public InputPwdDialog(String phone) {
        Bundle args = new Bundle();
        args.putString("phone", phone);
        setArguments(args);
    }


    public static InputPwdDialog getInstance(String phone) {
        return new InputPwdDialog(phone);
    }

    /**
     * EventBus matches subscribers by parameter type, so every String posted on the default bus
     * lands here. The exact text "重新获取" re-enables the button. Any other text, such as a countdown
     * value, disables it and shows the sent-to tip with mPhoneStr.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodDeliveryModeEvent(String msgCount) {
        sendMsgBtn.setText(msgCount);
        if (msgCount.equals("重新获取")) {
            //能点击
            sendMsgBtn.setEnabled(true);
        } else {
            //不能点击
            sendMsgBtn.setEnabled(false);
            phoneTipsTv.setText("短信验证码已发送至" + mPhoneStr);
        }
    }

    /**
     * The dialog registers in onCreate and unregisters in onDestroy, so countdown events that
     * arrive while the app is in the background still reach it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.dialog_withdrawal_input_pwd, null);
        mPhoneStr = getArguments().getString("phone");

        dialogSureBtn = dialogView.findViewById(R.id.sure_button);
        dialogCancelBtn = dialogView.findViewById(R.id.tv_cancel);
        sendMsgBtn = dialogView.findViewById(R.id.send_msg_tv);
        mPwdPet = dialogView.findViewById(R.id.pwd_pet);
        phoneTipsTv = dialogView.findViewById(R.id.phone_tips_tv);
        mVerificationCodeCet = dialogView.findViewById(R.id.verification_code_cet);

        mPwdPet.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(final String s) {
                // The value is stored and the keyboard hidden only when the typed length reaches
                // the widget's length; with length 6, the sixth digit triggers both.
                if (s.length() == mPwdPet.getTextLength()) {
                    mPwdStr = s;
                    AppHelper.hideSoftPad(getActivity(), mPwdPet);
                }
            }
        });


        // Restores the button state from setMsgCount: it stays disabled showing the countdown text
        // until an event carrying the retry label arrives.
        if (TextUtils.isEmpty(mVCodeStr)) {
            //能点击
            sendMsgBtn.setEnabled(true);
        } else {
            sendMsgBtn.setText(mVCodeStr);
            //不能点击
            sendMsgBtn.setEnabled(false);
        }

        sendMsgBtn.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.sendMsg(mPhoneStr);
            }
        });

        dialogSureBtn.setOnClickListener(v -> {
            // The password is checked before the code, each with its own toast, and the method
            // returns before the listener so the dialog stays open on bad input.
            if (TextUtils.isEmpty(mPwdStr) || mPwdStr.length() < 6) {
                ToastUtils.showShort("请输入密码");
                return;
            }
            if (TextUtils.isEmpty(mVerificationCodeCet.getText().toString()) || mVerificationCodeCet.getText().toString().length() < 6) {
                ToastUtils.showShort("请输入正确验证码");
                return;
            }

            if (onClickListener != null) {
                onClickListener.onSave(mPwdStr, mVerificationCodeCet.getText().toString());
            }
            // Reached only after both checks pass, so invalid input never closes the dialog.
            dismiss();
        });

        dialogCancelBtn.setOnClickListener(v -> dismiss());

        builder.setView(dialogView);
        Dialog dialog = builder.create();
        // Outside touches must not close this dialog; onResume sets the same flag again after
        // showing.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public OnSaveClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnSaveClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Read only in onCreateDialog, so it takes effect only if called before the dialog is shown;
     * later changes must come through the event.
     */
    public void setMsgCount(String mstStr) {
        mVCodeStr = mstStr;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Full screen width by 400dp converted to pixels, applied after the dialog is on screen.
        getDialog().getWindow().setLayout(AppHelper.getScreenWidth(getContext()), DisplayUtil.dp2px(400));
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(false);
    }

    public interface OnSaveClickListener {
        void onSave(String pwd, String verificationCode);

        void sendMsg(String phone);
    }
}
