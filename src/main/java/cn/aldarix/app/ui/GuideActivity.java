/*
 * Runs a one-time guide: the page layouts are inflated into views and shown in a ViewPager with a
 * depth-style page transformer. A page listener moves the highlight across the indicator row and
 * hides that row on the last page. Both the skip button and the last page's enter button store
 * KEY_APP_GUIDE_TAG as true, open MainActivity and finish. The indicator row must hold one child
 * per page, because children are fetched by page index.
 */
package cn.aldarix.app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.MainActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.adapters.GuideAdapter;
import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.utils.LYSPUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {

  @BindView(R.id.activity_guide_vp) ViewPager mViewPager;
  @BindView(R.id.activity_guide_index_ll) LinearLayout mIndexLl;

  /**
   * Inflated page views, in the same order as the layouts in mGuideView.
   */
  private List<View> mGuidePages = new ArrayList<>();
  //布局文件
  private int[] mGuideView = {
      R.layout.guide_view_page1,
      R.layout.guide_view_page2,
      R.layout.guide_view_page4,
  };
  /**
   * Index of the indicator dot currently highlighted; it starts at 0 for the first page.
   */
  private int mLastPosition;

  @Override
  protected int getContentViewId() {
    return R.layout.activity_guide;
  }

  @Override
  protected void initViews() {
    for (int pageView : mGuideView) {
      mGuidePages.add(getLayoutInflater().inflate(pageView, null));
    }

    // The true argument reverses the drawing order, so the page on the left is drawn over the
    // incoming page it uncovers.
    mViewPager.setPageTransformer(true, new DepthPageTransformer());
    mViewPager.setAdapter(new GuideAdapter(this, mGuidePages));
    // regListener runs after the pages are inflated, because it reads the last page's enter
    // button.
    regListener();
  }

  @Override
  protected void initDatas() {

  }

  @OnClick({R.id.activity_guide_skip})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.activity_guide_skip:
        LYSPUtils.put(Constant.KEY_APP_GUIDE_TAG, true);
        startActivity(new Intent(this, MainActivity.class));
        finish();
        break;
    }
  }

  private void regListener() {
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Moving from page 0 to page 1 highlights child 1, resets child 0 to the plain drawable,
        // and sets mLastPosition to 1.
        mIndexLl.getChildAt(position).setBackgroundResource(R.drawable.bg_o_solid_45aef8_7x7);
        if (position != mLastPosition) {
          mIndexLl.getChildAt(mLastPosition).setBackgroundResource(R.drawable.bg_o_solid_cccccc_7x7);
          mLastPosition = position;
        }

        // On the last page (index 2 with three layouts) the indicator row is hidden; on any other
        // page it is shown.
        if (position == mGuideView.length - 1) {
          mIndexLl.setVisibility(View.GONE);
        }else {
          mIndexLl.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });

    //最后一页进入按钮点击
    mGuidePages.get(mGuidePages.size() - 1)
        .findViewById(R.id.guide_view_page4_enter)
        .setOnClickListener(view -> {
      // The enter button on the last page repeats the skip action.
      LYSPUtils.put(Constant.KEY_APP_GUIDE_TAG, true);
      startActivity(new Intent(this, MainActivity.class));
      finish();
    });
  }

  //设置动画效果
  class DepthPageTransformer implements ViewPager.PageTransformer {

    /**
     * Smallest scale an incoming page shrinks to, at a full page's distance.
     */
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View view, float position) {
      // A position of 0 is the centred page, -1 is one page to the left and 1 is one page to the
      // right.
      int pageWidth = view.getWidth();
      if (position < -1) {
        view.setAlpha(0);
      } else if (position <= 0) {
        view.setAlpha(1);
        view.setTranslationX(0);
        view.setScaleX(1);
        view.setScaleY(1);
      } else if (position <= 1) {
        // A page on the right fades, counter-translates so it stays in place, and grows from 0.75
        // to 1. For example, at position 0.5 it has alpha 0.5, is shifted by minus half the page
        // width, and is scaled to 0.875.
        view.setAlpha(1 - position);
        view.setTranslationX(pageWidth * -position);
        float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
        view.setScaleX(scaleFactor);
        view.setScaleY(scaleFactor);
      } else {
        // Pages more than one position to either side are fully transparent.
        view.setAlpha(0);
      }
    }
  }
}
