/*
 * Shows the devices of one shop and lets the user start a measurement on one of them. The shop
 * name, device list, coupon and default device all come from a sticky GoodDetailsEvent received
 * over EventBus, while the shop id comes from the launching intent. The list's start button and
 * the page's panic-buying button both check a stored profile flag. When it equals 1 they open
 * ConnectingDevicesMeasureActivity with the device's id, duration and number plus the shop and
 * coupon ids; otherwise they show a dialog leading to the profile editor. The presenter's view
 * callbacks are left empty.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.ChoiceDeviceMeasureAdapter;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.DeviceMgrController;
import cn.aldarix.app.entity.DeviceInfo;
import cn.aldarix.app.entity.DeviceStatuEntity;
import cn.aldarix.app.entity.GoodDetailsInfo;
import cn.aldarix.app.entity.ReportInfo;
import cn.aldarix.app.entity.event.GoodDetailsEvent;
import cn.aldarix.app.entity.event.ShopInfoEntity;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.DeviceMgrPresenter;
import cn.aldarix.app.utils.LYSPUtils;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.view.dialog.CancleSureDialog;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.orhanobut.logger.Logger;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 显示设备列表
 */
public class ChoiceDevicesMeasureActivity extends BasePresenterActivity<DeviceMgrPresenter> implements DeviceMgrController.View {

    /**
     * 选中的商铺ID
     */
    private static final String KEY_TO_SHOP_ID = "_KEY_TO_SHOP_ID";

    @BindView(R.id.custom_bar)
    CustomActionBar mCustomActionBar;

    @BindView(R.id.device_imageview)
    ImageView mDeviceIv;

    @BindView(R.id.devices_rv)
    RecyclerView mDeviceRv;

    ChoiceDeviceMeasureAdapter mAdapter;

    @BindView(R.id.shop_name_tv)
    TextView mShopNameTv;

    @BindView(R.id.device_name_tv)
    TextView mDeviceNameTv;

    /**
     * Shop id read from the intent extra; it is -1 when the activity was not launched through
     * start().
     */
    private int mShopId;

    /**
     * Coupon id of the first coupon in the received details, passed on to every measurement start.
     */
    private int mCouponsId;

    /**
     * First device of the received details, the one the panic-buying button starts.
     */
    DeviceInfo mDeviceInfo;

    GoodDetailsInfo mGoodDetailsInfo;

    /**
     * Because the subscription is sticky, an event posted before this activity registered is still
     * delivered; it runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getGoodDetailsInfo(GoodDetailsEvent event) {
        //查询单个商铺详情返回
        mGoodDetailsInfo = event.getGoodDetailsInfo();
        // Both the coupon list and the device list must be non-empty, or get(0) throws
        // IndexOutOfBoundsException.
        mCouponsId = mGoodDetailsInfo.getCouponsList().get(0).getCouponsId();
        mDeviceInfo = mGoodDetailsInfo.getDeviceInfo().get(0);
        Logger.i("GoodDetailsEvent:::" + event.getGoodDetailsInfo().toString());
        EventBus.getDefault().removeStickyEvent(ShopInfoEntity.class);
    }

    /**
     * Launches the screen with the shop id in the extra that initViews reads back.
     */
    public static void start(Context context, int shopId) {
        Intent intent = new Intent(context, ChoiceDevicesMeasureActivity.class);
        intent.putExtra(KEY_TO_SHOP_ID, shopId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_choice_device_measure_layout;
    }

    @Override
    protected void initDatas() {
    }

    @Override
    protected void initViews() {
        mCustomActionBar.setTitleText("");
        mShopId = getIntent().getIntExtra(KEY_TO_SHOP_ID, -1);
        // mGoodDetailsInfo must already hold the sticky details at this point; if the event has
        // not arrived, this throws NullPointerException.
        mShopNameTv.setText(mGoodDetailsInfo.getShopName());
        // The list shows every device in the details, but the panic-buying button only ever uses
        // the first one.
        mAdapter = new ChoiceDeviceMeasureAdapter(R.layout.item_choice_devices_layout, mGoodDetailsInfo.getDeviceInfo());
        mDeviceRv.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
        mDeviceRv.setAdapter(mAdapter);


        //单品去购买直接跳转到连接体检设备
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Uses the clicked row's device, unlike the panic-buying button, which uses
            // mDeviceInfo.
            DeviceInfo deviceInfo = (DeviceInfo) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.start_up_btn:
                    // Only a stored value of exactly 1 counts as a completed profile; any other
                    // value shows the dialog instead of starting the device.
                    if (LYSPUtils.getInt(Constant.KEY_APP_USER_PERFECT_INFO_TAG) == 1) {
                        ConnectingDevicesMeasureActivity.start(this, mShopId, deviceInfo.getId(), mCouponsId, deviceInfo.getDeviceUseDuration(), deviceInfo.getDeviceInfoNumber());
                    } else {
                        showDeleteDialog();
                    }
                    break;
            }
        });
    }

    /**
     *弹出完善资料框
     */
    private void showDeleteDialog() {
        // Only the confirm button gets an action here, opening the profile editor; cancel just
        // closes the dialog.
        CancleSureDialog dialog = CancleSureDialog.getInstance();
        dialog.setTitleStr("提示:\n需要完善资料才可以使用设备?");
        dialog.setShowCancelBtn(true);
        dialog.setSureStr("去完善");
        dialog.setOnClickListener(new CancleSureDialog.OnSaveClickListener() {
            @Override
            public void onSave() {
                HealthyRecordsEditActivity.start(ChoiceDevicesMeasureActivity.this);
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }


    @Override
    protected DeviceMgrPresenter setPresenter() {
        return new DeviceMgrPresenter(this);
    }

    @OnClick(R.id.panic_buying_btn)
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.panic_buying_btn:
                if (LYSPUtils.getInt(Constant.KEY_APP_USER_PERFECT_INFO_TAG) == 1) {
                    // Same check and launch as the list's start button, but always with the first
                    // device from the details.
                    ConnectingDevicesMeasureActivity.start(this, mShopId, mDeviceInfo.getId(), mCouponsId, mDeviceInfo.getDeviceUseDuration(), mDeviceInfo.getDeviceInfoNumber());
                } else {
                    showDeleteDialog();
                }
                break;
        }
    }

    @Override
    public FragmentActivity context() {
        return this;
    }

    /**
     * Presenter callbacks required by DeviceMgrController.View; this screen ignores all of them.
     */
    @Override
    public void showDeviceDetails(DeviceInfo data) {

    }

    @Override
    public void showReportList(List<ReportInfo> data) {

    }


    @Override
    public void showDeviceStatu(DeviceStatuEntity statuEntity) {

    }

    @Override
    public void showCountDownTime(long time) {

    }

    @Override
    public void showDeviceMeasureFinish() {

    }
}
