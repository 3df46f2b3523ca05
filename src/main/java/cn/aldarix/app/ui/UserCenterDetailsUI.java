/*
 * Shows a user's profile page: avatar, name, number label, signature and two tabs of that user's
 * videos. The user id comes in as an intent extra through start, is read in initViews, and each
 * onResume asks the presenter for the user's info. The presenter answers through showUserInfo,
 * which fills the header and rebuilds the tab manager. The selected tab index lives in
 * mCurrentPosition, so a rebuild after resume reopens the same tab. Tapping the header posts the
 * profile as a sticky event and opens the edit screen, but only when the shown profile's id
 * matches the id stored in LYSPUtils.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.UserCenterController;
import cn.aldarix.app.entity.TabEntity;
import cn.aldarix.app.entity.UserInfoBean;
import cn.aldarix.app.entity.VideoEntity;
import cn.aldarix.app.entity.event.BaseUserInfoEvent;
import cn.aldarix.app.fragment.UserCenterVideoFragment;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.UserCenterPresenter;
import cn.aldarix.app.utils.LYSPUtils;
import cn.aldarix.app.utils.PicassoUtils;
import cn.aldarix.app.utils.TabLayoutManager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserCenterDetailsUI extends BasePresenterActivity<UserCenterPresenter>
        implements UserCenterController.View {
    private int mUserId;

    private UserInfoBean mUserInfoBean;
    /**
     * Index of the last selected tab. The tab listener updates it, and showUserInfo restores it
     * after each rebuild; it starts at 0.
     */
    private int mCurrentPosition;

    private static final String KEY_TO_USER_ID = "_KEY_TO_USER_ID_";
    @BindView(R.id.act_user_center_details_title_ctl)
    CommonTabLayout actUserDetailsTitleCtl;
    @BindView(R.id.user_photo_view)
    RoundedImageView actUserPiv;
    @BindView(R.id.tv_author)
    TextView actUserNameTv;
    @BindView(R.id.tv_num)
    TextView actUserNumTv;
    @BindView(R.id.user_personalized)
    TextView actUserSignatureTv;
    private TabLayoutManager tabLayoutManager;

    public static void start(Context context, int userId) {
        Intent intent = new Intent(context, UserCenterDetailsUI.class);
        intent.putExtra(KEY_TO_USER_ID, userId);
        context.startActivity(intent);
    }

    @Override
    protected UserCenterPresenter setPresenter() {
        return new UserCenterPresenter(this);
    }

    @Override
    protected void initViews() {
        // Falls back to -1 when the extra is absent, and the value goes unchecked to the presenter
        // in onResume.
        mUserId = getIntent().getIntExtra(KEY_TO_USER_ID, -1);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void showVideos(List<VideoEntity> data) {

    }

    @Override
    public void showUserInfo(UserInfoBean userInfo) {
        this.mUserInfoBean = userInfo;
        PicassoUtils.showUserImage(actUserPiv, Constant.BASE_UPLOAD_HOST_URL + userInfo.getUserIcon());
        actUserNameTv.setText(userInfo.getUserName());
        actUserNumTv.setText("疗源号：" + userInfo.getUserNum());
        actUserSignatureTv.setText(userInfo.getUserPersonalizedSignature());
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>(Arrays.asList(
                new TabEntity("作品" + "(" + userInfo.getWorksNumber() + ")"),
                new TabEntity("私密" + "(" + userInfo.getPrivacyNumber() + ")")
        ));
        // Fragment order must match tabEntities: index 0 is type 1 under the works count and index
        // 1 is type 2 under the privacy count, both scoped to this user's id.
        ArrayList<Fragment> fragments = new ArrayList<>(Arrays.asList(
                UserCenterVideoFragment.newInstance(1, userInfo.getId()),
                UserCenterVideoFragment.newInstance(2, userInfo.getId())
        ));
        tabLayoutManager = new TabLayoutManager.Builder()
                .init(getThisActivity(), actUserDetailsTitleCtl, R.id.act_user_video_details_fl)
                .setTabs(tabEntities, fragments)
                .setOnTabSelectListener(getOnTabSelectListener())
                .build();
        tabLayoutManager.start();
        // Restores the tab chosen before this rebuild. showUserInfo runs after every resume, so
        // without this the page would jump back to the first tab.
        tabLayoutManager.setCurrentPage(mCurrentPosition);

    }

    private OnTabSelectListener getOnTabSelectListener() {
        return new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mCurrentPosition = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        };
    }

    @OnClick(R.id.user_info_layout)
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.user_info_layout) {
            return;
        }

        // Only the viewer's own profile can be edited. Nothing happens before the info has loaded,
        // or when the stored base user id differs from the shown id.
        if (mUserInfoBean == null
                || LYSPUtils.getInt(Constant.KEY_APP_QILIU_BASE_USER_ID) != mUserInfoBean.getId()) {
            return;
        }

        // The event is sticky so the edit screen still receives the profile after it starts and
        // subscribes.
        EventBus.getDefault().postSticky(new BaseUserInfoEvent(mUserInfoBean));
        UpdateBaseUserInfoActivity.start(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_usercenter_details_layout;
    }

    @Override
    public FragmentActivity context() {
        return this;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so edits made on the update screen show up when the user
        // returns here.
        presenter.getUserInfo(mUserId);
    }
}
