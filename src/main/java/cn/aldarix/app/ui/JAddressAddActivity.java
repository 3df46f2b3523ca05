/*
 * Form for creating or editing a delivery address, sent through the presenter as submit or update.
 * Any intent extras put the form in edit mode and prefill it from the serialized address. The
 * province, city and district list is kept as JSON. It is read from a local cache, fetched through
 * the presenter when that cache is empty, and written back by saveData. On a successful save the
 * activity finishes with Utils.RESULT_CODE, which the address list screen checks before reloading.
 */
package cn.aldarix.app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.constants.Utils;
import cn.aldarix.app.controllers.JAddressAddController;
import cn.aldarix.app.entity.AllAddrEntity;
import cn.aldarix.app.entity.ResultData;
import cn.aldarix.app.entity.UserAddressEntity;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.JAddressAddPresener;
import cn.aldarix.app.utils.AppHelper;
import cn.aldarix.app.view.LyStatusBar;
import cn.aldarix.app.view.cityPicker.CustomCityPicker;
import cn.aldarix.app.view.cityPicker.Interface.OnCustomCityPickerItemClickListener;
import cn.aldarix.app.view.cityPicker.bean.CustomCityData;
import cn.aldarix.app.view.cityPicker.citywheel.CustomConfig;

import com.alibaba.fastjson.JSONArray;
import com.vondear.rxtool.RxRegTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.List;

