/*
 * Lets the user pick WeChat or Alipay as the kind of account to add, then carries out that choice.
 * Tapping a row ticks its box and sets accountType. Commit either starts a WeChat authorisation
 * through the SDK or opens JAddAcountActivity for a result. The WeChat outcome comes back as a
 * local "com.login" broadcast to wechatReceiver, which posts the code to the server, and the
 * handler built in loadDatas reads the reply. On success either path closes this screen with
 * result 1001 for the caller.
 */
package cn.aldarix.app.activity.mine;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.AppConstants;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

public class JSelectAccountTypeActivity extends JBaseActivity {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.cb_wx)
    CheckBox cbWx;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.cb_ali)
    CheckBox cbAli;
    @BindView(R.id.ll_ali)
    LinearLayout llAli;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    private Handler requestHandler;
    /**
     * 0 for WeChat, 1 for Alipay. It starts at 0, so committing without tapping a row takes the
     * WeChat path.
     */
    private int accountType;
    /**
     * Created and registered with AppConstants.WX_APP_ID in initViews; used on commit to check
     * that WeChat is installed and to send the auth request.
     */
    private IWXAPI wxApi;

    /**
     * Clears both boxes so only the row just tapped stays ticked.
     */
    private void resetCheckBoxes() {
        cbWx.setChecked(false);
        cbAli.setChecked(false);
    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        rxTitle.setTitle("选择新增账号类型");
        wxApi = WXAPIFactory.createWXAPI(activity, AppConstants.WX_APP_ID, true);
        wxApi.registerApp(AppConstants.WX_APP_ID);
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        requestHandler = new Handler() {
            @SuppressWarnings({"rawtypes", "unchecked"})
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // 10023 is the success code given to the saveLogin request in wechatReceiver.
                    case 10023:
                        ApiResponse response = new ApiResponse(((String) msg.obj), new TypeReference<String>() {
                        });
                        if (response.getFlag().equals("0")) {
                            RxToast.normal("添加微信账号成功");
                            // Result 1001 tells the opening screen that an account was added.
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // JAddAcountActivity was started with request code 1000; its result 1001 is passed up
        // unchanged and this screen closes.
        if (requestCode == 1000 && resultCode == 1001) {
            setResult(1001);
            finish();
        }
    }

    @Override
    public Handler setHandler() {
        return requestHandler;
    }

    @OnClick({R.id.ll_wx, R.id.ll_ali, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wx:
                resetCheckBoxes();
                cbWx.setChecked(true);
                accountType = 0;
                break;
            case R.id.ll_ali:
                resetCheckBoxes();
                cbAli.setChecked(true);
                accountType = 1;
                break;
            case R.id.btn_commit:
                switch (accountType) {
                    case 0:
                        if (!wxApi.isWXAppInstalled()) {
                            RxToast.normal("请安装微信!");
                        } else {
                            // Asks for the snsapi_userinfo scope; the state string is sent as
                            // given.
                            final SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            req.state = "wechat_sdk_demo_test";
                            wxApi.sendReq(req);
                        }
                        break;
                    case 1:
                        RxActivityTool.skipActivityForResult(activity, JAddAcountActivity.class,1000);
                        break;
                }
                break;
        }
        // Runs after every click, not only commit. Unregistering first keeps a single registration
        // of wechatReceiver, so one broadcast sends one saveLogin request.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(wechatReceiver);
        LocalBroadcastManager.getInstance(context).registerReceiver(wechatReceiver, new IntentFilter("com.login"));
    }

    /**
     * Receives the WeChat authorisation outcome through the local "com.login" broadcast. A missing
     * wechatResult defaults to -2, read as cancelled.
     */
    BroadcastReceiver wechatReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // 0 means success and carries a code; -4 shows the refused toast and -2 the cancelled
            // toast; other values are ignored.
            int wechatResult = intent.getIntExtra("wechatResult", -2);
            if (wechatResult == 0) {
                //通过code获取微信信息
                String code = intent.getStringExtra("code");
                // Relies on the handler created in loadDatas, which receives the reply as message
                // 10023.
                new HttpRequest(MyApplication.getInstance(), requestHandler)
                        .setSerletUrlPattern("server-pay/wx/saveLogin")
                        .setMethod(HttpRequest.METHOD_POST)
                        .setAddHeadFlag(true)
                        .addObj("code", code)
                        .setSUCCESS(10023)
                        .getData();
            } else if (wechatResult == -4) {
                RxToast.normal("拒绝授权");
            } else if (wechatResult == -2) {
                RxToast.normal("取消授权");
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver that onViewClicked registered, so broadcasts stop reaching this
        // screen after it is destroyed.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(wechatReceiver);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_j_select_account_type;
    }
}
