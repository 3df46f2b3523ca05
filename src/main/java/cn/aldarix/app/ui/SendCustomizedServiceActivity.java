/*
 * Builds and submits a customised service order from a form screen, gathering category,
 * description, amount, map address, phone, start and end times and up to nine uploaded pictures.
 * Clicks route through onClicked: category taps fetch categories via the presenter, which calls
 * back into ServiceCategorys and opens a picker; time taps open an hours dialog whose result lands
 * in onChoiceBusinessHoursCallback; map taps request location permission and open a map chooser
 * whose PoiItem arrives by event bus. Picked images go to the presenter for upload and come back
 * as paths added to the grid. Submitting validates the form, posts the order as a sticky event and
 * opens the payment screen.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.ServiceController;
import cn.aldarix.app.entity.BasePickerBean;
import cn.aldarix.app.entity.CustomOrderCreateInfo;
import cn.aldarix.app.entity.CustomServiceOrderInfoEntity;
import cn.aldarix.app.entity.DiaplayPicInfo;
import cn.aldarix.app.entity.MerchantServerCategoryInfo;
import cn.aldarix.app.entity.ServiceCategoryInfo;
import cn.aldarix.app.entity.ServiceEntity;
import cn.aldarix.app.entity.ServiceInfo;
import cn.aldarix.app.entity.event.CustomOrderCreateEvent;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.ServicePresenter;
import cn.aldarix.app.utils.LocationUtils;
import cn.aldarix.app.utils.ServiceHoursChoiceHelper;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.view.NineGridChooseImage;
import cn.qiliuclub.doctorlibrary.util.common.DateUtil;
import cn.qiliuclub.lib_utils.PermissionUtils;

import com.allen.library.SuperTextView;
import com.amap.api.services.core.PoiItem;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendCustomizedServiceActivity extends BasePresenterActivity<ServicePresenter>
        implements ServiceController.View, ServiceHoursChoiceHelper.BusinessHoursChoiceBuilder.OnBusinessHoursCallback, OnOptionPickedListener {
    @BindView(R.id.nine_grid_choose_image)
    NineGridChooseImage mNineGridChooseImage;
    @BindView(R.id.frame_layout)
    FrameLayout mFrameLayout;
    @BindView(R.id.service_type_stv)
    SuperTextView mServiceTypeStv;
    @BindView(R.id.start_time_tv)
    TextView mStartTimeTv;
    @BindView(R.id.end_time_tv)
    TextView mEndTimeTv;
    @BindView(R.id.service_description_et)
    TextView mServiceDescriptionEt;
    @BindView(R.id.payment_amount_et)
    TextView mPaymentAmountEt;
    @BindView(R.id.service_address_et)
    TextView mServiceAddressEt;
    @BindView(R.id.service_phone_et)
    TextView mServicePhoneEt;

    /**
     * Time strings with the Chinese markers stripped, used only for the start/end ordering check;
     * submitCustomizedService reads the text views instead.
     */
    private String mStartTimeStr;
    private String mEndTimeStr;
    /**
     * Which time field the next hours-dialog result fills: 1 means start, any other value means
     * end.
     */
    private int mTimeType = 1;
    /**
     * Set only by getPoiItemInfo; submitCustomizedService refuses to build an order while it is
     * null, since it supplies the address title and coordinates.
     */
    PoiItem mPoiItem;
    /**
     * Category chosen in the picker; null until onOptionPicked runs, which blocks submission.
     */
    BasePickerBean mCurrentCategoryType;
    /**
     * Picker entries, cleared and refilled on every category response so repeated taps do not pile
     * up duplicates.
     */
    List<BasePickerBean> mServiceCategoryDatas = new ArrayList<>();

    /**
     * Receives the address chosen on the map screen and shows its title in the address field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPoiItemInfo(PoiItem item) {
        mPoiItem = item;
        mServiceAddressEt.setText(mPoiItem.getTitle());
    }

    /**
     * Closes this screen when any event-bus String equal to "finish()" arrives; other strings are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishUI(String api) {
        if ("finish()".equals(api)) {
            finish();
        }
    }

    /**
     * Joins the received category ids with commas into the type row, e.g. ids 3 and 7 build "3,7,"
     * and the trailing comma is cut to "3,7".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCategoryTypes(List<MerchantServerCategoryInfo> categoryInfoList) {
        String categoryStr = "";
        for (MerchantServerCategoryInfo info : categoryInfoList) {
            categoryStr += info.getId() + ",";
        }
        mServiceTypeStv.setRightString(categoryStr.substring(0, categoryStr.length() - 1));
    }


    /**
     * 进入当前界面的入口方法
     *
     * @param context
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SendCustomizedServiceActivity.class));
    }

    @Override
    protected ServicePresenter setPresenter() {
        return new ServicePresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_send_customized_service_layout;
    }

    @Override
    protected void initDatas() {
    }

    @Override
    protected void initViews() {
        // Looks up the platform status bar height by resource name; it stays 0 when the resource
        // is not found, and the grid uses it as a fixed height offset.
        int statusBarHeight = 0;
        int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarHeightId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(statusBarHeightId);
        }
        // Caps the grid at nine pictures, the same limit used in onAdd.
        mNineGridChooseImage.setImageCount(9);
        mNineGridChooseImage.setFixH(statusBarHeight);
        mNineGridChooseImage.setAddClick(new NineGridChooseImage.AddClick() {
            @Override
            public void onAdd() {
                // Asks for only the free slots, e.g. with 4 pictures already present the picker is
                // opened for 5 more.
                choicePic(9 - mNineGridChooseImage.getData().size());
            }

            @Override
            public void showPic(int position) {
                List<String> urls = mNineGridChooseImage.getData();
                ArrayList<DiaplayPicInfo> diaplayPicInfos = new ArrayList<>();
                for (String url : urls) {
                    // Grid entries are stored without the upload host, so each is prefixed here
                    // before being handed to the browser screen.
                    diaplayPicInfos.add(new DiaplayPicInfo(Constant.BASE_UPLOAD_HOST_URL + url));
                }
                DischargedPicBrowserActivity.start(SendCustomizedServiceActivity.this, diaplayPicInfos, position);
            }
        });
        mNineGridChooseImage.init(mFrameLayout);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @OnClick({R.id.service_type_stv, R.id.start_time_layout, R.id.end_time_layout, R.id.bottom_button, R.id.location_map})
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.location_map:
                // On a denied rationale the request is always shown again; a final denial does
                // nothing, so the map chooser only opens once location is granted.
                PermissionUtils.permission("android.permission-group.LOCATION").rationale(
                        (activity, shouldRequest) -> shouldRequest.again(true)

                ).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // Location service is started before the map chooser opens; the chosen
                        // place comes back through getPoiItemInfo.
                        LocationUtils.getInstance().startLocalService();
                        ChoiceMapAddressActivity.start(SendCustomizedServiceActivity.this);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                    }
                }).request();
                break;
            case R.id.start_time_layout:
                // The time type must be set before the dialog opens because the shared callback
                // reads it to decide which field to fill.
                mTimeType = 1;
                showBusinessHoursDialog(mStartTimeTv, "开始时间");
                break;
            case R.id.end_time_layout:
                mTimeType = 2;
                showBusinessHoursDialog(mEndTimeTv, "结束时间");
                break;
            case R.id.bottom_button:
                submitCustomizedService();
                break;
            case R.id.service_type_stv:
                // Categories are fetched on every tap; the picker itself opens only when the
                // presenter answers through ServiceCategorys.
                presenter.getServiceCategory();
                break;
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first missing one with a toast; only a
     * complete form builds an order.
     */
    private void submitCustomizedService() {
        if (mCurrentCategoryType == null) {
            ToastUtils.showShort("请选择服务类型");
            return;
        }
        if (TextUtils.isEmpty(mServiceDescriptionEt.getText().toString())) {
            ToastUtils.showShort("请请输入服务描述");
            return;
        }
        if (TextUtils.isEmpty(mPaymentAmountEt.getText().toString())) {
            ToastUtils.showShort("请请输入服务金额");
            return;
        }
        // Typed text alone is not enough: the address must come from the map so a PoiItem with
        // coordinates exists.
        if (TextUtils.isEmpty(mServiceAddressEt.getText().toString()) || mPoiItem == null) {
            ToastUtils.showShort("请地图选择服务地址");
            return;
        }
        if (TextUtils.isEmpty(mServicePhoneEt.getText().toString())) {
            ToastUtils.showShort("请输入联系电话号码");
            return;
        }
        if (TextUtils.isEmpty(mStartTimeTv.getText().toString())) {
            ToastUtils.showShort("请选择计划开始时间");
            return;
        }
        if (TextUtils.isEmpty(mEndTimeTv.getText().toString())) {
            ToastUtils.showShort("请选择计划结束时间");
            return;
        }
        // Uses List.toString and strips the brackets below, so ["a", "b"] becomes "[a, b]" and
        // then "a, b", and an empty grid yields an empty string.
        String picUrls = mNineGridChooseImage.getData().toString();

        // Longitude is passed before latitude, and the time text is normalised the same way as in
        // onChoiceBusinessHoursCallback: 年 and 月 become hyphens, 日, 点 and 分 are dropped, and ":00"
        // is appended.
        CustomOrderCreateInfo customOrderCreateInfo = new CustomOrderCreateInfo(
                0
                , mCurrentCategoryType.getId()
                , mCurrentCategoryType.getName()
                , mServiceDescriptionEt.getText().toString()
                , mPaymentAmountEt.getText().toString()
                , mPoiItem.getTitle()
                , mPoiItem.getLatLonPoint().getLongitude()
                , mPoiItem.getLatLonPoint().getLatitude()
                , mServicePhoneEt.getText().toString()
                , picUrls.substring(1, picUrls.length() - 1)
                , mStartTimeTv.getText().toString().replace("年", "-").replace("月", "-").replace("日", "").replace("点", "").replace("分", "") + ":00"
                , mEndTimeTv.getText().toString().replace("年", "-").replace("月", "-").replace("日", "").replace("点", "").replace("分", "") + ":00"
                , 1);
        // Posted as sticky so the payment screen can still receive the order after it starts and
        // registers.
        EventBus.getDefault().postSticky(new CustomOrderCreateEvent(customOrderCreateInfo));
        PayCustomServiceOrderUI.start(this);
    }

    /*显示营业时间选择器*/
    private void showBusinessHoursDialog(View view, String title) {
        // The activity is passed both as host and as the callback receiver of
        // onChoiceBusinessHoursCallback.
        new ServiceHoursChoiceHelper.BusinessHoursChoiceBuilder().setActivity(this, this)
                .setParent(view)
                .setTitle(title)
                .build();
    }

    public void showServiceCategoryDialog() {
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(140);
        picker.setOnOptionPickedListener(this);
        picker.setData(mServiceCategoryDatas);
        // Preselects the entry at index 1, the second category in the list.
        picker.setDefaultPosition(1);
        picker.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Media picked under request code CHOOSE_REQUEST are handed to the presenter for upload;
                // other codes and cancelled results are ignored.
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Uploaded paths are returned asynchronously through callbackFilesUrl, which
                    // adds them to the grid.
                    presenter.uploadFiles(null, selectList);
                    break;
            }
        }
    }

    //选中营业时间回调
    @Override
    public void onChoiceBusinessHoursCallback(String date) {
        // Same marker stripping as in submission, kept in the string fields for the ordering check
        // while the raw text stays visible.
        String formateDate = date.replace("年", "-").replace("月", "-").replace("日", "")
                .replace("点", "").replace("分", "") + ":00";
        if (mTimeType == 1) {
            mStartTimeTv.setText(date);
            mStartTimeStr = formateDate;
            // Picking a start time can invalidate an end time already chosen; when
            // DateUtil.dateCompare answers false for the pair, the end time is cleared, never the
            // start.
            if (!TextUtils.isEmpty(mStartTimeStr) && !TextUtils.isEmpty(mEndTimeStr) && !DateUtil.dateCompare(mStartTimeStr, mEndTimeStr)) {
                ToastUtils.showShort("结束时间不合理");
                mEndTimeTv.setText("");
                mEndTimeStr = "";
            }
        } else {
            mEndTimeTv.setText(date);
            mEndTimeStr = formateDate;
            // Same rule for a newly picked end time: it is discarded again if the comparison
            // fails, so only a passing end time stays set.
            if (!TextUtils.isEmpty(mStartTimeStr) && !TextUtils.isEmpty(mEndTimeStr) && !DateUtil.dateCompare(mStartTimeStr, mEndTimeStr)) {
                ToastUtils.showShort("结束时间不合理");
                mEndTimeTv.setText("");
                mEndTimeStr = "";
            }
        }
    }

    @Override
    public void callbackFilesUrl(List<String> fileUrls) {
        // Each returned path is appended in order to the grid after any pictures already there.
        for (String item : fileUrls) {
            mNineGridChooseImage.addData(item);
        }
    }

    @Override
    public void ServiceCategorys(List<ServiceCategoryInfo> categorys) {
        // Converts each category into an id/name picker entry, then opens the picker on the fresh
        // list.
        mServiceCategoryDatas.clear();
        for (ServiceCategoryInfo item : categorys) {
            mServiceCategoryDatas.add(new BasePickerBean(item.getId(), item.getCategoryName()));
        }
        showServiceCategoryDialog();
    }

    @Override
    public void showSuccess() {
        // Presenter success also leads to the payment screen.
        PayCustomServiceOrderUI.start(this);
    }

    /**
     * Required by ServiceController.View; this screen takes no action for this or the other empty
     * callbacks below.
     */
    @Override
    public void showServiceList(ServiceEntity serviceEntity) {

    }

    @Override
    public void showServiceDetails(ServiceInfo serviceInfo) {

    }

    @Override
    public void showSureArrivedSuccess(int orderId) {

    }

    @Override
    public void showCancelSuccess(int orderId) {

    }

    @Override
    public void showWriteOffCodeSuccess() {

    }

    @Override
    public void showGrabOrderSuccess(int orderId) {

    }

    @Override
    public void showBouncePay(int orderId, CustomServiceOrderInfoEntity customService) {

    }

    @Override
    public void onOptionPicked(int position, Object data) {
        // Picker data is the BasePickerBean list set in showServiceCategoryDialog, so the cast
        // matches; the name is shown on the type row.
        mCurrentCategoryType = (BasePickerBean) data;
        mServiceTypeStv.setRightString(mCurrentCategoryType.getName());
    }

    @Override
    public FragmentActivity context() {
        return this;
    }
}
