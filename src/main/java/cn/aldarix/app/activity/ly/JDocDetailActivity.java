/*
 * Shows one doctor's details in three swipeable tabs: profile, service items and reviews. Each
 * tab's fragment is created with the doctor id read from the "id" extra.
 */
package cn.aldarix.app.activity.ly;

import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JContentPagerAdapter;
import cn.aldarix.app.fragment.DoctorServiceFragment;
import cn.aldarix.app.fragment.JCommentFragment;
import cn.aldarix.app.fragment.JDocInfoFragment;

import com.google.android.material.tabs.TabLayout;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.List;

public class JDocDetailActivity extends JBaseActivity {

  @BindView(R.id.rx_title)
  RxTitle rxTitle;
  @BindView(R.id.tabLayout)
  TabLayout tabLayout;
  @BindView(R.id.viewPager)
  ViewPager viewPager;

  @Override
  protected int getLayoutId() {
    return R.layout.j_activity_doc_detail;
  }

  private JContentPagerAdapter pagerAdapter;
  /**
   * The titles and fragments lists are paired by index, so they must stay the same length and in
   * the same order.
   */
  private List<String> titles = new ArrayList<>();
  private List<Fragment> fragments = new ArrayList<>();

  private String docId;

  @Override
  protected void initViews() {
    rxTitle.setTitle("医生详情");
    rxTitle.setLeftFinish(activity);
    docId=getIntent().getExtras().getString("id");
    titles.add("医生简介");
    titles.add("服务项目");
    titles.add("服务评价");
    fragments.add(JDocInfoFragment.newInstance(docId));
    fragments.add(DoctorServiceFragment.newInstance(docId));
    fragments.add(JCommentFragment.newInstance(docId));
    pagerAdapter = new JContentPagerAdapter(getSupportFragmentManager(), fragments, titles);
    viewPager.setAdapter(pagerAdapter);
    // With three pages the limit is 2, so every tab stays alive and is not recreated when the user
    // switches tabs.
    viewPager.setOffscreenPageLimit(titles.size()-1);
    // Builds one tab per page, labelled from the pager adapter.
    tabLayout.setupWithViewPager(viewPager);
  }

  @Override
  public Handler setHandler() {
    return null;
  }
}
