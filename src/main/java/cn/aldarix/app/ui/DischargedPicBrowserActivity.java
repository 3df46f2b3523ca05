/*
 * Shows a swipeable gallery of pictures passed in the launch intent, starting at a chosen index.
 * initDatas copies each item's picture URL into a list, and initViews hands that list to the pager
 * adapter and jumps to the start index. Tapping a picture shows or hides the title bar, and mIndex
 * follows the page in view as the user swipes.
 */
package cn.aldarix.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.PicBrowseNewAdapter;
import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.entity.DiaplayPicInfo;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.view.HackyViewPager;
import cn.qiliuclub.utils.LibCollections;

import java.util.ArrayList;
import java.util.List;

public class DischargedPicBrowserActivity extends BaseActivity {
    private static final String KEY_TO_PIC_LIST = "_KEY_TO_PIC_LIST_";
    private static final String KEY_TO_PIC_POSITION = "_KEY_TO_PIC_POSITION_";

    /**
     * The list is stored under KEY_TO_PIC_POSITION and the index under KEY_TO_PIC_LIST; initDatas
     * reads them with the same crossed keys, so both places must change together.
     */
    public static void start(Activity context, ArrayList<DiaplayPicInfo> picAdds, int position) {
        Intent intent = new Intent(context, DischargedPicBrowserActivity.class);
        intent.putExtra(KEY_TO_PIC_LIST, position);
        intent.putExtra(KEY_TO_PIC_POSITION, picAdds);
        context.startActivity(intent);
    }

    @BindView(R.id.activity_pic_browse_viewpager)

    HackyViewPager activityPicBrowseViewpager;
    @BindView(R.id.activity_pic_browse_title_bar)
    CustomActionBar activityPicBrowseTitleBar;
    private PicBrowseNewAdapter mPicBrowseAdapter;
    private List<DiaplayPicInfo> mPicInfos;
    private List<String> mServerUrls;
    /**
     * Start page from the intent, then the page in view as the pager reports scrolls and
     * selections.
     */
    private int mIndex;

    @Override
    protected int getContentViewId() {
        return R.layout.act_display_pic_browser;
    }

    @Override
    protected void initDatas() {
        // The index defaults to 0 when the extra is absent.
        mPicInfos = getIntent().getParcelableArrayListExtra(KEY_TO_PIC_POSITION);
        mIndex = getIntent().getIntExtra(KEY_TO_PIC_LIST, 0);
        // Builds one URL per item in the same order, so three pictures give URLs at positions 0 to
        // 2 that match the pager pages.
        mServerUrls = new ArrayList<>(LibCollections.size(mPicInfos));
        for (int i = 0; i < LibCollections.size(mPicInfos); i++) {
            mServerUrls.add(mPicInfos.get(i).getPicUrl());
        }
    }

    @Override
    protected void initViews() {
        mPicBrowseAdapter = new PicBrowseNewAdapter(this, mServerUrls);
        // Any tap on a picture toggles the title bar; the tap arguments are not used.
        mPicBrowseAdapter.setOnPhotoTapListener((view, v, v1) -> {
            toggleFullScreen();
        });
        activityPicBrowseViewpager.setAdapter(mPicBrowseAdapter);
        // Set after the adapter so the pager has pages to move to.
        activityPicBrowseViewpager.setCurrentItem(mIndex);
        activityPicBrowseViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // During a drag this is the leftmost visible page, so mIndex can differ from the
                // page finally shown until onPageSelected runs.
                mIndex = position;
            }

            @Override
            public void onPageSelected(int position) {
                mIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Shows the title bar when it is gone and hides it otherwise; an invisible bar is treated like
     * a visible one and becomes gone.
     */
    private void toggleFullScreen() {
        if (activityPicBrowseTitleBar.getVisibility() == View.GONE) {
            activityPicBrowseTitleBar.setVisibility(View.VISIBLE);
        } else {
            activityPicBrowseTitleBar.setVisibility(View.GONE);
        }
    }
}
