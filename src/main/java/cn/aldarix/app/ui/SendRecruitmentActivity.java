/*
 * Collects a recruitment order on one form and hands the finished order to the payment screen.
 * Clicks go through onClicked, which either opens a wheel picker straight away (charging), asks
 * the presenter for data whose callback (ServiceCategorys, showMerchantShops) fills a picker list
 * and shows it, or opens the time chooser, whose result comes back through
 * onChoiceBusinessHoursCallback. mDialogType and mTimeType are shared state that tell the single
 * onOptionPicked and the time callback which field a result belongs to. On submit the form is
 * checked from top to bottom, then a RecruitmentOrderCreateInfo is built, posted as a sticky
 * EventBus event, and the payment screen is started.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.controllers.RecruitmentController;
import cn.aldarix.app.entity.BaseEntity;
import cn.aldarix.app.entity.BasePickerBean;
import cn.aldarix.app.entity.CustomServiceOrderInfoEntity;
import cn.aldarix.app.entity.MerchantServerCategoryInfo;
import cn.aldarix.app.entity.RecruitMemberEntity;
import cn.aldarix.app.entity.RecruitmentInfo;
import cn.aldarix.app.entity.RecruitmentOrderCreateInfo;
import cn.aldarix.app.entity.SendRecruitmentInfo;
import cn.aldarix.app.entity.ServiceCategoryInfo;
import cn.aldarix.app.entity.StoreShopEntity;
import cn.aldarix.app.entity.StoreShopInfo;
import cn.aldarix.app.entity.event.RecruitmentOrderCreateEvent;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.RecruitmentPresenter;
import cn.aldarix.app.utils.ServiceHoursChoiceHelper;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.view.CustomActionBar;
import cn.qiliuclub.doctorlibrary.util.common.DateUtil;
import cn.qiliuclub.utils.LibCollections;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendRecruitmentActivity extends BasePresenterActivity<RecruitmentPresenter>
        implements RecruitmentController.View, ServiceHoursChoiceHelper.BusinessHoursChoiceBuilder.OnBusinessHoursCallback, OnOptionPickedListener {


    /**
     * Current picker selections, assigned only in onOptionPicked and read when the order is built.
     */
    BasePickerBean mCurrentCategoryType;
    BasePickerBean mCurrentCharging;
    /**
     * Full shop record matching the picked shop, taken from mMerchantShops by picker position; it
     * supplies the shop id, merchant id, address and coordinates for the order.
     */
    StoreShopInfo mCurrentShopInfo;
    BasePickerBean mCurrentMerchantShop;
    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.service_type_stv)
    TextView mServiceTypeStv;

    @BindView(R.id.start_time_tv)
    TextView mStartTimeTv;
    @BindView(R.id.end_time_tv)
    TextView mEndTimeTv;
    @BindView(R.id.service_description_et)
    EditText mServiceDescriptionEt;
    @BindView(R.id.recruitment_member_et)
    EditText mRecruitmentMemberEt;
    @BindView(R.id.charging_type_tv)
    TextView mChargingTypeTv;
    @BindView(R.id.payment_amount_et)
    EditText mPaymentAmountEt;
    @BindView(R.id.service_address_et)
    TextView mServiceAddressEt;
    @BindView(R.id.service_phone_et)
    EditText mServicePhoneEt;

    private int mTimeType = 1;//时间类型 1开始时间 2结束时间
    /**
     * Set when a picker is requested and set again inside each picker's listener, because the
     * presenter reply can arrive after another click has changed it.
     */
    private int mDialogType = 1;//类型 1 服务类型 2 商铺 3 计费方式
    /**
     * Normalised forms used only to compare the two times and count hours; submit derives its own
     * strings from the TextViews.
     */
    private String mStartTimeStr, mEndTimeStr;//开始时间 结束时间
    /**
     * Whole hours rounded up in onChoiceBusinessHoursCallback; 0 until both times are chosen.
     */
    private double mChoiceHours;//选择的时长 单位小时
    /**
     * Same order as mMerchantShopDatas, so a picker position indexes both lists.
     */
    List<StoreShopInfo> mMerchantShops;
    List<BasePickerBean> mServiceCategoryDatas = new ArrayList<>();
    List<BasePickerBean> mMerchantShopDatas = new ArrayList<>();
    List<BasePickerBean> mChargingDatas = new ArrayList<>();

    /**
     * Closes this screen when any poster sends the exact string "finish()"; other strings are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishUI( String finish){
        if ("finish()".equals(finish))
            finish();
    }
    /**
     * Joins the ids of the received categories with commas and shows them in the service type
     * field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCategoryTypes(List<MerchantServerCategoryInfo> categorys){
        String temp="";
        for (MerchantServerCategoryInfo category : categorys) {
            temp+=category.getId()+",";
        }
        // Drops the trailing comma, e.g. ids 3 and 7 build "3,7," and display "3,7".
        mServiceTypeStv.setText(temp.substring(0,temp.length()-1));
    }

    public static void start(Context context) {
        Intent starter = new Intent(context,SendRecruitmentActivity.class);
        context.startActivity(starter);
    }



    @Override
    protected int getContentViewId() {
        return R.layout.activity_send_recruited_layout_temp;
    }

    @Override
    protected RecruitmentPresenter setPresenter() {
        return new RecruitmentPresenter(this);
    }

    /**
     * Nothing to load up front; picker data is fetched from the presenter on demand.
     */
    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews() {
        mActionBar.setTitleText("招募人员");
        // Fixed charging options with ids 0 and 1; the picked id is passed to the order as the
        // charging type.
        mChargingDatas.add(new BasePickerBean(0,"一口价"));
        mChargingDatas.add(new BasePickerBean(1,"按小时计算"));
    }

    @OnClick({R.id.service_type_stv, R.id.start_time_tv, R.id.end_time_tv,
            R.id.charging_type_tv, R.id.service_address_et, R.id.bottom_button})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.service_type_stv://服务类型
                mDialogType = 1;
                // Opens no dialog here; ServiceCategorys shows the picker once the presenter
                // returns data.
                presenter.getServiceCategory();
                break;
            case R.id.start_time_tv://开始时间
                mTimeType = 1;
                showBusinessHoursDialog(mStartTimeTv, "开始时间");
                break;
            case R.id.end_time_tv://结束时间
                mTimeType = 2;
                showBusinessHoursDialog(mEndTimeTv, "结束时间");
                break;
            case R.id.charging_type_tv://计费方式
                mDialogType = 3;
                showChargingDialog();
                break;
            case R.id.service_address_et://服务商铺
                mDialogType = 2;
                // The picker opens later in showMerchantShops, or a toast appears if the list is
                // empty.
                presenter.getMerchantShopList();
                break;
            case R.id.bottom_button://提交
                submitCustomizedService();
                break;
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast, so only one
     * problem is reported per tap.
     */
    private void submitCustomizedService() {
        if (mCurrentCategoryType == null) {
            ToastUtils.showShort("请选择服务类型");
            return;
        }
        if (TextUtils.isEmpty(mServiceDescriptionEt.getText().toString())) {
            ToastUtils.showShort("请请输入需求描述");
            return;
        }
        try {
            // The count must parse as an integer above zero; text that does not parse falls into
            // the catch and gets the same toast.
            if (TextUtils.isEmpty(mRecruitmentMemberEt.getText().toString()) ||
                    Integer.valueOf(mRecruitmentMemberEt.getText().toString())<=0) {
                ToastUtils.showShort("请请输入招募人数");
                return;
            }
        } catch (NumberFormatException e) {
            ToastUtils.showShort("请请输入招募人数");
            return;
        }
        if (TextUtils.isEmpty(mChargingTypeTv.getText().toString())) {
            ToastUtils.showShort("请请选择计费方式");
            return;
        }
        try {
            // The amount must parse as a double above zero, so "0" and "-5" are rejected like
            // empty text.
            if (TextUtils.isEmpty(mPaymentAmountEt.getText().toString()) ||
                    Double.valueOf(mPaymentAmountEt.getText().toString())<=0) {
                ToastUtils.showShort("请请输入服务金额");
                return;
            }
        } catch (NumberFormatException e) {
            ToastUtils.showShort("请请输入服务金额");
            return;
        }
        // This text is set only when a shop is picked, so a non-empty field means mCurrentShopInfo
        // is set.
        if (TextUtils.isEmpty(mServiceAddressEt.getText().toString())) {
            ToastUtils.showShort("请选择服务店铺");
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
        // The count and amount go in as the raw text entered, while the times are normalised by
        // turning 年 and 月 into hyphens, removing 日, 点 and 分, and appending ":00".
        RecruitmentOrderCreateInfo createInfo = new RecruitmentOrderCreateInfo(
                mCurrentCategoryType.getId(),
                mCurrentCategoryType.getName(),
                mCurrentCharging.getId(),
                mRecruitmentMemberEt.getText().toString(),
                mCurrentShopInfo.getId(),
                mCurrentShopInfo.getRefMerchantId(),
                mServiceDescriptionEt.getText().toString(),
                mPaymentAmountEt.getText().toString(),
                mCurrentShopInfo.getShopAddress(),
                Double.valueOf(mCurrentShopInfo.getShopLat()),
                Double.valueOf(mCurrentShopInfo.getShopLng()),
                mServicePhoneEt.getText().toString(),
                mStartTimeTv.getText().toString().replace("年", "-").replace("月", "-").replace("日", "").replace("点", "").replace("分", "")+":00",
                mEndTimeTv.getText().toString().replace("年", "-").replace("月", "-").replace("日", "").replace("点", "").replace("分", "")+":00",
                1,
                mChoiceHours
        );
        // Posted as sticky before the payment screen starts, so that screen can still receive the
        // order after it subscribes.
        EventBus.getDefault().postSticky(new RecruitmentOrderCreateEvent(createInfo));
        PayRecruitedOrderOrderUI.start(SendRecruitmentActivity.this);
    }

    /**
     * The chooser reports back to this activity through onChoiceBusinessHoursCallback; mTimeType
     * must already be set.
     */
    private void showBusinessHoursDialog(View view, String title) {
        ServiceHoursChoiceHelper.BusinessHoursChoiceBuilder choiceBuilder = new ServiceHoursChoiceHelper.BusinessHoursChoiceBuilder();
        choiceBuilder.setActivity(this, this)
                .setParent(view)
                .setTitle(title)
                .build();

    }


    @Override
    public void showSuccess(int tag, BaseEntity data) {

    }


    public void showServiceCategoryDialog() {
        // 单项选择
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(140);
        // Delivers the result through onOptionPicked after restoring the type this picker is for.
        picker.setOnOptionPickedListener((position, item) -> {
            mDialogType = 1;
            onOptionPicked(position, item);
        });
        picker.setData(mServiceCategoryDatas);
        picker.setDefaultPosition(0);
        picker.show();
    }

    public void showShopDialog() {
        // 单项选择
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(140);
        picker.setOnOptionPickedListener((position, item) -> {
            mDialogType = 2;
            onOptionPicked(position, item);
        });
        picker.setData(mMerchantShopDatas);
        picker.setDefaultPosition(0);
        picker.show();
    }

    public void showChargingDialog() {
        // 单项选择
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(140);
        picker.setOnOptionPickedListener((position, item) -> {
            mDialogType = 3;
            onOptionPicked(position, item);
        });
        picker.setData(mChargingDatas);
        picker.setDefaultPosition(0);
        picker.show();
    }

    /**
     * Shows the chosen text in the field picked by mTimeType, stores a normalised copy, and once
     * both times exist compares them and recomputes the hour count.
     */
    @Override
    public void onChoiceBusinessHoursCallback(String dateString) {
        String formatDate = dateString.replace("年", "-").replace("月", "-").replace("日", "").replace("点", "").replace("分", "")+":00";
        if (mTimeType == 1) {
            mStartTimeTv.setText(dateString);
            mStartTimeStr = formatDate;
            if (!TextUtils.isEmpty(mStartTimeStr) && !TextUtils.isEmpty(mEndTimeStr)) {
                boolean bl = DateUtil.dateCompare(mStartTimeStr, mEndTimeStr);
                long dValue = DateUtil.dateDValue(mStartTimeStr, mEndTimeStr);
                // The difference is treated as milliseconds and rounded up to whole hours, e.g.
                // 5,400,000 ms gives 1.5 h, stored as 2.
                mChoiceHours = Math.ceil(dValue / 1000d / 60d / 60d);
                // Whichever time was just changed, the end time is cleared when the comparison
                // reports false, so the user has to pick the end again.
                if (!bl){
                    ToastUtils.showShort("结束时间不合理");
                    mEndTimeTv.setText("");
                    mEndTimeStr = "";
                }
            }
        } else {
            mEndTimeTv.setText(dateString);
            mEndTimeStr = formatDate;
            if (!TextUtils.isEmpty(mStartTimeStr) && !TextUtils.isEmpty(mEndTimeStr)) {
                boolean bl = DateUtil.dateCompare(mStartTimeStr, mEndTimeStr);
                long dValue = DateUtil.dateDValue(mStartTimeStr, mEndTimeStr);
                mChoiceHours = Math.ceil(dValue / 1000d / 60d / 60d);
                if (!bl){
                    ToastUtils.showShort("结束时间不合理");
                    mEndTimeTv.setText("");
                    mEndTimeStr = "";
                }
            }
        }
    }

    /**
     * Rebuilds the category picker list from scratch on every reply, so repeated taps do not add
     * duplicates.
     */
    @Override
    public void ServiceCategorys(List<ServiceCategoryInfo> data) {
        mServiceCategoryDatas.clear();
        for (ServiceCategoryInfo category : data) {
            mServiceCategoryDatas.add(new BasePickerBean(category.getId().intValue(), category.getCategoryName()));

        }
        showServiceCategoryDialog();
    }

    @Override
    public void showSendRecruitmentList(List<SendRecruitmentInfo> list) {

    }

    /**
     * Keeps the raw shop list next to the picker beans so onOptionPicked can find the full record
     * by position.
     */
    @Override
    public void showMerchantShops(StoreShopEntity data) {
        mMerchantShops = data.getList();
        mMerchantShopDatas.clear();
        for (StoreShopInfo storeShopInfo : data.getList()) {
            mMerchantShopDatas.add(new BasePickerBean(storeShopInfo.getId().intValue(), storeShopInfo.getShopName()));
        }
        if (!LibCollections.isEmpty(mMerchantShopDatas)) {
            showShopDialog();
        } else {
            ToastUtils.showShort("您还没有店铺");
        }
    }

    @Override
    public void showBouncePay(int tag, CustomServiceOrderInfoEntity data) {

    }

    @Override
    public void showSendRecruitmentDetails(SendRecruitmentInfo data) {

    }

    @Override
    public void showRecruitMembers(int merchantId, RecruitMemberEntity data) {

    }

    @Override
    public void callbackFilesUrl(List<String> list) {

    }

    @Override
    public void showRecruitmentCategorys(List<ServiceCategoryInfo> data) {

    }

    @Override
    public void showRecruitmentList(List<RecruitmentInfo> data) {

    }


    /**
     * Routes a picked item by mDialogType: 1 is the service category, 2 the shop and 3 the
     * charging type.
     */
    @Override
    public void onOptionPicked(int position, Object item) {
        if (mDialogType == 1) {
            mCurrentCategoryType = ((BasePickerBean) item);
            mServiceTypeStv.setText(mCurrentCategoryType.getName());
        } else if (mDialogType == 2) {
            // Depends on mMerchantShops and mMerchantShopDatas having been built in the same order
            // in showMerchantShops.
            mCurrentShopInfo = mMerchantShops.get(position);
            mCurrentMerchantShop = ((BasePickerBean) item);
            mServiceAddressEt.setText(mCurrentMerchantShop.getName());
        } else if (mDialogType == 3) {
            mCurrentCharging = (BasePickerBean) item;
            mChargingTypeTv.setText(mCurrentCharging.getName());
        }
    }

    @Override
    public FragmentActivity context() {
        return this;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
