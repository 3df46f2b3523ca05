/*
 * Runs a vertically paged video feed with a quarter-circle pop-out avatar menu, a seven-day date
 * strip, an update check and a location request, all set up in initViews. Pages of VideoEntity
 * items arrive through MainPresenter.getVideos and showVideos into mVideoList, which backs both
 * the ViewPager2 adapter and startPlay. One VideoView is moved between pages: each page selection
 * re-parents it into the matching page's container and swaps its control layer. The visibility
 * flag, the lifecycle callbacks and the state listener together keep that player paused while the
 * fragment is hidden. showUpdateInfo compares version codes and hands the update dialog to
 * UpdateAppUtils.
 */
package cn.aldarix.app.fragment;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.DateTimesAdapter;
import cn.aldarix.app.adapters.VideoSlideAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.MainController;
import cn.aldarix.app.entity.AppUpdateEntity;
import cn.aldarix.app.entity.DateTimeInfo;
import cn.aldarix.app.entity.MerchantStatuEntity;
import cn.aldarix.app.entity.StoreShopEntity;
import cn.aldarix.app.entity.UserInfo;
import cn.aldarix.app.entity.UserShowInfo;
import cn.aldarix.app.entity.VideoEntity;
import cn.aldarix.app.entity.event.LocationEvent;
import cn.aldarix.app.mvp.BasePresenterFragment;
import cn.aldarix.app.presenters.MainPresenter;
import cn.aldarix.app.ui.UserCenterDetailsUI;
import cn.aldarix.app.utils.AppHelper;
import cn.aldarix.app.utils.DateFormatUtils;
import cn.aldarix.app.utils.LocationUtils;
import cn.aldarix.app.utils.PicassoUtils;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.utils.VideoUtils;
import cn.aldarix.app.widget.VideoController;
import cn.qiliuclub.lib_utils.PermissionUtils;
import cn.qiliuclub.utils.LibCollections;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import model.UiConfig;
import model.UpdateConfig;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import update.UpdateAppUtils;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.LiveControlView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;

/**
 * Acts as the presenter's view (receiving videos and update info) and as the adapter's click
 * callback for each video page.
 */
