/*
 * Drives one device session screen: it asks the presenter to start a device, then shows a
 * connecting, started, failed or finished state using an image, a ripple view, an animation, text
 * and optional speech. Launch extras are read in initViews, which asks the presenter for device
 * details; showDeviceDetails stores them and asks the presenter to start the device, and
 * showDeviceStatu then chooses between a local countdown and listening on a RabbitMQ queue named
 * by the device number. Queue messages are parsed on the listener's thread and applied on the UI
 * thread through showDeviceCallback. The isExit flag, set by each state method, decides whether
 * back or the action bar close leaves at once or asks for confirmation first.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.DeviceMgrController;
import cn.aldarix.app.entity.DeviceInfo;
import cn.aldarix.app.entity.DeviceStatuEntity;
import cn.aldarix.app.entity.ReportInfo;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.DeviceMgrPresenter;
import cn.aldarix.app.utils.PicassoUtils;
import cn.aldarix.app.utils.RabbitMQUtil;
import cn.aldarix.app.utils.SpeechUtils;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.view.RippleView;
import cn.aldarix.app.view.dialog.CancleSureDialog;
import cn.qiliuclub.doctorlibrary.util.common.DateUtil;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * Description：连接等待测量界面
 */
public class ConnectingDevicesMeasureActivity extends BasePresenterActivity<DeviceMgrPresenter> implements DeviceMgrController.View, CustomActionBar.OnActionBarClickListerner {

    /**
     * Extra keys written by start and read back in initViews; a key must match on both sides, or
     * the reader gets its default value.
     */
    private static final String KEY_TO_DEVICE_USER_DURANTION = "_KEY_TO_USER_DURANTION";
    private static final String KEY_TO_DEVICE_ID = "_KEY_TO_DEVICE_ID";
    private static final String KEY_TO_SHOP_ID = "_KEY_TO_SHOP_ID";
    private static final String KEY_TO_COUPONS_ID = "_KEY_TO_COUPONS_ID";
    private static final String KEY_TO_DEVICE_NO = "_KEY_TO_DEVICE_NO";

    /**
     * Packs the launch values into extras; deviceInfoNo is stored under the device id key and
     * later passed to getDeviceById and startDevice, while deviceNo becomes the queue name.
     */
    public static void start(Context context, int shopId, int deviceInfoNo, int couponsId, int deviceDuration, String deviceNo) {
        Intent intent = new Intent(context, ConnectingDevicesMeasureActivity.class);
        intent.putExtra(KEY_TO_SHOP_ID, shopId);
        intent.putExtra(KEY_TO_DEVICE_ID, deviceInfoNo);
        intent.putExtra(KEY_TO_COUPONS_ID, couponsId);
        intent.putExtra(KEY_TO_DEVICE_NO, deviceNo);
        intent.putExtra(KEY_TO_DEVICE_USER_DURANTION, deviceDuration);
        context.startActivity(intent);
    }

    @BindView(R.id.custom_bar)
    CustomActionBar mCustomActionBar;
    @BindView(R.id.sv_connect_device)
    RippleView mRippleView;
    @BindView(R.id.start_connect_riv)
    RoundedImageView mStartConnectRiv;
    @BindView(R.id.device_state_tv)
    TextView mDeviceStateTv;
    @BindView(R.id.measure_state_tv)
    TextView mMeasureStateTv;
    @BindView(R.id.count_down_tv)
    TextView mCountDownTimeTv;