public class JAddressAddActivity extends BasePresenterActivity<JAddressAddPresener> implements JAddressAddController.View {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ll_add_addr)
    LinearLayout ll_add_addr;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.check_home)
    CheckBox checkHome;
    @BindView(R.id.check_company)
    CheckBox checkCompany;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.action_bar_status_bar)
    LyStatusBar actionBarStatusBar;

    /**
     * Cached JSON of the region tree; when it is empty or null, the picker cannot open until the
     * presenter supplies data.
     */
    private String city_json = "";
    /**
     * Region names sent with the request. They are filled from the edited address or by the picker
     * and stay null if neither has run.
     */
    private String add_province, add_city, add_area;
    /**
     * True when extras were present; it picks update over submit on commit.
     */
    private boolean isChange;
    private UserAddressEntity.UserAddressListBean addr;

    @Override
    protected JAddressAddPresener setPresenter() {
        return new JAddressAddPresener(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_address_add;
    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(this);
        rxTitle.setTitle("新增地址");
        Bundle bundle = getIntent().getExtras();
        // Any extras at all switch to edit mode, and an address must then be stored under
        // Utils.code, since addr is read without a null check.
        if (bundle != null) {
            isChange = true;
            addr = (UserAddressEntity.UserAddressListBean) bundle.getSerializable(Utils.code);
            rxTitle.setTitle("修改收货地址");
            etName.setText("" + addr.getUserAddressLinkmanContacts());
            etPhone.setText("" + addr.getUserPhone());
            etAddress.setText("" + addr.getUserAddressDetailed());
            add_province = addr.getUserAddressProvince();
            add_city = addr.getUserAddressCity();
            add_area = addr.getUserAddressArea();
            // In edit mode the area is shown with hyphens between the names, while a picker choice
            // writes them with no separator. Only the stored names are sent either way.
            tvArea.setText(add_province + "-" + add_city + "-" + add_area);
            // Only a state of exactly 1 checks a box; any other value leaves it unchecked.
            if (addr.getUserCompanyAddressState() == 1) {
                checkCompany.setChecked(true);
            } else {
                checkCompany.setChecked(false);
            }
            if (addr.getUserHouseAddressState() == 1) {
                checkHome.setChecked(true);
            } else {
                checkHome.setChecked(false);
            }
        }
    }

    @Override
    protected void initDatas() {
        // The region list is fetched early, with false, only when nothing is cached. A later tap
        // on the area row fetches with true when the cache is still empty.
        city_json = RxSPTool.readJSONCache(this, Utils.CITY_JSON);
        if (city_json == null || city_json.isEmpty()) {
            presenter.getAddressInfor(false);
        }
    }

    @OnClick({R.id.ll_add_addr, R.id.check_home, R.id.check_company, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_addr:
                //隐藏软件盘
                AppHelper.hideSoftPad(this);

                // Parses the cached JSON on every tap rather than keeping the parsed list.
                if (city_json != null && !city_json.isEmpty()) {
                    List<CustomCityData> list = JSONArray.parseArray(city_json, CustomCityData.class);
                    showAddrSelect(list);
                } else {
                    presenter.getAddressInfor(true);
                }
                break;
            case R.id.check_home:
                // The two boxes act as an exclusive pair that may also both be off: checking one
                // clears the other, and unchecking needs no extra step.
                if (checkCompany.isChecked()) {
                    checkCompany.setChecked(false);
                }
                break;
            case R.id.check_company:
                if (checkHome.isChecked()) {
                    checkHome.setChecked(false);
                }
                break;
            case R.id.btn_commit:
                // Checks run in form order and stop at the first failure with a toast, so no
                // request is sent until name, mobile number, area and detail all pass.
                if (etName.getText().toString().trim().isEmpty()) {
                    RxToast.normal("请输入收货人姓名");
                    return;
                }
                if (!RxRegTool.isMobile(etPhone.getText().toString().trim())) {
                    RxToast.normal("请输入正确手机号码");
                    return;
                }
                // Only the shown area text is tested, not the stored region names.
                if (tvArea.getText().toString().isEmpty()) {
                    RxToast.normal("请选择所在地区");
                    return;
                }
                if (etAddress.getText().toString().trim().isEmpty()) {
                    RxToast.normal("请输入收货详细地址");
                    return;
                }
                // Flags are sent as 1 or 0, e.g. home checked and company not gives house=1,
                // company=0.
                int house = checkHome.isChecked() ? 1 : 0;
                int company = checkCompany.isChecked() ? 1 : 0;

                if (isChange) {
                    // The edit path passes the original address id so the existing record is
                    // changed.
                    presenter.update(addr.getId(), etName.getText().toString().trim(),
                            etPhone.getText().toString().trim(),
                            add_province, add_city, add_area, etAddress.getText().toString().trim(), house, company);

                } else {
                    presenter.submit(etName.getText().toString().trim(),
                            etPhone.getText().toString().trim(),
                            add_province, add_city, add_area, etAddress.getText().toString().trim(), house, company);
                }
                break;
        }
    }

    @Override
    public void saveData(List<CustomCityData> list) {
        // Re-serializes the fetched list so both the field and the local cache hold the same JSON
        // for later taps and later visits.
        city_json = JSONArray.toJSONString(list);
        RxSPTool.putJSONCache(this, Utils.CITY_JSON, city_json);
    }

    @Override
    public void submitResult(ResultData<AllAddrEntity> listBean) {
        // A code of 0 counts as success; any other code shows the server message and leaves the
        // form open for another try.
        if (listBean.getCode() == 0) {
            RxToast.normal("添加成功");
            // Utils.RESULT_CODE is the value the address list screen checks before it reloads.
            setResult(Utils.RESULT_CODE);
            finish();
        } else {
            RxToast.normal("" + listBean.getMessage());
        }

    }

    @Override
    public void updateResult(ResultData<AllAddrEntity> listBean) {
        if (listBean.getCode() == 0) {
            RxToast.normal("保存成功");
            setResult(Utils.RESULT_CODE);
            finish();
        } else {
            RxToast.normal("" + listBean.getMessage());
        }
    }


    /**
     * 城市选择
     */
    @Override
    public void showAddrSelect(final List<CustomCityData> list) {
        CustomCityPicker customCityPicker = new CustomCityPicker(this);
        //设置数据
        customCityPicker.setCustomConfig(new CustomConfig.Builder()
                .title("选择城市")//标题
                .visibleItemsCount(8)//显示item的数量
                .setCityData(list)//添加区域数据
                .titleTextColor(Color.BLACK)//标题字体颜色
                .setLineColor(R.color.ly_bg_grey)
                .confirTextColor(Color.WHITE)//确定字体颜色
                .setCustomItemLayout(R.layout.item_city)//设置item自定义样式
                .setCustomItemTextViewId(R.id.tv)//自定义条目样式textviewID
                .build());
        // 监听选择点击事件及返回结果
        customCityPicker.setOnCustomCityPickerItemClickListener(new OnCustomCityPickerItemClickListener() {
            @Override
            public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
                // The three names are stored separately for the request, while the label just
                // joins them.
                tvArea.setText(province.getName() + city.getName() + district.getName());

                add_province = province.getName();
                add_city = city.getName();
                add_area = district.getName();
            }

            @Override
            public void onCancel() {

            }

        });
        // 显示
        customCityPicker.showCityPicker();
    }
    @Override
    public FragmentActivity context() {
        return null;
    }
}
