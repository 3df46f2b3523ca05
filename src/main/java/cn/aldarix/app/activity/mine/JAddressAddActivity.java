/*
 * Collects a recipient name, mobile number, region and street address, then saves them as a new
 * shipping address or as an update to an existing one. initViews switches to edit mode when the
 * launching intent carries extras, and fills the fields and region codes from the passed address.
 * The area picker overwrites those codes whenever the user picks again. A commit click validates
 * the form and posts message 0 to the handler built in loadDatas, which sends the request. The
 * reply returns to the same handler as message 780001, and on success the screen returns result
 * 1001 and closes.
 */
package cn.aldarix.app.activity.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.OrdAddresResult;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.AppConstants;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.view.CityPicker.bean.RegionBean;
import cn.aldarix.app.view.picker.listener.CityPickerListener;

import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.RxRegTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

public class JAddressAddActivity extends JBaseActivity {

    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.cb)
    CheckBox cb;
    /**
     * Set once in initViews when intent extras are present. It selects the update endpoint and
     * makes the request carry the id of addressToEdit.
     */
    private boolean isEditMode;
    private Handler handler;

    /**
     * Region codes sent with the request. They are filled from the edited address or from a picker
     * selection, and stay null until one of those runs.
     */
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    private OrdAddresResult addressToEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_add;
    }

    @Override
    @SuppressLint("HandlerLeak")
    protected void loadDatas() {
        // One handler covers both halves of the exchange: message 0 builds the request and passes
        // this handler to HttpRequest, and setSUCCESS(780001) pairs that request with case 780001
        // below.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        // isdefault is sent as "1" when the checkbox is ticked and "0" otherwise.
                        String isDefault = "0";
                        // Edit mode posts to updateAddr and includes the address id. Creation
                        // posts to saveAddr with status "1" and no id.
                        if (isEditMode) {
                            new HttpRequest(MyApplication.getInstance(), handler).setSerletUrlPattern("server-sy/ordAddress/updateAddr")
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(true)
                                    .addObj("id", addressToEdit.getId())
                                    .addObj("provincetr", provinceCode)
                                    .addObj("citytr", cityCode)
                                    .addObj("countytr", countyCode)
                                    .addObj("address", etAddress.getText().toString().trim())
                                    .addObj("tel", etPhone.getText().toString().trim())
                                    .addObj("name", etName.getText().toString())
                                    .addObj("isdefault", cb.isChecked() ? "1" : isDefault)
                                    .setSUCCESS(780001)
                                    .getData();
                        } else {
                            new HttpRequest(MyApplication.getInstance(), handler).setSerletUrlPattern("server-sy/ordAddress/saveAddr")
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(true)
                                    .addObj("provincetr", provinceCode)
                                    .addObj("citytr", cityCode)
                                    .addObj("countytr", countyCode)
                                    .addObj("address", etAddress.getText().toString())
                                    .addObj("tel", etPhone.getText().toString().trim())
                                    .addObj("name", etName.getText().toString())
                                    .addObj("status", "1")
                                    .addObj("isdefault", cb.isChecked() ? "1" : isDefault)
                                    .setSUCCESS(780001)
                                    .getData();
                        }
                        break;
                    case 780001:
                        ApiResponse apiResponse1 = new ApiResponse((String) msg.obj, new TypeReference<String>() {
                        });
                        // A flag of "0" means success. Result 1001 is the code that
                        // JAddressSelectActivity waits for, under request code 1000, before it
                        // reloads its list.
                        if (apiResponse1.getFlag().equals("0")) {
                            RxToast.normal("操作成功");
                            setResult(1001);
                            finish();
                        } else {
                            // On failure the server's message is shown and the form stays open, so
                            // the user can correct it and resubmit.
                            RxToast.normal(apiResponse1.getMessage());
                        }
                        break;
                }
            }
        };
    }

    @OnClick({R.id.tv_area, R.id.btn_commit,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_area:
                showAreaPicker();
                break;
            case R.id.btn_commit:
                // The checks run in order and stop at the first failure, so at most one toast
                // appears. Message 0 is posted, which sends the request, only when all four checks
                // pass.
                if (etName.getText().toString().trim().isEmpty()) {
                    RxToast.normal("请输入收货人姓名");
                    return;
                }
                if (!RxRegTool.isMobile(etPhone.getText().toString().trim())) {
                    RxToast.normal("请输入正确收货人手机号码");
                    return;
                }
                // This checks the label text, which the picker or the edit-mode prefill sets. The
                // code fields themselves are not checked.
                if (tvArea.getText().toString().isEmpty()) {
                    RxToast.normal("请选择所在地区");
                    return;
                }
                if (etAddress.getText().toString().trim().isEmpty()) {
                    RxToast.normal("请输入收货详细地址");
                    return;
                }
                handler.sendEmptyMessage(0);
                break;
        }
    }

    @Override
    public Handler setHandler() {
        return handler;
    }

    private void showAreaPicker() {
        CommonUtils.showCityPicker(context, new CityPickerListener() {
            @Override
            public void onSelected(RegionBean firstTerm, RegionBean secondTerm, RegionBean thirdTerm) {
                // The names are joined with no separator, unlike the dash-joined label that edit
                // mode sets in initViews.
                tvArea.setText(firstTerm.getName() + secondTerm.getName() + thirdTerm.getName());
                String id_xian = thirdTerm.getId();

                // province and city codes are prefixes of the county code
                provinceCode = id_xian.substring(0, 2);
                // For example, a county id "440305" gives province "44" and city "4403". An id
                // shorter than four characters would make substring throw.
                cityCode = id_xian.substring(0, 4);
                countyCode = id_xian;
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        rxTitle.setTitle("新增收货地址");

        // Any non-null extras bundle switches the screen to edit mode, and the address is read
        // from the AppConstants.KEY_CODE entry. Callers that want a blank form must pass no
        // extras.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            addressToEdit = (OrdAddresResult) extras.getSerializable(AppConstants.KEY_CODE);

            rxTitle.setTitle("修改收货地址");
            isEditMode = true;

            etName.setText(addressToEdit.getName());
            etPhone.setText(addressToEdit.getTel());
            etAddress.setText("" + addressToEdit.getAddress());
            tvArea.setText(addressToEdit.getProvincetrName() + "-" + addressToEdit.getCitytrName() + "-" + addressToEdit.getCountytrName());

            // Copying the stored codes lets an update that skips the picker resend the original
            // region.
            provinceCode = addressToEdit.getProvincetr();
            cityCode = addressToEdit.getCitytr();
            countyCode = addressToEdit.getCountytr();

            // This can only tick the box. A non-default address leaves the checkbox in whatever
            // state the layout gives it.
            if (addressToEdit.getIsdefault().equals("1")) {
                cb.setChecked(true);
            }
        }


    }
}
