/*
 * Collects a new store good's name, prices, stock, delivery mode, pictures and optionally bound
 * devices, then hands them to StoreGoodsMgrPresenter.submitAddGood. Pictures flow from the picker
 * in onActivityResult to presenter.uploadFiles, come back through callbackFilesUrl and are stored
 * in the nine-grid view. Delivery mode and device choices made on other screens arrive as EventBus
 * events and are kept in fields that submitData and lastSubmit read later. submitData validates in
 * a fixed order and either submits or first asks, through a dialog, whether devices should be
 * bound now or later; the screen closes when the presenter reports success.
 */
package cn.aldarix.app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.StoreGoodsMgrController;
import cn.aldarix.app.entity.DeliveryModeInfo;
import cn.aldarix.app.entity.DeviceInfo;
import cn.aldarix.app.entity.DiaplayPicInfo;
import cn.aldarix.app.entity.GoodDetailsInfo;
import cn.aldarix.app.entity.GoodInfo;
import cn.aldarix.app.entity.HealthCommendShopEntity;
import cn.aldarix.app.entity.OrderInfoEntity;
import cn.aldarix.app.entity.event.DeliveryModeEvent;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.StoreGoodsMgrPresenter;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.view.NineGridChooseImage;
import cn.aldarix.app.view.dialog.NeedBindDeviceDialog;

