/*
 * Shows one device's details for a good, lists the good's other devices with countdowns, and lets
 * the user start the shown device or buy more uses. initViews reads the good and device ids from
 * the intent, wires the countdown adapter and asks the presenter for the device and the device
 * list, while onResume asks for the coupon list. The presenter answers through showDeviceDetails,
 * showGoodDevices and showCouponsList, which store fields that the start button and its click
 * handler later read. Both the device and the coupon callbacks call setUseBtnState, so the button
 * always combines the latest device state with the latest coupon state, whichever response arrives
 * last.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.ChoiceDeviceCountDownAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.UserStoreDeviceDataController;
import cn.aldarix.app.entity.CouponsInfo;
import cn.aldarix.app.entity.CouponsUrlInfo;
import cn.aldarix.app.entity.DeviceCategoryInfo;
import cn.aldarix.app.entity.DeviceInfo;
import cn.aldarix.app.entity.DeviceModelInfo;
import cn.aldarix.app.entity.GoodDetailsInfo;
import cn.aldarix.app.entity.event.GoodDetailsEvent;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.UserStoreDeviceDataPresenter;
import cn.aldarix.app.utils.ImageLoader;
import cn.aldarix.app.utils.LYSPUtils;
import cn.aldarix.app.utils.PicassoUtils;
import cn.aldarix.app.utils.SpeechUtils;
import cn.aldarix.app.view.countDown.Center;
import cn.aldarix.app.view.countDown.ICountDownCenter;
import cn.aldarix.app.view.dialog.CancleSureDialog;
import cn.qiliuclub.utils.LibCollections;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseUseDeviceActivity extends BasePresenterActivity<UserStoreDeviceDataPresenter> implements UserStoreDeviceDataController.View, ChoiceDeviceCountDownAdapter.OnChoiceStartCallback {

    /**
     * Intent extra keys written by start and read back in initViews, where a missing extra becomes
     * -1.
     */
    private static final String KEY_TO_GOOD_ID = "_KEY_TO_GOOD_ID_";
    private static final String KEY_TO_DEVICE_ID = "_KEY_TO_DEVICE_ID_";

    /**
     * Banner image URLs; cleared and rebuilt on every showDeviceDetails call.
     */
    List<String> mBanners = new ArrayList<>();
    @BindView(R.id.details_rv)
    RecyclerView recyclerView;
    @BindView(R.id.device_name_tv)
    TextView mDeviceNameTv;
    @BindView(R.id.shop_name_tv)
    TextView mShopNameTv;
    @BindView(R.id.device_state_tv)
    TextView mDeviceStateTv;
    @BindView(R.id.device_use_count_tv)
    TextView mDeviceUserCountTv;
    @BindView(R.id.shop_phone_tv)
    TextView mShopPhoneTv;
    @BindView(R.id.device_icon)
    RoundedImageView mDeviceIconRiv;
    @BindView(R.id.user_btn)
    Button mUserBtn;
    @BindView(R.id.nested_sv)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.header_banner_view)
    Banner mBannerView;

    private ICountDownCenter countDownCenter;
    private ChoiceDeviceCountDownAdapter mDevicesAdapter;
    /**
     * True when the last coupon list was empty according to LibCollections.isEmpty; it picks the
     * button text and sends a click to the purchase path instead of the start path.
     */
    private boolean mCouponsState;
    /**
     * Whether the shown device is in use, from the last showDeviceDetails; while true the start
     * button is disabled.
     */
    private boolean mUserSate;
    /**
     * This value and the ints below, except mGoodId, are filled from the latest device details and
     * coupon list and passed to ConnectingDevicesMeasureActivity on click.
     */
    private String mDeviceNO;
    private int mUserDuration;
    private int mShopId;
    private int mDeviceId;
    private int mCouponsId;
    private int mGoodId;
    /**
     * Replaced by each showCouponsList call; its size is the remaining count shown on the button.
     */
    private List<CouponsInfo> mCouponsList = new ArrayList<>();
    private ArrayList<DeviceInfo> mDeviceList = new ArrayList<>();

    /**
     * Opens this screen for a good and the device to show first; both ids go into intent extras.
     */
    public static void start(Context context, int goodId, int deviceId) {
        Intent intent = new Intent(context, ChooseUseDeviceActivity.class);
        intent.putExtra(KEY_TO_GOOD_ID, goodId);
        intent.putExtra(KEY_TO_DEVICE_ID, deviceId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_choose_user_device_layout;
    }

    @Override
    protected void initViews() {
        mGoodId = getIntent().getIntExtra(KEY_TO_GOOD_ID, -1);
        mDeviceId = getIntent().getIntExtra(KEY_TO_DEVICE_ID, -1);
        recyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
        recyclerView.setAdapter(mDevicesAdapter);
        // The countdown center must exist before the adapter, which takes it in its constructor,
        // and is bound to the RecyclerView only after that adapter is set.
        countDownCenter = new Center(1000, false);
        mDevicesAdapter = new ChoiceDeviceCountDownAdapter((Center) countDownCenter, this);
        recyclerView.setAdapter(mDevicesAdapter);
        countDownCenter.bindRecyclerView(recyclerView);
        // Two independent requests; their results come back through showDeviceDetails and
        // showGoodDevices in any order.
        presenter.getDeviceById(mDeviceId);
        presenter.getDeviceListByGoodId(mGoodId);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void showDeviceCategory(List<DeviceCategoryInfo> deviceCategoryInfos) {

    }

    @Override
    public void showDeviceModels(List<DeviceModelInfo> deviceModelInfos) {

    }

    @Override
    public void showGoodDevices(List<DeviceInfo> data) {
        // The presenter's list becomes the adapter's data and replaces the stored device list.
        mDeviceList = (ArrayList<DeviceInfo>) data;
        mDevicesAdapter.setNewData(mDeviceList);
    }

    @Override
    public void showDeviceDetails(DeviceInfo data) {
        // Cleared before the null check, but setBanner runs only for non-null data, so a null
        // response leaves the banner as it was.
        mBanners.clear();
        if (data != null) {
            mUserSate = data.isUseState();
            mShopId = data.getShopId();
            // Overwrites the id taken from the intent, so after a device is chosen from the list
            // the start button acts on that device.
            mDeviceId = data.getId();
            mDeviceNO = data.getDeviceInfoNumber();
            mUserDuration = data.getDeviceUseDuration();
            // Appending "" turns the int count into a String, so the CharSequence overload of
            // setText is used instead of the resource-id overload.
            mDeviceUserCountTv.setText(data.getDeviceUsedCount() + "");
            mDeviceNameTv.setText(data.getDeviceInfoName());
            mDeviceStateTv.setText(data.isUseState() ? "当前设备使用中，请耐心等待或切换空闲设备！" : "当前设备处于空闲中，可正常使用！");
            PicassoUtils.showDeviceImage(mDeviceIconRiv, Constant.BASE_UPLOAD_HOST_URL + data.getDeviceLogo());
            if (data.getShopInfo() != null) {
                mShopNameTv.setText(data.getShopInfo().getShopName());
                mShopPhoneTv.setText(data.getShopInfo().getShopTel());
            }
            // Uses the stored coupon state, which may still be from an earlier response or false
            // if no coupon list has arrived yet.
            setUseBtnState(mUserSate, mCouponsState);
            // The same logo URL is added twice, so the banner always receives two identical
            // entries.
            mBanners.add(Constant.BASE_UPLOAD_HOST_URL + data.getDeviceLogo());
            mBanners.add(Constant.BASE_UPLOAD_HOST_URL + data.getDeviceLogo());
            setBanner(mBanners);
        }
    }

    /**
     * Text precedence: in use first, then no coupons, then the start text with the coupon count,
     * e.g. not in use with 3 coupons gives the start label with 3. The button is disabled only
     * while in use, so the no-coupons state stays clickable and leads to purchase.
     */
    private void setUseBtnState(boolean userState, boolean couponsState) {
        mUserBtn.setEnabled(!userState);
        if (userState) {
            mUserBtn.setText("设备使用中…");
        } else if (couponsState) {
            mUserBtn.setText("使用次数已用完，去购买");
        } else {
            mUserBtn.setText("立即启动 剩余次数（" + mCouponsList.size() + "次)");
        }
    }

    @Override
    public void callbackFileUrl(String fileUrl) {

    }

    @Override
    public void showCouponsList(List<CouponsInfo> data) {
        mCouponsState = LibCollections.isEmpty(data);
        mCouponsList = data;
        setUseBtnState(mUserSate, mCouponsState);
        // Only with a non-empty list is the first coupon's id kept as the one to spend when the
        // device is started.
        if (!mCouponsState) {
            mCouponsId = mCouponsList.get(0).getCouponsId();
        }
    }

    /**
     * Skips null or empty input; each URL is wrapped in a CouponsUrlInfo so that ImageLoader can
     * render it.
     */
    private void setBanner(List<String> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        List<CouponsUrlInfo> list = new ArrayList<>();
        for (String s : data) {
            list.add(new CouponsUrlInfo(s, null, 1));
        }
        mBannerView.setDatas(data);
        mBannerView.setAdapter(new ImageLoader(list));
        mBannerView.start();
    }

    @OnClick({R.id.user_btn})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.user_btn:
                // No coupons left: loads the good's details and waits for showGoodDevices' sibling
                // callback showGoodDetails to open payment.
                if (mCouponsState) {
                    showProgressDialog(R.string.app_uploadding, false);
                    presenter.getGoodDetails(mGoodId);
                } else {
                    // Only a stored flag of exactly 1 lets the device start; any other value shows
                    // the dialog that leads to profile editing.
                    if (LYSPUtils.getInt(Constant.KEY_APP_USER_PERFECT_INFO_TAG) == 1) {
                        ConnectingDevicesMeasureActivity.start(this, mShopId, mDeviceId, mCouponsId, mUserDuration, mDeviceNO);
                    } else {
                        showDeleteDialog();
                    }
                }
                break;
        }
    }

    /**
     * Confirm dialog whose save action opens HealthyRecordsEditActivity; a cancel button is shown
     * too.
     */
    private void showDeleteDialog() {
        CancleSureDialog cancleSureDialog = CancleSureDialog.getInstance();
        cancleSureDialog.setTitleStr("提示:\n需要完善资料才可以使用设备?");
        cancleSureDialog.setShowCancelBtn(true);
        cancleSureDialog.setSureStr("去完善");
        cancleSureDialog.setOnClickListener(new CancleSureDialog.OnSaveClickListener() {
            @Override
            public void onSave() {
                HealthyRecordsEditActivity.start(ChooseUseDeviceActivity.this);
            }
        });
        cancleSureDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void showUpdateSuccess() {

    }

    @Override
    public void showGoodDetails(GoodDetailsInfo data) {
        dismissProgressDialog();
        // Posted sticky before the payment screen starts, so that screen can still receive the
        // details after it registers, because EventBus keeps the last sticky event of each type.
        EventBus.getDefault().postSticky(new GoodDetailsEvent(data));
        PayOrderActivity.start(this);
    }

    @Override
    protected UserStoreDeviceDataPresenter setPresenter() {
        return new UserStoreDeviceDataPresenter(this);
    }


    @Override
    public FragmentActivity context() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, e.g. after payment, so the coupon count and button
        // state are refreshed.
        presenter.getCouponsList(mGoodId);
    }

    @Override
    public void onChoiceCallback(DeviceInfo info) {
        // Scrolls to the top so the newly chosen device's details are visible, then refetches
        // coupons, that device's details and the device list.
        mNestedScrollView.smoothScrollTo(0, 0);
        presenter.getCouponsList(mGoodId);
        presenter.getDeviceById(info.getId());
        presenter.getDeviceListByGoodId(mGoodId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops speech output whenever the screen leaves the foreground; any exception from the
        // shutdown is ignored.
        try {
            SpeechUtils.getInstance(MyApplication.getAppApplicationContext()).shutdown();
        } catch (Exception e) {
        }
    }
}
