/*
 * Confirms the login password before the user may change the bound phone number. A tap checks the
 * length and queues message 0 on the Handler built in loadDatas. That step signs the plain
 * password with a nonce and timestamp, encrypts it with RsaUtils and posts it; the reply returns
 * on the same Handler as 10023. Flag '0' opens JChangePhoneActivity, and any other flag shows the
 * server's message. initData2 only recolours the button as the text length crosses 6.
 */
package cn.aldarix.app.activity.mine;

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
import cn.aldarix.app.utils.RsaUtils;

import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.HashMap;
import java.util.Map;

/**
 * @Describe 验证登录密码,修改绑定手机号前置功能
 */
public class JCheckPwdActivity extends JBaseActivity {


    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Built in loadDatas and shared by the request, its reply and setHandler; onViewClicked needs
     * it to be set.
     */
    private Handler msgHandler;

    @Override
    protected void initViews() {
        rxTitle.setTitle("验证登录密码");
        rxTitle.setLeftFinish(activity);
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        msgHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // Trimmed the same way as in the click check, so leading and trailing
                        // spaces are neither signed nor encrypted.
                        String pwd = etPwd.getText().toString().trim();
                        Map<String, Object> objectMap = new HashMap<>();
                        objectMap.put("password", pwd);
                        // millis is the nonce, and millis divided by 1000 is the timestamp:
                        // 12345678 gives '12345678' and '12345'.
                        long millis = System.currentTimeMillis();
                        objectMap.put("noncestr", millis + "");
                        // 时间戳(秒)
                        long tempTime = millis / 1000;
                        String timestamp = String.valueOf(tempTime);
                        objectMap.put("timestamp", timestamp);
                        // The sign covers the plain password, while the body below carries the
                        // encrypted form, so the signed value and the sent value differ.
                        String sign = CommonUtils.SignApplyFamilyManagerUrl(objectMap);
                        new HttpRequest(MyApplication.getInstance(), msgHandler)
                                .setSerletUrlPattern("server-sy/user/checkTelPswd")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("password", new String(RsaUtils.encryptByPubKey(pwd.getBytes(),
                                        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCXFU9PwB1yvFbP8ECF5O8ahBH+Imxw8V1vjFXM+IphkgD1GgxG/EzNAGhQjHiIai3E+XgpZQA6FPXuYlEkTadMuJiRm1JZ00PBy1P2zb0t5LfzTgR4BIGfRsJ16UEmTe+e6NsOWEKMPE0nICvHBjprxmqGmQljUyXdS5i1CjFetQIDAQAB"
                                                .getBytes())))
                                .addObj("nonceStr", millis + "")
                                .addObj("timestamp", timestamp)
                                .addObj("sign", sign)
                                .setSUCCESS(10023)
                                .getData();
                        break;
                    case 10023:
                        ApiResponse response10023 = new ApiResponse((String) msg.obj, new TypeReference<String>() {
                        });
                        // Only flag '0' moves on; after a failure the typed password stays so the
                        // user can correct it.
                        if (response10023.getFlag().equals("0")) {
                            RxActivityTool.skipActivity(activity, JChangePhoneActivity.class);
                        } else {
                            RxToast.normal(response10023.getMessage());
                        }
                        break;
                }
            }
        };
    }

    @Override
    public Handler setHandler() {
        return msgHandler;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_j_check_pwd;
    }

    @OnClick({R.id.btn_commit})
    public void onViewClicked() {
        // CommonUtils.isReClick on btnCommit can drop the tap, and then neither the length check
        // nor the request runs.
        if (CommonUtils.isReClick(btnCommit))
            return;
        // Only the lower bound is checked here: 'abcde' is stopped and any length of 6 or more is
        // sent, although the toast names 6-16.
        if (etPwd.getText().toString().trim().length() < 6) {
            RxToast.normal("请输入6-16位密码！");
            return;
        }
        msgHandler.sendEmptyMessage(0);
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
                // The background only changes at 6 characters, matching the click check; the
                // button stays clickable either way.
                if (s.toString().length() >= 6) {
                    btnCommit.setBackground(getResources().getDrawable(R.drawable.shape_color_accent10000));
                } else {
                    btnCommit.setBackground(getResources().getDrawable(R.drawable.shape_main_theme_color10000));
                }
            }
        });
    }
}
