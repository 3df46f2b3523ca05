/*
 * Shows one doctor-request record, named by the intent's "id" extra, and lets a doctor accept it
 * or open its feedback screen. handler10 drives the network work: message 0 fetches the record,
 * and the reply (10023) stores it in item and fills the views. The accept dialog posts a day
 * count, and its reply (10024) ends the screen with result 1001, which the list screen answers by
 * reloading. Click handling needs item to be loaded first. item's isGoing value decides which
 * controls fillData shows, and onViewClicked decides which action runs.
 */
package cn.aldarix.app.activity.lk;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.lq.JReportListActivity;
import cn.aldarix.app.activity.mine.JGuaranteeFeedbackActivity;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.QYTBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.view.InputDialog;

import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class JSeeDoctorDescActivity extends JBaseActivity {


    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tagFlowLayout)
    TagFlowLayout tabFlowLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.headerLayout)
    LinearLayout ll;
    @BindView(R.id.avatar)
    ImageView iv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.btnGet)
    Button btnGet;
    @BindView(R.id.ll_bootom)
    LinearLayout llBootom;
    @BindView(R.id.iv_doc)
    ImageView ivDoc;
    @BindView(R.id.tv_doc_name)
    TextView tvDocName;
    @BindView(R.id.tv_doc_info)
    TextView tvDocInfo;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_server_area)
    TextView tvServerArea;
    @BindView(R.id.doc_tabFlowLayout)
    TagFlowLayout docTabFlowLayout;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.tv_user_call)
    TextView tvUserCall;
    @BindView(R.id.tv_gettime)
    TextView tvGettime;
    @BindView(R.id.tv_need)
    TextView tvNeed;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_receveTime)
    TextView tvReceverTime;
    /**
     * Handles the fetch command (0) and both server replies (10023, 10024); also handed out
     * through setHandler.
     */
    private Handler handler10;
    /**
     * Taken from the intent in initViews and sent with both the fetch and the accept request.
     */
    private String recordId;
    /**
     * Stays null until a fetch returns a non-empty list; onViewClicked refuses to act while it is
     * null.
     */
    private QYTBean item;
    /**
     * Read from the intent with default false; decides whether the accept path and the caller
     * contact are offered.
     */
    private boolean isDoctor;

    @Override
    protected int getLayoutId() {
        return R.layout.j_act_see_doc_desc;
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        handler10 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // 0: request detail; 10023: detail response; 10024: accept response
                switch (msg.what) {
                    case 0:
                        new HttpRequest(MyApplication.getInstance(), handler10)
                                .setSerletUrlPattern("product-service/findDoctor/get")
                                .setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true)
                                .addObj("id", recordId)
                                .setSUCCESS(10023).getData();
                        break;
                    case 10023:
                        // The reply is parsed as a list although one record is requested, and only
                        // the first element is used.
                        ApiResponse<List<QYTBean>> response9 = new ApiResponse<>((String) msg.obj, new TypeReference<List<QYTBean>>() {
                        });
                        if (response9.getFlag().equals("0")) {
                            List<QYTBean> list9 = response9.getData();
                            if (list9 == null || list9.size() == 0) {
                                // An empty list leaves item unchanged, so on a first load the
                                // buttons keep showing the not-loaded toast.
                                RxToast.normal("未获取到数据！");
                            } else {
                                item = list9.get(0);
                                fillData();
                            }
                        } else {
                            RxToast.normal(response9.getMessage() + "");
                        }
                        break;
                    case 10024:
                        ApiResponse<String> response10 = new ApiResponse<>((String) msg.obj, new TypeReference<String>() {
                        });
                        if (response10.getFlag().equals("0")) {
                            RxToast.normal("接诊成功!");
                            // Result 1001 makes the list screen, which opened this one with
                            // request code 1000, clear and reload from page 1.
                            setResult(1001);
                            finish();
                        } else {
                            RxToast.normal(response10.getMessage() + "");
                        }
                        break;
                }
            }
        };
        handler10.sendEmptyMessage(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == 1001) {
            // The feedback screen returning 1001 triggers a re-fetch, so the state-dependent
            // buttons are redrawn.
            handler10.sendEmptyMessage(0);
        }
    }

    @OnClick({R.id.tv_call, R.id.tv_user_call, R.id.tv_show, R.id.headerLayout, R.id.btnGet})
    public void onViewClicked(View view) {
        if (item==null){
            RxToast.normal("未获取到数据,请稍后尝试!");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_call:
                // tv_call dials the assigned doctor's number, tv_user_call dials the requester's
                // own number.
                CommonUtils.callPhone(context, item.getDoctorInfo().getUserTel());
                break;
            case R.id.tv_user_call:
                CommonUtils.callPhone(context, item.getUserTel());
                break;
            case R.id.tv_show:
                // Opens the requester's report list, identified by id number and user id.
                Bundle bundle2 = new Bundle();
                bundle2.putString("idcard", item.getIdNum());
                bundle2.putString("userId", item.getUserId());
                bundle2.putBoolean("isMySelf", true);
                RxActivityTool.skipActivity(context, JReportListActivity.class, bundle2);
                break;
            case R.id.btnGet:
                // A doctor gets the feedback screen for isGoing 2 or 3 and the accept dialog for
                // any other value; a non-doctor always gets feedback. For example, a doctor with
                // isGoing 1 sees the dialog.
                if (isDoctor) {
                    if (item.getIsGoing() == 2 || item.getIsGoing() == 3) {
                        openFeedback();
                    } else {
                        showTreatPeriodDialog();
                    }
                } else {
                    openFeedback();
                }
                break;
        }
    }

    /**
     * Built once on first use and reused for later accepts.
     */
    private InputDialog inputDialog;

    private void showTreatPeriodDialog() {

        // Setup and the click listener run only on first creation, so repeated taps do not stack
        // listeners.
        if (inputDialog == null) {
            inputDialog = new InputDialog(activity);
            inputDialog.setTitle("我要接诊");
            inputDialog.setTip("治疗周期");
            EditText et = inputDialog.getEt();
            et.setHint("请输入治疗周期，以天计算");
            et.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Digits only, at most 4 characters, so the period can be at most 9999 days.
            CommonUtils.setEtMax(et, 4);
            inputDialog.getBtn_right().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (inputDialog.getInput().isEmpty()) {
                        RxToast.normal("治疗周期不能为空");
                        return;
                    }
                    // The dialog closes before the request is sent; a failed reply only shows a
                    // toast, and the user must tap the button again.
                    inputDialog.dismiss();
                    // doctorId is the signed-in user's id and days is the text as typed; the reply
                    // comes back as what 10024.
                    new HttpRequest(MyApplication.getInstance(), handler10)
                            .setSerletUrlPattern("product-service/findDoctor/update")
                            .setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true)
                            .addObj("id", recordId).addObj("doctorId", MyApplication.getUsersBean().getId())
                            .addObj("days", et.getText())
                            .setSUCCESS(10024).getData();
                }
            });
        }
        inputDialog.show();
    }

    private void openFeedback() {
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getGuaranteeId());
        // Any nonzero treatIsEnd counts as over.
        bundle.putBoolean("isOver", item.getTreatIsEnd() != 0);
        bundle.putInt("isGoing", item.getIsGoing());
        bundle.putBoolean("isDoc", isDoctor);
        // Request code 1000 lets the feedback screen's 1001 result trigger a re-fetch here.
        RxActivityTool.skipActivityForResult(activity, JGuaranteeFeedbackActivity.class, bundle, 1000);
    }

    @Override
    public Handler setHandler() {
        return handler10;
    }

    private void fillData() {
        tvTitle.setText(item.getTitle());
        tvName.setText(item.getUserName());
        tvPrice.setText("¥" + item.getPrice());
        // Keeps only the text before the first space; a value without a space is shown whole.
        tvTime.setText(item.getCreateDate().split(" ")[0]);
        tvNeed.setText(item.getReqStr());
        tvDes.setText(item.getDes());
        int treatPeriod = item.getTreatPeriod();
        // Zero is treated as not set and leaves the view's existing text.
        if (treatPeriod != 0) {
            tvGettime.setText(treatPeriod + "天");
        }
        CommonUtils.setUserImg(activity, item.getUserLogo(), iv);
        CommonUtils.initTags(context, item.getTagsNames(), tabFlowLayout);
        String receiveDate = item.getReceiveDate();
        if (receiveDate != null) {
            tvReceverTime.setText("接诊时间：   " + receiveDate);
        }
        QYTBean.DoctorInfoBean doctorInfoBean = item.getDoctorInfo();
        if (doctorInfoBean != null) {
            CommonUtils.setUserImg(activity, doctorInfoBean.getUserLogo(), ivDoc);
            tvDocName.setText(doctorInfoBean.getUserName());
            tvLevel.setText(doctorInfoBean.getJobName());
            String teamNames = doctorInfoBean.getTeamNames();
            // INVISIBLE keeps the view's space in the layout, so the rows around it do not shift.
            if (teamNames == null) {
                tvDocInfo.setVisibility(View.INVISIBLE);
            } else {
                tvDocInfo.setText("来源【" + teamNames + "】");
            }
            // Province, city and county are joined with no separators.
            tvServerArea.setText("行医区域" + doctorInfoBean.getProvince() + doctorInfoBean.getCity() + doctorInfoBean.getCounty());
            CommonUtils.initTags(activity, doctorInfoBean.getTagNames(), docTabFlowLayout);
        }

        // isGoing 1 shows only a doctor's accept button, 2 and 3 show the bottom bar and a
        // feedback button, and any other value hides all four controls.
        switch (item.getIsGoing()) {
            case 1:
                llBootom.setVisibility(View.GONE);
                if (isDoctor) {
                    btnGet.setVisibility(View.VISIBLE);
                    btnGet.setText("我要接诊");
                } else {
                    btnGet.setVisibility(View.GONE);
                }
                break;
            case 2:
            case 3:
                llBootom.setVisibility(View.VISIBLE);
                btnGet.setVisibility(View.VISIBLE);
                btnGet.setText("反馈");
                if (isDoctor) {
                    // For non-doctors the requester-call view keeps its layout visibility.
                    tvUserCall.setVisibility(View.VISIBLE);
                }
                break;
            default:
                llBootom.setVisibility(View.GONE);
                btnGet.setVisibility(View.GONE);
                tvShow.setVisibility(View.GONE);
                tvUserCall.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        rxTitle.setTitle("求医台详情");
        Bundle bundle = getIntent().getExtras();
        // getExtras is used without a null check, so the screen expects to be opened with extras,
        // as both callers here do.
        isDoctor = bundle.getBoolean("isDoctor", false);
        recordId = bundle.getString("id");
        // Shows the action button and report link before the data arrives; fillData then adjusts
        // them by state.
        if (isDoctor) {
            btnGet.setVisibility(View.VISIBLE);
            tvShow.setVisibility(View.VISIBLE);
        }
    }
}
