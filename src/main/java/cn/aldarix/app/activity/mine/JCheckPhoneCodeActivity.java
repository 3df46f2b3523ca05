/*
 * Checks the SMS code that must be confirmed before a withdrawal password is set. Taps go to one
 * main-thread Handler, which loadDatas builds and setHandler returns. Message 0 asks the server to
 * send a code. Message 1 posts the typed code with a nonce, timestamp and sign. The HttpRequest
 * replies come back on the same Handler as 10023 and 10024. A passing check opens JSetPwdActivity
 * for a result, and when that screen returns 1001, this one passes 1001 on and closes.
 */
package cn.aldarix.app.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.HashMap;
import java.util.Map;

/**
 * @Describe 设置提现密码前置功能,校验短信验证码
 */
public class JCheckPhoneCodeActivity extends JBaseActivity {


    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Set in loadDatas and used by onViewClicked and setHandler, so it must exist before any click
     * is handled.
     */
    private Handler msgHandler;
    /**
     * Holds the last code read from etNumber in case 1; each submit overwrites it.
     */
    private String smsCode;


    @Override
    protected void initViews() {
        rxTitle.setTitle("设置提现密码");
        rxTitle.setLeftFinish(activity);
        // Passes 6 to CommonUtils.setEtMax, the same length case 1 requires before sending
        // anything.
        CommonUtils.setEtMax(etNumber, 6);
        // Shows the logged-in user's tel in the form RxDataTool.hideMobilePhone4 returns, so the
        // user sees which number gets the code.
        tvPhone.setText(RxDataTool.hideMobilePhone4(MyApplication.getUsersBean().getTel()));
    }


    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        msgHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // Asks for a new code by GET; the reply is delivered back to this Handler
                        // with what 10023.
                        new HttpRequest(MyApplication.getInstance(), msgHandler)
                                .setSerletUrlPattern("server-pay/payBalance/getSms")
                                .setMethod(HttpRequest.METHOD_GET)
                                .setAddHeadFlag(true)
                                .setSUCCESS(10023)
                                .getData();
                        break;
                    case 1:
                        smsCode = etNumber.getText().toString();
                        // Only a code of exactly 6 characters is sent; for example, '12345' or an
                        // empty field shows a toast and makes no request.
                        if (smsCode.length() == 6) {
                            Map<String, Object> objectMap = new HashMap<>();
                            objectMap.put("smsCode", smsCode);
                            // One clock reading feeds both values: millis 12345678 gives the nonce
                            // '12345678' and the timestamp '12345'.
                            long millis = System.currentTimeMillis();
                            objectMap.put("noncestr", millis + "");
                            // 时间戳(秒)
                            long tempTime = millis / 1000;
                            String timestamp = String.valueOf(tempTime);
                            objectMap.put("timestamp", timestamp);
                            // The sign is computed over the map, whose nonce key is noncestr,
                            // while the request sends nonceStr; renaming either one changes what
                            // is signed or what is sent.
                            String sign = CommonUtils.SignApplyFamilyManagerUrl(objectMap);
                            new HttpRequest(MyApplication.getInstance(), msgHandler)
                                    .setSerletUrlPattern("server-pay/payBalance/checkSmsCode")//短信验证
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(true)
                                    .addObj("smsCode", smsCode)
                                    .addObj("nonceStr", millis + "")
                                    .addObj("timestamp", timestamp)
                                    .addObj("sign", sign)
                                    .setSUCCESS(10024)
                                    .getData();
                        } else {
                            RxToast.normal("请输入6位短信验证码");
                        }
                        break;
                    case 10023:
                        // The reply body is parsed as a String-typed ApiResponse; flag '0' means
                        // the code went out, and any other flag shows the server's message.
                        ApiResponse response10023 = new ApiResponse((String) msg.obj, new TypeReference<String>() {
                        });
                        if (response10023.getFlag().equals("0")) {
                            RxToast.normal("短信已发送,请注意查收");
                        } else {
                            RxToast.normal(response10023.getMessage());
                        }
                        break;
                    case 10024:
                        ApiResponse response = new ApiResponse((String) msg.obj, new TypeReference<String>() {
                        });
                        if (response.getFlag().equals("0")) {
                            // Request code 1000 is the value onActivityResult matches when
                            // JSetPwdActivity returns.
                            RxActivityTool.skipActivityForResult(activity, JSetPwdActivity.class, 1000);
                        } else {
                            RxToast.normal(response.getMessage());
                        }
                        break;
                }
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair 1000 and 1001 closes this screen and hands 1001 to its own caller; any
        // other result, such as a cancel, leaves the user here to try again.
        if (requestCode == 1000 && resultCode == 1001) {
            setResult(1001);
            finish();
        }
    }

    @Override
    public Handler setHandler() {
        return msgHandler;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_j_check_phone_code;
    }

    @OnClick({R.id.tv_get_code, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // The countdown starts right after the send message is queued, whether or not the
                // request later succeeds.
                msgHandler.sendEmptyMessage(0);
                RxTool.countDown(tvGetCode, 60000, 1, "重新发送验证码");
                break;
            case R.id.btn_next:
                msgHandler.sendEmptyMessage(1);
                break;
        }
    }
}
