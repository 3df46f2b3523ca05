/*
 * Looks up an appointment by a code that is typed in or scanned, then submits it. The search icon
 * posts the code to getByCode, and the reply fills name, phone and appointment time and shows the
 * confirm button. Confirm posts the looked-up record's code and id to updateStatusfinish. Both
 * replies come back to the one Handler built in loadDatas, told apart by the codes 440701 and
 * 10023 given to setSUCCESS. physicalResult carries the record from lookup to confirm.
 */
package cn.aldarix.app.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseFragment;
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.LyApptPhysicalResult;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.utils.SannerCodeUtil.ActivityScanerCode;
import cn.aldarix.app.utils.SannerCodeUtil.ScanCallback;

import com.alibaba.fastjson.TypeReference;
import com.google.zxing.Result;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxtool.RxDataTool;

public class CancelVerificationFragment extends JBaseFragment {

    @BindView(R.id.apUserName)
    TextView apUserName;
    @BindView(R.id.apUserPhone)
    TextView apUserPhone;
    @BindView(R.id.apUserTime)
    TextView apUserTime;
    @BindView(R.id.verDetailLine)
    LinearLayout verDetailLine;
    @BindView(R.id.yesButton)
    Button yesButton;
    @BindView(R.id.devCode)
    EditText devCode;
    @BindView(R.id.listSm)
    ImageView listSm;
    @BindView(R.id.listSearch)
    ImageView listSearch;
    @BindView(R.id.managerLine)
    LinearLayout managerLine;

    /**
     * Null until loadDatas runs. The confirm click, setHandler and every HttpRequest here use it,
     * so loadDatas must run first.
     */
    private Handler handler;

    /**
     * Set by each 440701 reply, possibly to null, and read by message 0 for the code and id it
     * submits.
     */
    private LyApptPhysicalResult physicalResult;

    public static CancelVerificationFragment newInstance() {
        CancelVerificationFragment fragment = new CancelVerificationFragment();
        return fragment;
    }

    @Override
    @SuppressLint("HandlerLeak")
    public void loadDatas() {

        // The no-argument Handler binds to the Looper of the thread calling loadDatas, and the
        // view updates below run there. Each case reads msg.obj as the reply string and matches
        // msg.what against a setSUCCESS code.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // confirm button: submit the verification
                    case 0:
                        new HttpRequest(MyApplication
                                .getInstance(), handler)
                                .setSerletUrlPattern("server-sy/apptPhysical/updateStatusfinish")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("code",physicalResult.getCode())
                                .addObj("id",physicalResult.getId())
                                .setSUCCESS(10023)
                                .getData();
                        break;
                    // appointment looked up by code
                    case 440701:
                        ApiResponse<LyApptPhysicalResult> apiResponse2 = new ApiResponse<LyApptPhysicalResult>(
                                (String) msg.obj,
                                new TypeReference<LyApptPhysicalResult>() {
                                });
                        // Flag "0" means success. Any other flag only shows the server message and
                        // leaves the panel and physicalResult as they were.
                        if (apiResponse2.getFlag().equals("0")) {
                            physicalResult = apiResponse2.getData();
                            // If the reply succeeds but has no data, the panel and confirm button
                            // are hidden and the texts blanked. This matters because
                            // physicalResult is now null.
                            if (physicalResult != null) {
                                verDetailLine.setVisibility(View.VISIBLE);
                                yesButton.setVisibility(View.VISIBLE);
                                apUserName.setText(physicalResult.getName());
                                apUserPhone.setText(physicalResult.getTel());
                                apUserTime.setText(CommonUtils
                                        .formatTime3(physicalResult.getApptDate()));
                            } else {
                                verDetailLine.setVisibility(View.GONE);
                                yesButton.setVisibility(View.GONE);
                                apUserName.setText("");
                                apUserPhone.setText("");
                                apUserTime.setText("");
                            }
                        } else {
                            RxToast.normal(apiResponse2.getMessage());
                        }
                        break;
                    // verification submitted
                    case 10023:
                        ApiResponse<LyApptPhysicalResult> apiResponse3 = new ApiResponse<LyApptPhysicalResult>(
                                (String) msg.obj,
                                new TypeReference<LyApptPhysicalResult>() {
                                });
                        // After success, devCode and physicalResult keep their values, so
                        // searching again reloads the same record.
                        if (apiResponse3.getFlag().equals("0")) {
                            RxToast.normal("\u6838\u9500\u6210\u529f");
                            verDetailLine.setVisibility(View.GONE);
                            yesButton.setVisibility(View.GONE);
                        } else {
                            RxToast.normal(apiResponse3.getMessage());
                        }
                        break;
                }
            }
        };

    }

    /**
     * Only queues message 0. The view binding wraps this in a debouncing click listener.
     */
    @OnClick(R.id.yesButton)
    public void onViewClicked() {
        handler.sendEmptyMessage(0);
    }

    @Override
    public Handler setHandler() {
        return handler;
    }

    @OnClick({R.id.listSm, R.id.listSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.listSm:
                // The callback is registered on ActivityScanerCode before skipActivity opens the
                // scanner, so it is already in place when a result arrives.
                ActivityScanerCode.setScanerListener(new ScanCallback() {
                    @Override
                    public void onFail(String type, String reason) {
                        RxToast.normal(reason);
                    }

                    @Override
                    public void onSuccess(String type, Result result) {
                        String sid = result.getText();
                        // Only numeric text shorter than 8 characters is accepted. For example,
                        // "1234567" (7) fills devCode, moves the cursor to the end and searches
                        // via listSearch.callOnClick(). "12345678" (8) shows the error toast and
                        // clears the field. Non-numeric text shows the toast but leaves the field
                        // unchanged.
                        if (RxDataTool.isNumber(sid)) {
                            int length = sid.length();
                            if (length < 8) {
                                devCode.setText(sid);
                                devCode.setSelection(length);
                                listSearch.callOnClick();
                            } else {
                                RxToast.normal(sid + "\u4e0d\u662f\u7cfb\u7edf\u652f\u6301\u7684\u9884\u7ea6\u7801\uff01");
                                devCode.setText("");
                            }
                        } else {
                            RxToast.normal(sid + "\u4e0d\u662f\u7cfb\u7edf\u652f\u6301\u7684\u9884\u7ea6\u7801\uff01");
                        }
                    }
                });
                RxActivityTool.skipActivity(context,
                        ActivityScanerCode.class);
                break;
            case R.id.listSearch:
                // Typed codes are only trimmed and checked for emptiness, not for digits or length
                // as scanned ones are. They are then appended to the URL path as they stand.
                String code = devCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    RxToast.normal("\u8bf7\u6b63\u786e\u8f93\u5165\u9884\u7ea6\u7801");
                    return;
                }
                new HttpRequest(MyApplication
                        .getInstance(), handler)
                        .setSerletUrlPattern("server-sy/apptPhysical/getByCode/" + code)
                        .setMethod(HttpRequest.METHOD_POST)
                        .setAddHeadFlag(true)
                        .setSUCCESS(440701)
                        .getData();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ping96_fragment_cancel_verification;
    }
}
