/*
 * Shows the device modes returned by the presenter. Tapping one posts that DeviceModelInfo on
 * EventBus and closes the screen. An empty or null result shows a placeholder view instead of
 * rows. The other callbacks of the shared controller view interface are left empty here.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.ChoiceDeviceModelAdapter;
import cn.aldarix.app.controllers.UserStoreDeviceDataController;
import cn.aldarix.app.entity.CouponsInfo;
import cn.aldarix.app.entity.DeviceCategoryInfo;
import cn.aldarix.app.entity.DeviceInfo;
import cn.aldarix.app.entity.DeviceModelInfo;
import cn.aldarix.app.entity.GoodDetailsInfo;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.UserStoreDeviceDataPresenter;
import cn.aldarix.app.view.CustomActionBar;
import cn.qiliuclub.utils.LibCollections;
import cn.qiliuclub.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChoiceDevicePatternActivity extends BasePresenterActivity<UserStoreDeviceDataPresenter> implements UserStoreDeviceDataController.View {

    public static void start(Context context) {
        Intent intent = new Intent(context, ChoiceDevicePatternActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_choice_device_layout;
    }

    @Override
    protected void initViews() {
        mActionBar.setTitleText("选择设备模式");

        // The placeholder is built before any data arrives so showDeviceModels can attach it when
        // the result is empty.
        emptyView = createEmptyListView("添加设备", 0);
        mDevicesAdapter = new ChoiceDeviceModelAdapter(R.layout.item_devices_model_layout, new ArrayList<>(0));
        recyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
        recyclerView.setAdapter(mDevicesAdapter);
        mDevicesAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter item is cast to DeviceModelInfo, the type held in the adapter's list.
            DeviceModelInfo deviceModelInfo = (DeviceModelInfo) adapter.getItem(position);
            EventBus.getDefault().post(deviceModelInfo);
            finish();

        });
        // The result arrives through showDeviceModels.
        presenter.getDevicePatterns();


    }

    private View emptyView;
    ChoiceDeviceModelAdapter mDevicesAdapter;

    @Override
    public void showDeviceModels(List<DeviceModelInfo> list) {
        mDeviceModels = list;
        // Covers both null and empty lists: the placeholder is attached first and the adapter then
        // gets null data.
        if (LibCollections.isEmpty(list)) {
            mDevicesAdapter.setEmptyView(emptyView);
            mDevicesAdapter.setNewData(null);
        } else {
            mDevicesAdapter.setNewData(mDeviceModels);
        }
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected UserStoreDeviceDataPresenter setPresenter() {
        return new UserStoreDeviceDataPresenter(this);
    }

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;

    @BindView(R.id.activity_rv)
    RecyclerView recyclerView;

    /**
     * Replaced by the presenter's list in showDeviceModels.
     */
    List<DeviceModelInfo> mDeviceModels = new ArrayList<>();


    @Override
    public void showGoodDetails(GoodDetailsInfo data) {

    }

    @Override
    public void showDeviceCategory(List<DeviceCategoryInfo> list) {

    }

    @Override
    public void showCouponsList(List<CouponsInfo> couponsList) {

    }

    @Override
    public void showGoodDevices(List<DeviceInfo> list) {

    }


    @Override
    public void showUpdateSuccess() {

    }

    @Override
    public void showDeviceDetails(DeviceInfo deviceInfo) {

    }

    @Override
    public FragmentActivity context() {
        return this;
    }

    @Override
    public void callbackFileUrl(String url) {

    }
}
