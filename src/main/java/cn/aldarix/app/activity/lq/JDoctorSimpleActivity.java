/*
 * Edits a doctor's profile text. initViews fills the field from the launching intent's "simple"
 * extra and keeps its "id" extra. The Save title button posts the id, updateStatus "described" and
 * the trimmed text. The reply reaches handler32 under code 10023: on flag "0" it sets result 1001
 * and closes the screen, otherwise it shows the server message and stays open. handler32 is
 * created in loadDatas, so that must run before Save is tapped.
 */
package cn.aldarix.app.activity.lq;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

public class JDoctorSimpleActivity extends JBaseActivity {


    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.etSimple)
    EditText etSimple;
    private Handler handler32;
    private String doctorId;

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        rxTitle.setTitle("个人简介");
        rxTitle.setRightText("保存");
        rxTitle.setRightTextVisibility(true);
        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input count as empty and keeps surrounding spaces
                // out of the saved text.
                String s = etSimple.getText().toString().trim();
                if (s.isEmpty()) {
                    RxToast.normal("请填写个人简介!");
                    return;
                }
                new HttpRequest(MyApplication.getInstance(), handler32)
                        .setSerletUrlPattern("server-sy/doctor/updateSubmit").setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true)
                        .addObj("id", doctorId).addObj("updateStatus", "described").addObj("described", s).setSUCCESS(10023).getData();
            }
        });

        // The launching intent must carry extras, because getExtras() returns null when there are
        // none.
        String simple = getIntent().getExtras().getString("simple");
        doctorId = getIntent().getExtras().getString("id");
        etSimple.setText(simple);
    }

    @Override
    @SuppressLint("HandlerLeak")
    protected void loadDatas() {

        handler32 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 10023) {
                    ApiResponse<String> res = new ApiResponse<String>((String) msg.obj, new TypeReference<String>() {
                    });
                    if (res.getFlag().equals("0")) {
                        RxToast.normal("修改成功！");
                        // 1001 tells a caller that started this screen for a result that the text
                        // was saved.
                        setResult(1001);
                        finish();
                    } else
                        RxToast.normal(res.getMessage());

                }
            }
        };
    }

    @Override
    public Handler setHandler() {
        return handler32;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_j_doctor_simple;
    }
}
