/*
 * Shows a paged, pull-to-refresh list of one store's devices. The store id and state come from the
 * fragment arguments and are sent to UserStoreDeviceDataPresenter. initViews wires the adapter and
 * the refresh/load-more listener, then starts a load. The presenter answers through
 * showGoodDevices, which uses the inherited PAGE_INDEX to decide whether to replace or extend
 * mDeviceList. Tapping a row can open a QR code dialog, and tapping its state control asks the
 * presenter to update that one device. Both showUpdateSuccess and a matching EventBus message
 * reload the list from the first page.
 */
package cn.aldarix.app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.StoreDevicesManagerAdapter;
import cn.aldarix.app.controllers.UserStoreDeviceDataController;
import cn.aldarix.app.entity.CouponsInfo;
import cn.aldarix.app.entity.DeviceCategoryInfo;
import cn.aldarix.app.entity.DeviceInfo;
import cn.aldarix.app.entity.DeviceModelInfo;
import cn.aldarix.app.entity.GoodDetailsInfo;
import cn.aldarix.app.mvp.BasePresenterFragment;
import cn.aldarix.app.presenters.UserStoreDeviceDataPresenter;
import cn.aldarix.app.view.dialog.DeviceQrCodeDialog;
import cn.qiliuclub.utils.LibCollections;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StroeDevicesManagerFragment extends BasePresenterFragment<UserStoreDeviceDataPresenter>
        implements UserStoreDeviceDataController.View {

    @BindView(R.id.fragment_rv)
    RecyclerView recyclerView;
    @BindView(R.id.fg_fragment_srl)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Backing list for the adapter. After a refresh it is the very list object the presenter
     * delivered, and load-more appends into that same object.
     */
    List<DeviceInfo> mDeviceList = new ArrayList<>();
    private StoreDevicesManagerAdapter mDevicesAdapter;
    private View emptyView;
    /**
     * Argument keys for the state and store id. The state key's string is also used by the goods
     * and customer fragments, but each fragment reads only its own Bundle.
     */
    private static final String KEY_TO_QUERY_TRAIN_DAILY_STATE = "_KEY_TO_QUERY_TRAIN_DAILY_STATE_";
    private static final String KEY_TO_STORE_ID = "_KEY_TO_STORE_ID_";

    /**
     * Runs on the main thread because it touches the refresh layout. Only a message equal to the
     * fixed string constant triggers a reload; any other String event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTrainDailyItem(String msg) {
        if ("\u8bbe\u5907\u6dfb\u52a0\u6210\u529f".equals(msg)) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    /**
     * Stores state and store id in the arguments Bundle so they are kept when the fragment is
     * re-created. getState and getStoreId read them back.
     */
    public static StroeDevicesManagerFragment newInstance(int state, String storeId) {
        Bundle args = new Bundle();
        args.putInt(KEY_TO_QUERY_TRAIN_DAILY_STATE, state);
        args.putString(KEY_TO_STORE_ID, storeId);
        StroeDevicesManagerFragment fragment = new StroeDevicesManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns 0 when no arguments are set. A Bundle without the key also yields 0 from getInt.
     */
    private int getState() {
        return getArguments() == null ? 0 : getArguments().getInt(KEY_TO_QUERY_TRAIN_DAILY_STATE);
    }

    /**
     * Returns the empty string only when there are no arguments. A Bundle that lacks the key
     * returns null instead.
     */
    private String getStoreId() {
        return getArguments() == null ? "" : getArguments().getString(KEY_TO_STORE_ID);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_smart_baserecyclerview_layout;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void initViews(View fragment) {

        emptyView = createEmptyListView();

        // Adapter starts empty; rows arrive only through setNewData in showGoodDevices.
        mDevicesAdapter = new StoreDevicesManagerAdapter(R.layout.item_store_devices_manager_layout, new ArrayList<DeviceInfo>(0));
        recyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mDevicesAdapter);

        mDevicesAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The item is looked up by the clicked position and cast, then the switch dispatches
            // on the id of the clicked child view.
            DeviceInfo deviceInfo = (DeviceInfo) adapter.getItem(position);

            switch (view.getId()) {
                case R.id.device_layout:
                    // Pattern 72 opens the dialog regardless of binding. Any other device needs to
                    // be bound and to have a non-zero activated state; for example, a bound device
                    // with activated state 0 does nothing.
                    if (deviceInfo.getDevicePattern() == 72
                            || (deviceInfo.isBindState()
                            && deviceInfo.getDeviceActivatedState() != 0)) {

                        showDeviceQrCodeDialog(deviceInfo);
                    }
                    break;
                case R.id.device_state:
                    // Wraps the single device id in a list for the presenter's update call.
                    // Success comes back through showUpdateSuccess, which reloads the list.
                    List<Integer> i=new ArrayList<>();
                    i.add(deviceInfo.getId());
                   presenter.getUpdateDeviceList(i);
                    break;
            }
        });


        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Bumping the counter makes showGoodDevices append. The offset sent is the current
                // item count rather than the counter; for example, 40 rows shown send 40 with a
                // page size of 20.
                PAGE_INDEX += 1;
                presenter.getShopDevices(getStoreId(), getState(), mDeviceList.size(), 20);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes showGoodDevices replace the list instead of appending.
                PAGE_INDEX = 0;
                presenter.getShopDevices(getStoreId(), getState(), PAGE_INDEX, 20);
            }
        });

        // autoRefresh fires onRefresh above, so the first page loads as soon as the views are
        // ready.
        mSmartRefreshLayout.autoRefresh();
    }


    private void showDeviceQrCodeDialog(DeviceInfo deviceInfo) {
        DeviceQrCodeDialog deviceQrCodeDialog = DeviceQrCodeDialog.getInstance(deviceInfo);
        deviceQrCodeDialog.setOnClickListener(new DeviceQrCodeDialog.OnSaveClickListener() {
            @Override
            public void onSave() {

            }
        });
        deviceQrCodeDialog.show(getFragmentManager(), "");
    }


    @Override
    protected UserStoreDeviceDataPresenter setPresenter() {
        // The presenter calls back into this fragment through the View interface.
        return new UserStoreDeviceDataPresenter(this);
    }

    @Override
    public FragmentActivity context() {
        return getActivity();
    }

    /**
     * Callbacks of the shared View interface that this screen does not use are left empty.
     */
    @Override
    public void showCouponsList(List<CouponsInfo> couponsList) {

    }

    @Override
    public void showDeviceCategory(List<DeviceCategoryInfo> deviceCategorieList) {

    }

    @Override
    public void showDeviceModels(List<DeviceModelInfo> deviceModelList) {

    }

    @Override
    public void showGoodDevices(List<DeviceInfo> deviceList) {
        // PAGE_INDEX tells a refresh result from a load-more result and picks which spinner to
        // stop.
        if (PAGE_INDEX == 0) {
            // Keeps the delivered list object itself, so later load-more appends modify it in
            // place.
            mDeviceList = deviceList;
            mSmartRefreshLayout.finishRefresh();
        } else {
            mDeviceList.addAll(deviceList);
            mSmartRefreshLayout.finishLoadMore();
        }
        // If the merged list is empty, the adapter shows the empty view and its data is cleared.
        if (LibCollections.isEmpty(mDeviceList)) {
            mDevicesAdapter.setEmptyView(emptyView);
            mDevicesAdapter.setNewData(null);
        } else {
            mDevicesAdapter.setNewData(mDeviceList);
        }
    }

    @Override
    public void showDeviceDetails(DeviceInfo device) {

    }

    @Override
    public void showGoodDetails(GoodDetailsInfo goodDetailsInfo) {

    }

    @Override
    public void callbackFileUrl(String fileUrl) {

    }

    @Override
    public void showUpdateSuccess() {
        // A device update succeeded, so the list reloads from page 0 to show the new state.
        mSmartRefreshLayout.autoRefresh();
    }
}
