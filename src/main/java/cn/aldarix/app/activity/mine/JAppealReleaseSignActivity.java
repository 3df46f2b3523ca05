/*
 * Submits appeal text for a contract cancellation, together with the contract id, as either a
 * doctor or a user. initViews reads the contract id and the role flag from the intent extras. A
 * commit click checks that the text is not blank and posts message 0 to the handler, which picks
 * the doctor or user endpoint by role. The reply returns as message 10023: on flag "0" the screen
 * returns result 1001 and closes, otherwise it shows the server's message.
 */
package cn.aldarix.app.activity.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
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
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

public class JAppealReleaseSignActivity extends JBaseActivity {

    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    private Handler handler;
    private String contractId;
    private boolean isDoctor;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appeal_sign;
    }

    @Override
    @SuppressLint("HandlerLeak")
    protected void loadDatas() {

        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // The text is read when the message is handled, so it reflects the field
                        // at submit time. It is trimmed, matching the blank check in
                        // onViewClicked.
                        String content = etContent.getText().toString().trim();

                        // Both endpoints take the same two fields and reply as message 10023; only
                        // the path differs by role.
                        if (isDoctor) {
                            new HttpRequest(MyApplication.getInstance(), handler)
                                    .setSerletUrlPattern("server-yk/ykContractCancel/doctorepresent")
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(true)
                                    .addObj("des", content)
                                    .addObj("contractId", contractId)
                                    .setSUCCESS(10023)
                                    .getData();
                        } else {
                            new HttpRequest(MyApplication.getInstance(), handler)
                                    .setSerletUrlPattern("server-yk/ykContractCancel/userepresent")
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(true)
                                    .addObj("des", content)
                                    .addObj("contractId", contractId)
                                    .setSUCCESS(10023)
                                    .getData();
                        }
                        break;
                    case 10023:
                        ApiResponse apiResponse1 = new ApiResponse((String) msg.obj, new TypeReference<String>() {
                        });
                        if (apiResponse1.getFlag().equals("0")) {
                            RxToast.normal("操作成功!");
                            setResult(1001);
                            finish();
                        } else {
                            // Concatenating with "" hands the toast a String even when the message
                            // is null, in which case it reads "null".
                            RxToast.normal("" + apiResponse1.getMessage());
                        }
                        break;
                }
            }
        };
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        if (etContent.getText().toString().trim().isEmpty()) {
            RxToast.normal("请填写申诉内容!");
            return;
        }
        handler.sendEmptyMessage(0);
    }

    @Override
    public Handler setHandler() {
        return null;
    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        rxTitle.setTitle("申诉解约");

        // The intent must carry extras, because they are dereferenced without a null check. A
        // missing "isDoc" defaults to false, which selects the user endpoint.
        Bundle extras = getIntent().getExtras();
        contractId = extras.getString("id");
        isDoctor = extras.getBoolean("isDoc", false);
    }
}