    /**
     * Loaded in initViews and replayed on the round image each time connectStart runs; the success
     * and failure states clear it.
     */
    private Animation mStartAnima;
    /**
     * Filled from extras; the shop, device and coupon ids default to -1 and the duration to 1 when
     * the extra is missing.
     */
    private int mShopId, mDeviceId, mCouponsId, mUserDuration;
    /**
     * Last status handed over by showDeviceStatu; it stays null until that call receives a
     * non-null status.
     */
    DeviceStatuEntity mDeviceStatuInfo;
    /**
     * Set by showDeviceDetails; while it is null, connectStart and connectSuccess speak nothing
     * because the name checks are skipped.
     */
    private DeviceInfo mDeviceInfo;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_connecting_devices_measure_layout;
    }

    @Override
    public FragmentActivity context() {
        return this;
    }


    /**
     * Device number from the launch intent; initRabbitMQ, listenQueue and sendQueue use it as both
     * the exchange name and the queue name.
     */
    private String receiveQueueOne = "";

    private String mDeviceNo;

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews() {
        // Extras are read here so that every id field is set before the presenter call at the end
        // of this method.
        Intent intent = getIntent();
        mShopId = intent.getIntExtra(KEY_TO_SHOP_ID, -1);
        mDeviceId = intent.getIntExtra(KEY_TO_DEVICE_ID, -1);
        mCouponsId = intent.getIntExtra(KEY_TO_COUPONS_ID, -1);
        mUserDuration = intent.getIntExtra(KEY_TO_DEVICE_USER_DURANTION, 1);
        mDeviceNo = intent.getStringExtra(KEY_TO_DEVICE_NO);
        receiveQueueOne = mDeviceNo;

        // Keeps the screen on for the whole measurement, which may run through a countdown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mCustomActionBar.setTitleText("");
        mStartAnima = AnimationUtils.loadAnimation(this, R.anim.play_connect_anim);

        mCustomActionBar.setOnActionBarClickListerner(this);
        // The progress dialog stays up until showDeviceStatu dismisses it.
        showProgressDialog(R.string.app_uploadding, false);
        // mDeviceInfo is still null here, so this first state change plays the animation without
        // speaking.
        connectStart("设备连接中~");
        // Starts the chain: the details arrive in showDeviceDetails, which then asks the presenter
        // to start the device.
        presenter.getDeviceById(mDeviceId);
    }

    /**
     * All three clickable views reach this method through the binding class; the ripple view case
     * does nothing.
     */
    @OnClick({R.id.btn_submit, R.id.measure_state_tv, R.id.sv_connect_device})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                sendQueue();
                break;
            case R.id.measure_state_tv:
                // The report link is the base upload host plus the path saved from the last
                // status-3 message; the state text view becomes visible only in connectSuccess.
                PDFViewActivity.startActivity(this, "体检报告", Constant.BASE_UPLOAD_HOST_URL + healthReportUrl);
                finish();
                break;
            case R.id.sv_connect_device:
                break;
        }
    }

    /**
     * Relative report path, set only when a queue message carries status 3.
     */
    private String healthReportUrl;

    /**
     * Subscribes to the device queue; each message is parsed with Gson on the listener's thread,
     * and only the view update is posted to the UI thread.
     */
    public void listenQueue() {
        Logger.i("收到消息：队列名:" + receiveQueueOne);
        RabbitMQUtil.getInstance().receiveQueueMessage(receiveQueueOne, new RabbitMQUtil.ReceiveMessageListener() {
            @Override
            public void receiveMessage(String msg) {
                Logger.i("收到消息：" + msg);
                Gson gson = new Gson();
                final DeviceStatuEntity deviceStatu;
                try {
                    deviceStatu = gson.fromJson(msg, DeviceStatuEntity.class);
                } catch (JsonParseException e) {
                    Logger.i("收到消息解析失败：" + msg);
                    return;
                }
                // A null result, as Gson gives for empty input, is ignored as well.
                if (deviceStatu == null) {
                    return;
                }
                Logger.i("收到消息解析：" + deviceStatu.toString());
                // Views may only be changed on the main thread, so the state change is posted
                // there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showDeviceCallback(deviceStatu);
                    }
                });

            }
        });
    }

    /**
     * Maps immediatelyStatus: 1 started, 0 failed with the message text, 2 connecting, 3 finished
     * with a report path. isExit is cleared first, so any other value leaves the screen unchanged
     * but makes back ask for confirmation.
     */
    private void showDeviceCallback(DeviceStatuEntity deviceStatu) {
        isExit = false;
        if (deviceStatu.getImmediatelyStatus() == 1) {
            connectStart("设备启动成功~");
        } else if (deviceStatu.getImmediatelyStatus() == 0) {
            connectFail(deviceStatu.getMsg());
        } else if (deviceStatu.getImmediatelyStatus() == 2) {
            connectStart("设备连接中~");
        } else if (deviceStatu.getImmediatelyStatus() == 3) {
            healthReportUrl = deviceStatu.getHealthReportUrl();
            connectSuccess();
        }
    }

    /**
     * True only after success or failure; while it is false, leaving goes through the confirmation
     * dialog.
     */
    private boolean isExit;

    /**
     * 连接成功
     */
    private void connectSuccess() {
        // Shows the success image, halts the ripple and the animation, and reveals the report link
        // text.
        PicassoUtils.showConnectImage(mStartConnectRiv, R.mipmap.icon_connect_success);
        mRippleView.stop(0);
        mStartConnectRiv.clearAnimation();
        mDeviceStateTv.setText("测量完成!");
        mMeasureStateTv.setVisibility(View.VISIBLE);
        mMeasureStateTv.setText("查看测量报告 >");
        isExit = true;
        String speakText = null;
        // Picks the closing voice prompt from the first substring that matches the device name; a
        // name matching none of them stays silent.
        if (mDeviceInfo != null) {
            if (mDeviceInfo.getDeviceInfoName().contains("健康筛查")) {
                speakText = getString(R.string.device_eagle_eye_end_speak_text);
            } else if (mDeviceInfo.getDeviceInfoName().contains("细胞修复仪")) {
                speakText = getString(R.string.device_terahertz_end_speak_text);
            } else if (mDeviceInfo.getDeviceInfoName().contains("磁理疗床")) {
                speakText = getString(R.string.device_physiotherapy_bed_end_speak_text);
            } else if (mDeviceInfo.getDeviceInfoName().contains("富氢")) {
                speakText = getString(R.string.device_terahertz_end_speak_text);
            }
        }
        if (!TextUtils.isEmpty(speakText)) {
            SpeechUtils.getInstance(MyApplication.getAppApplicationContext()).speakText(speakText);
        }
    }

    /**
     * 连接失败
     */
    private void connectFail(String content) {
        // Shows the failure image and the given text, hides the report link, and allows leaving
        // without confirmation.
        PicassoUtils.showConnectImage(mStartConnectRiv, R.mipmap.icon_connect_fail);
        mRippleView.stop(0);
        mStartConnectRiv.clearAnimation();
        mDeviceStateTv.setText(content);
        mMeasureStateTv.setVisibility(View.GONE);
        isExit = true;
    }

    /**
     * 开始连接
     */
    private void connectStart(String content) {
        // Resets to the waiting look: the normal image, the ripple stop call with 2 rather than
        // the 0 used by the end states, the spinning image and a hidden report link.
        PicassoUtils.showConnectImage(mStartConnectRiv, R.mipmap.icon_connect_nomal);
        mRippleView.stop(2);
        mStartConnectRiv.startAnimation(mStartAnima);
        mDeviceStateTv.setText(content);
        mMeasureStateTv.setVisibility(View.GONE);
        isExit = false;

        String speakText = null;
        // Uses the same name matching as connectSuccess, but for the opening prompt; the first
        // match in order wins.
        if (mDeviceInfo != null) {
            if (mDeviceInfo.getDeviceInfoName().contains("健康筛查")) {
                speakText = getString(R.string.device_eagle_eye_start_speak_text);
            } else if (mDeviceInfo.getDeviceInfoName().contains("细胞修复仪")) {
                speakText = getString(R.string.device_terahertz_start_speak_text);
            } else if (mDeviceInfo.getDeviceInfoName().contains("磁理疗床")) {
                speakText = getString(R.string.device_physiotherapy_bed_start_speak_text);
            } else if (mDeviceInfo.getDeviceInfoName().contains("富氢")) {
                speakText = getString(R.string.device_physiotherapy_bed_start_speak_text);
            }
        }
        if (!TextUtils.isEmpty(speakText)) {
            SpeechUtils.getInstance(MyApplication.getAppApplicationContext()).speakText(speakText);
        }
    }

    /**
     * Chooses how the session's progress is followed: a local countdown for the timed pattern,
     * otherwise status messages from the queue.
     */
    private void connectStart(DeviceStatuEntity deviceStatuInfo) {
        isExit = false;
        if (deviceStatuInfo.getDevicePattern() == 63) {//定时测量
            connectStart("设备启动成功");
            // 显示定时器
            mCountDownTimeTv.setVisibility(View.VISIBLE);
            // The countdown length comes from the duration extra, and its ticks are shown by
            // showCountDownTime.
            presenter.startCountdown(mUserDuration);
        } else {
            initRabbitMQ();
        }

    }

    /**
     * Connects the queue client with the constant host and credentials and declares a topic
     * exchange named after the device number, in that order, before listenQueue subscribes.
     */
    private void initRabbitMQ() {
        RabbitMQUtil.initService(Constant.RABBITMQ_URL, 5672,
                Constant.VIRTUAL_HOST, Constant.RABBITMQ_SERVICE_USERNAME
                , Constant.RABBITMQ_SERVICE_PASSWORD);
        RabbitMQUtil.initExchange(receiveQueueOne, "topic");
        listenQueue();
    }

    @Override
    protected DeviceMgrPresenter setPresenter() {
        return new DeviceMgrPresenter(this);
    }

    @Override
    public void showDeviceStatu(DeviceStatuEntity deviceStatuInfo) {
        dismissProgressDialog();
        if (deviceStatuInfo == null) {
            connectFail("连接失败");
        } else {
            mDeviceStatuInfo = deviceStatuInfo;
            // The text overload runs first, then the status overload, which replaces the text for
            // the timed pattern.
            connectStart("设备连接中");
            connectStart(mDeviceStatuInfo);
        }
    }

    @Override
    public void showReportList(List<ReportInfo> reportInfos) {

    }

    @Override
    public void showDeviceMeasureFinish() {
        // Shows the finished state and closes the screen at once, so the report link it reveals
        // cannot be reached from here.
        connectSuccess();
        finish();
    }

    @Override
    public void showCountDownTime(long mills) {
        // The hour part is a fixed 00 prefix, so only the part after it comes from the millisecond
        // value.
        mCountDownTimeTv.setText("00:" + DateUtil.millisecondToMS(mills));
    }

    @Override
    public void showDeviceDetails(DeviceInfo device) {
        // The details are stored before the start request so that the spoken prompts can match the
        // device name.
        mDeviceInfo = device;
        presenter.startDevice(mShopId, mDeviceId, mCouponsId);
    }

    /**
     * 退出测量
     */
    private void exitMeasure() {
        // Leaves at once after success or failure; while the device is running, the user must
        // confirm in the dialog.
        if (isExit) {
            finish();
        } else {
            showCancelDialog("设备正在使用中~\n确定需要退出吗?");
        }
    }

    /**
     * 退出确认对话框
     */
    private void showCancelDialog(String title) {
        // The dialog's save action finishes the activity.
        CancleSureDialog cancleSureDialog = CancleSureDialog.getInstance();
        cancleSureDialog.setTitleStr(title);
        cancleSureDialog.setShowCancelBtn(true);
        cancleSureDialog.setOnClickListener(new CancleSureDialog.OnSaveClickListener() {
            @Override
            public void onSave() {
                finish();
            }
        });
        cancleSureDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Publishes a fixed text to the device-number queue; it is bound to the submit button, and the
     * send result is ignored.
     */
    public void sendQueue() {
        RabbitMQUtil.getInstance().sendQueueMessage("我是王小明测试sendQueue()", receiveQueueOne, new RabbitMQUtil.SendMessageListener() {
            @Override
            public void sendMessage(final boolean isSuccess) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Closing the queue connection and the speech engine runs on a new thread so the UI thread
        // does not wait; any exception there is discarded.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    RabbitMQUtil.getInstance().close();
                    SpeechUtils.getInstance(MyApplication.getAppApplicationContext()).shutdown();
                } catch (Exception e) {
                }
            }
        }).start();
        super.onDestroy();
    }

    /**
     * 拦截返回按键
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down of back is consumed and routed to exitMeasure, so the system back
        // action never runs on this screen.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            exitMeasure();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onActionBarClickListener(int function) {
        // Only action code 8 leads to exitMeasure; false is returned for every code.
        switch (function) {
            case 8:
                exitMeasure();
                break;
        }
        return false;
    }

}
