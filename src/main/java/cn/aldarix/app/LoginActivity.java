/*
 * Drives a login screen where the user signs in with a phone number plus either a password or an
 * SMS code. Clicks arrive in onViewClicked, which checks the input and starts HttpRequest calls.
 * Replies come back as messages to handler2, whose case 0 stores the returned SyUser in the local
 * database and opens the welcome screen. handler2 is created in loadDatas, so every request path
 * needs loadDatas to have run first. Text watchers set up in initData2 toggle the clear icons,
 * enable the login button and strip non-alphanumeric password characters.
 */
package cn.aldarix.app;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.activity.ly.JIntroduceActivity;
import cn.aldarix.app.activity.ly.WelcomeActivity;
import cn.aldarix.app.activity.userAbout.JFindPwdActivity;
import cn.aldarix.app.activity.userAbout.JRegisterActivity;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.Report;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.lybeans.SyUser;
import cn.aldarix.app.utils.AppConstants;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.utils.Md5Utils;
import cn.aldarix.app.utils.NetworkUtils;
import cn.aldarix.app.utils.SignUtils;

import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxBarTool;
import com.vondear.rxtool.RxRegTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.ex.DbException;

public class LoginActivity extends JBaseActivity {

    @BindView(R.id.edit_username)
    EditText editUsername;
    @BindView(R.id.edit_passwd)
    EditText editPasswd;
    @BindView(R.id.login_line_pwd)
    LinearLayout loginLinePwd;
    @BindView(R.id.log_code)
    EditText logCode;
    @BindView(R.id.log_get_code)
    TextView logGetCode;
    @BindView(R.id.login_line_code)
    LinearLayout loginLineCode;
    @BindView(R.id.change)
    TextView change;
    @BindView(R.id.login_button)
    Button loginButton;
    @BindView(R.id.login_regedit)
    TextView loginRegedit;
    @BindView(R.id.login_find_pwd)
    TextView loginFindPwd;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.iv_clean_phone)
    ImageView ivCleanPhone;


    /**
     * Receives both the click-triggered "send code" message (what 1) and the HttpRequest replies;
     * it stays null until loadDatas assigns it, and setHandler returns it as is.
     */
    private Handler handler2;
    private int loginMode = 1; // 1是密码登录，2是手机验证码登录
    @BindView(R.id.iv_show_pwd)
    ImageView ivShowPwd;
    @BindView(R.id.tv_argrement1)
    TextView tvArgrement1;
    @BindView(R.id.tv_argrement2)
    TextView tvArgrement2;


    /**
     * 使用通过密码登录
     */
    private void loginWithPassword() {
        // The checks run in order (network, empty phone, password length), so only the first
        // failing one shows a toast and nothing is sent; the phone here is only checked for being
        // empty.
        NetworkUtils interconnect = new NetworkUtils();
        String tel = editUsername.getText().toString().trim();
        String passwd = editPasswd.getText().toString().trim();
        if (!interconnect.isNetworkAvailable(MyApplication.getInstance())) {
            RxToast.normal("网络连接失败，请检查网络");
            return;
        }
        if (tel.equals("")) {
            RxToast.normal("请输入手机号码");
            return;
        }
        // Only the lower bound is checked: "abc12" (5 characters) stops here, while "abc123"
        // passes.
        if (passwd.length() < 6) {
            RxToast.normal("请输入6-12位密码");
            return;
        }

        // These are two separate reads of the millisecond clock, so nonceStr and timestamp are
        // usually equal.
        long nonceStr = System.currentTimeMillis();
        long timestamp = System.currentTimeMillis();
        String md5Password = Md5Utils.encodeMD5(passwd);

        // All four entries feed the signature, including the upper-cased MD5 string of the
        // password, while the request below carries username, nonceStr, timestamp and sign.
        Map<String, Object> externalData = new HashMap<>();
        externalData.put("username", tel);
        externalData.put("password", md5Password.toUpperCase());
        externalData.put("nonceStr", nonceStr);
        externalData.put("timestamp", timestamp);

        String sign = SignUtils.getSign(externalData, "YOUR_SIGN_KEY");

        // setSUCCESS(0) pairs with the case 0 branch of handler2, which parses the reply as a
        // SyUser; the SMS-code login uses the same code, so both login paths share that branch.
        new HttpRequest(MyApplication.getInstance(), handler2)
                .setSerletUrlPattern("server-sy/login/getUser")
                .setMethod(HttpRequest.METHOD_POST)
                .setAddHeadFlag(false)
                .addObj("nonceStr", nonceStr)
                .addObj("timestamp", timestamp)
                .addObj("username", tel)
                .addObj("sign", sign)
                .setSUCCESS(0)
                .getData();
    }

    /**
     * 使用通过验证码登录
     */
    private void loginWithSmsCode() {
        NetworkUtils interconnect = new NetworkUtils();
        String tel = editUsername.getText().toString().trim();
        String code = logCode.getText().toString().trim();
        if (!interconnect.isNetworkAvailable(MyApplication.getInstance())) {
            RxToast.normal("网络连接失败，请检查网络");
            return;
        }
        // Unlike the password path, the number must pass RxRegTool.isMobileSimple and the code
        // needs at least 6 characters, so a 4-digit code is rejected before any request.
        if (!RxRegTool.isMobileSimple(tel)) {
            RxToast.normal("请输入正确的手机号码");
            return;
        }
        if (code.length() < 6) {
            RxToast.normal("请输入正确的验证码");
            return;
        }
        new HttpRequest(MyApplication.getInstance(), handler2)
                .setSerletUrlPattern("server-sy/login/getSmsUser")
                .setMethod(HttpRequest.METHOD_POST)
                .setAddHeadFlag(false)
                .addObj("tel", tel)
                .addObj("smsCode", code)
                .setSUCCESS(0)
                .getData();
    }

    @Override
    protected int getLayoutId() {
        // Sets the status bar colour as a side effect before returning the layout id, so this runs
        // whenever the base class asks for the layout.
        RxBarTool.setStatusBarColor(activity, R.color.white);
        return R.layout.l_activity_login;
    }

    @Override
    protected void initViews() {
        // Records in preferences that the app has been opened, before the extras are read, so the
        // flag is set even when the screen finishes right away below.
        RxSPTool.putBoolean(this, "isHasUse", true);
        loginMode = 1;

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String user = bundle.getString(AppConstants.KEY_ID);
            String code = bundle.getString(AppConstants.KEY_CODE);
            // An extra code of "0" closes the screen at once and skips the phone pre-fill; any
            // other code, or none, keeps the screen open.
            if ("0".equals(code)) {
                finish();
                return;
            }
            // Pre-fills the phone field from the extras; a null or empty id leaves the field
            // empty.
            if (user != null && !"".equals(user)) {
                editUsername.setText(user);
            } else {
                editUsername.setText("");
            }
        }

    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        // Each case matches a message code: 1 is posted by the get-code click, 871090 is the
        // success code of the send-SMS request, 0 is that of both login requests, and 10023 is a
        // report-list reply. Any other code falls through the switch and is ignored.
        handler2 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // The phone number is appended as a path segment and is read when the message
                    // is handled, not when the button was tapped.
                    case 1://获取验证码
                        new HttpRequest(MyApplication.getInstance(), handler2)
                                .setSerletUrlPattern("server-sy/login/getSms/" + editUsername.getText().toString().trim())
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(false)
                                .setSUCCESS(871090)
                                .getData();
                        break;
                    case 871090: {
                        ApiResponse<String> response = new ApiResponse<String>((String) msg.obj, new TypeReference<String>() {
                        });
                        // Both branches show the server message, so success and failure differ
                        // here only in the text the server returns.
                        if (response.getFlag().equals("0")) {
                            RxToast.normal(response.getMessage());
                        } else {
                            RxToast.normal(response.getMessage());
                        }
                        break;
                    }
                    case 0: {
                        ApiResponse<SyUser> response = new ApiResponse<SyUser>((String) msg.obj, new TypeReference<SyUser>() {
                        });
                        // Only flag "0" counts as a successful login; any other flag shows the
                        // server message and keeps the user on this screen.
                        if (response.getFlag().equals("0")) {
                            SyUser data = response.getData();
                            try {
                                // Dropping the SyUser table before saving keeps at most one stored
                                // user, the one just logged in. The in-memory user is set only
                                // after both database steps succeed, and a DbException leaves the
                                // screen open with no toast.
                                MyApplication.getDb().dropTable(SyUser.class);
                                MyApplication.getDb().saveOrUpdate(data);
                                MyApplication.setUsersBean(data);
                                RxActivityTool.skipActivityAndFinish(activity, WelcomeActivity.class);
                            } catch (DbException e) {
                                e.printStackTrace();
                            }
                        } else {
                            RxToast.normal(response.getMessage());
                        }
                        break;
                    }
                    case 10023: {
                        ApiResponse<List<Report>> response = new ApiResponse<List<Report>>((String) msg.obj, new TypeReference<List<Report>>() {
                        });
                        if (response.getFlag().equals("0")) {
                            List<Report> reports = response.getData();
                            // A null or empty report list sends the user to JIntroduceActivity and
                            // one or more reports open MainActivity; either way this screen is
                            // finished.
                            if (reports != null && reports.size() > 0) {
                                RxActivityTool.skipActivityAndFinish(activity, MainActivity.class);
                            } else {
                                RxActivityTool.skipActivityAndFinish(activity, JIntroduceActivity.class);
                            }
                        } else {
                            RxToast.normal(response.getMessage());
                        }
                        break;
                    }
                }
            }
        };
    }


    // 记录之前点击的时间
    private long lastBackPressTime;

    @Override
    public void onBackPressed() {
        // Leaving needs two presses within 2000 ms. lastBackPressTime starts at 0, so the first
        // press always shows the toast. A press at t=10000 followed by one at t=11500 leaves the
        // screen; a second press at t=12500 instead toasts again and restarts the window.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            RxToast.normal("再次点击返回键退出");
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    @OnClick({R.id.log_get_code, R.id.change, R.id.login_button, R.id.login_regedit, R.id.login_find_pwd, R.id.iv_clear, R.id.iv_show_pwd, R.id.tv_argrement1, R.id.tv_argrement2, R.id.iv_clean_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_argrement1:
                // When CommonUtils.isReClick reports a repeat tap on this view, the click does
                // nothing.
                if (CommonUtils.isReClick(tvArgrement1)) {
                    return;
                }
                CommonUtils.intoArgment(context,
                        "201");
                break;
            case R.id.tv_argrement2:

                if (CommonUtils.isReClick(tvArgrement2)) {
                    return;
                }
                CommonUtils.intoArgment(activity,
                        "1001");
                break;
            case R.id.log_get_code:
                // A true Boolean tag on this view blocks a new request; a missing tag reads as
                // null and counts as not yet sent.
                Boolean isHasGetCode = (Boolean) view.getTag();
                if (isHasGetCode != null && isHasGetCode) {
                    return;
                }
                if (!RxRegTool.isMobileSimple(editUsername.getText().toString().trim())) {
                    RxToast.normal("请输入正确的手机号码");
                    return;
                }
                // The request is posted as message 1 to handler2, which builds it. The 60000 ms
                // countdown on the button starts right away, whatever the server later answers.
                handler2.sendEmptyMessage(1);
                RxTool.countDown(logGetCode, 60000, 1, "重新发送");
                break;
            // Apart from initViews resetting loginMode to 1, this toggle is the only place that
            // changes it, and it swaps the visible input row so the shown fields always match the
            // mode.
            case R.id.change:
                if (loginMode == 1) { // 当前为密码登录则切换为验证码登录
                    loginMode = 2;
                    change.setText("用密码登录");
                    loginLinePwd.setVisibility(View.GONE);
                    loginLineCode.setVisibility(View.VISIBLE);
                } else { // 否则切换为密码登录
                    loginMode = 1;
                    change.setText("用短信验证登录");
                    loginLineCode.setVisibility(View.GONE);
                    loginLinePwd.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.login_button:
                // Repeat taps are dropped before loginMode decides between password and SMS-code
                // login.
                if (CommonUtils.isReClick(loginButton)) {
                    return;
                }
                if (loginMode == 1) {
                    loginWithPassword();
                } else {
                    loginWithSmsCode();
                }
                break;
            case R.id.login_regedit:
                RxActivityTool.skipActivity(activity,
                        JRegisterActivity.class);
                break;
            case R.id.login_find_pwd:
                RxActivityTool.skipActivity(activity,
                        JFindPwdActivity.class);
                break;
            case R.id.iv_clean_phone:
                editUsername.setText("");
                break;

            case R.id.iv_clear:
                editPasswd.setText("");
                break;
            case R.id.iv_show_pwd:
                // The check compares against VISIBLE_PASSWORD alone, which is exactly what the
                // next line sets, so a second tap takes the else branch and restores the
                // class-text-plus-password type.
                if (editPasswd.getInputType() != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) { // 现在为不可见
                    editPasswd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD); // 现在密码可见
                    ivShowPwd.setImageResource(R.mipmap.ic_pwd_show); // 按钮设置打开眼睛
                } else {
                    editPasswd.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_PASSWORD); // 现在密码不可见
                    ivShowPwd.setImageResource(R.mipmap.ic_show_pwd);// 按钮设置关闭眼睛
                }
                // Changing the input type can move the caret, so it is put back after the last
                // character; an empty field is skipped.
                String pwd = editPasswd.getText().toString();
                //光标移到末尾
                if (!TextUtils.isEmpty(pwd)) {
                    editPasswd.setSelection(pwd.length());
                }
                break;
        }
    }

    /**
     * Hands handler2 to the base class; before loadDatas runs, this returns null.
     */
    @Override
    public Handler setHandler() {
        return handler2;
    }

    /**
     * 初始化界面控件数据
     */
    @Override
    protected void initData2() {

        // Clears any pending messages with code 881101 from handler2, and is skipped when handler2
        // has not been created yet.
        if (handler2 != null) {
            handler2.removeMessages(881101);
        }

        editUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The first branch runs only on the change from empty to non-empty, while the
                // clear icon is still hidden: it shows the icon and enables the login button and
                // turns it green. Emptying the field hides the icon and greys out and disables the
                // button.
                if (!TextUtils.isEmpty(s) && ivCleanPhone.getVisibility() == View.GONE) {
                    ivCleanPhone.setVisibility(View.VISIBLE);
                    loginButton.setClickable(true);
                    loginButton.setBackground(getResources().getDrawable(R.drawable.l_shape_circle_green));
                } else if (TextUtils.isEmpty(s)) {
                    ivCleanPhone.setVisibility(View.GONE);
                    loginButton.setBackground(getResources().getDrawable(R.drawable.l_shape_circle_gray));
                    loginButton.setClickable(false);

                }
            }
        });

        editPasswd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s) && ivClear.getVisibility() == View.GONE) {
                    ivClear.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(s)) {
                    ivClear.setVisibility(View.GONE);
                }
                // Empty text returns early, which also keeps charAt below from reading index 0 of
                // an empty string.
                if (s.toString().isEmpty()) return;
                String regex = "[A-Za-z0-9]+";
                // matches requires the whole text to be letters and digits. When it fails, at
                // least one other character exists, so the loop stops at the first one: "ab#c"
                // gives bad=2, the '#' is deleted, and "abc" remains with the caret at 2.
                if (!s.toString().matches(regex)) {
                    String userId = s.toString();
                    RxToast.normal("请输入数字或字母");
                    int bad = 0;
                    while (String.valueOf(userId.charAt(bad)).matches("[A-Za-z0-9]")) {
                        bad++;
                    }
                    // Deleting from the Editable fires this watcher again, so text with several
                    // bad characters loses one per pass, each pass showing the toast, until only
                    // letters and digits remain.
                    s.delete(bad, bad + 1);
                    editPasswd.setSelection(Math.min(bad, s.length()));
                }
            }
        });
    }
}
