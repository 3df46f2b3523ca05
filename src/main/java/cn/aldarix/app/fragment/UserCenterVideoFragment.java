/*
 * Shows one user's videos in a grid with pull-to-refresh and load-more. The user id and video type
 * travel in the fragment arguments and are read on every request. The presenter fetches a page and
 * calls back showVideos, which either replaces the list or appends to it depending on PAGE_INDEX.
 * PAGE_INDEX and PAGE_SIZE come from the base fragment and are shared between the refresh listener
 * and showVideos.
 */
package cn.aldarix.app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.UserCenterVideoAdapter;
import cn.aldarix.app.controllers.UserCenterController;
import cn.aldarix.app.entity.UserInfoBean;
import cn.aldarix.app.entity.VideoEntity;
import cn.aldarix.app.mvp.BasePresenterFragment;
import cn.aldarix.app.presenters.UserCenterPresenter;
import cn.qiliuclub.utils.LibCollections;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One video tab of a user's profile (type 1 works, 2 private), 20 videos a page.
 */
public class UserCenterVideoFragment extends BasePresenterFragment<UserCenterPresenter> implements UserCenterController.View {

    private static final String KEY_TO_VIDEO_TYPE = "_KEY_TO_VIDEO_TYPE_";
    private static final String KEY_TO_USER_ID = "_KEY_TO_USER_ID_";

    @BindView(R.id.fragment_rv)
    RecyclerView recyclerView;
    @BindView(R.id.fg_fragment_srl)
    SmartRefreshLayout mSmartRefreshLayout;
    private UserCenterVideoAdapter mAdapter;
    private List<VideoEntity> mVideoList = new ArrayList<>();

    /**
     * The arguments go in a Bundle rather than in fields so the values survive Android recreating
     * the fragment from saved state.
     */
    public static Fragment newInstance(int type, int userId) {
        Bundle args = new Bundle();
        args.putInt(KEY_TO_VIDEO_TYPE, type);
        args.putInt(KEY_TO_USER_ID, userId);
        UserCenterVideoFragment fragment = new UserCenterVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected UserCenterPresenter setPresenter() {
        return new UserCenterPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_smart_baserecyclerview_layout;
    }

    @Override
    public void initViews(@NonNull View content) {
        // The adapter starts empty; the first showVideos call supplies the data.
        mAdapter = new UserCenterVideoAdapter(R.layout.item_user_center_video_layout, new ArrayList<>(0));
        recyclerView.setLayoutManager(RecyclerViewUtils.getGridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page starts at the current list size, not at PAGE_INDEX times
                // PAGE_SIZE. For example, after a full first page of 20 the request asks from
                // offset 20, and PAGE_INDEX 1 makes showVideos append.
                PAGE_INDEX += 1;
                loadVideos(mVideoList.size());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh re-enables load more, which showVideos may have turned off after a short
                // page, and restarts at offset 0.
                PAGE_INDEX = 0;
                mSmartRefreshLayout.setEnableLoadMore(true);
                loadVideos(0);
            }
        });
        loadVideos(0);
    }

    private void loadVideos(int start) {
        presenter.getVideoList(getArguments().getInt(KEY_TO_USER_ID), getArguments().getInt(KEY_TO_VIDEO_TYPE), start, PAGE_SIZE);
    }

    @Override
    public void showVideos(List<VideoEntity> data) {
        // A page shorter than PAGE_SIZE means there is no more data: at 20 a page, a reply of 7
        // disables load more until the next refresh.
        if (LibCollections.isEmpty(data) || data.size() < PAGE_SIZE) {
            mSmartRefreshLayout.setEnableLoadMore(false);
        }
        // On a first page the returned list replaces mVideoList itself, so later pages are
        // appended to that same list object.
        if (PAGE_INDEX == 0) {
            mVideoList = data;
            mSmartRefreshLayout.finishRefresh();
        } else {
            mVideoList.addAll(data);
            mSmartRefreshLayout.finishLoadMore();
        }
        mAdapter.setNewData(mVideoList);
    }

    @Override
    public void showUserInfo(UserInfoBean userInfo) {

    }

    @Override
    public FragmentActivity context() {
        return getActivity();
    }
}
