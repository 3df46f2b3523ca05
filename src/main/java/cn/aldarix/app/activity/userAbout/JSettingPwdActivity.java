/*
 * Completes sign-up by setting a password for the phone number passed in from JRegisterActivity.
 * onViewClicked checks the two password fields and posts message 0 to the handler built in
 * loadDatas. That handler hashes the password with MD5 and posts it along with the phone and the
 * optional recommend code. HttpRequest answers the handler with 881000, and on success the screen
 * is replaced by LoginActivity.
 */
package cn.aldarix.app.activity.userAbout;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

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
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxBarTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

public class JSettingPwdActivity extends JBaseActivity {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_rightPwd)
    EditText etRightPwd;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * Phone number from the KEY_ID extra, set in initViews and sent as tel.
     */
    private String tel = "";
    private Handler handler;

    @Override
    protected int getLayoutId() {
        RxBarTool.setStatusBarColor(activity, R.color.colorPrimary_dark);
        return R.layout.activity_settingpwd;
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("");
        rxTitle.setBackgroundColor(getResources().getColor(R.color.colorPrimary_dark));
        rxTitle.setLeftFinish(activity);
        rxTitle.setElevation(0);
        rxTitle.setLeftIcon(R.drawable.ic_back);
        // getExtras is dereferenced directly, so this screen has to be started with extras.
        tel = getIntent().getExtras().getString(AppConstants.KEY_ID);
    }

    @Override
    @SuppressLint("HandlerLeak")
    protected void loadDatas() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        // Only the MD5 digest of the password field is sent. The recommend code is
                        // sent trimmed and may be empty.
                        String pwd = Md5Utils.encodeMD5(etPwd.getText().toString());
                        // No auth header is added, and a success reply comes back as 881000.
                        new HttpRequest(MyApplication.getInstance(), handler)
                                .setSerletUrlPattern("server-sy/user/saveSubmit")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(false)
                                .addObj("tel", tel)
                                .addObj("password", pwd)
                                .addObj("recommendCode", etCode.getText().toString().trim() )
                                .setSUCCESS(881000)
                                .getData();
                        break;
                    case 881000:
                        ApiResponse<String> apiResponse = new ApiResponse<>((String) msg.obj, new TypeReference<String>() {
                        });
                        // Flag "0" means the account was saved. The login screen replaces this
                        // one, so back does not return here.
                        if (apiResponse.getFlag().equals("0")) {
                            RxToast.normal("设置密码成功，请登录！");
                            RxActivityTool.skipActivityAndFinish(activity, LoginActivity.class);
                        } else {
                            RxToast.normal(apiResponse.getMessage());
                        }
                        break;
                }
            }
        };
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        // A repeated tap is ignored before any checks run.
        if (CommonUtils.isReClick(btnCommit)) {
            return;
        }
        String etPwd1 = etPwd.getText().toString().trim();
        String etPwd2 = etRightPwd.getText().toString().trim();
        // Trimmed passwords shorter than 6 characters are rejected: "12345" fails and "123456"
        // passes.
        if (etPwd1.length() < 6) {
            RxToast.normal("请输入6-16位密码!");
            return;
        }
        // Both fields are compared after trimming, so they must match exactly.
        if (!etPwd1.equals(etPwd2)) {
            RxToast.normal("两次密码不一致，请检查!");
            return;
        }
        handler.sendEmptyMessage(0);
    }

    @Override
    public Handler setHandler() {
        // Null until loadDatas builds the handler.
        return handler;
    }

    @Override
    protected void initData2() {
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button turns themed once the password field holds 6 or more characters. This
                // changes only its appearance.
                if (s.toString().length() >= 6) {
                    btnCommit.setBackground(getResources().getDrawable(R.drawable.shape_con_theme_corner));
                } else
                    btnCommit.setBackground(getResources().getDrawable(R.drawable.shape_con_default_corner));
            }
        });
    }

}
