/*
 * Shows the user's basic profile from server-sy/userbasic/get and lets them change ethnicity,
 * blood type, marital status and address. handler51 both starts the requests and receives their
 * replies: each HttpRequest is given the handler and a success code, and the matching case parses
 * the response text in msg.obj. On load it fetches the profile and three dictionaries whose names
 * fill the picker lists. Each change is posted to saveSubmit, and a successful save (10027)
 * reloads the profile so the screen shows the stored values.
 */
package cn.aldarix.app.activity.ly;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.lq.JSelAddressWithMapActivity;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JBaseListBean;
import cn.aldarix.app.beans.JUserBaseInfoBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.view.ListDialog;

import com.alibaba.fastjson.TypeReference;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.List;

public class JBaseInfoActivity extends JBaseActivity {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_brith)
    TextView tvBrith;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_ethnic)
    TextView tvEthnic;
    @BindView(R.id.rxTitle)
    RxTitle rxTitle;

    @BindView(R.id.ll_ethnic)
    LinearLayout llEthnic;
    @BindView(R.id.tv_blood_type)
    TextView tvBloodType;
    @BindView(R.id.ll_blood_type)
    LinearLayout llBloodType;
    @BindView(R.id.tv_marriage)
    TextView tvMarriage;
    @BindView(R.id.ll_marriage)
    LinearLayout llMarriage;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;


    /**
     * Each options list holds the server entries with code and name. The matching names list is
     * filled in the same order, so a position tapped in the dialog is also the index of the entry
     * whose code is saved.
     */
    private List<JBaseListBean> nationOptions, bloodOptions, marriageOptions;
    private List<String> nationNames = new ArrayList<>();
    private List<String> bloodNames = new ArrayList<>();
    private List<String> maritalNames = new ArrayList<>();
    private ListDialog pickerDialog;
    /**
     * Starts at -1 and is set before each dialog is shown. The shared dialog's click listener
     * reads it when a row is tapped, so one dialog can serve all three lists.
     */
    private int pendingType = -1; //0:民族 1:血型 2:婚姻状态    指定选了哪一个过后，弹窗的时候，就只加载哪个的 设置


    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        handler51 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                ApiResponse response;
                switch (msg.what) {
                    case 0://用户信息数据请求
                        // Case 0 only sends the profile request; its reply comes back to this same
                        // handler as 10023.
                        new HttpRequest(MyApplication.getInstance(), handler51)
                                .setSerletUrlPattern("server-sy/userbasic/get")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .setSUCCESS(10023)
                                .getData();
                        break;
                    // The three dictionary requests are sent together, and each has its own
                    // success code, so their replies are parsed separately no matter which comes
                    // first.
                    case 1: //基础信息请求
                        new HttpRequest(MyApplication.getInstance(), handler51)
                                .setSerletUrlPattern("server-sy/dictionary/getList/nation")//民族数据
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .setSUCCESS(10024)
                                .getData();

                        new HttpRequest(MyApplication.getInstance(), handler51)
                                .setSerletUrlPattern("server-sy/dictionary/getList/marital")//婚姻数据
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .setSUCCESS(10025)
                                .getData();

                        new HttpRequest(MyApplication.getInstance(), handler51)
                                .setSerletUrlPattern("server-sy/dictionary/getList/blood")//血型数据
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .setSUCCESS(10026)
                                .getData();
                        break;
                    case 10023://用户信息数据请求结果
                        response = new ApiResponse((String)msg.obj, new TypeReference<JUserBaseInfoBean>(){});
                        // A flag of "0" means success; otherwise the server's message is shown and
                        // nothing on screen changes.
                        if(response.getFlag().equals("0")){
                            JUserBaseInfoBean bean = (JUserBaseInfoBean)response.getData();
                            // Returning here ends handleMessage just as break would, and the
                            // screen keeps its current values.
                            if(bean == null){
                                return;
                            }
                            showUserInfo(bean);
                        }else{
                            com.vondear.rxtool.view.RxToast.normal(response.getMessage());
                        }

                        break;

                    case 10027://修改用户信息结果
                        // The save reply is parsed only for its flag and message; the new values
                        // reach the screen through the reload below.
                        response = new ApiResponse((String)msg.obj, new TypeReference<String>(){});
                        if(response.getFlag().equals("0")){
                            com.vondear.rxtool.view.RxToast.normal("修改成功!");
                            // The profile is fetched again so the displayed names come from the
                            // server, since the picker only sent a code.
                            handler51.sendEmptyMessage(0);//再次请求数据
                        }else{
                            com.vondear.rxtool.view.RxToast.normal(response.getMessage());
                        }
                        break;

                    case 10024://民族数据结果
                        response = new ApiResponse((String)msg.obj, new TypeReference<List<JBaseListBean>>(){});
                        if(response.getFlag().equals("0")){
                            // Names are appended without clearing the list first, so each
                            // successful reply adds its entries to whatever the list already
                            // holds.
                            nationOptions = (List<JBaseListBean>)response.getData();
                            if(nationOptions != null && nationOptions.size() != 0){
                                for(JBaseListBean nationBean : nationOptions){
                                    nationNames.add(nationBean.getName());
                                }
                            }
                        }else{
                            com.vondear.rxtool.view.RxToast.normal(response.getMessage());
                        }
                        break;
                    case 10025://婚姻数据结果
                        response = new ApiResponse((String)msg.obj, new TypeReference<List<JBaseListBean>>(){});
                        if(response.getFlag().equals("0")){
                            marriageOptions = (List<JBaseListBean>)response.getData();
                            if(marriageOptions != null && marriageOptions.size() != 0){
                                for(JBaseListBean maritalBean : marriageOptions){
                                    maritalNames.add(maritalBean.getName());
                                }
                            }
                        }else{
                            com.vondear.rxtool.view.RxToast.normal(response.getMessage());
                        }
                        break;
                    case 10026://血型数据结果
                        response = new ApiResponse((String)msg.obj, new TypeReference<List<JBaseListBean>>(){});
                        if(response.getFlag().equals("0")){
                            bloodOptions = (List<JBaseListBean>)response.getData();
                            if(bloodOptions != null && bloodOptions.size() != 0){
                                for(JBaseListBean bloodBean : bloodOptions){
                                    bloodNames.add(bloodBean.getName());
                                }
                            }
                        }else{
                            com.vondear.rxtool.view.RxToast.normal(response.getMessage());
                        }
                        break;
                }
            }

        };
        // Both messages are queued in order, so the profile request is sent before the dictionary
        // requests.
        handler51.sendEmptyMessage(0);//拿数据
        handler51.sendEmptyMessage(1);//拿基础数据


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code used when opening the map page, and 1001 is set only by its
        // confirm button; leaving that page any other way saves nothing.
        if (requestCode == 1000 && resultCode == 1001) {//判定是否是正确返回的页面，这个是返回到本页面。
            Bundle bundle = data.getExtras();
            RegeocodeAddress address = bundle.getParcelable("addressMap");
            // The adCode prefixes give the three region levels. For "330106", provincetr is "33",
            // citytr is "3301" and countytr is the whole "330106".
            String adCode = address.getAdCode();
            // This is the trimmed detail text the user confirmed, sent as the address field of the
            // same save request.
            String addressStr = bundle.getString("address"); //具体详细地址，后期保存需要
            new HttpRequest(MyApplication.getInstance(), handler51)
                    .setSerletUrlPattern("server-sy/userbasic/saveSubmit")
                    .setMethod(HttpRequest.METHOD_POST)
                    .setAddHeadFlag(true)
                    .addObj("provincetr",adCode.substring(0,2))
                    .addObj("citytr",adCode.substring(0,4))
                    .addObj("countytr",adCode)
                    .addObj("address",addressStr)
                    .setSUCCESS(10027)
                    .getData();
        }
    }

    @OnClick({R.id.ll_ethnic, R.id.ll_blood_type, R.id.ll_address, R.id.ll_marriage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ethnic: //点击民族
                pendingType = 0;
                showOptionsDialog();
                break;
            case R.id.ll_blood_type: //点击血型
                pendingType = 1;
                showOptionsDialog();
                break;
            case R.id.ll_address:  //点击地址
                // Request code 1000 is the value onActivityResult checks for.
                com.vondear.rxtool.RxActivityTool.skipActivityForResult(activity, JSelAddressWithMapActivity.class, 1000);
                break;
            case R.id.ll_marriage: //点击婚姻状态
                pendingType = 2;
                showOptionsDialog();
                break;
        }
    }

    private Handler handler51;

    @Override
    public Handler setHandler() {
        return handler51;
    }

    private void showOptionsDialog() {

        // The dialog and its click listener are built once, on the first tap, and reused after
        // that.
        if(pickerDialog == null){
            pickerDialog = new ListDialog(context);
            pickerDialog.setTitle("请选择");
            pickerDialog.setGravity(Gravity.CENTER);
            pickerDialog.setOnItemClickListener(new ListDialog.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Only the chosen field is sent, using the entry's code at the tapped
                    // position. A successful reply arrives as 10027, which reloads the profile.
                    pickerDialog.dismiss();
                    switch (pendingType){
                        case 0://点击民族
                            new HttpRequest(MyApplication.getInstance(), handler51)
                                    .setSerletUrlPattern("server-sy/userbasic/saveSubmit")
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(true)
                                    .addObj("nation", nationOptions.get(position).getCode())
                                    .setSUCCESS(10027)
                                    .getData();
                            break;
                        case 1://点击血型
                            new HttpRequest(MyApplication.getInstance(), handler51)
                                    .setSerletUrlPattern("server-sy/userbasic/saveSubmit")
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(true)
                                    .addObj("blood", bloodOptions.get(position).getCode())
                                    .setSUCCESS(10027)
                                    .getData();
                            break;
                        case 2: //点击婚姻状态
                            new HttpRequest(MyApplication.getInstance(), handler51)
                                    .setSerletUrlPattern("server-sy/userbasic/saveSubmit")
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(true)
                                    .addObj("marital", marriageOptions.get(position).getCode())
                                    .setSUCCESS(10027)
                                    .getData();
                            break;
                    }
                }
            });
        }
        // The list is swapped on every show to match pendingType; if that dictionary has not
        // loaded yet, its names list is still empty.
        switch (pendingType){
            case 0://点击民族
                pickerDialog.setList(nationNames);
                break;
            case 1://点击血型
                pickerDialog.setList(bloodNames);
                break;
            case 2: //点击婚姻状态
                pickerDialog.setList(maritalNames);
        }
        pickerDialog.show();

    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("基本信息");
        rxTitle.setLeftFinish(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jbase_info;
    }

    private void showUserInfo(JUserBaseInfoBean bean){

        // The name is always set. Every other field is written only when it is non-null, so a
        // missing value leaves the previous text on screen.
        tvName.setText(bean.getUsName());
        String sex = bean.getSex();
        if(sex != null){
            tvSex.setText(sex);
        }

        String birthday = bean.getBirthday();
        if(birthday != null){
            tvBrith.setText(birthday);
        }

        String getIdcard = bean.getIdcard();
        if(getIdcard != null){
            // The ID number and phone are shown in the form RxDataTool returns, not as the raw
            // values from the server.
            String formatIdcard = RxDataTool.formatCard(getIdcard);
            tvIdcard.setText(formatIdcard);
        }

        String phone = bean.getUsTel();
        if(phone != null){
            String hidePhone = RxDataTool.hideMobilePhone4(phone);
            tvPhone.setText(hidePhone);
        }

        String nationName = bean.getNationName();
        if(nationName != null){
            tvEthnic.setText(nationName);
        }

        String bloodName = bean.getBloodName();
        if(bloodName != null){
            tvBloodType.setText(bloodName);
        }

        String maritalName = bean.getMaritalName();
        if(maritalName != null){
            tvMarriage.setText(maritalName);
        }

        // The address line is written only when a province name is present. The city, county and
        // detail parts are appended when present, with no separators.
        String prvincetrName = bean.getProvincetrName();
        if(prvincetrName != null){
            StringBuilder strB = new StringBuilder();
            strB.append(prvincetrName);
            strB.append(bean.getCitytrName() == null ? "" : bean.getCitytrName());
            strB.append(bean.getCountytrName() == null ? "" : bean.getCountytrName());
            strB.append(bean.getAddress() == null ? "" : bean.getAddress());
            tvAddress.setText(strB.toString());
        }

    }

}
