/*
 * Serves as the base for the app's activities. onCreate runs a fixed sequence: event bus
 * registration, an orientation workaround on API 26, status bar styling, subclass data setup,
 * layout inflation, view binding, then subclass view setup. onDestroy undoes the bus registration
 * and closes the shared progress dialog. Subclasses supply the layout id and the two init hooks,
 * and may override the status bar and event bus switches. Helpers cover one reusable progress
 * dialog, an empty-list view builder, image picking and access to the app's database session.
 */
package cn.aldarix.app.appbase;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.greenDao.DaoSession;
import cn.aldarix.app.utils.StatusBarUtil;
import cn.aldarix.app.view.CustomProgressDialog;
import cn.qiliuclub.lib_utils.StringUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 处理事务、生命周期的回调处理等。
 */
public abstract class BaseActivity extends FragmentActivity {
    /**
     * Built from the runtime subclass name, so each subclass gets its own log tag; a subclass
     * named Foo yields TAG_Foo.
     */
    public final String TAG = "TAG_" + this.getClass().getSimpleName();

    /**
     * 最小按键点击间隙
     */
    private final long BTN_CLICK_MIN_INTERVAL = 1000;
    /**
     * 按钮最后一次点击 mBtnClickedTime
     */
    private long mBtnClickedTime;

    /**
     * Paging defaults for subclasses: 20 rows per page, with page indices starting at 0 unless a
     * subclass resets PAGE_INDEX to the 1-based minimum.
     */
    protected final int PAGE_SIZE = 20;
    protected final int MIN_PAGE_INDEX_0 = 0;
    protected final int MIN_PAGE_INDEX_1 = 1;
    protected int PAGE_INDEX = MIN_PAGE_INDEX_0;


    /**
     * Set in onDestroy, and once it is true showProgressDialog does nothing, so no dialog is shown
     * for a finished activity.
     */
    private boolean mIsDestroy = false;

    protected SystemBarTintManager tintManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (isUseEventBus()) {
            //注册事件总线
            EventBus.getDefault().register(this);
        }

