/*
 * Second step of changing the account phone number: sends an SMS code to the new number from the
 * "phone" extra, then submits that code together with the number. handler67 runs both requests as
 * messages 0 and 1 and handles their replies as 10023 and 10024. The click handler sends those
 * messages, so loadDatas must have created the handler first. initData2 changes the submit
 * button's background when the code reaches six characters.
 */
package cn.aldarix.app.activity.mine;

import android.annotation.SuppressLint;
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
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

public class JChanePhoneByCodeActivity extends JBaseActivity {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * The new number passed in by JChangePhoneActivity; it is read in initViews and sent unchanged
     * with both requests.
     */
    private String phone;
    private Handler handler67;

    @Override
    protected void initViews() {
        rxTitle.setTitle("验证手机号");
        rxTitle.setLeftFinish(activity);
        // Expects the starting intent to carry extras with the number, which is then displayed
        // masked by RxDataTool.hideMobilePhone4.
        phone = getIntent().getExtras().getString("phone");
        tvPhone.setText("您验证的手机号为: "+RxDataTool.hideMobilePhone4(phone));
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        // Message codes: 0 asks for an SMS code, 10023 is that reply, 1 submits the code, and
        // 10024 is that reply.
        handler67 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        new HttpRequest(MyApplication.getInstance(), handler67)
                                .setSerletUrlPattern("server-sy/user/getTelPswdSms")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("tel", phone)
                                .setSUCCESS(10023).getData();
                        break;
                    //获取验证码
                    case 10023:
                        // The reply data is parsed but not read; only the flag and the message
                        // decide which toast appears.
                        ApiResponse<String> result = new ApiResponse<>((String) msg.obj,
                                new TypeReference<String>() {
                                });
                        //成功
                        if (result.getFlag().equals("0")) {
                            RxToast.normal("短信已发送,请注意查收");
                        } else {
                            RxToast.normal(result.getMessage());
                        }
                        break;
                    case 1:
                        // The code is read from the field when message 1 is handled and trimmed
                        // the same way onViewClicked validated it.
                        new HttpRequest(MyApplication.getInstance(), handler67)
                                .setSerletUrlPattern("server-sy/user/updateTelPswdSms")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("smsCode", etCode.getText().toString().trim())
                                .addObj("tel", phone)
                                .setSUCCESS(10024).getData();
                        break;
                    case 10024:
                        ApiResponse<String> response = new ApiResponse<>((String) msg.obj,
                                new TypeReference<String>() {
                                });
                        //成功
                        if (response.getFlag().equals("0")) {
                            RxToast.normal("手机号修改成功，请重新登录");
                            CommonUtils.exitLogin(activity);
                        } else {
                            RxToast.normal(response.getMessage());
                        }
                        break;
                }
            }
        };
    }

    @OnClick({R.id.tv_code, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                // A click that CommonUtils.isReClick reports is dropped before any request is
                // sent.
                if (CommonUtils.isReClick(tvCode)) {
                    return;
                }
                handler67.sendEmptyMessage(0);
                // Starts a 60000 ms countdown on tvCode right after the request message is queued,
                // without waiting for the reply.
                RxTool.countDown(tvCode, 60000, 1, "重新发送");
                break;
            case R.id.btn_commit:
                if (CommonUtils.isReClick(btnCommit)) {
                    return;
                }
                // Only a code of exactly six characters after trimming is submitted; for example,
                // "12345" or "1234567" shows the format toast and sends nothing.
                if (etCode.getText().toString().trim().length() != 6) {
                    RxToast.normal("验证码格式错误！");
                    return;
                }
                handler67.sendEmptyMessage(1);
                break;
        }
    }

    @Override
    public Handler setHandler() {
        return handler67;
    }

    @Override
    protected void initData2() {
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The background reflects only the raw length of the text; it does not block
                // submission, which onViewClicked checks on the trimmed text.
                if (s.toString().length() == 6) {
                    btnCommit.setBackground(getResources().getDrawable(R.drawable.back_comitte_btn));
                } else {
                    btnCommit.setBackground(getResources().getDrawable(R.drawable.back_comitte_btn2));
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jchange_phonebycode;
    }
}
