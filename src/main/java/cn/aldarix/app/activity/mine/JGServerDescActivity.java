/*
 * Shows one guarantee order and lets the viewer open its feedback screen. initViews reads the
 * order id and the viewer type from the intent; loadDatas builds handler69 and immediately posts
 * code 0, which requests the order and, on code 10023, stores the first returned record in detail
 * and calls fillViews. The click handler and openFeedback depend on detail, so clicks do nothing
 * but show a toast until that load succeeds. Returning from the feedback screen with result 1001
 * posts code 0 again to reload. fillViews lays out the other party's details differently for
 * viewer type 0 and for any other type.
 */
package cn.aldarix.app.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.lq.JReportListActivity;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JGServerDescBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.List;

/**
 * 服务订单详情(包括医生和用户)
 */
public class JGServerDescActivity extends JBaseActivity {
    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvReceverTime)
    TextView tvReceverTime;
    @BindView(R.id.tvShow)
    TextView tvShow;
    @BindView(R.id.tvServerWho)
    TextView tvServerWho;
    @BindView(R.id.tvCall)
    TextView tvCall;
    @BindView(R.id.ivDoc)
    ImageView ivDoc;
    @BindView(R.id.tvDocName)
    TextView tvDocName;
    @BindView(R.id.tvLevel)
    TextView tvLevel;
    @BindView(R.id.tvDocInfo)
    TextView tvDocInfo;
    @BindView(R.id.tv_tags)
    TextView tv_tags;
    @BindView(R.id.tvServerArea)
    TextView tvServerArea;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.llBootom)
    LinearLayout llBootom;
    @BindView(R.id.btnGet)
    Button btnGet;
    private String guaranteeId;
    /**
     * First record of the last successful detail response; it is null until then, and the click
     * handler checks for that.
     */
    private JGServerDescBean detail;

    /**
     * Viewer type from the intent extra "type": 0 and other values choose the two layouts in
     * fillViews, and the value is sent to the server as "userType".
     */
    private int userType;

    /**
     * Passes the order id and state flags to the feedback screen: isOver is true for any non-zero
     * treatIsEnd, and isDoc is true only for viewer type 1. Request code 1000 is matched in
     * onActivityResult.
     */
    private void openFeedback() {
        Bundle bundle = new Bundle();
        bundle.putString("id", detail.getId());
        bundle.putBoolean("isOver",detail.getTreatIsEnd() != 0);
        bundle.putInt("isGoing", detail.getIsGoing());
        bundle.putBoolean("isDoc",userType==1);
        RxActivityTool.skipActivityForResult(activity, JGuaranteeFeedbackActivity.class, bundle, 1000);
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        // Code 0 fetches the order; 10023 is the success code given to that request.
        handler69 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // 请求详情
                        new HttpRequest(MyApplication.getInstance(), handler69)
                                .setSerletUrlPattern("product-service/guarantee/get")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("id", guaranteeId)
                                .addObj("type", 1)
                                .addObj("userType", userType)
                                .setSUCCESS(10023)
                                .getData();
                        break;
                    case 10023:
                        // 详情结果
                        ApiResponse response = new ApiResponse((String) msg.obj, new TypeReference<List<JGServerDescBean>>() {
                        });
                        if (response.getFlag().equals("0")) {
                            List<JGServerDescBean> list = (List<JGServerDescBean>) response.getData();
                            // An empty or missing list leaves the previous detail and views
                            // untouched.
                            if (list == null || list.size() == 0) {
                                RxToast.normal("未获取到详情数据!");
                                return;
                            }
                            detail = list.get(0);
                            fillViews();

                        } else {
                            RxToast.normal(response.getMessage());
                        }
                        break;
                }
            }
        };
        // The first load starts as soon as the handler exists, using guaranteeId and userType set
        // in initViews.
        handler69.sendEmptyMessage(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the feedback screen opened by openFeedback reports 1001.
        if (requestCode == 1000 && resultCode == 1001) {
            handler69.sendEmptyMessage(0);
        }
    }

    @OnClick({R.id.tvShow, R.id.tvCall, R.id.btnGet})
    public void onViewClicked(View view) {
        // Every button needs the loaded record, so clicks before the first successful response
        // only show a toast.
        if(detail==null){
            RxToast.normal("未获取到数据，请稍后尝试!");
            return;
        }
        switch (view.getId()) {
            case R.id.tvShow:
                Bundle bundle = new Bundle();
                bundle.putString("idcard", detail.getIdNum());
                bundle.putString("userId", detail.getUserId());
                bundle.putBoolean("isMySelf", true);
                // Opens the report list for the order's user, passing that user's id number and
                // user id.
                RxActivityTool.skipActivity(context, JReportListActivity.class, bundle);
                break;
            case R.id.tvCall:
                CommonUtils.callPhone(context, detail.getUserTel());
                break;
            case R.id.btnGet:
               openFeedback();
                break;
        }
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("担保交易详情");
        rxTitle.setLeftFinish(activity);
        Bundle bundle = getIntent().getExtras();
        guaranteeId = bundle.getString("id");
        userType = bundle.getInt("type");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jgserver_desc;
    }

    private Handler handler69;

    @Override
    public Handler setHandler() {
        return handler69;
    }

    private void fillViews() {
        Glide.with(activity).load(detail.getServiceLogo()).into(iv);
        tvName.setText(detail.getTitle());
        String items = detail.getTagsNames();
        if (items != null) {
            // Tag names arrive comma-separated and are shown space-separated, so "a,b" becomes "a
            // b"; null shows a placeholder.
            tv_tags.setText(items.replace(",", " "));
        } else {
            tv_tags.setText("暂无");
        }
        tvTime.setText("担保服务");
        tvReceverTime.setText("购买时间:" + detail.getStartDate());
        tvPrice.setText("¥" + detail.getPrice());
        // Type 0 shows province, city and county joined with no separator, plus the doctor
        // description. Other types show the report link, relabel the section, hide the description
        // and show the getUserLiaoYuan value.
        if (userType == 0) {
            CommonUtils.setUserImg(activity, detail.getUserLogo(), ivDoc);
            tvDocName.setText(detail.getUserName());
            tvLevel.setVisibility(View.GONE);
            tvServerArea.setText(detail.getProvince() + detail.getCity() + detail.getCounty());
            tvDocInfo.setText(detail.getDoctorDes());
        } else {
            tvShow.setVisibility(View.VISIBLE);
            tvServerWho.setText("服务用户");
            CommonUtils.setUserImg(context, detail.getUserLogo(), ivDoc);
            tvDocName.setText(detail.getUserName());
            tvLevel.setVisibility(View.GONE);
            tvDocInfo.setVisibility(View.GONE);
            tvServerArea.setText(detail.getUserLiaoYuan());
        }

    }
}
