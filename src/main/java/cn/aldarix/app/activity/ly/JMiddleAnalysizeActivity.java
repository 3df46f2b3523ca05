/*
 * Opens the detail of one report item as two tabs, a statistics fragment and an analysis fragment,
 * both built from the report item and report id passed in the intent extras. The tab titles and
 * fragments are kept in two lists in the same order and handed together to the pager adapter, and
 * the TabLayout follows the pager.
 */
package cn.aldarix.app.activity.ly;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JContentPagerAdapter;
import cn.aldarix.app.beans.ReportItemResultDto;
import cn.aldarix.app.fragment.ReportDetailDataAnalyH5Fragment;
import cn.aldarix.app.fragment.ReportDetailTJFragment;
import cn.aldarix.app.utils.AppConstants;
import cn.aldarix.app.view.ViewPagerSlideView;

import com.google.android.material.tabs.TabLayout;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.List;

//数据分析详情
public class JMiddleAnalysizeActivity extends JBaseActivity {

    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.tlTab)
    TabLayout tlTab;
    @BindView(R.id.vpContent)
    ViewPagerSlideView vpContent;
    private String reportId;
    private ReportItemResultDto reportItem;
    private boolean isDemo;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.lyactivity_middle_analysize;
    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        Bundle extras = getIntent().getExtras();
        // Without extras or a report item the method returns early, leaving only the back action
        // on the title bar and no tabs.
        if (extras == null) {
            return;
        }
        reportItem = (ReportItemResultDto) extras.getSerializable(AppConstants.KEY_ID);
        if (reportItem == null) {
            return;
        }
        reportId = extras.getString(AppConstants.KEY_CODE);
        isDemo = extras.getBoolean("isDemo", false);
        // A missing report id becomes an empty string, so both fragments always receive a non-null
        // id.
        if (TextUtils.isEmpty(reportId)) {
            reportId = "";
        }
        //题目初始化
        rxTitle.setTitle(reportItem.getShowName());
        //tab 标题
        titles.add("数据统计");
        titles.add("数据分析");
        //fragment 初始化
        fragments.add(ReportDetailTJFragment.newInstance(reportItem, reportId, isDemo));
        fragments.add(ReportDetailDataAnalyH5Fragment.newInstance(reportId, reportItem.getId()));
        // With two titles the limit is 1, so the page not shown stays alive and keeps its state
        // when tabs switch.
        vpContent.setOffscreenPageLimit(titles.size() - 1);
        vpContent.setAdapter(new JContentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        tlTab.setupWithViewPager(vpContent);
    }

    @Override
    public Handler setHandler() {
        // The screen sends no requests, so it has no handler to return.
        return null;
    }
}
