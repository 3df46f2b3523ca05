package cn.aldarix.app;

import android.content.Context;
import android.content.Intent;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.entity.event.MainPageTabEvent;
import cn.aldarix.app.entity.event.UserEvent;
import cn.aldarix.app.fragment.HealthCenterFragment;
import cn.aldarix.app.fragment.HealthCircleFragment;
import cn.aldarix.app.fragment.LiaoYuanFirstPageVideosFragment;
import cn.aldarix.app.fragment.MainFragment;
import cn.aldarix.app.fragment.MineFragment;
import cn.aldarix.app.fragment.RecruitmentHallFragment;
import cn.aldarix.app.fragment.ServiceHallFragment;
import cn.aldarix.app.fragment.UserCenterFragment;
import cn.aldarix.app.fragment.YkFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * 主页: the tabs of both halves, switched with show/hide. MainPageTabEvent(1) and (2) open the
 * service hall and the recruitment hall.
 */
public class MainActivity extends BaseActivity {

    private static final int TAB_USER_CENTER = 4;

    private final Fragment[] mFragments = {new LiaoYuanFirstPageVideosFragment(), new ServiceHallFragment(),
            new RecruitmentHallFragment(), new HealthCenterFragment(), UserCenterFragment.getInstance(),
            new MainFragment(), new YkFragment(), new HealthCircleFragment(), new MineFragment()};
    @BindView(R.id.main_tabs_rg)
    RadioGroup mTabsRg;
    private int mCurrentTab = -1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews() {
        for (int i = 0; i < mFragments.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("main_tab_" + i);
            if (restored == null || restored == mFragments[i]) {
                continue;
            }
            if (i == TAB_USER_CENTER) {
                // Other screens call the shared UserCenterFragment.getInstance(); the restored copy goes.
                getSupportFragmentManager().beginTransaction().remove(restored).commit();
            } else {
                mFragments[i] = restored;
            }
        }
        mTabsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showTab(group.indexOfChild(group.findViewById(checkedId)));
            }
        });
        selectTab(0);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    private void selectTab(int index) {
        mTabsRg.check(mTabsRg.getChildAt(index).getId());
    }

    private void showTab(int index) {
        if (index == mCurrentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentTab >= 0) {
            transaction.hide(mFragments[mCurrentTab]);
        } else {
            for (int i = 0; i < mFragments.length; i++) {
                if (i != index && mFragments[i].isAdded()) {
                    transaction.hide(mFragments[i]);
                }
            }
        }
        // The home video keeps no sound behind another tab.
        VideoView videoView = LiaoYuanFirstPageVideosFragment.getmVideoView();
        if (mCurrentTab == 0 && videoView != null) {
            videoView.pause();
        }
        Fragment fragment = mFragments[index];
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.main_container_fl, fragment, "main_tab_" + index);
        }
        transaction.commit();
        mCurrentTab = index;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainPageTabEvent(MainPageTabEvent event) {
        selectTab(event.getIndex());
    }

    /**
     * FindPasswordUI hands over the user it logged in: the user center shows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onUserEvent(UserEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        selectTab(TAB_USER_CENTER);
    }
}
