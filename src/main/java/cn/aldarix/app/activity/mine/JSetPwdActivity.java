/*
 * Lets the user enter a withdrawal password and saves it on the server. When the PasswordView
 * reports the entry complete, the password is signed together with a nonce and a timestamp and
 * sent in RSA-encrypted form. The handler created in loadDatas reads the reply as message 10023
 * and, on success, closes the screen with result 1001. The handler must exist before the password
 * is completed, because the request is built with it.
 */
package cn.aldarix.app.activity.mine;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.utils.RsaUtils;
import cn.aldarix.app.view.PasswordView;

import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.HashMap;
import java.util.Map;

public class JSetPwdActivity extends JBaseActivity {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.passwordView)
    PasswordView passwordView;

    private Handler requestHandler;

    @Override
    protected void initViews() {
        rxTitle.setTitle("设置提现密码");
        rxTitle.setLeftFinish(activity);
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        requestHandler = new Handler() {
            @SuppressWarnings({"rawtypes", "unchecked"})
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 10023:
                        ApiResponse response = new ApiResponse(((String) msg.obj), new TypeReference<String>() {
                        });
                        if (response.getFlag().equals("0")) {
                            RxToast.normal("提现密码设置成功");
                            // Result 1001 tells the opening screen that the password was set.
                            setResult(1001);
                            finish();
                        } else {
                            RxToast.normal(response.getMessage());
                        }
                        break;
                }
            }

        };
    }

    @Override
    public Handler setHandler() {
        return requestHandler;
    }

    @Override
    protected void initData2() {
        passwordView.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordComplete() {
                String pwd = passwordView.getPassword();
                Map<String, Object> signMap = new HashMap<>();
                signMap.put("password", pwd);
                // One clock reading feeds both values so they agree: for longV 5123 the nonce is
                // "5123" and the timestamp, in whole seconds, is "5".
                long longV = System.currentTimeMillis();
                String nonceStr = longV + "";
                signMap.put("noncestr", nonceStr);
                String longTime = String.valueOf(longV / 1000);
                signMap.put("timestamp", longTime);
                // The sign is computed over the plain password, nonce and timestamp, while the
                // request carries the encrypted password.
                String str = CommonUtils.SignApplyFamilyManagerUrl(signMap);
                // The password bytes are encrypted with the embedded key string, and the resulting
                // bytes are turned into a String with the platform default charset.
                String newPwd = new String(RsaUtils.encryptByPubKey(pwd.getBytes(),
                        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCXFU9PwB1yvFbP8ECF5O8ahBH+Imxw8V1vjFXM+IphkgD1GgxG/EzNAGhQjHiIai3E+XgpZQA6FPXuYlEkTadMuJiRm1JZ00PBy1P2zb0t5LfzTgR4BIGfRsJ16UEmTe+e6NsOWEKMPE0nICvHBjprxmqGmQljUyXdS5i1CjFetQIDAQAB"
                                .getBytes()));
                new HttpRequest(MyApplication.getInstance(), requestHandler)
                        .setSerletUrlPattern("server-pay/payBalance/savePassword")
                        .setMethod(HttpRequest.METHOD_POST)
                        .setAddHeadFlag(true)
                        .addObj("password", newPwd)
                        .addObj("nonceStr", nonceStr)
                        .addObj("timestamp", longTime)
                        .addObj("sign", str)
                        .setSUCCESS(10023)
                        .getData();
            }

            // Only completion sends a request; edits and the enter key are ignored.
            @Override
            public void passwordChange(String password) {

            }

            @Override
            public void keyEnterPress(String password, boolean allDelete) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_j_set_pwd;
    }
}
