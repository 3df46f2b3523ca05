/*
 * Lets the user pick a delivery mode, a validity period and a booking option from three wheel
 * pickers, plus up to two after-sale flags from check boxes, and returns the result over EventBus.
 * Incoming values arrive as a sticky DeliveryModeEvent and replace the working DeliveryModeInfo,
 * which initViews uses to fill the labels and check boxes. Each picker callback and the check-box
 * handler write straight into that shared object. The bottom button, the back key and action-bar
 * function 8 all lead to submitData, which posts the object and closes the screen only once all
 * three required choices are set.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.entity.DeliveryModeInfo;
import cn.aldarix.app.entity.event.DeliveryModeEvent;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.view.CustomActionBar;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodDeliveryModeActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, CustomActionBar.OnActionBarClickListerner {
    private static final String KEY_TO_STORE_ID = "_KEY_TO_STORE_ID_";
    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.deliveryMode_tv)
    TextView mDeliveryModeTv;
    @BindView(R.id.effective_time_tv)
    TextView mEffectiveTimeTv;
    @BindView(R.id.reservation_service_tv)
    TextView mReservationServiceTv;
    @BindView(R.id.any_time_rb)
    CheckBox mAnyTimeCb;
    @BindView(R.id.be_overdue_rb)
    CheckBox mBeOverdueCb;
    /**
     * Option labels for the three pickers, filled in initViews. A picker's position index is
     * stored as the numeric code for delivery mode and reservation service, so reordering these
     * lists changes the saved codes.
     */
    List<String> mDeliveryModeDatas = new ArrayList<>();
    List<String> mEffectiveTimeDatas = new ArrayList<>();
    List<String> mReservationServiceDatas = new ArrayList<>();

    /**
     * Working selection shared by the picker callbacks, the check-box handler and submitData; it
     * starts as a new object and is replaced when the sticky event is delivered.
     */
    private DeliveryModeInfo mDeliveryModeInfo = new DeliveryModeInfo();
    /**
     * Codes of the checked after-sale boxes, in the order they were checked; serialised into the
     * info's afterSaleService string on every toggle.
     */
    private List<String> mAfterSaleService = new ArrayList<>();

    /**
     * Only the store id travels in the intent; the values to edit come through the sticky
     * DeliveryModeEvent instead.
     */
    public static void start(Context context, String storeId) {
        Intent intent = new Intent(context, GoodDeliveryModeActivity.class);
        intent.putExtra(KEY_TO_STORE_ID, storeId);
        context.startActivity(intent);
    }

    /**
     * Sticky, so an event posted before this activity registered is still delivered; main-thread
     * delivery keeps the swap of mDeliveryModeInfo on the same thread as the views that read it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getDeliveryMode(DeliveryModeEvent deliveryModeEvent) {
        mDeliveryModeInfo = deliveryModeEvent.getDeliveryModeInfo();
        // Clearing the sticky event after taking it keeps a later opening of this screen from
        // receiving the same values again.
        EventBus.getDefault().removeStickyEvent(DeliveryModeEvent.class);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews() {
        mDeliveryModeDatas.add("门店使用");
        mDeliveryModeDatas.add("快递/物流");
        mDeliveryModeDatas.add("门店自提");

        mEffectiveTimeDatas.add("一天");
        mEffectiveTimeDatas.add("一周");
        mEffectiveTimeDatas.add("一月");
        mEffectiveTimeDatas.add("半年");
        mEffectiveTimeDatas.add("一年");
        mEffectiveTimeDatas.add("三年");

        mReservationServiceDatas.add("免预约");
        mReservationServiceDatas.add("提前一天预约");
        mReservationServiceDatas.add("提前电话预约");

        // Listeners are attached before the boxes are set below, so restoring a checked state runs
        // onCheckedChanged and rebuilds mAfterSaleService. In the other order the list would stay
        // empty and the next toggle would overwrite the restored flags.
        mActionBar.setOnActionBarClickListerner(this);
        mAnyTimeCb.setOnCheckedChangeListener(this);
        mBeOverdueCb.setOnCheckedChangeListener(this);
        if (mDeliveryModeInfo != null) {
            mDeliveryModeTv.setText(mDeliveryModeInfo.getDeliveryModeValueCN());
            mEffectiveTimeTv.setText(mDeliveryModeInfo.getGoodsExpiryDates());
            mReservationServiceTv.setText(mDeliveryModeInfo.getReservationServiceCN());
            // A substring test sets each box: "1, 2" checks both, each setChecked(true) fires
            // onCheckedChanged, the list becomes [1, 2] and the same string is written back.
            if (!TextUtils.isEmpty(mDeliveryModeInfo.getAfterSaleService())) {
                if (mDeliveryModeInfo.getAfterSaleService().contains("1")) {
                    mAnyTimeCb.setChecked(true);
                }
                if (mDeliveryModeInfo.getAfterSaleService().contains("2")) {
                    mBeOverdueCb.setChecked(true);
                }
            }
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_good_delivery_mode_layout;
    }

    @OnClick({R.id.deliveryMode_layout, R.id.effective_time_layout, R.id.reservation_service_layout, R.id.bottom_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.deliveryMode_layout:
                showDeliveryModeDialog();
                break;
            case R.id.effective_time_layout:
                showEffectiveTimeDialog();
                break;
            case R.id.reservation_service_layout:
                showReservationServiceDialog();
                break;
            case R.id.bottom_button:
                submitData();
                break;
        }
    }

    private void submitData() {
        // Checks run in this order and report only the first missing choice; -1 counts as no
        // choice for the two numeric fields, while the validity period is missing when its text is
        // empty.
        if (mDeliveryModeInfo.getDeliveryMode() == -1) {
            ToastUtils.showShort("请选择配送方式");
        } else if (TextUtils.isEmpty(mDeliveryModeInfo.getGoodsExpiryDates())) {
            ToastUtils.showShort("请选择有效时间");
        } else if (mDeliveryModeInfo.getReservationService() == -1) {
            ToastUtils.showShort("请选择预约服务");
        } else {
            /** 返回提交数据 */
            EventBus.getDefault().post(mDeliveryModeInfo);
            // Reached only when all three checks pass; the object posted above is the
            // DeliveryModeInfo itself, not a DeliveryModeEvent, so receivers must subscribe to
            // that type.
            finish();
        }
    }

    /**
     * 展示配送方式
     */
    public void showDeliveryModeDialog() {
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(140);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                mDeliveryModeTv.setText((String) item);
                // The picker position becomes the stored code, e.g. choosing the second of the
                // three options saves 1 along with its label for display.
                mDeliveryModeInfo.setDeliveryMode(position);
                mDeliveryModeInfo.setDeliveryModeValueCN((String) item);
            }
        });
        picker.setData(mDeliveryModeDatas);
        // Each picker opens at the first option rather than the current selection, so confirming
        // without scrolling picks position 0.
        picker.setDefaultPosition(0);
        picker.show();
    }

    /**
     * 展示商品有效期
     */
    public void showEffectiveTimeDialog() {
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(140);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                mEffectiveTimeTv.setText((String) item);
                // Unlike the other two pickers, the validity period is kept as its label text
                // rather than its position, which is why submitData tests it for emptiness instead
                // of -1.
                mDeliveryModeInfo.setGoodsExpiryDates((String) item);
            }
        });
        picker.setData(mEffectiveTimeDatas);
        picker.setDefaultPosition(0);
        picker.show();
    }

    /**
     * 展示预约服务
     */

    public void showReservationServiceDialog() {
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(140);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                mReservationServiceTv.setText((String) item);
                // Position is stored as the reservation code, 0 to 2 in mReservationServiceDatas
                // order, next to its label.
                mDeliveryModeInfo.setReservationService(position);
                mDeliveryModeInfo.setReservationServiceCN((String) item);
            }
        });
        picker.setData(mReservationServiceDatas);
        picker.setDefaultPosition(0);
        picker.show();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the back key's down event is intercepted; routing it to submitData means back
        // closes the screen only through a successful submit.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            submitData();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
        switch (checkBox.getId()) {
            case R.id.any_time_rb:
                if (isChecked) {
                    mAfterSaleService.add("1");
                } else {
                    mAfterSaleService.remove("1");
                }
                // ArrayList.toString gives e.g. "[1, 2]"; dropping the first and last character
                // stores "1, 2", and an empty list gives "[]" and so an empty string. Order
                // follows checking order, so checking 2 then 1 stores "2, 1".
                String afterSaleService1 = mAfterSaleService.toString();
                mDeliveryModeInfo.setAfterSaleService(afterSaleService1.substring(1, afterSaleService1.length() - 1));
                break;
            case R.id.be_overdue_rb:
                if (isChecked) {
                    mAfterSaleService.add("2");
                } else {
                    mAfterSaleService.remove("2");
                }
                // Same serialisation as above, applied after toggling code "2".
                String afterSaleService = mAfterSaleService.toString();
                mDeliveryModeInfo.setAfterSaleService(afterSaleService.substring(1, afterSaleService.length() - 1));
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onActionBarClickListener(int function) {
        // Only function 8 triggers a submit; false is returned whatever the function.
        if (function == 8) {
            submitData();
        }
        return false;
    }
}