public class LiaoYuanFirstPageVideosFragment extends BasePresenterFragment<MainPresenter>
        implements MainController.View, VideoSlideAdapter.OnClickTypeCallback {

    /**
     * Static so other classes can reach the single player through getmVideoView; onDestroy
     * releases it and sets it back to null.
     */
    protected static VideoView mVideoView;
    private static final String KEY_INDEX = "position";
    private StandardVideoController mStandardVideoController;
    private VideoController mController;

    private ViewPager2 mViewPager;
    private RecyclerView mViewPagerImpl;
    private VideoSlideAdapter mAdapter;
    /**
     * Adapter position of the page whose container currently holds the player; -1 until the first
     * successful startPlay.
     */
    private int mCurPos = -1;
    @BindView(R.id.fragment_date_time_rv)
    RecyclerView mDateTimeRv;
    @BindView(R.id.fg_video_list_srl)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.address_textview)
    TextView mAddressTv;

    private List<VideoEntity> mVideoList = new ArrayList<>();
    private List<DateTimeInfo> mDateTimes;
    private String apkUrl = "";
    private String updateTitle = "发现新版";
    private String updateContent = "";
    private int mVersionCode;
    private int mForce;


    DateTimesAdapter mDateTimesAdapter;

    /**
     * Last value passed to onVisibleChanged; onPause, onResume and the state listener only pause
     * or resume the player while this is true.
     */
    private boolean mIsVisible = true;


    /**
     * Returns null before initViews has run and after onDestroy.
     */
    public static VideoView getmVideoView() {
        return mVideoView;
    }

    /**
     * Runs on the main thread for each posted LocationEvent, so the address label can be set
     * directly; event bus registration depends on isUseEventBus returning true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationCallback(LocationEvent event) {
        mAddressTv.setText(event.getLocationEntity().getAddress());
    }

    @Override
    protected MainPresenter setPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void initViews(View rootView) {

        // Order matters: startPlay needs both mViewPagerImpl, set in initViewPager, and
        // mVideoView, created in initVideoView.
        initViewPager(rootView);
        initVideoView();

        initAnimatorView();

        // Deferred with post so the pager has laid out its pages first; startPlay finds nothing to
        // attach to when no page view exists yet. A nonzero start index starts playback
        // indirectly, through onPageSelected.
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                int index = getVideosIndex();
                if (index == 0) {
                    //让首个视频开始播放
                    startPlay(0);
                } else {
                    mViewPager.setCurrentItem(index, false);
                }
            }
        });
        // A pull-to-refresh resets the inherited PAGE_INDEX to 0, which makes showVideos replace
        // the list; a load-more increments it, which makes showVideos append.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PAGE_INDEX = 0;
                presenter.getVideos(PAGE_INDEX, 20);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                PAGE_INDEX++;
                // The first argument here is the number of videos already loaded, not the page
                // counter; e.g. after two loads of 20 it requests from 40.
                presenter.getVideos(mVideoList.size(), 20);
            }
        });

        // The first load runs with the inherited PAGE_INDEX value, and its response goes through
        // showVideos.
        presenter.getVideos(PAGE_INDEX, 20);

        // The adapter starts with an empty list and gets its data through setNewData below.
        mDateTimesAdapter = new DateTimesAdapter(R.layout.item_date_time_layout, new ArrayList<DateTimeInfo>(0));
        mDateTimeRv.setLayoutManager(RecyclerViewUtils.getGridLayoutManager(getActivity(), 7));
        mDateTimeRv.setAdapter(mDateTimesAdapter);

        // Seven entries in a seven-column grid, so the dates fill exactly one row.
        mDateTimes = DateFormatUtils.getDateTimes(7);
        mDateTimesAdapter.setNewData(mDateTimes);


        // The response arrives in showUpdateInfo, which decides whether to show the dialog.
        presenter.getUpdateApp();


        // On denial nothing happens; the rationale step always asks again, and location updates
        // reach the address label only through onLocationCallback.
        PermissionUtils.permission("android.permission-group.LOCATION")
                .rationale((activity, shouldRequest) -> {
                    shouldRequest.again(true);
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        LocationUtils.getInstance().startLocalService();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                    }
                })
                .request();

    }

    /**
     * Fan radius in pixels, used as the translation distance of each menu avatar from its resting
     * place.
     */
    private double radius = 400;
    /**
     * True while the fan menu is collapsed; startAnim sets it to false, closeAnim back to true.
     */
    private boolean flag = true;

    @BindView(R.id.a)
    CircleImageView mImageViewA;

    @BindView(R.id.b)
    CircleImageView mImageViewB;

    @BindView(R.id.c)
    CircleImageView mImageViewC;

    @BindView(R.id.d)
    CircleImageView mImageViewD;

    @BindView(R.id.e)
    CircleImageView mImageViewE;

    @BindView(R.id.f)
    CircleImageView mImageViewF;

    @BindView(R.id.g)
    CircleImageView mImageViewG;

    @BindView(R.id.h)
    CircleImageView mImageViewH;

    /**
     * Holds the fan: index 0 is the toggle avatar A, and every later entry moves when the menu
     * opens or closes.
     */
    private List<CircleImageView> imageViewList = new ArrayList<>();

    /**
     * Only A through F go into the list, so the fan has five moving avatars; G and H are bound but
     * never animated.
     */
    private void initAnimatorView() {

        imageViewList.add(mImageViewA);
        imageViewList.add(mImageViewB);
        imageViewList.add(mImageViewC);
        imageViewList.add(mImageViewD);
        imageViewList.add(mImageViewE);
        imageViewList.add(mImageViewF);

        PicassoUtils.showImage(mImageViewA, "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fwww.people.com.cn%2Fmediafile%2Fpic%2F20121114%2F27%2F2407820417992350519.jpg&refer=http%3A%2F%2Fwww.people.com.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1625022666&t=acc67941a2308814dcda424895789134");

        PicassoUtils.showImage(mImageViewB, "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=3558052021,798698672&fm=26&gp=0.jpg");

        PicassoUtils.showImage(mImageViewC, "https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=821289058,531862826&fm=11&gp=0.jpg");

        PicassoUtils.showImage(mImageViewD, "https://gimg2.baidu.com/image_search/src=http%3A%2F%2F5b0988e595225.cdn.sohucs.com%2Fimages%2F20171012%2F0785ff08a1e940a7bca41d5be4be9b98.jpeg&refer=http%3A%2F%2F5b0988e595225.cdn.sohucs.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1625022308&t=ad710b7a011a8ef1eb8a979c5e2cf9e1");

        PicassoUtils.showImage(mImageViewE, "https://gimg2.baidu.com/image_search/src=http%3A%2F%2F5b0988e595225.cdn.sohucs.com%2Fimages%2F20171012%2F0785ff08a1e940a7bca41d5be4be9b98.jpeg&refer=http%3A%2F%2F5b0988e595225.cdn.sohucs.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1625022308&t=ad710b7a011a8ef1eb8a979c5e2cf9e1");

        PicassoUtils.showImage(mImageViewF, "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fwww.520touxiang.com%2Fuploads%2Fallimg%2F2017022316%2Fu22fn3zjr3b.jpg&refer=http%3A%2F%2Fwww.520touxiang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1625022610&t=5f4292034a44bfdc884ccec4f9aec158");

    }

    /**
     * Reads the starting page from the "position" argument, falling back to 0 when the fragment
     * has no arguments.
     */
    private int getVideosIndex() {
        return getArguments() == null ? 0 : getArguments().getInt(KEY_INDEX);
    }

    /**
     * The player loops its video and reports state changes to mOnStateChangeListener. Both
     * controllers are built here once and reused for every page by startPlay.
     */
    private void initVideoView() {
        mVideoView = new VideoView(getActivity());
        mVideoView.setLooping(true);
        mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
        mController = new VideoController(getActivity());
        mStandardVideoController = new StandardVideoController(getActivity());
        mVideoView.addOnStateChangeListener(mOnStateChangeListener);
    }

    private void initViewPager(View rootView) {
        mViewPager = rootView.findViewById(R.id.liaoyuan_viewpager2);
        // Keeps one neighbouring page on each side laid out, so its view holder already exists
        // when that page is selected.
        mViewPager.setOffscreenPageLimit(1);
        mAdapter = new VideoSlideAdapter(mVideoList, this);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Selecting a page moves the player into it; the drag bookkeeping only records where the
        // current drag started.
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            private int mCurItem;
            private boolean mIsReverseScroll;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // mCurItem is the page current when the latest drag began, so scrolling that
                // reports a lower position marks the scroll as reversed.
                if (position == mCurItem) return;
                mIsReverseScroll = position < mCurItem;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Re-selecting the page that already holds the player does not restart it;
                // playback is posted so the new page's view is laid out before startPlay looks for
                // it.
                if (position == mCurPos) return;
                mViewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        startPlay(position);
                    }
                });
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    mCurItem = mViewPager.getCurrentItem();
                }
            }
        });
        // Relies on ViewPager2 keeping its internal RecyclerView as child 0; startPlay walks that
        // view's attached children to find a page's holder.
        mViewPagerImpl = (RecyclerView) mViewPager.getChildAt(0);
    }


    /**
     * A toggles the fan; B to E each call the login check, show a toast and collapse the fan. F
     * has no click binding.
     */
    @OnClick({R.id.a, R.id.b, R.id.c, R.id.d, R.id.e})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.a:                        //点击了A
                if (flag) {
                    startAnim();
                } else {
                    closeAnim();
                }
                break;
            case R.id.b:                      //点击了B
                // The boolean returned by the login check is ignored here, so the toast and
                // collapse happen either way.
                MyApplication.appLogin(true);
                ToastUtils.showShort("点了B");
                closeAnim();
                break;
            case R.id.c:                      //点击了C
                MyApplication.appLogin(true);
                ToastUtils.showShort("点了C");
                closeAnim();
                break;
            case R.id.d:                      //点击了D
                MyApplication.appLogin(true);
                ToastUtils.showShort("点了D");
                closeAnim();
                break;
            case R.id.e:                      //点击了E
                MyApplication.appLogin(true);
                ToastUtils.showShort("点了E");
                closeAnim();
                break;
        }
    }

    //数据收起动画
    private void closeAnim() {
        // Reverses startAnim by animating each avatar from its open offset back to 0 over 500 ms.
        // The angle step is (π/2)/(size−2); with six avatars that is π/8, so avatars 1 to 5 sit at
        // 0, π/8, π/4, 3π/8 and π/2.
        for (int j = 1; j < imageViewList.size(); j++) {
            //两次动画
            float x = (float) (radius * Math.sin(0.5 * Math.PI / (imageViewList.size() - 2) * (j - 1)));
            float y = (float) (radius * Math.cos(0.5 * Math.PI / (imageViewList.size() - 2) * (j - 1)));
            ObjectAnimator oa1 = ObjectAnimator.ofFloat(imageViewList.get(j), "translationY", -x, 0);
            ObjectAnimator oa2 = ObjectAnimator.ofFloat(imageViewList.get(j), "translationX", -y, 0);
            oa1.setDuration(500).start();
            oa2.setDuration(500).start();
        }
        flag = true;
    }

    /**
     * Fans avatars 1 to 5 onto a quarter circle up and to the left of A. With radius 400: avatar 1
     * (angle 0) moves 400 px left and 0 px up, avatar 3 (π/4) about 283 px left and 283 px up, and
     * avatar 5 (π/2) 400 px up and about 0 px left.
     */
    private void startAnim() {
        for (int j = 1; j < imageViewList.size(); j++) {
            //两次动画
            float x = (float) (radius * Math.sin(0.5 * Math.PI / (imageViewList.size() - 2) * (j - 1)));
            float y = (float) (radius * Math.cos(0.5 * Math.PI / (imageViewList.size() - 2) * (j - 1)));
            ObjectAnimator oa1 = ObjectAnimator.ofFloat(imageViewList.get(j), "translationY", 0, -x);
            ObjectAnimator oa2 = ObjectAnimator.ofFloat(imageViewList.get(j), "translationX", 0, -y);
            oa1.setDuration(500).start();
            oa2.setDuration(500).start();
        }
        flag = false;
    }

    /**
     * Only attached page views are searched, so nothing happens, and mCurPos stays unchanged, when
     * the requested page has no laid-out view. It expects each child's tag to be a
     * VideoSlideAdapter.ViewHolder whose mPosition is its adapter position.
     */
    private void startPlay(int position) {
        int childCount = mViewPagerImpl.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = mViewPagerImpl.getChildAt(i);
            VideoSlideAdapter.ViewHolder viewHolder = (VideoSlideAdapter.ViewHolder) view.getTag();
            if (viewHolder.mPosition != position) continue;

            // The player is released and detached from its old page before a new URL is set,
            // because one view cannot have two parents.
            mVideoView.release();
            VideoUtils.removeViewFormParent(mVideoView);
            VideoEntity videoEntity = mVideoList.get(position);

            Logger.i("OnResultCallBack--->videoUrl:::" + videoEntity.getUserVideoUrl());
            // Video paths from the server are relative, so they are joined to the upload host
            // constant.
            String videoUrl = Constant.BASE_UPLOAD_HOST_URL + videoEntity.getUserVideoUrl();
            mVideoView.setUrl(videoUrl);

            // Inserted at index 0, so the page's other views are drawn above the video.
            viewHolder.mPlayerContainer.addView(mVideoView, 0);
            // Both controllers are cleared on every call, so components added for the previous
            // page don't pile up.
            mStandardVideoController.removeAllControlComponent();
            mController.removeAllPrivateComponents();
            // Live items get the standard controller with live and gesture components. Inside this
            // branch setCanChangePosition always receives false.
            if (videoEntity.isLive()) {
                //直播情况下的视频控制层
                mStandardVideoController.addControlComponent(new LiveControlView(getActivity()));
                GestureView gestureView = new GestureView(getActivity());
                mStandardVideoController.addControlComponent(gestureView);
                mStandardVideoController.setCanChangePosition(!videoEntity.isLive());
                mVideoView.setVideoController(mStandardVideoController);
            } else {
                // On-demand items get a VodControlView on the standard controller, but the player
                // is handed mController, which carries the page's own view.
                VodControlView vodControlView = new VodControlView(getActivity());
                mStandardVideoController.addControlComponent(vodControlView);

                mController.addControlComponent(viewHolder.mQiLiuVideoView, true);
                mVideoView.setVideoController(mController);
            }

            // mCurPos is set only after playback starts, which is what onPageSelected compares
            // against.
            mVideoView.start();
            mCurPos = position;
            break;
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_liaoyuan_firstpage_videos_layout;
    }

    @Override
    public FragmentActivity context() {
        return getActivity();
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Hiding or showing the fragment pauses or resumes the shared player, provided it still
     * exists.
     */
    @Override
    protected void onVisibleChanged(boolean isVisible) {
        mIsVisible = isVisible;
        if (mVideoView != null) {
            if (isVisible) {
                mVideoView.resume();
            } else {
                mVideoView.pause();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skipped while hidden, so resuming the activity doesn't restart a video behind another
        // screen.
        if (mIsVisible && mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mIsVisible && mVideoView != null) {
            mVideoView.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player and clears the static reference, so getmVideoView returns null
        // afterwards.
        if (mVideoView != null) {
            mVideoView.release();
            mVideoView = null;
        }
    }

    /**
     * Keeps the player paused while the fragment is hidden, and collapses an open fan menu when
     * the play state reaches 3 or 4.
     */
    private VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            Logger.i("onPlayStateChanged:  playState = " + playState + "--->mIsVisible" + mIsVisible);
            // Any play-state change while hidden, such as preparation finishing after a page
            // switch, is followed immediately by a pause.
            if (!mIsVisible && mVideoView != null) {
                mVideoView.pause();
            }
            switch (playState) {
                case 3:
                    //获取视频的各个参数，单位均为像素。
                    int[] videoSize = mVideoView.getVideoSize();
                    L.d("视频宽：" + videoSize[0]);
                    L.d("视频高：" + videoSize[1]);
                    if (!flag) {
                        closeAnim();
                    }
                    break;
                case 4:
                    if (!flag) {
                        closeAnim();
                    }
                    break;
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {
            Logger.i("onPlayerStateChanged:  playerState = " + playerState);
        }
    };

    @Override
    public void OnClickTypeCallback(VideoEntity item, int type) {
        if (MyApplication.appLogin(true)) {
            if (mVideoView != null) {
                mVideoView.pause();
            }
            UserCenterDetailsUI.start(getActivity(), item.getUserBasicInformationId());
        }
    }

    @Override
    public void showVideos(List<VideoEntity> videos) {
        dismissProgressDialog();

        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();

        // Both refresh indicators are finished first, so an empty or null result still stops the
        // spinners while leaving the list unchanged.
        if (!LibCollections.isEmpty(videos)) {

            // A page index of 0 replaces the whole list and plays the first item directly, since
            // onPageSelected skips a position equal to mCurPos.
            if (PAGE_INDEX == 0) {
                mVideoList.clear();
                mVideoList.addAll(0, videos);
                mAdapter.notifyDataSetChanged();

                mViewPager.setCurrentItem(0);
                startPlay(0);

            } else {
                // Appends after the current items; e.g. with 20 loaded and 20 arriving it notifies
                // an insert of 20 items starting at index 20.
                int start = mVideoList.size();
                mVideoList.addAll(videos);
                mAdapter.notifyItemRangeInserted(start, videos.size());
            }
        }
    }

    @Override
    public void showBaseUserInfo(List<UserInfo> user) {

    }

    @Override
    public void showUserInfo(UserShowInfo userInfo) {

    }

    @Override
    public void showMerchantStatu(MerchantStatuEntity data) {
    }

    @Override
    public void showStoreShops(StoreShopEntity data) {
    }

    @Override
    public void showUpdateInfo(AppUpdateEntity data) {
        apkUrl = data.getAndroid().getDownloadAddress();
        updateContent = data.getAndroid().getUpdateNotes();
        mForce = data.getAndroid().getIsForceUpdate();
        // The version number must be a decimal integer string, otherwise Integer.valueOf throws
        // NumberFormatException.
        mVersionCode = Integer.valueOf(data.getAndroid().getVersionNum());

        // The dialog appears only when the installed version code is strictly lower than the
        // server's; equal or higher does nothing.
        if (AppHelper.getApplicationVersionCode(getBaseActivity()) < mVersionCode) {
            update();
        }
    }

    private void update() {
        UpdateConfig updateConfig = new UpdateConfig();
        updateConfig.setCheckWifi(true);
        updateConfig.setDebug(true);
        updateConfig.setNeedCheckMd5(true);
        updateConfig.setNotifyImgRes(R.drawable.logo);
        // A server flag of 0 makes the update forced; any other value leaves it optional.
        updateConfig.setForce(mForce == 0 ? true : false);
        updateConfig.setShowDownloadingToast(true);
        // The download goes to a fixed file name under the storage path from AppHelper, so each
        // update download uses the same path.
        updateConfig.setApkSavePath(AppHelper.getSDPath() + "/liao_yuan.apk");
        updateConfig.setApkSaveName("liao_yuan.apk");
        updateConfig.setAlwaysShow(true);
        updateConfig.setServerVersionCode(mVersionCode);

        UiConfig uiConfig = new UiConfig();
        uiConfig.setContentTextColor(getResources().getColor(R.color.color_app_main_color));
        uiConfig.setCancelBtnTextColor(getResources().getColor(R.color.color_888888));
        uiConfig.setUpdateLogoImgRes(R.mipmap.liaoyuan_logo);
        uiConfig.setUpdateBtnText("更新");
        uiConfig.setCancelBtnText("取消");

        // apkUrl, updateTitle and updateContent must already be filled, which showUpdateInfo does
        // before calling this method.
        UpdateAppUtils
                .getInstance()
                .apkUrl(apkUrl)
                .updateTitle(updateTitle)
                .updateContent(updateContent)
                .uiConfig(uiConfig)
                .updateConfig(updateConfig)
                .update();
    }

}
