/*
 * Shows the signed-in doctor's own profile: avatar, name and job, a service line, three counters
 * and tags. From it the doctor can open editing, help, service, order, client, team and follow
 * screens. Message 0 on a Handler sends one POST, and its reply returns on the same handler as
 * code 312220, where the result is stored in doctorInfo and drawn. Every tap in onViewClicked is
 * refused until doctorInfo is set. Coming back from the edit screen with result 1001 sends message
 * 0 again to reload.
 */
package cn.aldarix.app.activity.lq;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.mine.JGuaranteeOrderActivity;
import cn.aldarix.app.activity.mine.JGuaranteeServerActivity;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.SyDoctorMyAppResult;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;
import com.zhy.view.flowlayout.TagFlowLayout;

public class JImDoctorActivity extends JBaseActivity {
    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tvNameJob)
    TextView tvNameJob;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.llHelp)
    LinearLayout llHelp;
    @BindView(R.id.llHead)
    LinearLayout llHead;
    @BindView(R.id.tagFlowLayout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.tvHelpCount)
    TextView tvHelpCount;
    @BindView(R.id.tvServerCount)
    TextView tvServerCount;
    @BindView(R.id.tvGCount)
    TextView tvGCount;
    @BindView(R.id.tvFun)
    TextView tvFun;
    @BindView(R.id.llMyServer)
    LinearLayout llMyServer;
    @BindView(R.id.llGServer)
    LinearLayout llGServer;
    @BindView(R.id.tvGServerOrder)
    TextView tvGServerOrder;
    @BindView(R.id.tvSigning)
    TextView tvSigning;
    @BindView(R.id.tvTeam)
    TextView tvTeam;

    private Handler handler;
    /**
     * The last profile parsed from a successful reply. It is null until the first 312220 reply
     * that carries data, and onViewClicked checks it before handling any tap.
     */
    private SyDoctorMyAppResult doctorInfo;

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        rxTitle.setTitle("我是医生");
        rxTitle.setElevation(0f);
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        // Case 0 is both the first load and the reload after editing; it only
                        // starts the request.
                        new HttpRequest(MyApplication.getInstance(), handler)
                                .setSerletUrlPattern("server-sy/doctor/getMyAppInfo")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .setSUCCESS(312220)
                                .getData();
                        break;
                    case 312220:
                        ApiResponse<SyDoctorMyAppResult> doctorInfoApiResponse = new ApiResponse<>(((String) msg.obj), new TypeReference<SyDoctorMyAppResult>() {
                        });
                        // Flag "0" means success; any other flag shows the server message and
                        // leaves the previous values on screen.
                        if (doctorInfoApiResponse.getFlag().equals("0")) {
                            doctorInfo = doctorInfoApiResponse.getData();
                            // A success reply with no data keeps doctorInfo null, so every tap
                            // stays blocked.
                            if (doctorInfo == null) {
                                RxToast.normal("未获取到数据!");
                                return;
                            }
                            CommonUtils.setUserImg(context, doctorInfo.getHeadimgurl(), iv);
                            tvNameJob.setText(doctorInfo.getUsName() + "  " + doctorInfo.getJobName());
                            String operateName = doctorInfo.getOperateName();
                            // Without an operating unit the line names only the referrer, e.g.
                            // "由A服务"; with one it becomes "属B   由A服务".
                            if (operateName == null) {
                                tvInfo.setText("由" + doctorInfo.getReferrerUserNams() + "服务");
                            } else {
                                tvInfo.setText("属" + operateName + "   " + "由" + doctorInfo.getReferrerUserNams() + "服务");
                            }

                            Integer seekNum = doctorInfo.getSeekNum();
                            // A null seek count leaves the label unchanged instead of showing
                            // "null".
                            if (seekNum != null) {
                                // Appending "" turns the number into text; passing an int to
                                // setText would be read as a string resource id.
                                tvHelpCount.setText(seekNum + "");
                            }
                            tvServerCount.setText(doctorInfo.getServiceNum() + "");
                            tvGCount.setText(doctorInfo.getBailNum() + "");
                            CommonUtils.initTags(activity, doctorInfo.getTagNames(), tagFlowLayout);
                        } else {
                            RxToast.normal(doctorInfoApiResponse.getMessage());
                        }
                        break;
                }
            }
        };
        handler.sendEmptyMessage(0);

    }

    @OnClick({R.id.llHead, R.id.llHelp, R.id.llMyServer, R.id.tvGServerOrder, R.id.llGServer, R.id.tvSigning, R.id.tvTeam,R.id.tvFun})
    public void onViewClicked(View view) {
        // The check covers all eight click targets, including those that pass nothing from
        // doctorInfo.
        if (doctorInfo == null) {
            RxToast.normal("未获取到数据，请稍后尝试!");
            return;
        }
        switch (view.getId()) {
            //编辑资料
            case R.id.llHead:
                // onActivityResult matches request 1000, and result 1001 from this screen triggers
                // a reload.
                RxActivityTool.skipActivityForResult(activity, JDoctorChangeInfoActivity.class, 1000);
                break;
            //医生帮助
            case R.id.llHelp:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", 1);
                RxActivityTool.skipActivity(activity, JGuaranteeOrderActivity.class, bundle2);
                break;
            case R.id.llMyServer:
                Bundle bundle = new Bundle();
                bundle.putString("id", doctorInfo.getUserid());
                // Opens the same service screen as llGServer; the two are told apart only by isG,
                // which is false here and true there.
                bundle.putBoolean("isG",false);
                RxActivityTool.skipActivity(activity, JDocServerActivity.class, bundle);
                break;
            //保单订单
            case R.id.tvGServerOrder:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", 1);
                RxActivityTool.skipActivity(activity, JGuaranteeServerActivity.class, bundle1);
                break;
            //保单服务
            case R.id.llGServer:
                Bundle bundle3 = new Bundle();
                bundle3.putString("id", doctorInfo.getUserid());
                bundle3.putBoolean("isG",true);
                RxActivityTool.skipActivity(activity, JDocServerActivity.class, bundle3);
                break;
            case R.id.tvSigning:
                //签约客户
                RxActivityTool.skipActivity(activity, JMySignCustomerActivity.class);
                break;
            case R.id.tvTeam:
                //我的团队
                RxActivityTool.skipActivity(activity, JDoctorMyTeamActivity.class);
                break;
            //关注
            case R.id.tvFun:
                RxActivityTool.skipActivity(activity,JMyFllowActivity.class);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 1001 for request 1000 reloads; any other result leaves the shown data as it
        // is.
        if (requestCode == 1000 && resultCode == 1001) {
            handler.sendEmptyMessage(0);

        }
    }

    @Override
    public Handler setHandler() {
        return handler;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_jim_doctor;
    }
}
