/*
 * Lets the user pick devices of the store whose id comes in the start intent. Devices load in
 * pages of 20 through pull-to-refresh and load-more, and showGoodDevices replaces or appends rows
 * depending on PAGE_INDEX. Row taps and the select-all button change selection in the adapter and
 * update the count label. Confirm, function 2, posts the adapter's selected devices and closes the
 * screen. When the list is empty, tapping the placeholder opens an add-device dialog. Its logo
 * button picks an image, which is posted, uploaded, and whose returned URL goes into the next
 * add-device request.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.ChoiceDevicesAdapter;
import cn.aldarix.app.controllers.UserStoreDeviceDataController;
import cn.aldarix.app.entity.CouponsInfo;
import cn.aldarix.app.entity.DeviceCategoryInfo;
import cn.aldarix.app.entity.DeviceInfo;
import cn.aldarix.app.entity.DeviceModelInfo;
import cn.aldarix.app.entity.GoodDetailsInfo;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.UserStoreDeviceDataPresenter;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.view.dialog.AddDeviceDialog;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChoiceDevicesActivity extends BasePresenterActivity<UserStoreDeviceDataPresenter> implements UserStoreDeviceDataController.View, CustomActionBar.OnActionBarClickListerner, ChoiceDevicesAdapter.OnItemClickListener {

    /**
     * Intent extra key under which start passes the store id.
     */
    private static final String KEY_TO_STORE_ID = "_KEY_TO_STORE_ID";

    public static void start(Context context, String storeId) {
        Intent intent = new Intent(context, ChoiceDevicesActivity.class);
        intent.putExtra(KEY_TO_STORE_ID, storeId);
        context.startActivity(intent);
    }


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
    public void showDeviceModels(List<DeviceModelInfo> list) {

    }

    @Override
    public void showUpdateSuccess() {

    }

    @Override
    public void showDeviceDetails(DeviceInfo deviceInfo) {

    }

    @Override
    protected UserStoreDeviceDataPresenter setPresenter() {
        return new UserStoreDeviceDataPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_choice_device_layout;
    }

    @Override
    protected void initViews() {
        emptyView = createEmptyListView("添加设备", 0);
        // getStringExtra returns null if the activity was started without the store id.
        mStoreId = getIntent().getStringExtra(KEY_TO_STORE_ID);
        mRadioAdapter = new ChoiceDevicesAdapter();
        mCustomActionBar.addFunction(2);
        mCustomActionBar.setRightText("确定");
        mCustomActionBar.setOnActionBarClickListerner(this);
        mRadioAdapter.setEditMode(1);
        recyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
        recyclerView.setAdapter(mRadioAdapter);
        mRadioAdapter.setOnItemClickListener(this);
        // The placeholder doubles as the entry point for adding a device.
        emptyView.setOnClickListener(v -> showAddServiceDialog());
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The third argument is the number of devices already loaded, so after 20 rows the
                // next request starts at 20.
                PAGE_INDEX++;
                presenter.getDevices(mStoreId, 0, mDeviceList.size(), 20);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting PAGE_INDEX to 0 makes showGoodDevices replace the list instead of
                // appending.
                PAGE_INDEX = 0;
                presenter.getDevices(mStoreId, 0, PAGE_INDEX, 20);
            }
        });
        // Starts the first load by running onRefresh.
        mSmartRefreshLayout.autoRefresh();

    }

    @Override
    protected void initDatas() {

    }

    @BindView(R.id.select_all)
    TextView mSelectAll;
    @BindView(R.id.activity_srl)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.custom_bar)
    CustomActionBar mCustomActionBar;
    @BindView(R.id.activity_rv)
    RecyclerView recyclerView;
    @BindView(R.id.tv_select_num)
    TextView mTvSelectNum;

    @OnClick({R.id.select_all})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.select_all: {
                selectAllMain();
                break;
            }

        }
    }

    private ChoiceDevicesAdapter mRadioAdapter = null;
    List<DeviceInfo> mDeviceList = new ArrayList<>();

    @Override
    public void showGoodDevices(List<DeviceInfo> list) {
        // PAGE_INDEX 0 marks a refresh result: the list and adapter data are replaced. Any other
        // value appends the page and ends load-more.
        if (PAGE_INDEX == 0) {
            mDeviceList = list;
            mSmartRefreshLayout.finishRefresh();
            mRadioAdapter.notifyAdapter(list, false);
        } else {
            mDeviceList.addAll(list);
            mSmartRefreshLayout.finishLoadMore();
            mRadioAdapter.notifyAdapter(list, true);
        }
    }

    /**
     * Tracks only the state of the select-all button. Single row taps do not change it.
     */
    private boolean isSelectAll = false;

    private void selectAllMain() {
        if (mRadioAdapter == null) {
            return;
        }

        // The first tap marks every device in the adapter selected and relabels the button. The
        // next tap clears them all.
        if (isSelectAll == false) {
            // 全选
            for (int i = 0, length = mRadioAdapter.getDeviceList().size(); i < length; i++) {
                DeviceInfo deviceInfo = mRadioAdapter.getDeviceList().get(i);
                deviceInfo.setSelect(true);
            }
            mSelectAll.setText("取消全选");
            isSelectAll = true;
        } else {
            for (int i = 0, length = mRadioAdapter.getDeviceList().size(); i < length; i++) {
                DeviceInfo deviceInfo = mRadioAdapter.getDeviceList().get(i);
                deviceInfo.setSelect(false);
            }
            // 设置全选
            mSelectAll.setText("全选");
            isSelectAll = false;
        }
        // The count is the adapter's item count when all are selected, otherwise 0. For example,
        // 15 rows give "15台".
        int count = 0;
        if (isSelectAll) {
            count = mRadioAdapter.getItemCount();
        }
        mTvSelectNum.setText(count + "台");
        // Redraws the rows because the selection flags were changed directly on the entities.
        mRadioAdapter.notifyDataSetChanged();
    }

    private View emptyView;

    /**
     * 点击选择 设备主图
     */
    public void choicePic() {
        // Opens the gallery for one image, with camera and compression enabled. The result returns
        // to onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).selectionMode(PictureConfig.SINGLE).previewImage(true).isCamera(true).compress(true).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private String mDeviceLogoUrl;

    @Override
    public void callbackFileUrl(String url) {
        // The uploaded logo URL is kept for the next add-device submission.
        mDeviceLogoUrl = url;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST: {
                    List<LocalMedia> localList = PictureSelector.obtainMultipleResult(data);
                    // Each picked image is both posted on EventBus and uploaded. The upload's URL
                    // comes back through callbackFileUrl.
                    for (LocalMedia selectMedia : localList) {
                        EventBus.getDefault().post(selectMedia);
                        presenter.uploadImg(selectMedia);
                    }
                    break;
                }
            }
        }

    }

    private void showAddServiceDialog() {
        AddDeviceDialog dialog = AddDeviceDialog.getInstance();
        dialog.setOnClickListener(new AddDeviceDialog.OnRightsClickListener() {
            @Override
            public void onSure(String deviceNo, String deviceName, String deviceSpecs, Integer deviceType, Integer deviceModel,
                    String userTime) {
                // mDeviceLogoUrl is still null here if no logo upload has returned yet.
                presenter.addShopDevices(mStoreId, deviceNo, deviceName, deviceSpecs, deviceType, deviceModel, userTime, mDeviceLogoUrl);

            }

            @Override
            public void onUploadDeviceLogo() {
                choicePic();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public boolean onActionBarClickListener(int func) {
        switch (func) {
            case 2: {
                // The selection is posted even when it is empty.
                List<DeviceInfo> selectDeviceInfos = mRadioAdapter.getSelectAll();
                EventBus.getDefault().post(selectDeviceInfos);
                finish();
                break;
            }
            case 8: {
                finish();
                break;
            }
        }
        return false;
    }

    private String mStoreId;

    @Override
    public void onItemClickListener() {
        List<DeviceInfo> selectDeviceInfos = mRadioAdapter.getSelectAll();
        mTvSelectNum.setText(selectDeviceInfos.size() + "台");
    }

    @Override
    public FragmentActivity context() {
        return this;
    }

}
