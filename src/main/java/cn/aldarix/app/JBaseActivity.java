/*
 * Base activity that subclasses extend by supplying a layout and a Handler, and by overriding the
 * init hooks if needed. onCreate fixes the orientation, sets the layout, registers the activity
 * with RxActivityTool and binds views. It then subscribes to a local "com.net.fail" broadcast and
 * runs initViews, initData2 and loadDatas in that order. onDestroy undoes the handler, dialog and
 * receiver setup. The class also keeps one loading dialog, which showProgress replaces and the
 * dismiss methods and the broadcast clear, and it reports the combined outcome of a permission
 * request to permissionCallback.
 */
package cn.aldarix.app;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxPermissionsTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogLoading;
import com.vondear.rxui.view.progressing.SpinKitView;
import com.vondear.rxui.view.progressing.SpriteFactory;
import com.vondear.rxui.view.progressing.Style;
import com.vondear.rxui.view.progressing.sprite.Sprite;

import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

public abstract class JBaseActivity extends AppCompatActivity {

    /**
     * Both fields refer to this activity itself and are set at construction.
     */
    public Context context = this;
    public Activity activity = this;
    private Handler handler;
    /**
     * Holds whatever RxPermissionsTool returned for the last requestPermissions or
     * requestSinglePermissions call.
     */
    private List<String> permission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate, so overrides act before the activity's own creation steps
        // and before any content view exists.
        initBefore(savedInstanceState);

        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);


        setContentView(getLayoutId());

        RxActivityTool.addActivity(this);
        // Binding must follow setContentView, because the views it looks up exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        // This registration is paired with the unregister in onDestroy, and the receiver listens
        // only for the local "com.net.fail" action.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("com.net.fail"));
        initViews();
        initData2();
        loadDatas();
        // The handler is assigned last, so it is still null inside initViews, initData2 and
        // loadDatas. setHandler may return null.
        handler = setHandler();
    }

    @Override
    public Resources getResources() {
        // Density is re-adapted on every resource lookup before the resources are returned, so
        // dimensions resolve with AutoSize's converted density.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        return super.getResources();
    }

    public interface PermissionCallback {
        void onPermissions(boolean isPermissionSuccess);
    }

    public PermissionCallback permissionCallback;

    /**
     * Asks for a fixed set of seven permissions in one request, and the outcome arrives in
     * onRequestPermissionsResult.
     */
    public void requestPermissions() {
        permission = RxPermissionsTool.with(activity).addPermission(Manifest.permission.ACCESS_FINE_LOCATION).addPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).addPermission(Manifest.permission.CAMERA)
                .addPermission(Manifest.permission.CALL_PHONE).addPermission(Manifest.permission.READ_PHONE_STATE)
                .addPermission(Manifest.permission.RECORD_AUDIO).initPermission();
    }

    public void requestSinglePermissions(String ermission) {
        permission = RxPermissionsTool.with(activity).addPermission(ermission).initPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty permissions array shows a toast and returns without calling permissionCallback.
        if (permissions.length == 0) {
            RxToast.normal("尚未请求权限");
            return;
        }

        // Grant state is re-read for each name through RxDeviceTool rather than taken from
        // grantResults. One refused name makes the result false, so camera granted and audio
        // refused reports false.
        boolean allTogether = true;
        for (String permissionName : permissions) {
            boolean granted = RxDeviceTool.checkPermission(activity, permissionName);
            if (!granted) {
                allTogether = false;
            }
        }

        if (permissionCallback != null) permissionCallback.onPermissions(allTogether);
    }

    private RxDialogLoading rxDialogLoading;

    public void showProgress(String jiazaineirong, boolean iscancle) {

        // Once the activity is destroyed, no dialog is created or shown.
        if (activity.isDestroyed()) {
            return;
        }

        // Any existing dialog is dismissed first, so at most one loading dialog is held at a time.
        if (rxDialogLoading != null) {
            rxDialogLoading.dismiss();
            rxDialogLoading = null;
        }
        rxDialogLoading = new RxDialogLoading(activity);
        rxDialogLoading.setLoadingText(jiazaineirong);
        // Picks the spinner style at index 14 of Style.values() and tints it with
        // R.color.ly_green.
        Sprite threeBounce = SpriteFactory.create(Style.values()[14]);
        SpinKitView spinKitView = rxDialogLoading.getLoadingView();
        spinKitView.setColor(getResources().getColor(R.color.ly_green));
        spinKitView.setIndeterminateDrawable(threeBounce);
        rxDialogLoading.setCancelable(iscancle);
        rxDialogLoading.show();
    }

    /**
     * Passes s to RxDialogLoading.cancel, and the network-failure receiver calls this overload. It
     * does nothing when no dialog is showing, and in that case the reference to a hidden dialog
     * stays in place.
     */
    public void dissmissLoadingDialog(String s) {
        if (rxDialogLoading != null && rxDialogLoading.isShowing()) {
            rxDialogLoading.cancel(s);
            rxDialogLoading = null;
        }
    }

    public void dissmissLoadingDialog() {
        if (rxDialogLoading != null && rxDialogLoading.isShowing()) {
            rxDialogLoading.cancel();
            rxDialogLoading = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending messages and callbacks are dropped so none run after destruction. The null check
        // is needed because setHandler may return null.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        dissmissLoadingDialog();

        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }


    //无网络的时候的广播
    BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // If the extra is absent, null is passed on to the dialog's cancel.
            String netWorkFail = intent.getStringExtra("netWorkFail");
            dissmissLoadingDialog(netWorkFail);
        }
    };


    //初始化

    /**
     * 初始化之前的操作
     */
    protected void initBefore(Bundle savedInstanceState) {

    }

    /**
     * 获取布局
     */
    protected abstract
    @LayoutRes
    int getLayoutId();

    /**
     * view初始化
     */
    protected void initViews() {
    }


    /**
     * view操作
     */
    protected void initData2() {

    }

    /**
     * 各的种任务
     */
    protected void loadDatas() {

    }


    /**
     * handler
     */
    public abstract Handler setHandler();


}
