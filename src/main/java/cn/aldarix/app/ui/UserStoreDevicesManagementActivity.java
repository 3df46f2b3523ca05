/*
 * Shows one store's devices under tabs, lets the user add a device through a dialog, and fades in
 * the toolbar as the header scrolls. The store id comes in the start intent. The store's name and
 * picture come from a sticky ShopInfoEntity event that is consumed once. A device logo picked with
 * PictureSelector is uploaded through the presenter, and the URL reported through callbackFileUrl
 * is kept and sent along when the dialog's confirm adds the device.
 */
package cn.aldarix.app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.FragmentStoreDevicesManagerAdapter;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.UserStoreDeviceDataController;
import cn.aldarix.app.entity.CouponsInfo;
import cn.aldarix.app.entity.DeviceCategoryInfo;
import cn.aldarix.app.entity.DeviceInfo;
import cn.aldarix.app.entity.DeviceModelInfo;
import cn.aldarix.app.entity.GoodDetailsInfo;
import cn.aldarix.app.entity.ShopInfo;
import cn.aldarix.app.entity.event.ShopInfoEntity;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.UserStoreDeviceDataPresenter;
import cn.aldarix.app.utils.PicassoUtils;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.view.LyStatusBar;
import cn.aldarix.app.view.dialog.AddDeviceDialog;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserStoreDevicesManagementActivity extends BasePresenterActivity<UserStoreDeviceDataPresenter> implements UserStoreDeviceDataController.View {

    @BindView(R.id.projecet_details_titlebar)
    AppBarLayout mTitleAbl;
    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.action_bar_status_bar)
    LyStatusBar mStatuBar;
    @BindView(R.id.act_store_deal_customers_vp)
    ViewPager fgHomePageConsultVp;
    @BindView(R.id.act_store_deal_customers_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.store_icon)
    RoundedImageView mStoreRiv;
    @BindView(R.id.shop_name_tv)
    TextView mStoreNameTv;
    
    /**
     * Intent extra key under which start() stores the store id and initViews reads it back.
     */
    private static final String KEY_TO_STORE_ID = "_KEY_TO_STORE_ID_";

    FragmentStoreDevicesManagerAdapter mAdapter;

    String mTitles[];
    
    private String mStoreId;
    /**
     * Null until an upload reports a URL through callbackFileUrl; a device added before that is
     * sent with a null logo URL.
     */
    private String mDeviceLogoUrl;
    private ShopInfo mShopInfo;


    /**
     * Puts storeId into the intent; launching the activity without this extra leaves mStoreId
     * null.
     */
    public static void start(Context context,String storeId) {
        Intent intent = new Intent(context, UserStoreDevicesManagementActivity.class);
        intent.putExtra(KEY_TO_STORE_ID,storeId);
        context.startActivity(intent);
    }


    /**
     * Sticky subscriber, so an event posted before this activity registers is still delivered. The
     * event is then removed, so later subscribers no longer receive it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getTrainDailyItem(ShopInfoEntity event) {
        mShopInfo = event.getShopInfo();
         EventBus.getDefault().removeStickyEvent(ShopInfoEntity.class);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_store_devices_manager;
    }

    @Override
    protected void initViews() {
        mStoreId = getIntent().getStringExtra(KEY_TO_STORE_ID);
        
        mActionBar.setTitleText("");
        
        mTitles = new String[]{"全部","未激活","已激活"};

        // The header shows the shop only if the sticky event was delivered before initViews runs;
        // otherwise the views keep the layout's defaults.
        if(mShopInfo != null){
            PicassoUtils.showShopImage(mStoreRiv, Constant.BASE_UPLOAD_HOST_URL + mShopInfo.getShopHeadImg());
            mStoreNameTv.setText(mShopInfo.getShopName());
        }

        // The adapter gets the three tab titles and the store id; setupWithViewPager then builds
        // the tabs from the pager's pages.
        mAdapter = new FragmentStoreDevicesManagerAdapter(getSupportFragmentManager(), mTitles,mStoreId);
        fgHomePageConsultVp.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(fgHomePageConsultVp);

        mTitleAbl.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Opacity follows how far the app bar has scrolled. With a total range of 400 and an
            // offset of -200, alpha is 0.5 × 255 = 127, so both bars are tinted with the blue
            // 4,158,255 at about half opacity.
            int alpha = (int) (Math.abs(verticalOffset) / (float) (appBarLayout.getTotalScrollRange()) * 255);
            mActionBar.setBackgroundColor(Color.argb(alpha,4,158,255));
            mStatuBar.setBackgroundColor(Color.argb(alpha,4,158,255));

            // The title appears only once alpha passes 120, a little under half the scroll range;
            // at 127 from the example above it is shown.
            if (alpha > 120) {
                mActionBar.setTitleText("设备管理");
            } else {
                mActionBar.setTitleText("");
            }
        });
    }
    @OnClick(R.id.add_device_btn)
    public void onClicked(View view) {
        switch (view.getId()){
            case R.id.add_device_btn:
                //添加设备
                showAddDeviceDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Confirm sends the dialog's fields plus the current logo URL to the presenter; the upload
     * action opens the picture chooser instead.
     */
    private void showAddDeviceDialog(){
        AddDeviceDialog dialog = AddDeviceDialog.getInstance();
        dialog.setOnClickListener(new AddDeviceDialog.OnRightsClickListener() {
            @Override
            public void onSure(String deviceNo,String deviceName,String deviceSpecs,Integer deviceType,Integer deviceModel,String usetime) {
                //点击确认
                //添加 设备
                presenter.addShopDevices(mStoreId,deviceNo,deviceName,deviceSpecs,deviceType,deviceModel,usetime,mDeviceLogoUrl);
            }

            @Override
            public void onUploadDeviceLogo() {
                choicePic();
            }
        });
        dialog.show(getSupportFragmentManager(),"");
    }

    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for PictureConfig.CHOOSE_REQUEST is handled; other requests and
        // cancelled picks do nothing beyond the super call.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
        // 图片、视频、音频选择结果回调
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            // Each picked item is posted on EventBus and uploaded separately. Because
            // callbackFileUrl overwrites mDeviceLogoUrl, the URL that comes back last is the one
            // used.
            for (LocalMedia lm : localMedias){
                EventBus.getDefault().post(lm);
                presenter.uploadImg(lm);
            }
        }
        
    }
    

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected UserStoreDeviceDataPresenter setPresenter() {
        return new UserStoreDeviceDataPresenter(this);
    }

    @Override
    public void callbackFileUrl(String fileUrl) {
        // Keeps the uploaded file's URL for the next device added from the dialog.
        mDeviceLogoUrl = fileUrl;
    }

    @Override
    public FragmentActivity context() {
        return this;
    }

    @Override
    public void showUpdateSuccess() {

    }

    @Override
    public void showCouponsList(List<CouponsInfo> couponsList) {

    }

    @Override
    public void showDeviceCategory(List<DeviceCategoryInfo> list) {

    }

    @Override
    public void showGoodDevices(List<DeviceInfo> list) {

    }

    @Override
    public void showDeviceDetails(DeviceInfo deviceInfo) {

    }

    @Override
    public void showDeviceModels(List<DeviceModelInfo> list) {

    }

    @Override
    public void showGoodDetails(GoodDetailsInfo data) {

    }
}
