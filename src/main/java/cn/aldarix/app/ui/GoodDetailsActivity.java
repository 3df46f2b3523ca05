/*
 * Shows one good's details and sends the user on to buying or using it. start() puts the good id
 * in the intent, initViews reads it, and every onResume asks the presenter for the details. The
 * presenter answers through showGoodDetails, which stores the details and their first device,
 * fills the views, banner and picture list, and dismisses the loading dialog. The two bound
 * buttons do nothing until those details have arrived. Device pattern 62 makes a second presenter
 * round trip (getUserInfo) that is answered in showRealNameAuth.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.GoodPicDetailsAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.StoreGoodsMgrController;
import cn.aldarix.app.entity.CouponsUrlInfo;
import cn.aldarix.app.entity.DeviceInfo;
import cn.aldarix.app.entity.GoodDetailsInfo;
import cn.aldarix.app.entity.GoodInfo;
import cn.aldarix.app.entity.HealthCommendShopEntity;
import cn.aldarix.app.entity.OrderInfoEntity;
import cn.aldarix.app.entity.event.GoodDetailsEvent;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.StoreGoodsMgrPresenter;
import cn.aldarix.app.utils.ImageLoader;
import cn.aldarix.app.utils.LYSPUtils;
import cn.aldarix.app.utils.SpeechUtils;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.view.dialog.BuyGoodsDialog;
import cn.aldarix.app.view.dialog.CancleSureDialog;
import cn.aldarix.app.view.dialog.GoodDetailsQrCodeDialog;
import cn.qiliuclub.utils.LibCollections;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.orhanobut.logger.Logger;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * desc   : 商品详情页
 */
