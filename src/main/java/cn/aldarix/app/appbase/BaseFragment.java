/*
 * Base fragment that runs a fixed order of hooks through the lifecycle. onCreate optionally
 * registers with EventBus, then calls initPresenter and initDatas. onCreateView inflates
 * getContentViewId, binds views with ButterKnife and calls initAdapter, initViews and
 * initListener. The host activity is cached on attach for helpers that show one reusable progress
 * dialog, throttle fast clicks and build empty, search-empty and retry views. Flags set by
 * onResume, onHiddenChanged, setUserVisibleHint and onStop feed isVisibleOnScreen, which also
 * consults parent fragments and is reported to onVisibleChanged.
 */
package cn.aldarix.app.appbase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Preconditions;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.greenDao.DaoSession;
import cn.aldarix.app.view.CustomProgressDialog;
import cn.qiliuclub.lib_utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 上下文(Activity)
     */
    private Activity mActivity;

    /**
     * Starts at 0, so the first isFastClick call returns false.
     */
    private long mBtnClickedTime;            // 按钮最后一次的点击时间
    private final long BTN_CLICK_MIN_INTERVAL = 1000L;    // 按钮的最小间隔点击时间

    /**
     * Built from the runtime class, so each subclass gets its own tag; a subclass named
     * OrderFragment gets "TAG_OrderFragment".
     */
    public final String TAG = "TAG_" + this.getClass().getSimpleName();

    /**
     * Paging values for subclasses: 20 items per page, and first-page indexes of 1 or 0.
     * PAGE_INDEX starts at 0.
     */
    protected final int PAGE_SIZE = 20;
    protected final int MIN_PAGE_INDEX_1 = 1;
    protected final int MIN_PAGE_INDEX_0 = 0;
    protected int PAGE_INDEX = 0;


    public void onAttach(Context context) {
        // The cast requires the context to be an Activity, and the cached reference backs
        // getBaseActivity and the progress dialog.
        mActivity = (Activity) context;
        super.onAttach(context);
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before the init hooks, so subscribers are active when initDatas
        // runs. onDestroy undoes it behind the same isUseEventBus check, so the override must
        // return the same value both times.
        if (isUseEventBus()) {
            EventBus.getDefault().register(this);
        }

        initPresenter();
        initDatas();
    }

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the returned view is attached by the fragment
        // framework.
        final View view = inflater.inflate(getContentViewId(), container, false);
        ButterKnife.bind(this, view);
        initAdapter();          // 初始化Adapter
        initViews(view);        // 初始化view
        initListener();         // 初始化监听器
        return view;
    }

    public void onDestroy() {
        dismissProgressDialog();
        // This flag makes later showProgressDialog calls return without showing anything.
        mIsDestroy = true;
        super.onDestroy();
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    // =============================================================================================
    // 常用接口、工具
    // =============================================================================================

    /**
     * 点击返回按钮，关闭界面
     */
    public void onBackClick(View v) {
        getBaseActivity().finish();
    }


    /**
     * 获取绑定的Activity
     */
    public Activity getBaseActivity() {
        // Throws with a message naming this fragment if called before onAttach has cached the
        // activity.
        return Preconditions.checkNotNull(mActivity, TAG + "#getActivity is null");
    }

    /**
     * 显示键盘
     */
    public void showSoftInput(EditText editText) {
        InputMethodManager inputManager = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }


    private CustomProgressDialog mProgressDialog;

    /**
     * 显示ProgressDialog
     */
    public void showProgressDialog(int messageResId) {
        showProgressDialog(messageResId, true);
    }

    /**
     * 显示ProgressDialog
     */
    public void showProgressDialog(int messageResId, boolean cancelable) {
        if (mIsDestroy)
            return;

        // One dialog is created lazily and reused, and later calls only change its message and
        // cancelability.
        CustomProgressDialog progressDialog = mProgressDialog;
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(mActivity);
            mProgressDialog = progressDialog;
        }
        progressDialog.setMessage(getString(messageResId));
        progressDialog.setCancelable(cancelable);

        if (!progressDialog.isShowing()) {
            // Any Throwable from show is swallowed, so a failed show leaves the dialog hidden
            // without reaching the caller.
            try {
                progressDialog.show();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * 取消ProgressDialog
     */
    public void dismissProgressDialog() {
        CustomProgressDialog progressDialog = mProgressDialog;
        // The dialog is dismissed but kept in mProgressDialog, so the next showProgressDialog
        // reuses it.
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * 判断按钮是否快速点击
     *
     * @return true:连续点击, false：不是连续点击
     */
    public boolean isFastClick() {
        // Each call records the current time, whether or not the click counts as fast. With clicks
        // at 0 ms, 600 ms and 1200 ms after a long pause, the second and third return true,
        // because each falls within 1000 ms of the one before.
        if ((System.currentTimeMillis() - mBtnClickedTime) < BTN_CLICK_MIN_INTERVAL) {
            mBtnClickedTime = System.currentTimeMillis();
            return true;
        } else {
            mBtnClickedTime = System.currentTimeMillis();
            return false;
        }
    }


    /**
     * 获得颜色
     */
    protected int getCompatColor(@ColorRes int color) {
        return ContextCompat.getColor(getBaseActivity(), color);
    }

    /**
     * 获得文本内容
     */
    protected String getString(TextView tv) {
        // Trims surrounding whitespace, so "  abc " yields "abc" and a blank field yields an empty
        // string.
        return tv.getText().toString().trim();
    }

    /**
     * ListView：空数据状态的提示页面
     * 图片和tip文可以修改为自己的
     */
    protected View createEmptyListView(String tip, int imageView) {
        // Inflated without a parent so the caller can use it as a list's empty view. An empty tip
        // or an image id of 0 keeps the layout's own text or image.
        View view = getSafeLayoutInflater().inflate(
                R.layout.include_new_no_data_list, null);
        ImageView iv = (ImageView) view
                .findViewById(R.id.include_new_no_data_iv);
        TextView tv = (TextView) view
                .findViewById(R.id.include_new_no_data_tv);
        if (!StringUtils.isEmpty(tip))
            tv.setText(tip);
        if (imageView != 0)
            iv.setImageResource(imageView);
        return view;
    }

    protected View createEmptyListView() {
        return createEmptyListView(null, 0);
    }

    protected View createDefaultView() {
        return getSafeLayoutInflater().inflate(R.layout.include_bottom_default_view_list, null);
    }

    /**
     * ListView：空数据状态的提示页面
     * 图片和tip文可以修改为自己的
     */
    protected View createEmptyListView(String tip) {
        return createEmptyListView(tip, 0);
    }

    /**
     * ListView：空数据状态的提示页面
     * 图片和tip文可以修改为自己的
     */
    protected View createEmptySearchListView(String tip, int imageView) {
        // Works like createEmptyListView but inflates the search layout. It looks up the same ids,
        // so that layout must define include_new_no_data_iv and include_new_no_data_tv.
        View view = getSafeLayoutInflater().inflate(
                R.layout.include_new_no_search_data_list, null);
        ImageView iv = (ImageView) view
                .findViewById(R.id.include_new_no_data_iv);
        TextView tv = (TextView) view
                .findViewById(R.id.include_new_no_data_tv);
        if (!StringUtils.isEmpty(tip))
            tv.setText(tip);
        if (imageView != 0)
            iv.setImageResource(imageView);
        return view;
    }

    protected View createEmptySearchListView() {
        return createEmptySearchListView(null, 0);
    }

    /**
     * listView: 网络链接异常的提示页面
     * 图片和tip文可以修改为自己的
     */
    protected View createErrorListView(String tip, int imageView, View.OnClickListener onClickListener) {
        View view = getSafeLayoutInflater().inflate(
                R.layout.include_new_no_data_list, null);
        ImageView iv = (ImageView) view
                .findViewById(R.id.include_new_no_data_iv);
        TextView tv = (TextView) view
                .findViewById(R.id.include_new_no_data_tv);
        // Unlike the empty view, an empty tip gets a default retry prompt. The highlight colour
        // and the click listener on the whole view make it act as a retry control.
        if (StringUtils.isEmpty(tip)) {
            tv.setText("点击重试");
        } else {
            tv.setText(tip);
        }
        tv.setTextColor(getCompatColor(R.color.color_049eff));
        view.setOnClickListener(onClickListener);
        if (imageView != 0)
            iv.setImageResource(imageView);
        return view;
    }

    protected View createErrorListView(View.OnClickListener onClickListener) {
        return createErrorListView(null, 0, onClickListener);
    }

    private LayoutInflater getSafeLayoutInflater() {
        // Uses the cached activity, so it throws through getBaseActivity before onAttach.
        return LayoutInflater.from(getBaseActivity());
    }


    // =============================================================================================
    // 子类重写的接口、方法
    // =============================================================================================

    /**
     * 获取布局ID
     */
    protected abstract int getContentViewId();

    /**
     * 初始化Adapter
     */
    protected void initAdapter() {

    }

    /**
     * 初始化View
     */
    public abstract void initViews(@NonNull View content);

    /**
     * 初始化监听器
     */
    protected void initListener() {

    }

    /**
     * 初始化数据
     */
    protected void initDatas() {

    }

    /**
     * Fragment是否使用EventBus
     */
    protected boolean isUseEventBus() {
        return false;
    }

    /**
     * 初始化Presenter,需要注入的话就写在这
     */
    protected void initPresenter() {
    }


    private boolean hasLoaded = false;

    private boolean isCreated = false;
    private boolean isVisibleToUser = false;

    private boolean mIsDestroy = false;
    private boolean isCanShowing = true;

    @Override
    public void onResume() {
        super.onResume();
        // isCanShowing holds only the latest signal from resume, hidden changes, the user-visible
        // hint or stop, and each of these overwrites it.
        isCanShowing = isVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        isCanShowing = !hidden;
        // Only hidden changes and user-visible hint changes notify onVisibleChanged, while resume
        // and stop update the flag without a callback.
        onVisibleChanged(isVisibleOnScreen());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanShowing = isVisibleToUser;
        onVisibleChanged(isVisibleOnScreen());
    }

    @Override
    public void onStop() {
        super.onStop();
        isCanShowing = false;
    }

    public boolean isVisibleOnScreen() {
        // Visible only if this fragment passes all three checks and, recursively, every
        // BaseFragment ancestor does too. A parent that is a plain Fragment is checked with
        // isVisible alone.
        if (!isCanShowing || !getUserVisibleHint() || !isVisible())
            return false;
        if (getParentFragment() == null)
            return true;
        if (getParentFragment() instanceof BaseFragment) {
            return ((BaseFragment) getParentFragment()).isVisibleOnScreen();
        }
        return getParentFragment().isVisible();
    }

    /**
     * 可见性变化时回调
     * 具体实现由各子类去做
     *
     * @param isVisible 是否在屏幕上可见
     */
    protected void onVisibleChanged(boolean isVisible) {

    }

    /**
     * 可以重写这两个方法修改setEmptyView的点击事件和布局
     */
    protected View.OnClickListener setNetErrorListener() {
        return null;
    }

    protected View.OnClickListener setNoDataListener() {
        return null;
    }


    /**
     * 初始化数据库的dao
     */
    public DaoSession getDaoSession() {
        // Delegates to MyApplication.getDaoInstant for the database session.
        return MyApplication.getDaoInstant();
    }


}
