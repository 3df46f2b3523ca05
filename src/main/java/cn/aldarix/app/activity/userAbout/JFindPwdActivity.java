/*
 * Resets a forgotten password by SMS. A click on tv_getCode checks the phone number, stores it and
 * asks the server to text a code; the commit button checks the code and passwords, then posts the
 * reset. handler91 drives both requests: message 1 sends the SMS request and message 0 sends the
 * reset, and replies return as 881090 and 881102 with JSON in msg.obj. On a successful reset the
 * screen passes the phone number to LoginActivity. loadDatas must create handler91 before either
 * click.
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
import cn.aldarix.app.utils.Md5Utils;

import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.RxBarTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxtool.RxRegTool;
import com.vondear.rxui.view.RxTitle;

public class JFindPwdActivity extends JBaseActivity {

    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_right_pwd)
    EditText etRightPwd;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Set only when a code request passes the mobile number check. The reset and the login screen
     * use this value rather than whatever etPhone holds at commit time, and it stays "" if no code
     * was requested.
     */
    private String phone = "";

    private Handler handler91;

    @Override
    protected int getLayoutId() {
        RxBarTool.setStatusBarColor(activity, R.color.colorPrimary_dark);
        return R.layout.activity_find_pwd;
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("");
        rxTitle.setBackgroundColor(getResources().getColor(R.color.colorPrimary_dark));
        rxTitle.setLeftFinish(activity);
        rxTitle.setElevation(0l);
        rxTitle.setLeftIcon(R.drawable.close_login_img);
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        // No-argument Handler, bound to the looper of the thread calling loadDatas; the replies
        // and view reads below happen on that thread.
        handler91 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                switch (msg.what) {
                    case 0: {
                        // Fields are read when message 0 is handled, not at click time. The
                        // password is trimmed and MD5-hashed, while the SMS code is sent as typed
                        // after trimming.
                        String pwd = Md5Utils.encodeMD5(etPwd.getText().toString().trim());

                        new HttpRequest(MyApplication.getInstance(), handler91)
                                .setSerletUrlPattern("server-sy/user/findPassword")
                                .setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(false)
                                .addObj("tel", phone)
                                .addObj("password", pwd)
                                .addObj("smsCode", etCode.getText().toString().trim())
                                .setSUCCESS(881102).getData();
                        break;
                    }
                    case 1: {
                        // The number goes into the URL path rather than the request body.
                        new HttpRequest(MyApplication.getInstance(), handler91)
                                .setSerletUrlPattern("server-sy/user/getSmsPassword/" + etPhone.getText().toString().trim()).setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(false)
                                .setSUCCESS(881090).getData();

                        break;
                    }
                    case 881090: {

                        ApiResponse<String> apiResponse = new ApiResponse<String>((String) msg.obj, new TypeReference<String>() {
                        });

                        // Success only confirms the text was sent; the click had already started
                        // the countdown on tvGetCode, whatever the reply.
                        if (apiResponse.getFlag().equals("0")) {
                            RxToast.normal("短信发送成功,请注意查收!");
                        } else {
                            RxToast.normal(apiResponse.getMessage());
                        }

                        break;
                    }
                    case 881102: {

                        ApiResponse<String> apiResponse = new ApiResponse<String>((String) msg.obj, new TypeReference<String>() {
                        });
                        if (apiResponse.getFlag().equals("0")) {
                            RxToast.normal("找回密码成功，请重新登录!");
                            Bundle bundle = new Bundle();
                            bundle.putString(AppConstants.KEY_ID, phone);
                            // The bundle carries the phone number under AppConstants.KEY_ID to
                            // LoginActivity, and skipActivityAndFinish also finishes this
                            // activity.
                            com.vondear.rxtool.RxActivityTool.skipActivityAndFinish(activity, LoginActivity.class, bundle);
                        } else {
                            RxToast.normal(apiResponse.getMessage());
                        }
                        break;
                    }
                }

            }
        };
    }

    @Override
    protected void initData2() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button's look follows only the phone field: any text gives the theme
                // background and empty text gives the default. This does not enable or disable the
                // button.
                if (s.toString().length() > 0) {
                    btnCommit.setBackground(getResources().getDrawable(R.drawable.shape_con_theme_corner));
                } else {
                    btnCommit.setBackground(getResources().getDrawable(R.drawable.shape_con_default_corner));
                }
            }
        });
    }

    @OnClick({R.id.tv_getCode, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_getCode: {
                String phoneStr = etPhone.getText().toString().trim();
                // An invalid number returns before phone is stored, so no request is sent and the
                // countdown does not start.
                if (!RxRegTool.isMobileSimple(phoneStr)) {
                    RxToast.normal("请输入正确的手机号码!");
                    return;
                }
                phone = phoneStr;
                handler91.sendEmptyMessage(1);
                // 60 * 1000 is 60000 ms, one minute, counted down on tvGetCode.
                RxTool.countDown(tvGetCode, 60 * 1000, 1, "重新发送");
                break;
            }
            case R.id.btn_commit: {
                // Repeat clicks reported by CommonUtils.isReClick are dropped before any check
                // runs.
                if (CommonUtils.isReClick(btnCommit))
                    return;

                // Checks stop at the first failure. The code must be exactly 6 characters after
                // trimming, so "12345" or "1234567" fails. Next, the password needs at least 6
                // characters, and then both password fields must match.
                if (etCode.getText().toString().trim().length() != 6) {
                    RxToast.normal("验证码格式错误！");
                    return;
                }
                String pwd1 = etPwd.getText().toString().trim();
                String pwd2 = etRightPwd.getText().toString().trim();
                if (pwd1.length() < 6) {
                    RxToast.normal("请输入6-16位密码！");
                    return;
                }

                if (!pwd1.equals(pwd2)) {
                    RxToast.normal("两次密码不一致，请检查！");
                    return;
                }
                handler91.sendEmptyMessage(0);
                break;
            }
        }
    }

    @Override
    public Handler setHandler() {
        return handler91;
    }
}
