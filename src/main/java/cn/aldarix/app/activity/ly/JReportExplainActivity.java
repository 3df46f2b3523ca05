/*
 * Explains one report result item: it shows the item's name, value and status colour, fetches a
 * text analysis of the item, can read that text aloud, and hosts five tabs of related doctors,
 * teams, products, plans and formulas. The item arrives as a Serializable under KEY_ID. initViews
 * builds the tabs and fills the header through bindReportInfo, and loadDatas sets up the handler
 * and requests the analysis, which fills four optional text sections. speechText starts as the
 * item's show name and each non-empty section is appended when the analysis arrives, so pressing
 * play earlier speaks less. The "more" link opens a full list screen chosen by the selected tab.
 */
package cn.aldarix.app.activity.ly;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.lk.JDocOrTeamListActivity;
import cn.aldarix.app.activity.lk.JServerActivity;
import cn.aldarix.app.adapter.JContentPagerAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.ReportAnalysis;
import cn.aldarix.app.beans.ReportItemResultDto;
import cn.aldarix.app.fragment.JReportDoc_TeamListFragment;
import cn.aldarix.app.fragment.JReportOtherListFragment;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.AppConstants;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.utils.TtsHelper;

import com.alibaba.fastjson.TypeReference;
import com.google.android.material.tabs.TabLayout;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.List;

