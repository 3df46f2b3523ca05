/*
 * Lets a user sign a family-doctor contract or view one already signed, chosen by the isShow
 * extra. In signing mode it loads the user's identity data, and the user picks a region, types a
 * street address and ticks the agreement. The apply button then sends message 1 to handler82 to
 * save the contract; that reply triggers message 2, which builds a signed order request, and the
 * order reply opens JOrderPayActivity. In view mode, message 3 fetches the contract by id and
 * fills the same views with inputs disabled. Every request is handed handler82 and a success code,
 * and the matching case reads the String reply in msg.obj; fields such as the region codes,
 * orderExtra and orderBean carry data from one step to the next.
 */
package cn.aldarix.app.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.lk.JOrderPayActivity;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JOrderExtraBean;
import cn.aldarix.app.beans.JOrderSuccessBean;
import cn.aldarix.app.beans.JRightOrderBean;
import cn.aldarix.app.beans.JSignDocContractBean;
import cn.aldarix.app.beans.OtherBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.view.CityPicker.bean.RegionBean;
import cn.aldarix.app.view.picker.listener.CityPickerListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxui.view.RxTitle;

import java.util.HashMap;
import java.util.Map;

public class JSignDocActivity extends JBaseActivity{
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_doc_name)
    TextView tvDocName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.t_HomeAddress)
    TextView tHomeAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.iv_meet)
    ImageView ivMeet;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_tip1)
    TextView tv_tip1;
    @BindView(R.id.btn_apply)
    Button btnApply;
    @BindView(R.id.ll_cb)
    LinearLayout ll_cb;

    /**
     * Set only in signing mode and read by message 2 to fill the order; in view mode it stays
     * null.
     */
    private JRightOrderBean orderBean;
    private String provinceCode;//行政区划码
    private String cityCode;//市级
    private String countyCode;//县级
    private String detailAddress;//详细地址

    private OtherBean identityBean;
    /**
     * JSON text of the JOrderExtraBean from the contract-save reply, filled in before message 2
     * sends it as the order's extra field.
     */
    private String orderExtra;
    private String addressId;

    private String serverId;
    private String docId;
    private String docName;
    /**
     * True selects view mode: show an existing contract instead of signing a new one.
     */
    private boolean isShow;

    /**
     * One handler both starts requests (what 0 to 3) and receives their replies (what 10023 to
     * 10026); it is created in loadDatas, so earlier readers get null.
     */
    private Handler handler82;
    private String contractId;

    @Override
    protected int getLayoutId() {
        return R.layout.jsign_doc_activity;
    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        rxTitle.setTitle("签约家医");
        Bundle bundle = getIntent().getExtras();
        // A missing flag defaults to false, which means signing mode.
        isShow = bundle.getBoolean("isShow",false);
        if(isShow){
            // In view mode the apply button and agreement row are hidden and the address inputs
            // are locked, since only display is needed.
            btnApply.setVisibility(View.GONE);
            ll_cb.setVisibility(View.GONE);
            contractId = bundle.getString("id");
            tvAddress.setClickable(false);
            etAddress.setEnabled(false);
            tv_tip.setText("您与");
            tv_tip1.setText("基本信息");

        }else {
            // serverId and docId become productId and userDoctorId in the contract-save request;
            // docName is shown at once.
            serverId = bundle.getString("serverId");
            docId = bundle.getString("docId");
            docName = bundle.getString("docName");
            orderBean = (JRightOrderBean) bundle.getSerializable("orderBean");
            tvDocName.setText(docName);
        }

    }

    @Override
    @SuppressLint("HandlerLeak")
    protected void loadDatas() {
        handler82 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    // Sent by loadDatas in signing mode; case 10023 below handles its reply and
                    // fills name, ID number, household address and ID photos.
                    case 0:
                        /**
                         * 获取身份证信息及用户基础数据
                         * */
                        new HttpRequest(MyApplication.getInstance(), handler82)
                                .setSerletUrlPattern("server-sy/identity/getByUserid")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .setSUCCESS(10023).getData();
                        break;
                    // Sent only from onViewClicked after validation, so the region codes and typed
                    // address are already set; case 10024 handles the reply.
                    case 1:
                        //创建或保存愿服务/挂号记录
                        new HttpRequest(MyApplication.getInstance(), handler82)
                                .setSerletUrlPattern("server-yk/ykContractDoctor/save")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("productId",serverId)
                                .addObj("userDoctorId",docId)
                                .addObj("contractId","1")
                                .addObj("provincetr", provinceCode)//签约区域，省
                                .addObj("citytr", cityCode)//签约区域，市
                                .addObj("countytr", countyCode)//签约区域，县
                                .addObj("address", etAddress.getText().toString().trim())//家庭住址
                                .setSUCCESS(10024).getData();
                        break;
                    // Sent only from case 10024 after orderExtra is set, and it depends on
                    // orderBean from the signing-mode extras.
                    case 2:
                        /**
                         * 生成签名
                         * */
                        Map<String,String> tempData = new HashMap<>();
                        String productId = orderBean.getProId();
                        String title = orderBean.getName();
                        String img = orderBean.getImgUrl();
                        int type=orderBean.getOrderType();
                        String selleruserid=orderBean.getSelleruserid();
                        String sellershopid=orderBean.getSellershopid();
                        int addrestype=orderBean.getAddressType();
                        int profitCode = orderBean.getProfitCode();
                        String sellerType = orderBean.getSellerType();

                        // The formatted price string is used both in the signed map and in the
                        // request, so both carry the same text.
                        String price = CommonUtils.getPrice(orderBean.getPrice());

                        tempData.put("productId", productId);
                        tempData.put("title", title);
                        tempData.put("type", type+"");
                        tempData.put("price", price);
                        tempData.put("addrestype", addrestype+"");
                        tempData.put("profitCode",profitCode+"");
                        tempData.put("sellerType",sellerType);
                        // Example: 1234567890123 ms gives noncestr "1234567890123" and timestamp
                        // 1234567890, because integer division by 1000 drops the last three
                        // digits; the signed map and the request must carry the same two values.
                        long timestamp1 = System.currentTimeMillis();
                        String nonceStr1 = timestamp1 + "";
                        tempData.put("noncestr", nonceStr1);

                        long timestamp = timestamp1/1000;
                        String nonceStr = nonceStr1 + "";
                        tempData.put("timestamp", timestamp + "");

                        // The signature is computed over the nine entries in tempData; changing
                        // any of those values after this line without recomputing would make sign
                        // disagree with what is sent.
                        String sign = CommonUtils.SignApplyFamilyManagerUrl(tempData);
                        new HttpRequest(MyApplication.getInstance(), handler82)
                                .setSerletUrlPattern("server-pay/ordPayOrder/save")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("productId", productId)
                                .addObj("title",  title)
                                .addObj("img", img)
                                .addObj("type", type+"")
                                .addObj("price", price)
                                .addObj("selleruserid", selleruserid)
                                .addObj("sellershopid", sellershopid)
                                .addObj("addrestype", addrestype+"")
                                .addObj("addresid", addressId)
                                .addObj("provincetr", provinceCode)//签约区域，省
                                .addObj("citytr", cityCode)//签约区域，市
                                .addObj("countytr", countyCode)//签约区域，县
                                .addObj("address", detailAddress)//家庭住址
                                .addObj("profitCode",profitCode+"")
                                .addObj("sellerType",sellerType)
                                .addObj("extra", orderExtra)
                                .addObj("timestamp", timestamp+"")
                                .addObj("nonceStr", nonceStr+"")
                                .addObj("sign", sign)
                                .setSUCCESS(10025).getData();
                        break;
                    // Sent only in view mode; contractId comes from the "id" extra and is appended
                    // to the path, and case 10026 handles the reply.
                    case 3:
                        new HttpRequest(MyApplication.getInstance(), handler82)
                                .setSerletUrlPattern("server-yk/ykContractDoctor/showContract/"+contractId)
                                .setMethod(HttpRequest.METHOD_GET)
                                .setAddHeadFlag(true)
                                .setSUCCESS(10026).getData();

                        break;
                    case 10023: {
                        //身份信息返回
                        ApiResponse response = new ApiResponse((String) msg.obj, new TypeReference<OtherBean>() {});
                        // Flag "0" takes the success path; any other flag shows the server's
                        // message as a toast.
                        if (response.getFlag().equals("0")) {
                            identityBean = (OtherBean) response.getData();
                            // A null body ends handling silently and leaves the identity views
                            // empty.
                            if (identityBean == null) {
                                return;
                            }
                            fillIdentity();
                        } else {
                            com.vondear.rxtool.view.RxToast.normal("" + response.getMessage());
                        }
                        break;
                    }
                    case 10024: {
                        //签约记录保存返回，继续下单
                        ApiResponse response = new ApiResponse((String) msg.obj, new TypeReference<JOrderExtraBean>() {});
                        if (response.getFlag().equals("0")) {
                            JOrderExtraBean data = (JOrderExtraBean) response.getData();
                            if (data == null) {
                                return;
                            }
                            // The whole reply object is re-serialised to JSON and later sent
                            // unchanged as the order's extra value.
                            orderExtra = JSON.toJSONString(data);
                            // Going through the handler keeps order creation strictly after the
                            // save reply has been processed.
                            handler82.sendEmptyMessage(2);
                        } else {
                            com.vondear.rxtool.view.RxToast.normal(response.getMessage());
                        }
                        break;
                    }
                    case 10025: {
                        //订单创建返回，跳转支付
                        ApiResponse response = new ApiResponse((String) msg.obj, new TypeReference<JOrderSuccessBean>() {});
                        if (response.getFlag().equals("0")) {
                            JOrderSuccessBean data = (JOrderSuccessBean) response.getData();
                            if (data == null) {
                                com.vondear.rxtool.view.RxToast.normal("订单数据返回为空");
                                return;
                            }
                            String orderPrice = "" + data.getPriceDm();
                            String orderId = data.getId();
                            Bundle bundle = new Bundle();
                            bundle.putString("price", orderPrice);
                            bundle.putString("id", orderId);
                            // Started with request code 1000, which onActivityResult checks to
                            // decide whether to close this screen.
                            RxActivityTool.skipActivityForResult(activity, JOrderPayActivity.class, bundle, 1000);
                        } else {
                            com.vondear.rxtool.view.RxToast.normal("" + response.getMessage());
                        }
                        break;
                    }
                    case 10026: {
                        //合同详情返回
                        ApiResponse response = new ApiResponse((String) msg.obj, new TypeReference<JSignDocContractBean>() {});
                        if (response.getFlag().equals("0")) {
                            JSignDocContractBean data = (JSignDocContractBean) response.getData();
                            if (data == null) {
                                com.vondear.rxtool.view.RxToast.normal("未获取到合同数据");
                                return;
                            }
                            tvDocName.setText(data.getName());
                            tvName.setText(data.getName());
                            tvIdcard.setText(data.getIdcard());
                            tHomeAddress.setText(data.getCardaddress());
                            // Region names are joined with "-", so "A", "B" and "C" become
                            // "A-B-C", whereas the picker joins them with no separator.
                            tvAddress.setText(data.getProvincetr() + "-" + data.getCitytr() + "-" + data.getCountytr());
                            etAddress.setText(data.getAddress());
                            String url = data.getImgUrl();
                            // Each ID image loads only when its URL is non-null; otherwise the
                            // ImageView keeps whatever it already shows.
                            if (url != null) {
                                Glide.with(activity).load(url).into(ivMeet);
                            }
                            String url1 = data.getImgBackUrl();
                            if (url1 != null) {
                                Glide.with(activity).load(url1).into(ivBack);
                            }
                        } else {
                            com.vondear.rxtool.view.RxToast.normal("" + response.getMessage());
                        }
                        break;
                    }

                }
            }
        };

        // The mode set in initViews picks the first request, so initViews must run before
        // loadDatas.
        if(isShow){
            handler82.sendEmptyMessage(3);
        }else {
            handler82.sendEmptyMessage(0);
        }
    }

    @Override
    public Handler setHandler() {

        // Returns null until loadDatas has created the handler.
        return handler82;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 1003 from the payment screen launched with 1000 closes this screen and
        // reports 1001 to the caller; any other result leaves the user here.
        if (requestCode == 1000 && resultCode == 1003) {
            setResult(1001);
            finish();
        }
    }

    @OnClick({R.id.tv_address, R.id.tv_msg, R.id.btn_apply})
    public void onViewClicked(View view) {
        // All three bound views share this method, and the id picks the action.
        switch (view.getId()) {
            case R.id.tv_msg://解释内容
                CommonUtils.intoArgment(context,"301");
                break;
            case R.id.tv_address://选择地区
                pickCity();
                break;
            case R.id.btn_apply:
                //立即申请
                if(tvAddress.getText().toString().isEmpty()){
                    com.vondear.rxtool.view.RxToast.normal("请选择地址！");
                    return;
                }
                if(etAddress.getText().toString().trim().isEmpty()){
                    com.vondear.rxtool.view.RxToast.normal("请填写详情地址!");
                    return;
                }
                // The agreement checkbox must be ticked before any request is sent.
                if(!cb.isChecked()){
                    com.vondear.rxtool.view.RxToast.normal("请阅读并同意相关协议!");
                    return;
                }
                // The trimmed address is kept for the order request in message 2, while message 1
                // reads the field again itself.
                detailAddress = etAddress.getText().toString().trim();
                handler82.sendEmptyMessage(1);
                break;
        }
    }

    private void pickCity() {
                // A selection overwrites the label and all three codes together, so they stay
                // consistent; cancelling leaves the previous choice untouched.
                CommonUtils.showCityPicker(context, new CityPickerListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSelected(RegionBean province, RegionBean city, RegionBean county) {

                        // Names are joined with no separator, so "A", "B" and "C" show as "ABC".
                        tvAddress.setText(province.getName() + city.getName() + county.getName());
                        provinceCode = province.getId();
                        cityCode = city.getId();
                        countyCode = county.getId();
                    }
                });
    }

    /**
     * 填充获取到的身份证、户籍地址等信息
     * */
    private void fillIdentity(){
        // Requires identityBean to be non-null, which case 10023 checks before calling.
        tvName.setText(identityBean.getUsName());//真实姓名
        tvIdcard.setText(identityBean.getIdcard());//身份证号
        // The household address is the three region names joined with no separator.
        tHomeAddress.setText(identityBean.getProvincetrName()+identityBean.getCitytrName()+identityBean.getCountytrName());                                   //户籍地址
        String url = identityBean.getImgUrl();
        if (url != null) {
            Glide.with(activity).load(url).into(ivMeet);
        }
        String url1 = identityBean.getImgBackUrl();
        if (url1 != null) {
            Glide.with(activity).load(url1).into(ivBack);
        }

    }
}
