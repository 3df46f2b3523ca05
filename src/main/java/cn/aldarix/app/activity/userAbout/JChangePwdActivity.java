/*
 * Changes the logged-in user's password. A click on the commit button checks the three fields
 * locally, then posts MD5 hashes of the old and new passwords to the server. The reply arrives on
 * handler90 as message 10023, which closes the progress dialog and, on success, hands the activity
 * to CommonUtils.exitLogin. loadDatas must have created handler90 before the first click, because
 * the request is built with it.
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
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.utils.Md5Utils;

import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

/**
 * description：修改登陆密码
 */

public class
JChangePwdActivity extends JBaseActivity {

    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_right_pwd)
    EditText etRightPwd;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    private Handler handler90;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("修改登录密码");
        rxTitle.setLeftFinish(activity);
    }

    @Override
    @SuppressLint("HandlerLeak")
    protected void loadDatas() {
        // Created without a looper argument, so it is tied to the thread running loadDatas, and
        // replies are handled there.
        handler90 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                switch (msg.what) {
                    case 10023: {
                        // Closes the dialog that showProgress opened before the request; this runs
                        // for both success and failure flags.
                        dissmissLoadingDialog();
                        ApiResponse<String> apiResponse = new ApiResponse<String>((String) msg.obj, new TypeReference<String>() {
                        });

                        if (apiResponse.getFlag().equals("0")) {
                            CommonUtils.exitLogin(activity);
                        } else {
                            RxToast.normal(apiResponse.getMessage());
                        }
                        break;
                    }
                }
            }
        };
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        String  oldPwd = etOldPwd.getText().toString().trim();
        String  newPwd = etNewPwd.getText().toString().trim();
        String  rightPwd  = etRightPwd.getText().toString().trim();

        // Checks run in this order and stop at the first failure: empty old password, empty new
        // password, then a mismatch between the new password and its confirmation. An empty
        // confirmation therefore fails only when the new password is not empty.
        if (oldPwd.isEmpty()) {
            RxToast.normal("请输入旧密码!");
            return;
        }

        if (newPwd.isEmpty()) {
            RxToast.normal("请输入新密码!");
            return;
        }

        if (!newPwd.equals(rightPwd)) {
            RxToast.normal("两次输入密码不一致！");
            return;
        }

        showProgress("正在修改密码，请勿操作",false);
        // Only hashes are sent: both passwords are trimmed and passed through Md5Utils.encodeMD5.
        // This request passes setAddHeadFlag(true), unlike the agreement and recovery requests,
        // which pass false.
        new HttpRequest(MyApplication.getInstance(), handler90)
                .setSerletUrlPattern("server-sy/user/updatePwd")
                .setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true)
                .addObj("oldPwd",Md5Utils.encodeMD5(oldPwd))
                .addObj("newPwd",Md5Utils.encodeMD5(newPwd))
                .setSUCCESS(10023).getData();

    }

    @Override
    public Handler setHandler() {
        return handler90;
    }



    @Override
    protected void initData2() {
        etOldPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the old-password field drives the button's look: any text shows the theme
                // background and empty text shows the default one. The button stays clickable
                // either way, and the checks in onViewClicked still apply.
                if (s.toString().length() > 0) {
                    btnCommit.setBackground(getResources().getDrawable(R.drawable.shape_con_theme_corner));
                } else {
                    btnCommit.setBackground(getResources().getDrawable(R.drawable.shape_con_default_corner));
                }
            }
        });
    }
}
