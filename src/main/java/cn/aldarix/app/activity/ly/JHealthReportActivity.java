/*
 * Shows one health report: the user header, a score drawn as an animated wave, and a list of
 * report items. initViews reads the report id and demo flag from the intent extras and attaches
 * JReportAdapter. loadDatas builds a Handler and sends it message 0, which starts an HTTP request.
 * The request's success reply comes back to the same handler as message 500001, which parses a
 * list of Report objects and passes the first one to showReport. initData2 makes each list item
 * open one of two detail screens, depending on its pid.
 */
package cn.aldarix.app.activity.ly;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JReportAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.Report;
import cn.aldarix.app.beans.ReportItemResultDto;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.AppConstants;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.utils.WaveViewAnimator;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxImageTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;
import com.vondear.rxui.view.waveview.RxWaveView;

import java.util.List;

public class JHealthReportActivity extends JBaseActivity {
    /**
     * Created in loadDatas and returned by setHandler, so setHandler returns null until loadDatas
     * has run.
     */
    private Handler handler55;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.line_sex_bg)
    LinearLayout lineSexBg;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.report_img)
    ImageView reportImg;
    @BindView(R.id.wave)
    RxWaveView wave;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.report_com)
    TextView reportCom;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private List<Report> reports;
    private String reportId;
    private WaveViewAnimator waveAnimator;//水波纹动画工具
    /**
     * Sent as the pid parameter of the non-demo list request; the demo request omits it.
     */
    private String parentId = "0";
    // 水波纹背景颜色
    private int waveColor;
    private int borderWidth = 6;//水波纹边框宽度

    private JReportAdapter reportAdapter;
    /**
     * Read from the "isDemo" extra (default false); it selects the demo endpoint and is forwarded
     * to JPartListActivity.
     */
    private boolean demoMode;

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        handler55 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Message 0 starts the request; 500001 is the success code given to setSUCCESS, so
                // the reply arrives here under that what value.
                switch (msg.what) {
                    case 0:
                        showProgress("正在获取数据", true);
                        // The demo request sends only the id; the list request also sends pid.
                        if (demoMode) {
                            new HttpRequest(MyApplication.getInstance(), handler55).setSerletUrlPattern("report-service/reportItem/demo").setMethod(HttpRequest.METHOD_POST)
                                    .addObj("id", reportId)
                                    .setAddHeadFlag(true).setSUCCESS(500001).getData();
                        } else {
                            new HttpRequest(MyApplication.getInstance(), handler55).setSerletUrlPattern("report-service/reportItem/list").setMethod(HttpRequest.METHOD_POST)
                                    .addObj("id", reportId).addObj("pid", parentId)
                                    .setAddHeadFlag(true).setSUCCESS(500001).getData();
                        }
                        break;
                    case 500001:
                        dissmissLoadingDialog();
                        // msg.obj holds the response text, which is parsed through a TypeReference
                        // so that getData yields a List<Report>.
                        ApiResponse apiResponse = new ApiResponse((String) msg.obj,new TypeReference<List<Report>>(){});
                        // A flag of "0" counts as success; any other flag shows the server's
                        // message as a toast instead.
                        if (apiResponse.getFlag().equals("0")) {
                            reports = (List<Report>) apiResponse.getData();
                            // An empty or null list leaves the screen unfilled; with several
                            // reports, only the first is shown.
                            if(reports ==null || reports.isEmpty())return;
                            showReport(reports.get(0));
                        } else {
                           RxToast.normal(apiResponse.getMessage());
                        }
                        break;
                }
            }
        };
        handler55.sendEmptyMessage(0);
    }

    @OnClick({R.id.iv_head,R.id.wave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                RxActivityTool.skipActivity(context, JBaseInfoActivity.class);
                break;
            case R.id.wave:
                // waveAnimator stays null until a report has been shown, so tapping the wave
                // before that does nothing.
                if (waveAnimator != null) waveAnimator.reStart();
                break;
        }
    }

    @Override
    public Handler setHandler() {
        return handler55;
    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        Bundle extras = getIntent().getExtras();
        // Without extras this returns before the layout manager and adapter are set, and reportId
        // stays null.
        if (extras == null) return;
        reportId = extras.getString(AppConstants.KEY_ID);
        demoMode=extras.getBoolean("isDemo",false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        reportAdapter = new JReportAdapter(context);
        recyclerView.setAdapter(reportAdapter);
    }


    @Override
    protected void initData2() {
        reportAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ReportItemResultDto item = reportAdapter.getItem(position);
                // Items with pid "0" open the part list using their name, report id and id. Any
                // other item is passed whole as a Serializable under KEY_ID, with its report id
                // under KEY_CODE, to the analysis screen.
                if ("0".equals(item.getPid())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", item.getShowName());
                    bundle.putString("reportId", item.getRepId());
                    bundle.putString("id", item.getId());
                    bundle.putBoolean("isDemo",demoMode);
                    RxActivityTool.skipActivity(activity, JPartListActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(AppConstants.KEY_ID, item);
                    bundle.putString(AppConstants.KEY_CODE, item.getRepId());
                    RxActivityTool.skipActivity(activity, JMiddleAnalysizeActivity.class, bundle);
                }
            }
        });
    }

    private void showReport(Report report) {
        CommonUtils.setUserImg(activity,report.getUserLogo(),ivHead);
        tvAge.setText(report.getAge());
        // The Integer is unboxed in the arithmetic and comparisons below, so a null score throws.
        Integer score = report.getScore();
        tvScore.setText("" + score);
        // The score is scaled to a fraction for the wave, e.g. 75 * 0.01 = 0.75.
        float waveLength = (float) (score * 0.01);
        // Color bands are: below 60, 60 to 80 inclusive, and above 80. The image bands below are:
        // 80 and up, 60 to 79, and the rest. So a score of 80 gets the middle color but the top
        // image.
        if (score < 60) {
            waveColor = Color.parseColor("#44ff2121");
        } else if (report.getScore() >= 60 && score <= 80) {
            waveColor = Color.parseColor("#44f8b551");
        } else {
            waveColor = Color.parseColor("#4451c014");
        }
        if (score >= 80) {
            reportImg.setBackground(getResources().getDrawable(R.drawable.icon_report_top));
        } else if (score >= 60 && score < 80) {
            reportImg.setBackground(getResources().getDrawable(R.drawable.icon_report_mid));
        } else {
            reportImg.setBackground(getResources().getDrawable(R.drawable.icon_report_bottom));
        }

        wave.setBorder(borderWidth, waveColor);
        // Derives the two wave layer colors from waveColor, with its alpha replaced by 80 and 60.
        wave.setWaveColor(RxImageTool.changeColorAlpha(waveColor, 80), RxImageTool.changeColorAlpha(waveColor, 60));
        // A new animator replaces any earlier one, and the wave click handler restarts this latest
        // one.
        waveAnimator = new WaveViewAnimator(wave);
        waveAnimator.setLength(waveLength);
        waveAnimator.start();

        rxTitle.setTitle(report.getReportName());
        // Only a sex value of 1 selects the male drawables; every other value gets the female
        // ones.
        if (1 == report.getSex()) {
            ivSex.setBackground(getResources().getDrawable(R.drawable.icon_sex_maile));
            lineSexBg.setBackground(getResources().getDrawable(R.drawable.shape_sex_male));
        } else {
            ivSex.setBackground(getResources().getDrawable(R.drawable.icon_sex_frmale));
            lineSexBg.setBackground(getResources().getDrawable(R.drawable.shape_sex_frmale));

        }
        tvName.setText(report.getUserName());
        tvNumber.setText("健康指数:" + score);

        String examTime = report.getExamTime();
        if (examTime!=null&&!examTime.isEmpty()) {
            // Shows only the text before the first space, for example the date part of a date-time
            // string.
            tvTime.setText("测评时间:" + examTime.split(" ")[0]);
        }
        // Device name and serial number are joined with no separator; a null part appears as
        // "null" through string concatenation.
        reportCom.setText("来源:" + report.getDevName() + report.getDevSn());
        List<ReportItemResultDto> listItem = report.getListItem();
        if (listItem == null || listItem.size() == 0) {
            return;
        }
        // addAll appends to whatever the adapter already holds.
        reportAdapter.addAll(listItem);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_jhealth_report;
    }
}