import com.allen.library.SuperTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreAddGoodsActivity extends BasePresenterActivity<StoreGoodsMgrPresenter> implements StoreGoodsMgrController.View {
    /**
     * Intent extra key written by start and read back in initViews to recover the store id.
     */
    private static final String KEY_TO_STORE_ID = "_KEY_TO_STORE_ID_";

    @BindView(R.id.nine_grid_choose_image)
    NineGridChooseImage mNineGridChooseImage;
    @BindView(R.id.frame_layout)
    FrameLayout mFrameLayout;
    @BindView(R.id.tv_good_name)
    EditText mGoodNameEt;
    @BindView(R.id.goodsCostPrice_et)
    EditText mGoodCostPriceEt;
    @BindView(R.id.sellingPrice_et)
    EditText mGoodSellingPriceEt;
    @BindView(R.id.goodsStock_et)
    EditText mGoodStockEt;
    @BindView(R.id.shop_delivery_mode_stv)
    SuperTextView mShopDeliveryDodeStv;
    @BindView(R.id.shop_band_device_stv)
    SuperTextView mShopBandDeviceStv;

    private String mStoreId;
    /**
     * Comma-terminated lists built by onChoiceDeviceEvent, e.g. "3,7,"; the trailing comma is
     * trimmed where they are shown or sent.
     */
    private String mDeviceIds = "";
    private String mDeviceNames = "";
    /**
     * Sent to the presenter as-is; set to 1 only when the dialog's bind-later option is taken, and
     * reset to 0 whenever devices are chosen.
     */
    private int mNeedBandDevice;
    /**
     * Replaced by the grid's data at each submit; lastSubmit removes its first entry to use as the
     * thumbnail.
     */
    List<String> mGoodAllPics = new ArrayList<>();

    private DeliveryModeInfo mDeliveryModeInfo;
    /**
     * Becomes true once any device selection event arrives; while false, submitData shows the bind
     * dialog instead of submitting.
     */
    private boolean isShowBand = false;
    /**
     * True when at least one chosen device reports pattern 0x48; passed as the first submitAddGood
     * argument.
     */
    private boolean mIsSpecialGood = false;


    /**
     * Stores the delivery mode chosen on another screen and shows its display text; submitData
     * refuses to proceed until this has run at least once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodDeliveryModeEvent(DeliveryModeInfo deliveryModeInfo) {
        mDeliveryModeInfo = deliveryModeInfo;
        mShopDeliveryDodeStv.setRightString(deliveryModeInfo.getDeliveryModeValueCN());
    }

    /**
     * Each event replaces the previous device selection rather than adding to it, so every derived
     * field is reset before the loop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChoiceDeviceEvent(List<DeviceInfo> deviceList) {
        isShowBand = true;
        mNeedBandDevice = 0;
        mIsSpecialGood = false;
        mDeviceIds = "";
        mDeviceNames = "";
        for (DeviceInfo info : deviceList) {
            // A single matching device is enough to mark the whole good.
            if (info.getDevicePattern() == 0x48) {
                mIsSpecialGood = true;
            }
            mDeviceIds = mDeviceIds + info.getId() + ",";
            mDeviceNames = mDeviceNames + info.getDeviceInfoName() + ",";
        }
        mShopBandDeviceStv.setVisibility(View.VISIBLE);
        // Drops the trailing comma for display, e.g. "A,B," becomes "A,B".
        mShopBandDeviceStv.setRightString(mDeviceNames.substring(0, mDeviceNames.length() - 1));
    }

    /**
     * The store id passed here is later forwarded to the delivery-mode and device screens and to
     * submitAddGood.
     */
    public static void start(Context context, String storeId) {
        Intent intent = new Intent(context, StoreAddGoodsActivity.class);
        intent.putExtra(KEY_TO_STORE_ID, storeId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_store_addgoods_layout2;
    }

    @Override
    protected StoreGoodsMgrPresenter setPresenter() {
        return new StoreGoodsMgrPresenter(this);
    }


    @Override
    protected void initViews() {
        mStoreId = getIntent().getStringExtra(KEY_TO_STORE_ID);
        int statusBarHeight = 0;
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist, in which case the grid gets a
        // zero offset.
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // The grid holds at most nine pictures; onAdd below keeps the picker within the remaining
        // slots.
        mNineGridChooseImage.setImageCount(9);
        mNineGridChooseImage.setFixH(statusBarHeight);
        mNineGridChooseImage.setAddClick(new NineGridChooseImage.AddClick() {
                    @Override
                    public void onAdd() {
                        //添加按钮
                        int selectionMax = 9 - mNineGridChooseImage.getData().size();
                        // Requests only the free slots, e.g. with 4 pictures already present the
                        // picker may add at most 5; the picked files come back in
                        // onActivityResult.
                        choicePic(selectionMax);
                    }

                    @Override
                    public void showPic(int position) {
                        List<String> datas = mNineGridChooseImage.getData();
                        ArrayList<DiaplayPicInfo> picInfos = new ArrayList<>();
                        for (String data : datas) {
                            // Grid entries are joined to Constant.BASE_UPLOAD_HOST_URL to build
                            // the addresses the browser opens at the tapped position.
                            picInfos.add(new DiaplayPicInfo(Constant.BASE_UPLOAD_HOST_URL + data));
                        }
                        DischargedPicBrowserActivity.start(StoreAddGoodsActivity.this, picInfos, position);
                    }
                });
        mNineGridChooseImage.init(mFrameLayout);
    }

    @Override
    protected void initDatas() {

    }

    @OnClick({R.id.shop_type_stv, R.id.bottom_button, R.id.shop_delivery_mode_stv, R.id.shop_band_device_stv})
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.shop_type_stv:
                //选择商品类别
                StoreCategoryActivity.start(this);
                break;
            case R.id.shop_delivery_mode_stv:
                //配送方式 售后服务 预约服务
                if (mDeliveryModeInfo != null) {
                    EventBus.getDefault().postSticky(new DeliveryModeEvent(mDeliveryModeInfo));
                }
                GoodDeliveryModeActivity.start(this, mStoreId);
                break;
            case R.id.shop_band_device_stv:
                //绑定设备
                ChoiceDevicesActivity.start(this, mStoreId);
                break;
            case R.id.bottom_button:
                submitData();
                break;

        }
    }


    private void submitData() {
        // Checks run in this order and stop at the first failure with a toast: name, selling
        // price, original price, stock, delivery mode, pictures. Only emptiness is checked here.
        mGoodAllPics = mNineGridChooseImage.getData();
        //商品名称
        if (TextUtils.isEmpty(mGoodNameEt.getText().toString())) {
            ToastUtils.showShort("请输入商品名称");
            return;
        }
        //商品销售价
        if (TextUtils.isEmpty(mGoodSellingPriceEt.getText().toString())) {
            ToastUtils.showShort("请输入商品销售价");
            return;
        }
        //商品原价
        if (TextUtils.isEmpty(mGoodCostPriceEt.getText().toString())) {
            ToastUtils.showShort("请输入商品原价");
            return;
        }
        //商品库存
        if (TextUtils.isEmpty(mGoodStockEt.getText().toString())) {
            ToastUtils.showShort("请输入商品库存");
            return;
        }
        //配送方式
        if (mDeliveryModeInfo == null) {
            ToastUtils.showShort("请选择商品配送方式");
            return;
        }
        //商品图片
        if (mGoodAllPics == null || mGoodAllPics.isEmpty()) {
            ToastUtils.showShort("请选择商品图片");
            return;
        }
        //判断是否需要绑定设备
        if (!isShowBand) {
            // isShowBand stays false until a device event arrives, so the dialog decides between
            // picking devices now and submitting with mNeedBandDevice set to 1.
            showNeedBandDeviceDialog();
        } else {
            lastSubmit();
        }
    }

    private void showNeedBandDeviceDialog() {
        NeedBindDeviceDialog needBindDeviceDialog = NeedBindDeviceDialog.getInstance();
        needBindDeviceDialog.setOnClickListener(new NeedBindDeviceDialog.OnSureClickListener() {
            @Override
            public void onAgree(int type) {
                // Type 1 opens the device picker without submitting; the user must press submit
                // again after choosing, and by then isShowBand skips this dialog.
                if (type == 1) {
                    //现在绑定
                    ChoiceDevicesActivity.start(StoreAddGoodsActivity.this, mStoreId);
                } else {
                    mNeedBandDevice = 1;
                    //后期绑定 直接提交
                    lastSubmit();
                }
            }
        });
        needBindDeviceDialog.show(getSupportFragmentManager(), "");
    }

    private void lastSubmit() {
        // submitData has already ensured mDeliveryModeInfo is set and the picture list is
        // non-empty, so get(0) below has an entry.
        showProgressDialog(R.string.app_submitting);
        //缩略图（第一个图片）
        String goodTnumbnailUrl = mGoodAllPics.get(0);
        // The remaining pictures become the detail list.
        mGoodAllPics.remove(0);
        // Turns the list's "[a, b]" form into "a, b" by cutting off the brackets, so entries are
        // separated by comma and space; e.g. ["x","y","z"] gives thumbnail "x" and details "y, z",
        // while a single picture gives details "".
        String goodDetailPics = mGoodAllPics.toString().substring(1, mGoodAllPics.toString().length() - 1);
        // Device ids are sent without their trailing comma, e.g. "3,7," becomes "3,7", or as ""
        // when no device was chosen.
        presenter.submitAddGood(
                mIsSpecialGood,
                mStoreId,
                mGoodNameEt.getText().toString(),
                mGoodCostPriceEt.getText().toString(),
                mGoodSellingPriceEt.getText().toString(),
                goodTnumbnailUrl,
                mGoodStockEt.getText().toString(),
                mNeedBandDevice,
                mDeliveryModeInfo.getDeliveryMode(),
                mDeliveryModeInfo.getAfterSaleService(),
                mDeliveryModeInfo.getReservationService(),
                goodDetailPics,
                TextUtils.isEmpty(mDeviceIds) ? "" : mDeviceIds.substring(0, mDeviceIds.length() - 1),
                mDeliveryModeInfo.getGoodsExpiryDates()
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful returns from the picture picker are handled; selected files are uploaded
        // first and appear in the grid only once callbackFilesUrl delivers their URLs.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            presenter.uploadFiles(null, selectList);
        }
    }

    @Override
    public void callbackFilesUrl(List<String> filUrlList) {
        // Appends in the order returned, after any pictures already shown.
        for (String url : filUrlList) {
            mNineGridChooseImage.addData(url);
        }
    }

    @Override
    public void showGoodDetails(GoodDetailsInfo goodDetailsInfo) {

    }

    @Override
    public void showSubmitSuccess() {
        // Closing the screen is the only response to a successful add.
        finish();
    }

    @Override
    public void showGoodList(List<GoodInfo> data) {

    }

    @Override
    public void showOrderInfo(OrderInfoEntity data) {

    }

    @Override
    public FragmentActivity context() {
        return this;
    }

    @Override
    public void showRealNameAuth() {

    }

    @Override
    public void showCommendShopList(List<HealthCommendShopEntity.ListBean> shops) {

    }

    @Override
    protected boolean isUseEventBus() {
        // The two @Subscribe handlers depend on this activity being registered with EventBus,
        // which this flag requests from the base class.
        return true;
    }
}
