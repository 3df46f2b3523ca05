/*
 * Shows the user's identity-verification state and lets them start verification or go to the login
 * screen. loadDatas builds a handler on which message 0 posts a request to the identity endpoint
 * and message 7878 parses the reply as a SyIdentity. The reply's status then decides the title,
 * the two tip lines and the verify button. Message 0 is sent once at start and again when the
 * verification screen returns result code 1001, so the screen refreshes after a submission.
 */
package cn.aldarix.app.activity.ly;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.LoginActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.SyIdentity;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxui.view.RxTitle;

public class JFirstNoticeActivity extends JBaseActivity {

    @BindView(R.id.btn_indentification)
    Button btnIndentification;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tip1)
    TextView tvTip1;
    @BindView(R.id.tv_tip2)
    TextView tvTip2;
    /**
     * Drives both the request and its reply and is also returned from setHandler; it is null until
     * loadDatas has run.
     */
    private Handler handler53;

    @Override
    protected void initViews() {

        rxTitle.setLeftFinish(activity);
        rxTitle.setTitle("实名认证");

    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {

        // The request is given this handler and success code 7878, and case 7878 below reads
        // msg.obj as the raw response string, so the two codes must stay matched.
        handler53 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        new HttpRequest(MyApplication.getInstance(), handler53).setSerletUrlPattern("server-sy/identity/getByUserid")
                                .setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true).setSUCCESS(7878).getData();
                        break;

                    case 7878:
                        // A flag of "0" marks a successful reply; any other flag leaves the screen
                        // exactly as it was, with no message to the user.
                        ApiResponse response=new ApiResponse((String) msg.obj, new TypeReference<SyIdentity>(){});
                        if(response.getFlag().equals("0")){
                            SyIdentity data=(SyIdentity) response.getData();
                            // Status "0" changes nothing, "4" shows the remark from the record in
                            // orange and relabels the button for a retry, and "1" hides the verify
                            // button; any other status also leaves the layout's defaults in place.
                            if(data.getStatus().equals("0")){

                            }else if(data.getStatus().equals("4")){
                                    /*4 审核未通过*/
                                tvTitle.setText("认证失败");
                                tvTip1.setTextColor(getResources().getColor(R.color.color_orange));
                                tvTip2.setTextColor(getResources().getColor(R.color.color_orange));
                                tvTip1.setText(data.getPlyremark()+"");//留言
                                tvTip2.setText("请重新认证");
                                btnIndentification.setText("重新认证");
                            }else if(data.getStatus().equals("1")){
                                    /*1 审核中*/
                                tvTitle.setText("审核中");
                                tvTip1.setText("您当前提交的实名认证正在审核");
                                tvTip2.setText("");
                                btnIndentification.setVisibility(View.GONE);
                            }
                        }

                        break;

                }
            }
        };
        // Starts the first status fetch as soon as the handler exists.
        handler53.sendEmptyMessage(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.x_activity_first_notice;
    }

    @Override
    public Handler setHandler() {
        return handler53;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code used when opening JIdentificationActivity below, and only a
        // result of 1001 from that screen triggers a fresh status fetch.
        if(requestCode==1000&&resultCode==1001){
            handler53.sendEmptyMessage(0);
        }
    }

    @OnClick({R.id.btn_indentification, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_indentification:
                // When isReClick reports a repeated tap, the click is dropped so the screen is not
                // opened twice.
                if(CommonUtils.isReClick(btnIndentification)){
                    return;
                }
                RxActivityTool.skipActivityForResult(activity, JIdentificationActivity.class,
                        1000);
                break;
            case R.id.btn_login:
                if(CommonUtils.isReClick(btnLogin)){
                    return;
                }
                // Login replaces this screen, so pressing back there does not return here.
                RxActivityTool.skipActivityAndFinish(activity, LoginActivity.class);
                break;
        }
    }
}
