/*
 * Shows one user message and lets the user accept or decline it when the message calls for it.
 * initViews takes a serialized message and an int type from the extras, parses the message content
 * as JSON into a JMessge for the title, body and the ids used in requests, and sets which buttons
 * show. Declining sets status "2" and posts to the handler directly; accepting first asks for
 * confirmation in a dialog, then sets status "1" and posts by type. The handler turns what 0, 1
 * and 2 into POST requests that report back as 10023, where success sets result 1001 and closes
 * the screen.
 */
package cn.aldarix.app.activity.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JMessge;
import cn.aldarix.app.beans.SyMessageResult;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

/**
 * Type values used below: 0 is display only, 1 and 3 allow accept or decline, and 2 and 4 allow
 * accept only. Type 4 opens the doctor application screen instead of sending a request.
 */
public class JUserMessageDescActivity extends JBaseActivity {
    private Handler handler85;

    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mTime)
    TextView mTime;
    @BindView(R.id.mContent)
    TextView mContent;
    @BindView(R.id.yes)
    Button yes;
    @BindView(R.id.no)
    Button no;
    /**
     * The raw message from the extras; its content string is JSON, and its creation time is shown
     * formatted.
     */
    private SyMessageResult syMessage;
    private int type;

    private JMessge messageBean;
    /**
     * Read by the requests for what 0 and 2 at send time, so it must be set before the message is
     * posted, as both click paths do.
     */
    private String status;
    /**
     * Built on first use and then reused, so its listeners read type and status at click time, not
     * at creation.
     */
    private RxDialogSureCancel dialog;

    @OnClick({R.id.no, R.id.yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Decline sends only for types 1 and 3; types 2 and 4 hide this button, and type 0
            // hides both buttons.
            case R.id.no://不同意
                status = "2";
                switch (type) {
                    case 1:
                        //邀请
                        handler85.sendEmptyMessage(0);
                        break;
                    case 3:
                        handler85.sendEmptyMessage(2);
                        break;
                }
                break;
            case R.id.yes://同意
                showDialog();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.j_activity_user_message_desc;
    }

    @Override
    public Handler setHandler() {
        return handler85;
    }

    private void showDialog() {
        if (dialog == null) {
            dialog = new RxDialogSureCancel(context);
            dialog.setTitle("提示");
            dialog.setContent("确认同意？");
            dialog.getLogoView().setVisibility(View.GONE);
            TextView sure = dialog.getSureView();
            // The labels are swapped relative to the view names: the sure view is labelled as
            // cancel and only dismisses, while the cancel view is labelled as confirm and carries
            // the accept action.
            sure.setText("取消");
            sure.setTextColor(getResources().getColor(R.color.JCommonColorRed));
            TextView cancel = dialog.getCancelView();
            cancel.setText("确定");
            cancel.setTextColor(getResources().getColor(R.color.JBLUE));
            dialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    status = "1";
                    //确定....
                    switch (type) {
                        case 1:
                            //邀请
                            handler85.sendEmptyMessage(0);
                            break;
                        case 2:
                            handler85.sendEmptyMessage(1);
                            break;
                        case 3:
                            handler85.sendEmptyMessage(2);
                            break;
                        case 4:
                            //医生审核
                            RxActivityTool.skipActivity(activity, JApplyDoctorActivity.class);
                            break;
                    }
                }
            });
            dialog.setSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        dialog.show();
    }

    @Override
    @SuppressLint("HandlerLeak")
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        rxTitle.setTitle("消息详情");
        Bundle bundle = getIntent().getExtras();
        syMessage = (SyMessageResult) bundle.getSerializable("msg");
        // A missing "type" defaults to 0, which hides both buttons.
        type = bundle.getInt("type", 0);
        switch (type) {
            case 0:
                //只显示消息
                yes.setVisibility(View.GONE);
                no.setVisibility(View.GONE);
                break;
            case 1:
                //邀请
                break;
            case 2:
                no.setVisibility(View.GONE);
                break;
            case 3:
                break;
            case 4:
                //审核
                no.setVisibility(View.GONE);
                break;
        }
        // The title and body shown come from the parsed JSON, not from fields of the message
        // object itself.
        messageBean = JSON.parseObject(syMessage.getContent(), JMessge.class);
        mTitle.setText(messageBean.getTitle());
        mTime.setText(CommonUtils.formatTime4(syMessage.getCreatedt()));
        mContent.setText(messageBean.getContent());

        // Built at the end of initViews; the clicks post to it, so it must exist before any button
        // can be pressed.
        handler85 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Message 0 sends the parsed familyId with status; message 2 sends teamId with
                    // status instead.
                    case 0: {
                        //邀请
                        new HttpRequest(MyApplication.getInstance(), handler85).setSerletUrlPattern("server-sy/familyMember/userDesign")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("familyId", messageBean.getFamilyId())
                                .addObj("status", status) //状态
                                .setSUCCESS(10023)
                                .getData();
                    }
                    break;
                    case 2: {
                        //管理团队邀请
                        new HttpRequest(MyApplication.getInstance(), handler85).setSerletUrlPattern("server-sy/invite/decisionInvite")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("status", status) //状态
                                .addObj("teamId", messageBean.getTeamId())
                                .setSUCCESS(10023)
                                .getData();
                    }
                    break;
                    // Message 1 sends no status; it sends the message's authUserId as getUserId,
                    // the current user's id as srcUserId, and the message's reportId.
                    case 1: {
                        //借阅
                        new HttpRequest(MyApplication.getInstance(), handler85).setSerletUrlPattern("report-service/reportAuth/add")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("getUserId", messageBean.getAuthUserId())
                                .addObj("srcUserId", MyApplication.getUsersBean().getId())
                                .addObj("reportId", messageBean.getReportId())
                                .setSUCCESS(10023)
                                .getData();
                    }
                    break;
                    case 10023: {
                        ApiResponse<String> apiResponse = new ApiResponse<>((String) msg.obj, new TypeReference<String>() {
                        });
                        if (apiResponse.getFlag().equals("0")) {
                            RxToast.normal("操作成功");
                            // Result code 1001 is set before finishing, so a caller started for
                            // result can tell that the action succeeded.
                            setResult(1001);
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

}