public class JReportExplainActivity extends JBaseActivity {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    private JContentPagerAdapter pagerAdapter;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.tv_value_explan)
    TextView tvValueExplan;
    /**
     * Status-coloured bar; its tag also holds the playback state read in onViewClicked.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_come)
    TextView tvCome;
    private ReportItemResultDto report;
    @BindView(R.id.tv_explan_name)
    TextView tvExplanName;
    /**
     * e1 to e4 show the function, symptom, source and body-area texts; each is hidden when its
     * text is empty.
     */
    @BindView(R.id.function_text)
    TextView e1;
    @BindView(R.id.symptom_text)
    TextView e2;
    @BindView(R.id.source_text)
    TextView e3;
    @BindView(R.id.body_area_text)
    TextView e4;
    @BindView(R.id.iv_showimg)
    ImageView ivShowimg;
    @BindView(R.id.tv_showimg_text)
    TextView tvShowimgText;
    @BindView(R.id.GridView)
    GridLayout mGridView;
    @BindView(R.id.t_more)
    TextView tMore;
    @BindView(R.id.iv_showimg_play)
    ImageView ivShowimgPlay;
    private Handler handler;
    /**
     * Text handed to the speech engine: reset to the show name in bindReportInfo and extended by
     * the analysis sections.
     */
    private String speechText="";

    @Override
    protected void initViews() {
        rxTitle.setTitle("报告解读");
        rxTitle.setLeftFinish(activity);
        // Without the item, no tabs or header are set up.
        report = (ReportItemResultDto) getIntent().getExtras().getSerializable(AppConstants.KEY_ID);
        if(report==null){
            return;
        }
        // Titles and fragments are added in the same order, so tab index i shows pageFragments[i];
        // the tab listener and the more link switch on these same indexes 0 to 4.
        tabTitles.add("医生");
        tabTitles.add("团队");
        tabTitles.add("产品");
        tabTitles.add("方案");
        tabTitles.add("配方");
        // Doctor and team tabs share one fragment type, told apart by the second argument 0 or 1;
        // the other three use JReportOtherListFragment with 2 to 4.
        pageFragments.add(JReportDoc_TeamListFragment.newInstance(report.getId(),0));
        pageFragments.add(JReportDoc_TeamListFragment.newInstance(report.getId(),1));
        pageFragments.add(JReportOtherListFragment.newInstance(report.getId(),2));
        pageFragments.add(JReportOtherListFragment.newInstance(report.getId(),3));
        pageFragments.add(JReportOtherListFragment.newInstance(report.getId(),4));
        pagerAdapter = new JContentPagerAdapter(getSupportFragmentManager(), pageFragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        // A limit of size minus one, here 4, keeps all five pages attached instead of recreating
        // distant ones.
        viewPager.setOffscreenPageLimit(tabTitles.size() - 1);
        tabLayout.setupWithViewPager(viewPager);
        bindReportInfo();

    }

    /**
     * Fills the header and picks the status label and colour: valStatus 0 is normal in slate grey,
     * 1 is crimson, and any other value falls to the olive branch. For example, valStatus 2 with
     * itemType "1" shows 潜意识渴望 in olive, while valStatus 1 with itemType "2" shows 急性或短期 in
     * crimson.
     */
    private void bindReportInfo() {
        // The play icon starts as the idle drawable s_f; onViewClicked swaps it between s_f and
        // s_s.
        ivShowimgPlay.setBackground(getResources().getDrawable(R.drawable.s_f));
        tvCome.setText(report.getShowName() + "  ");
        tvValue.setText("反应值：" + report.getExamVal());
        // Resets the spoken text to just the show name; the analysis handler appends to it later.
        speechText = "" + report.getShowName();
        if (report.getValStatus() == 0) {
            tvValueExplan.setText("正常");
            tvCome.setBackground(getResources().getDrawable(R.drawable.shap_text_jade));
            tvValueExplan.setTextColor(getResources().getColor(R.color.light_slategray));
            view.setBackgroundColor(getResources().getColor(R.color.light_slategray));
        } else if (report.getValStatus() == 1) {
            // An itemType that is null or anything other than "1" gives the acute or chronic
            // wording.
            if(report.getItemType()!=null&&report.getItemType().equals("1")){
                tvValueExplan.setText("外显性格");
            }
            else{
                tvValueExplan.setText("急性或短期");
            }

            tvCome.setBackground(getResources().getDrawable(R.drawable.shap_text_lightcoral));
            tvValueExplan.setTextColor(getResources().getColor(R.color.light_crimson));
            view.setBackgroundColor(getResources().getColor(R.color.light_crimson));
        } else {
            if(report.getItemType()!=null&&report.getItemType().equals("1")){
                tvValueExplan.setText("潜意识渴望");
            }
            else{
                tvValueExplan.setText("慢性或长期");
            }

            tvCome.setBackground(getResources().getDrawable(R.drawable.shap_text_mine));
            tvValueExplan.setTextColor(getResources().getColor(R.color.olive_drab));
            view.setBackgroundColor(getResources().getColor(R.color.olive_drab));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_j_report_explain;
    }

    @Override
    public Handler setHandler() {
        return handler;
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        // Only message 6085402, the success code set in requestAnalysis, is handled; the switch
        // ignores any other message.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 6085402:
                        ApiResponse<List<ReportAnalysis>> response = new ApiResponse<>((String) msg.obj, new TypeReference<List<ReportAnalysis>>() {
                        });
                        // Flag "0" counts as success; otherwise the server message is toasted.
                        // Only the first analysis in the list is used.
                        if (response.getFlag().equals("0")) {
                            List<ReportAnalysis> list = response.getData();
                            if (list != null && list.size() > 0) {
                                tvExplanName.setText("" + list.get(0).getReportAnalysisUser().getName());
                                // Each of the four sections follows one pattern: hide the view
                                // when the text is empty, otherwise prefix a label, append the
                                // labelled string to speechText and colour only the label navy.
                                if (TextUtils.isEmpty(list.get(0).getReportAnalysisUser().getFunctionDes())) {
                                    e1.setVisibility(View.GONE);
                                } else {
                                    e1.setVisibility(View.VISIBLE);
                                    String str = "功能详解:" + list.get(0).getReportAnalysisUser().getFunctionDes();
                                    speechText+=str;
                                    SpannableStringBuilder style = new SpannableStringBuilder(str);
                                    // End index 5 is the length of the label 功能详解: (four
                                    // characters plus the colon), so only the prefix turns navy.
                                    style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.navy)), 0, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                    e1.setText(style);
                                }
                                if (TextUtils.isEmpty(list.get(0).getReportAnalysisUser().getSymptom())) {
                                    e2.setVisibility(View.GONE);
                                } else {
                                    e2.setVisibility(View.VISIBLE);
                                    String str = "症状:" + list.get(0).getReportAnalysisUser().getSymptom();
                                    speechText+=str;
                                    SpannableStringBuilder style = new SpannableStringBuilder(str);
                                    // 症状: and, below, 来源: are two characters plus the colon, hence
                                    // 3.
                                    style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.navy)), 0, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                    e2.setText(style);
                                }
                                if (TextUtils.isEmpty(list.get(0).getReportAnalysisUser().getSources())) {
                                    e3.setVisibility(View.GONE);
                                } else {
                                    e3.setVisibility(View.VISIBLE);
                                    String str = "来源:" + list.get(0).getReportAnalysisUser().getSources();
                                    speechText+=str;
                                    SpannableStringBuilder style = new SpannableStringBuilder(str);
                                    style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.navy)), 0, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                    e3.setText(style);
                                }
                                if (TextUtils.isEmpty(list.get(0).getReportAnalysisUser().getBodyArea())) {
                                    e4.setVisibility(View.GONE);
                                } else {
                                    e4.setVisibility(View.VISIBLE);
                                    String str = "对应身体的部位和区域:" + list.get(0).getReportAnalysisUser().getBodyArea();
                                    speechText+=str;
                                    SpannableStringBuilder style = new SpannableStringBuilder(str);
                                    // 对应身体的部位和区域: is ten characters plus the colon, hence 11.
                                    style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.navy)), 0, 11, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                    e4.setText(style);
                                }

                            }
                        } else {
                            Toast.makeText(MyApplication.getInstance(),""+response.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            }
        };
        // The request path is built from the item's ids, so report must already be set by
        // initViews.
        requestAnalysis(report.getRepId(), report.getId(), report.getNum());
    }

    /**
     * Builds the GET path from the three ids; for example, repId "7", resultId "12" and num "3"
     * give report-service/reportAna/7/12/3. The reply comes back to handler as message 6085402.
     */
    private void requestAnalysis(String repId, String resultId, String num) {
        new HttpRequest(MyApplication.getInstance(), handler)
                .setSerletUrlPattern("report-service/reportAna/" + repId + "/" + resultId + "/" + num).setMethod(HttpRequest.METHOD_GET)
                .setAddHeadFlag(true).setSUCCESS(6085402).getData();
    }

    /**
     * Field initialisers run before initViews, so both lists exist when it adds to them.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> pageFragments = new ArrayList<>();

    @Override
    protected void initData2() {
        // Keeps the more link's wording in step with the selected tab; a position outside 0 to 4
        // leaves the text as it was.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int i = tab.getPosition();
                switch (i){
                    case 0:
                        tMore.setText("更多医生》》");
                        break;
                    case 1:
                        tMore.setText("更多团队》》");
                        break;
                    case 2:
                        tMore.setText("更多产品》》");
                        break;
                    case 3:
                        tMore.setText("更多方案》》");
                        break;
                    case 4:
                        tMore.setText("更多配方》》");
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the reading with the same PauseTTs call the stop button uses.
        TtsHelper.getInstance().PauseTTs();
    }

    @OnClick({R.id.iv_showimg, R.id.t_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_showimg:
                // the tag of the bound divider view marks whether speech is playing
                Object tag = this.view.getTag();
                // ivShowimg's background must be an AnimationDrawable, or this cast throws.
                AnimationDrawable animationDrawable = (AnimationDrawable) ivShowimg.getBackground();
                // No tag means idle, so this branch marks playing, starts the animation, relabels
                // the button and begins speaking speechText.
                if(tag==null){
                    this.view.setTag(1);
                    animationDrawable.start();
                    tvShowimgText.setText("停止解读");
                    ivShowimgPlay.setBackground(getResources().getDrawable(R.drawable.s_s));
                    SynthesizerListener listener = new SynthesizerListener() {
                        @Override
                        public void onSpeakBegin() {

                        }

                        @Override
                        public void onSpeakPaused() {

                        }

                        @Override
                        public void onSpeakResumed() {

                        }

                        @Override
                        public void onSpeakProgress(int i, int i1, int i2) {

                        }

                        // When speech finishes, clicking the image again takes the stop branch,
                        // because this.view's tag is still set, and that resets the animation,
                        // text and icon.
                        @Override
                        public void onCompleted(SpeechError speechError) {
                            ivShowimg.setTag(1);
                            ivShowimg.performClick();
                        }

                        @Override
                        public void onEvent(int i, int i1, int i2, Bundle bundle) {

                        }

                        @Override
                        public void onBufferProgress(int i, int i1, int i2, String s) {

                        }
                    };
                    TtsHelper.getInstance().StartTTs(speechText, listener);
                }
                else{
                    // Clearing the tag returns to idle, so the next tap starts speaking speechText
                    // from the beginning.
                    this.view.setTag(null);
                    animationDrawable.stop();
                    tvShowimgText.setText("语音解读");
                    ivShowimgPlay.setBackground(getResources().getDrawable(R.drawable.s_f));
                    TtsHelper.getInstance().PauseTTs();
                }
                break;
            case R.id.t_more:
                // Tabs 0 and 1 open the doctor or team list through the isTeam flag. Tabs 2 to 4
                // open JServerActivity with serverType equal to the tab index minus two, so tab 3
                // sends serverType 1. Every branch passes the item id under KEY_TAG_ID_FIRST.
                int i = tabLayout.getSelectedTabPosition();
                if (i == 0) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString(AppConstants.KEY_TAG_ID_FIRST, report.getId());
                    bundle2.putBoolean("isTeam", false);
                    RxActivityTool.skipActivity(this, JDocOrTeamListActivity.class, bundle2);
                } else if (i == 1) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putBoolean("isTeam", true);
                    bundle2.putString(AppConstants.KEY_TAG_ID_FIRST, report.getId());
                    RxActivityTool.skipActivity(JReportExplainActivity.this, JDocOrTeamListActivity.class, bundle2);
                } else if (i == 2) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("serverType", 0);
                    bundle2.putString(AppConstants.KEY_TAG_ID_FIRST, report.getId());
                    RxActivityTool.skipActivity(JReportExplainActivity.this, JServerActivity.class, bundle2);
                } else if (i == 3) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("serverType", 1);
                    bundle2.putString(AppConstants.KEY_TAG_ID_FIRST, report.getId());
                    RxActivityTool.skipActivity(JReportExplainActivity.this, JServerActivity.class, bundle2);
                } else if (i == 4) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("serverType", 2);
                    bundle2.putString(AppConstants.KEY_TAG_ID_FIRST, report.getId());
                    RxActivityTool.skipActivity(JReportExplainActivity.this, JServerActivity.class, bundle2);
                }
                break;
        }
    }
}