public class GoodDetailsActivity extends BasePresenterActivity<StoreGoodsMgrPresenter>
        implements StoreGoodsMgrController.View {

    /**
     * These Butter Knife fields are assigned by GoodDetailsActivity_ViewBinding from the layout
     * ids and set back to null by its unbind.
     */
    @BindView(R.id.custom_bar)
    CustomActionBar mCustomActionBar;
    @BindView(R.id.header_banner_view)
    Banner mBannerView;
    @BindView(R.id.shop_name_tv)
    TextView mShopNameTv;
    @BindView(R.id.good_name_tv)
    TextView mGoodNameTv;
    @BindView(R.id.selling_price_tv)
    TextView mSellingPriceTv;
    @BindView(R.id.goods_cost_price_tv)
    TextView mGoodsCostPriceTv;
    @BindView(R.id.store_address_tv)
    TextView mStoreAddressTv;
    @BindView(R.id.detail_rv)
    RecyclerView mGoodsDetailsRv;
    /**
     * Shown only when the loaded details report an existing order, otherwise GONE.
     */
    @BindView(R.id.panic_use_btn)
    Button mPanicUseBtn;

    /**
     * Intent extra key written by start() and read back in initViews.
     */
    private static final String KEY_TO_GOOD_ID = "_KEY_TO_GOOD_ID_";

    /**
     * Both lists receive the same absolute image URLs and are cleared and refilled on every
     * showGoodDetails call.
     */
    List<String> mBanners = new ArrayList<>();
    List<String> mGoodDetailPics = new ArrayList<>();
    private GoodPicDetailsAdapter mGoodsDetailsAdapter;
    /**
     * Stays null until the first showGoodDetails call; onClicked returns early while it is null.
     */
    GoodDetailsInfo mGoodDetailsInfo;
    /**
     * First entry of the details' device list. It keeps its earlier value when a later load has no
     * devices. It is read by speechText, showBuyGoodsDialog and the use-button branch.
     */
    private DeviceInfo mDeviceInfo;
    /**
     * Is -1 when the intent carries no extra; it is passed to getGoodDetails and
     * ChooseUseDeviceActivity.
     */
    private int mGoodId;

    /***
     * 跳转商品详情
     *
     * @param goodId
     */
    public static void start(Context activity, int goodId) {
        Intent intent = new Intent(activity, GoodDetailsActivity.class);
        intent.putExtra(KEY_TO_GOOD_ID, goodId);
        activity.startActivity(intent);
    }

    @Override
    protected void initViews() {
        mCustomActionBar.setTitleText("详情");
        // A missing extra gives -1, which is still sent to the presenter on resume.
        mGoodId = getIntent().getIntExtra(KEY_TO_GOOD_ID, -1);
        // This loading dialog stays up until showGoodDetails dismisses it, after the request made
        // in onResume returns.
        showProgressDialog(R.string.app_loadding);
        // The adapter starts with an empty list; showGoodDetails hands it the picture URLs through
        // setNewData.
        mGoodsDetailsAdapter = new GoodPicDetailsAdapter(R.layout.item_good_pic_details_layout, new ArrayList<>(0));
        mGoodsDetailsRv.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
        mGoodsDetailsRv.setAdapter(mGoodsDetailsAdapter);
    }

    @Override
    protected void initDatas() {
    }

    private void setBanner(List<String> banners) {
        // A null or empty list returns early and leaves the banner showing whatever it showed
        // before.
        if (null == banners || banners.size() == 0) {
            return;
        }
        // Each URL is wrapped as CouponsUrlInfo(url, null, 1) for the ImageLoader adapter, while
        // setDatas gets the raw strings. For example, two carousel URLs give two wrapped entries
        // in the same order.
        List<CouponsUrlInfo> imgUrlList = new ArrayList<>();
        for (String urlStr : banners) {
            imgUrlList.add(new CouponsUrlInfo(urlStr, null, 1));
        }
        mBannerView.setDatas(banners);
        mBannerView.setAdapter(new ImageLoader(imgUrlList));
        mBannerView.start();
    }

    @OnClick({R.id.panic_use_btn, R.id.panic_buying_btn})
    public void onClicked(View view) {
        // Both buttons depend on loaded details, so a click that comes before the first load does
        // nothing.
        if (null == mGoodDetailsInfo) {
            return;
        }
        switch (view.getId()) {
            case R.id.panic_buying_btn:
                // Goods type "2" goes straight to payment; any other type first shows the
                // confirmation dialog.
                if ("2".equals(mGoodDetailsInfo.getGoodsType())) {
                    // The event is posted sticky, so a subscriber that registers after this call,
                    // once the next screen starts, still receives the latest GoodDetailsEvent.
                    EventBus.getDefault().postSticky(new GoodDetailsEvent(mGoodDetailsInfo));
                    PayOrderActivity.start(GoodDetailsActivity.this);
                }else {
                    showBuyGoodsDialog();
                }
                break;
            case R.id.panic_use_btn:
                // The event is posted before any branch, so it is also in place for the QR-code,
                // real-name and device-chooser paths.
                EventBus.getDefault().postSticky(new GoodDetailsEvent(mGoodDetailsInfo));
                if ("2".equals(mGoodDetailsInfo.getGoodsType())) {
                    // With no order ext info, the user is sent to real-name authentication with
                    // the stored auth flag; otherwise the order's QR-code dialog opens.
                    if (null == mGoodDetailsInfo.getOrderExtInfo()) {
                        RealNameAuthenticationActivity.start(GoodDetailsActivity.this,
                                LYSPUtils.getBoolean(Constant.KEY_APP_USER_REAL_NAME_AUTH_TAG));
                    } else {
                        showGoodQrCodeDialog(mGoodDetailsInfo);
                    }
                } else {
                    //设备类型62需先获取用户信息校验实名
                    if (62 == mDeviceInfo.getDevicePattern()) {
                        // The loading dialog is dismissed in showRealNameAuth, which the presenter
                        // calls once getUserInfo returns.
                        showProgressDialog(R.string.app_loadding);
                        presenter.getUserInfo();
                    } else {
                        // Any other pattern speaks its prompt and opens the device chooser
                        // directly with the good id and device id.
                        speechText();
                        ChooseUseDeviceActivity.start(GoodDetailsActivity.this, mGoodId, mDeviceInfo.getId());
                    }
                }
                break;
        }
    }

    /**
     * 语音播报提示文字
     */
    private void speechText() {
        String speechTextStr = null;
        // The checks run in order and the first matching device-name substring wins. With no match
        // the string stays null and nothing is spoken.
        if (this.mDeviceInfo.getDeviceInfoName().contains("健康筛查")) {
            speechTextStr = getString(R.string.device_eagle_eye_speak_text);
        } else if (this.mDeviceInfo.getDeviceInfoName().contains("细胞修复仪")) {
            speechTextStr = getString(R.string.device_terahertz_speak_text);
        } else if (this.mDeviceInfo.getDeviceInfoName().contains("磁理疗床")) {
            speechTextStr = getString(R.string.device_physiotherapy_bed_text);
        } else if (this.mDeviceInfo.getDeviceInfoName().contains("富氢")) {
            speechTextStr = getString(R.string.device_pydrogen_rich_text);
        }
        if (!TextUtils.isEmpty(speechTextStr)) {
            SpeechUtils.getInstance(MyApplication.getAppApplicationContext()).speakText(speechTextStr);
        }
    }

    private void showBuyGoodsDialog() {
        String contentTipsStr = null;
        // This uses the same substring order as speechText. With no match, a null tip text is
        // passed to the dialog as is.
        if (this.mDeviceInfo.getDeviceInfoName().contains("健康筛查")) {
            contentTipsStr = getString(R.string.device_eagle_eye_notice_text);
        } else if (this.mDeviceInfo.getDeviceInfoName().contains("细胞修复仪")) {
            contentTipsStr = getString(R.string.device_terahertz_notice_text);
        } else if (this.mDeviceInfo.getDeviceInfoName().contains("磁理疗床")) {
            contentTipsStr = getString(R.string.device_physiotherapy_bed_notice_text);
        } else if (this.mDeviceInfo.getDeviceInfoName().contains("富氢")) {
            contentTipsStr = getString(R.string.device_pydrogen_rich_notice_text);
        }
        BuyGoodsDialog buyGoodsDialog = BuyGoodsDialog.getInstance();
        buyGoodsDialog.setContentTipsStr(contentTipsStr);
        buyGoodsDialog.setOnClickListener(new BuyGoodsDialog.OnBuyGoodRightsClickListener() {
            @Override
            public void onAgree() {
                // Only agreeing in the dialog posts the event and opens payment, the same as the
                // type-"2" shortcut.
                EventBus.getDefault().postSticky(new GoodDetailsEvent(mGoodDetailsInfo));
                PayOrderActivity.start(GoodDetailsActivity.this);
            }
        });
        buyGoodsDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * 用户未实名
     */
    private void showRealNameAuthDialog() {
        // The confirm button opens real-name authentication; the cancel button closes the dialog
        // with no further action here.
        CancleSureDialog cancleSureDialog = CancleSureDialog.getInstance();
        cancleSureDialog.setTitleStr("提示:\n此设备需要实名进行测量");
        cancleSureDialog.setShowCancelBtn(true);
        cancleSureDialog.setSureStr("去实名");
        cancleSureDialog.setOnClickListener(new CancleSureDialog.OnSaveClickListener() {
            @Override
            public void onSave() {
                RealNameAuthenticationActivity.start(GoodDetailsActivity.this,
                        LYSPUtils.getBoolean(Constant.KEY_APP_USER_REAL_NAME_AUTH_TAG));
            }
        });
        cancleSureDialog.show(getSupportFragmentManager(), "");
    }

    private void showGoodQrCodeDialog(GoodDetailsInfo goodDetailsInfo) {
        GoodDetailsQrCodeDialog goodDetailsQrCodeDialog = GoodDetailsQrCodeDialog.getInstance(goodDetailsInfo);
        goodDetailsQrCodeDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public FragmentActivity context() {
        return this;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_good_details_layout;
    }

    @Override
    protected StoreGoodsMgrPresenter setPresenter() {
        return new StoreGoodsMgrPresenter(this);
    }

    @Override
    public void showGoodDetails(GoodDetailsInfo data) {
        // The value is stored before the null check, so null data makes later clicks return early.
        mGoodDetailsInfo = data;

        dismissProgressDialog();
        /*  商品展示图  */
        mBanners.clear();
        // Both lists are cleared even when data is null. setBanner then returns early on the empty
        // list, while the detail adapter receives it and empties.
        mGoodDetailPics.clear();
        if (mGoodDetailsInfo != null) {
            if (!LibCollections.isEmpty(mGoodDetailsInfo.getCarouselImgUrl())) {
                for (GoodDetailsInfo.CarouselImgUrlBean imgUrl : mGoodDetailsInfo.getCarouselImgUrl()) {
                    // Each relative image path is prefixed with BASE_UPLOAD_HOST_URL, so a path
                    // "a.jpg" becomes the host string followed by "a.jpg".
                    mBanners.add(Constant.BASE_UPLOAD_HOST_URL + imgUrl.getImgsUrl());
                    mGoodDetailPics.add(Constant.BASE_UPLOAD_HOST_URL + imgUrl.getImgsUrl());
                }
            }

            if (!LibCollections.isEmpty(mGoodDetailsInfo.getDeviceInfo())) {
                // Only the first device of the list is used.
                mDeviceInfo = mGoodDetailsInfo.getDeviceInfo().get(0);
                Logger.i("mDeviceInfo-->" + mDeviceInfo.toString());
            }

            // The name views are set only for non-empty values, so an empty value leaves earlier
            // text in place.
            if (!TextUtils.isEmpty(mGoodDetailsInfo.getShopName())) {
                mShopNameTv.setText(mGoodDetailsInfo.getShopName());
            }
            if (!TextUtils.isEmpty(mGoodDetailsInfo.getGoodsName())) {
                mGoodNameTv.setText(mGoodDetailsInfo.getGoodsName());
            }
            // Concatenating with "" turns the price into a CharSequence before it reaches setText.
            mSellingPriceTv.setText(mGoodDetailsInfo.getSellingPrice() + "");
            mGoodsCostPriceTv.setText("原价 ¥" + mGoodDetailsInfo.getGoodsCostPrice());
            // Strike-through is added to the existing paint flags, keeping anti-aliasing.
            mGoodsCostPriceTv.getPaint().setFlags(mGoodsCostPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            mStoreAddressTv.setText(mGoodDetailsInfo.getShopAddress());
            // Only the exact string "1" shows the use button; null or any other value hides it.
            if ("1".equals(mGoodDetailsInfo.getExistOrder())) {
                mPanicUseBtn.setVisibility(View.VISIBLE);
            } else {
                mPanicUseBtn.setVisibility(View.GONE);
            }
        }
        // The banner and detail pictures are set after the loop, from the freshly filled lists.
        setBanner(mBanners);
        //设置商品详情图
        mGoodsDetailsAdapter.setNewData(mGoodDetailPics);
    }

    @Override
    public void showRealNameAuth() {
        // The decision rests on the flag stored under KEY_APP_USER_REAL_NAME_AUTH_TAG, not on any
        // value passed to this callback.
        dismissProgressDialog();
        if (LYSPUtils.getBoolean(Constant.KEY_APP_USER_REAL_NAME_AUTH_TAG)) {
            //跳转选择使用页面
            speechText();
            ChooseUseDeviceActivity.start(GoodDetailsActivity.this, mGoodId, mDeviceInfo.getId());
        } else {
            //弹出实名认证提示
            showRealNameAuthDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The details load here rather than in initDatas, so they reload each time the screen
        // comes back, for example from payment or real-name screens. This refreshes the use
        // button.
        presenter.getGoodDetails(mGoodId);
    }

    /**
     * These controller callbacks carry nothing this screen displays, so they are left empty.
     */
    @Override
    public void showCommendShopList(List<HealthCommendShopEntity.ListBean> data) {

    }

    @Override
    public void callbackFilesUrl(List<String> fileUrlList) {

    }

    @Override
    public void showGoodList(List<GoodInfo> beanList) {

    }

    @Override
    public void showOrderInfo(OrderInfoEntity data) {

    }

    @Override
    public void showSubmitSuccess() {

    }

    @Override
    protected void onDestroy() {
        // The speech engine from the application context is shut down on a separate thread, so
        // onDestroy does not wait for it. Any exception thrown there is ignored.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    SpeechUtils.getInstance(MyApplication.getAppApplicationContext()).shutdown();
                } catch (Exception e) {

                }
            }
        }).start();
        super.onDestroy();
    }
}
