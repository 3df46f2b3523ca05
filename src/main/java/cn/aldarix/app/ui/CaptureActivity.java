/*
 * Scans QR codes with the camera and acts on the decoded text. start asks for the camera
 * permission group before launching, and initViews asks again before the preview starts, closing
 * the screen if permission is refused. The scanner reports each result to onScanResultCallback,
 * which sends the text to one of three places: a device screen for device JSON, a write-off
 * request for coupon codes, or a web view for anything else. The screen then finishes in every
 * case. Most ServiceController callbacks are left empty here.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.controllers.ServiceController;
import cn.aldarix.app.entity.CustomServiceOrderInfoEntity;
import cn.aldarix.app.entity.ServiceCategoryInfo;
import cn.aldarix.app.entity.ServiceEntity;
import cn.aldarix.app.entity.ServiceInfo;
import cn.aldarix.app.entity.event.DeviceQrCodeResultInfo;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.ServicePresenter;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.zxing.CameraScan;
import cn.aldarix.app.zxing.DefaultCameraScan;
import cn.aldarix.app.zxing.ViewfinderView;
import cn.qiliuclub.lib_utils.PermissionUtils;

import com.google.gson.Gson;
import com.google.zxing.Result;
import com.orhanobut.logger.Logger;

import java.util.List;

public class CaptureActivity extends BasePresenterActivity<ServicePresenter> implements CameraScan.OnScanResultCallback, ServiceController.View {

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    private CameraScan mCameraScan;
    @BindView(R.id.previewView)
    protected PreviewView previewView;
    @BindView(R.id.viewfinderView)
    protected ViewfinderView viewfinderView;
    @BindView(R.id.ivFlashlight)
    protected View ivFlashlight;

    public static void start(Context context) {
        // The rationale callback always asks again, and the activity opens only in onGranted; a
        // denial does nothing, so the screen simply never opens.
        PermissionUtils.permission("android.permission-group.CAMERA").rationale((activity, shouldRequest) -> {
                    shouldRequest.again(true);
                }).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        Intent intent = new Intent(context, CaptureActivity.class);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {

                    }
                }).request();

    }

    @Override
    protected ServicePresenter setPresenter() {
        return new ServicePresenter(this);
    }

    @Override
    protected void initViews() {
        // Tapping the flashlight icon switches the torch; toggleTorchState keeps the icon's
        // selected state in step.
        ivFlashlight.setOnClickListener(v -> {
            toggleTorchState();
        });
        mActionBar.setTitleText("疗源扫一扫");
        // The scanner is created before startCamera, because startCamera does nothing while
        // mCameraScan is null.
        initCameraScan();
        startCamera();
    }

    public void initCameraScan() {
        mCameraScan = new DefaultCameraScan(this, previewView);
        // Vibration and beep are turned off, so a successful scan gives no feedback other than the
        // next screen.
        mCameraScan.setVibrate(false);
        mCameraScan.setPlayBeep(false);
        mCameraScan.setOnScanResultCallback(this);
    }

    public void startCamera() {
        if (mCameraScan != null) {
            requestPms();
        }
    }

    private void requestPms() {
        // Repeats the launch-time permission request, since permission may have changed while the
        // activity was being created.
        PermissionUtils.permission("android.permission-group.CAMERA").rationale((activity, shouldRequest) -> {
                    shouldRequest.again(true);
                }).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        // The preview starts only after the grant, so the camera is never opened
                        // without permission.
                        mCameraScan.startCamera();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                        ToastUtils.showShort("拒绝后无法打开摄像头扫描");
                        // Without the camera the scan screen has no use, so it closes after the
                        // toast.
                        finish();
                    }
                }).request();
    }

    /**
     * 切换闪光灯状态（开启/关闭）
     */
    protected void toggleTorchState() {
        if (mCameraScan != null) {
            // Reads the current torch state and sets the opposite, so each tap flips it; the
            // icon's selected state mirrors the new state.
            boolean isTorch = mCameraScan.isTorchEnabled();
            mCameraScan.enableTorch(!isTorch);
            if (ivFlashlight != null) {
                ivFlashlight.setSelected(!isTorch);
            }
        }
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        // Hands the decoded text to analyticalResults, which finishes the activity.
        analyticalResults(result.getText());
        return false;
    }

    private void analyticalResults(String result) {
        Logger.i("疗源扫描结果" + result);
        // Text holding both key names is parsed as JSON into the device result; both ids are then
        // passed to the device selection screen.
        if (result.contains("deviceBindGoodId") && result.contains("deviceId")) {
            DeviceQrCodeResultInfo deviceQrCodeResultInfo = new Gson().fromJson(result, DeviceQrCodeResultInfo.class);
            ChooseUseDeviceActivity.start(CaptureActivity.this, deviceQrCodeResultInfo.getDeviceBindGoodId(), deviceQrCodeResultInfo.getDeviceId());
        } else if (result.contains("疗源劵码编号：")) {
            // Splits on the marker and sends the second piece to writeOffCode, so for "prefix" +
            // marker + "X12" the code sent is "X12".
            String[] strs = result.split("编号：");
            presenter.writeOffCode(strs[1]);
        } else {
            // Any other text opens in the web view with a fixed title.
            WebViewActivity.startActivity(CaptureActivity.this, "疗源扫描结果", result);
        }

        // Runs after every branch, so one scan ends the session.
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_sweep_layout;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public FragmentActivity context() {
        return this;
    }

    @Override
    public void ServiceCategorys(List<ServiceCategoryInfo> data) {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showSureArrivedSuccess(int serviceId) {

    }

    @Override
    public void showCancelSuccess(int serviceId) {

    }

    @Override
    public void showGrabOrderSuccess(int serviceId) {

    }

    @Override
    public void showBouncePay(int payType, CustomServiceOrderInfoEntity data) {

    }

    @Override
    public void showServiceList(ServiceEntity serviceList) {

    }

    @Override
    public void callbackFilesUrl(List<String> fileUrlList) {

    }

    @Override
    public void showServiceDetails(ServiceInfo serviceInfo) {

    }

    @Override
    public void showWriteOffCodeSuccess() {

    }
}
