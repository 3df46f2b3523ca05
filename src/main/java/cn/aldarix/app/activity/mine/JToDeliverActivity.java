/*
 * Records shipment of an order. The user enters a carrier name and a tracking number, and the
 * button posts them to the order's send-update endpoint, using the id passed in the extras.
 * loadDatas only builds the handler, so nothing is requested until the button is pressed; the
 * response is routed back to the same handler as what 10023. On flag "0" the screen toasts success
 * and closes; otherwise it shows the server's message and stays open so the user can retry.
 */
package cn.aldarix.app.activity.mine;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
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

import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

/**
 * 去发货
 */
public class JToDeliverActivity extends JBaseActivity {
    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.etComany)
    EditText etComany;
    @BindView(R.id.etNumber)
    EditText etNumber;
    @BindView(R.id.btnRight)
    Button btnRight;
    /**
     * Order id from the extra "id", appended to the request path; for example, id "42" gives
     * .../updateSend/42.
     */
    private String id;
    private Handler handler84;

    @Override
    protected int getLayoutId() {
        return R.layout.j_activity_to_deliver;
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("去发货");
        rxTitle.setLeftFinish(activity);
        id = getIntent().getExtras().getString("id");
    }

    @Override
    @SuppressLint("HandlerLeak")
    protected void loadDatas() {
        // The request in onViewClicked is given this handler, so it must be built before the
        // button is used.
        handler84 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 10023: {
                        //提交物流单号
                        ApiResponse<String> apiResponse = new ApiResponse<String>((String) msg.obj, new TypeReference<String>() {
                        });
                        if (apiResponse.getFlag().equals("0")) {
                            RxToast.normal("操作成功！");
                            // Finishing returns to the previous screen without setting a result.
                            finish();
                        } else {
                            RxToast.normal(apiResponse.getMessage());
                        }
                    }
                    break;
                }
            }
        };
    }

    @Override
    public Handler setHandler() {
        return handler84;
    }

    @OnClick(R.id.btnRight)
    public void onViewClicked() {
        // isReClick uses the button to detect a repeat tap within a short interval and drops it,
        // so one shipment is not sent twice.
        if (CommonUtils.isReClick(btnRight)) {
            //多次点击小于指定间隔时间，拦截
            return;
        }
        // The input is trimmed, so text of only spaces counts as empty and is rejected. The
        // carrier is checked before the number, so when both are empty only the carrier message
        // shows.
        String company = etComany.getText().toString().trim();
        if (company.isEmpty()) {
            RxToast.normal("物流/快递公司名称不能为空!");
            return;
        }
        // Once both fields pass, the POST sends them as logisName and logisNo.
        String number = etNumber.getText().toString().trim();
        if (number.isEmpty()) {
            RxToast.normal("物流单号不能为空!");
            return;
        }
        //发货
        new HttpRequest(MyApplication.getInstance(), handler84).setSerletUrlPattern("server-pay/ordOrder/updateSend/" + id)
                .setMethod(HttpRequest.METHOD_POST)
                .setAddHeadFlag(true)
                .addObj("logisName", company)
                .addObj("logisNo", number)
                .setSUCCESS(10023)
                .getData();
    }

}