        // Runs only on API 26 and before super.onCreate, so the cleared orientation is already in
        // place when the framework's own onCreate runs.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                fixOrientation();
            }
        }

        super.onCreate(savedInstanceState);

        setStatusBar();

        // initDatas runs before the layout is set, so it must not touch views, while initViews
        // comes after ButterKnife.bind, when the bound fields are filled.
        initDatas();

        setContentView(getContentViewId());

        ButterKnife.bind(this);//绑定ButterKnife

        //初始化view
        initViews();


    }

    private void setStatusBar() {
        // Status bar styling applies only from API 23, so on older versions these overrides have
        // no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 全局设置状态栏颜色
            if (isUseFullScreenMode()) {//使用透明全屏沉浸。
                StatusBarUtil.transparencyBar(this);
            } else {//自定义颜色
                StatusBarUtil.setStatusBarColor(this, getStatusBarColor());
            }
            if (isUseBlackFontWithStatusBar()) {
                StatusBarUtil.setLightStatusBar(this, true, isUseFullScreenMode());
            }
        }
    }


    /**
     * 是否使用透明全屏的状态栏
     *
     * @return 默认 {@code true} 使用
     */
    protected boolean isUseFullScreenMode() {
        return true;
    }

    /**
     * 是否使用黑色字体的状态栏
     *
     * @return 默认 {@code true} 使用
     */
    protected boolean isUseBlackFontWithStatusBar() {
        return true;
    }

    /**
     * 获取状态栏颜色的id
     *
     * @return 状态栏颜色的id
     */
    protected int getStatusBarColor() {
        return R.color.white;
    }

    /**
     * True from onResume until onStop, so it stays true while the activity is paused but still
     * visible.
     */
    private boolean activityIsForeground = false;

    @Override
    protected void onResume() {
        super.onResume();
        activityIsForeground = true;
    }



    @Override
    protected void onStop() {
        activityIsForeground = false;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Unregistering depends on the same override as registering, so that override must return
        // the same value for the activity's whole life.
        if (isUseEventBus()) {
            //解注册事件总线
            EventBus.getDefault().unregister(this);
        }
        mIsDestroy = true;
        // The dialog is closed before super.onDestroy so it is not left attached to a destroyed
        // window.
        dismissProgressDialog();
        super.onDestroy();
    }

    /**
     * Only the View-based overloads are overridden, and onCreate uses the layout-id overload,
     * which does not pass through these.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initSystemBar();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initSystemBar();
    }

    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        // Always passes true, so the whole task goes to the back whatever the caller passes.
        return super.moveTaskToBack(true);
    }


    protected abstract void initViews();

    protected abstract void initDatas();


    protected abstract int getContentViewId();

    /**
     * 是否使用EventBus总线
     *
     * @return
     */
    protected boolean isUseEventBus() {
        return false;
    }

    /**
     * 返回当前activity
     *
     * @return this
     */
    protected FragmentActivity getThisActivity() {
        return this;
    }


    /**
     * 设置SystemBarTintManager
     */
    protected void initSystemBar() {
        // Each time a View is set as content, a new tint manager is built to replace the previous
        // one, and it tints the status bar with the app's main color.
        tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setTintColor(ContextCompat.getColor(this, R.color.color_app_main_color));
    }

    /**
     * Reads the platform's internal Window style attributes and the hidden ActivityInfo check
     * through reflection; any failure is printed and yields false, so the orientation workaround
     * is skipped.
     */
    private boolean isTranslucentOrFloating() {
        boolean result = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            result = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
            ta.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Inflated with no parent, so the caller must attach it, and an empty tint or a zero resImg
     * keeps the layout's own text or image.
     */
    protected View createEmptyListView(String tint, int resImg) {
        View view = getLayoutInflater().inflate(R.layout.include_new_no_data_list, null);
        ImageView imageView = view.findViewById(R.id.include_new_no_data_iv);
        TextView tv = view.findViewById(R.id.include_new_no_data_tv);
        if (!StringUtils.isEmpty(tint)) {
            tv.setText(tint);
        }
        if (resImg != 0) {
            imageView.setImageResource(resImg);
        }
        return view;
    }

    private boolean fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, so any fixed orientation is
            // removed for this instance.
            o.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * One dialog per activity, created lazily on first use and reused by every later call.
     */
    private CustomProgressDialog mProgressDialog;

    /**
     * 显示等待框
     *
     * @param MessageResId 显示文字
     */
    public void showProgressDialog(@StringRes int MessageResId) {
        showProgressDialog(MessageResId, true);
    }

    /**
     * 显示等待框
     *
     * @param MessageResId 显示文字
     * @param cancelable   是否可以取消
     */
    public void showProgressDialog(@StringRes int MessageResId, boolean cancelable) {
        if (mIsDestroy) {
            return;
        }
        // The message and cancelable flag are updated even when the dialog is already showing, so
        // a second call only changes the text.
        CustomProgressDialog dialog = mProgressDialog;
        if (dialog == null) {
            dialog = CustomProgressDialog.createDialog(this);
            mProgressDialog = dialog;
        }
        dialog.setMessage(getString(MessageResId));
        dialog.setCancelable(cancelable);
        if (!dialog.isShowing()) {
            try {
                dialog.show();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * dismiss等待框
     */
    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            try {
                mProgressDialog.dismiss();
            } catch (Throwable ignored) {
            }
        }
    }


    public void choicePic() {
        // Opens single-image selection with a camera entry, and the picked result arrives in
        // onActivityResult with request code PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .withAspectRatio(9, 9)//自定义比例
                .compress(true)
                .enableCrop(false)
                .circleDimmedLayer(true) // 是否显示为圆形截图框
                .showCropGrid(false)// 是否显示裁剪虚线框
                .showCropFrame(false)// 是否显示裁剪外框
                .maxSelectNum(1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    public void choicePic(int selectNum) {
        // A count of 1 reuses the single-select setup, and any other count opens multi-select
        // capped at selectNum with the same remaining options.
        if (selectNum == 1) {
            choicePic();
        } else {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isCamera(true)
                    .withAspectRatio(9, 9)//自定义比例
                    .compress(true)
                    .enableCrop(false)
                    .circleDimmedLayer(true) // 是否显示为圆形截图框
                    .showCropGrid(false)// 是否显示裁剪虚线框
                    .showCropFrame(false)// 是否显示裁剪外框
                    .maxSelectNum(selectNum)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }


    public DaoSession getDaoSession() {
        // Returns the application-wide session from MyApplication, so all activities share it.
        return MyApplication.getDaoInstant();
    }
}
