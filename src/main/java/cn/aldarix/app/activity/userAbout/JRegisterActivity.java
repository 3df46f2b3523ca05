/*
 * Drives the first step of sign-up by phone: the user requests an SMS code, enters it, and after a
 * successful check moves on to JSettingPwdActivity with the phone number. Clicks are validated in
 * onViewClicked, which then posts message 0 (send code) or 1 (check code) to the handler built in
 * loadDatas. That handler issues the HTTP calls, and HttpRequest answers it with 881090 or 881091.
 * The codeSent flag links the two steps, so a check cannot be posted before a send has succeeded.
 */
package cn.aldarix.app.activity.userAbout;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.LoginActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.AppConstants;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxBarTool;
import com.vondear.rxtool.RxRegTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

public class JRegisterActivity extends JBaseActivity {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.tv_argrement1)
    TextView tvArgrement1;
    @BindView(R.id.tv_argrement2)
    TextView tvArgrement2;
    private Handler handler;
    /**
     * Set to true only by a successful send reply and never cleared here. Once one code is sent,
     * later commits are allowed for the rest of the activity's life.
     */
    private boolean codeSent;

    @Override
    protected int getLayoutId() {
        // Colours the status bar before the layout id is handed back.
        RxBarTool.setStatusBarColor(activity, R.color.colorPrimary_dark);
        return R.layout.activity_register;
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("");
        rxTitle.setBackgroundColor(getResources().getColor(R.color.colorPrimary_dark));
        rxTitle.setLeftFinish(activity);
        rxTitle.setElevation(0);
        rxTitle.setLeftIcon(R.drawable.ic_back);

    }

    @Override
    @SuppressLint("HandlerLeak")
    protected void loadDatas() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // The phone number is read from the field at send time and placed in the
                        // URL path. No auth header is added, and success replies arrive as 881090.
                        new HttpRequest(MyApplication.getInstance(), handler)
                                .setSerletUrlPattern("server-sy/user/getSmsReg/" + etPhone.getText().toString().trim())
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(false)
                                .setSUCCESS(881090)
                                .getData();
                        break;
                    case 1:
                        // Sends the trimmed phone and code as tel and smsCode. Success replies
                        // arrive as 881091.
                        new HttpRequest(MyApplication.getInstance(), handler)
                                .setSerletUrlPattern("server-sy/user/checkSmsCode")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(false)
                                .addObj("tel", etPhone.getText().toString().trim())
                                .addObj("smsCode", etCode.getText().toString().trim())
                                .setSUCCESS(881091)
                                .getData();
                        break;
                    case 881090:
                        ApiResponse<String> apiResponse = new ApiResponse<>((String) msg.obj, new TypeReference<String>() {
                        });
                        if (apiResponse.getFlag().equals("0")) {
                            // Only a reply with flag "0" opens the commit step.
                            codeSent = true;
                            RxToast.normal("短信发送成功!");
                        } else {
                            RxToast.normal(apiResponse.getMessage());
                        }
                        break;
                    case 881091:

                        ApiResponse<String> apiResponse1 = new ApiResponse<>((String) msg.obj, new TypeReference<String>() {
                        });
                        if (apiResponse1.getFlag().equals("0")) {
                            // The verified phone is passed under KEY_ID, which JSettingPwdActivity
                            // reads into its tel field.
                            Bundle bundle = new Bundle();
                            bundle.putString(AppConstants.KEY_ID, etPhone.getText().toString().trim());
                            RxActivityTool.skipActivity(activity, JSettingPwdActivity.class, bundle);
                        } else {
                            RxToast.normal(apiResponse1.getMessage());
                        }
                        break;
                }
            }
        };
    }

    @OnClick({R.id.tv_getCode, R.id.btn_commit, R.id.ll_login, R.id.tv_argrement1, R.id.tv_argrement2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_getCode:
                if (!RxRegTool.isMobileSimple(etPhone.getText().toString().trim())) {
                    RxToast.normal("电话号码格式错误!");
                    return;
                }
                // The 60-second countdown (60 * 1000 ms) on the button starts as soon as the
                // request is queued, whether or not the send later succeeds.
                handler.sendEmptyMessage(0);
                RxTool.countDown(tvGetCode, 60 * 1000, 1, "重新发送");
                break;
            case R.id.btn_commit:
                // A repeated tap of the commit button, as judged by CommonUtils.isReClick, returns
                // at once.
                if (CommonUtils.isReClick(btnCommit)) {
                    return;
                }
                if (!RxRegTool.isMobileSimple(etPhone.getText().toString().trim())) {
                    RxToast.normal("电话号码格式错误!");
                    return;
                }
                // The code must be exactly 6 characters after trimming, so "12345" and "1234567"
                // are both rejected.
                if (etCode.getText().toString().trim().length() != 6) {
                    RxToast.normal("验证码格式错误!");
                    return;
                }
                // Posting message 1 requires an earlier successful send reply.
                if (!codeSent) {
                    RxToast.normal("请选获取验证码!");
                    return;
                }
                handler.sendEmptyMessage(1);
                break;
            case R.id.ll_login:
                RxActivityTool.skipActivityAndFinish(context, LoginActivity.class);
                break;
            case R.id.tv_argrement1:
                if (CommonUtils.isReClick(tvArgrement1)) {
                    return;
                }
                // Each agreement link passes its own code to CommonUtils.intoArgment: "201" here
                // and "1001" below.
                CommonUtils.intoArgment(context, "201");
                break;
            case R.id.tv_argrement2:
                if (CommonUtils.isReClick(tvArgrement2)) {
                    return;
                }
                CommonUtils.intoArgment(context, "1001");
                break;
        }
    }

    @Override
    public Handler setHandler() {
        // Null until loadDatas builds the handler.
        return handler;

    }

    @Override
    protected void initData2() {
        // Only the commit button's background follows the phone field: themed when it has any
        // text, default when it is empty. The button stays clickable either way.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0)
                    btnCommit.setBackground(getResources().getDrawable(R.drawable.shape_con_theme_corner));
                else
                    btnCommit.setBackground(getResources().getDrawable(R.drawable.shape_con_default_corner));
            }
        });
    }
}
