package cn.aldarix.app.activity.mine;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

/**
 * Adds an Alipay withdrawal account (real name and account). Success finishes with result 1001.
 */
public class JAddAcountActivity extends JBaseActivity {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_account)
    EditText etAccount;

    private Handler requestHandler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jadd_acount;
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("添加支付宝账号");
        rxTitle.setLeftFinish(activity);
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        requestHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 10023) {
                    ApiResponse response = new ApiResponse((String) msg.obj, new TypeReference<String>() {
                    });
                    if (response.getFlag().equals("0")) {
                        RxToast.normal("添加支付宝账号成功");
                        setResult(1001);
                        finish();
                    } else {
                        RxToast.normal(response.getMessage());
                    }
                }
            }
        };
    }

    @OnClick(R.id.btn_commit)
    public void commit() {
        String name = etName.getText().toString().trim();
        String account = etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            RxToast.normal("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(account)) {
            RxToast.normal("请输入支付宝账号");
            return;
        }
        new HttpRequest(MyApplication.getInstance(), requestHandler)
                .setSerletUrlPattern("server-pay/payAccount/save")
                .setMethod(HttpRequest.METHOD_POST)
                .setAddHeadFlag(true)
                .addObj("type", "ALIPAY")
                .addObj("name", name)
                .addObj("account", account)
                .setSUCCESS(10023)
                .getData();
    }

    @Override
    public Handler setHandler() {
        return requestHandler;
    }
}
