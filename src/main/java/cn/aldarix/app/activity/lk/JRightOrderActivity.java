/*
 * Drives an order confirmation screen: it shows the product, quantity, freight and totals from a
 * JRightOrderBean passed in the intent, and lets the user pick an address and a service time
 * before submitting. All network work goes through handler8. The click handler posts code 0 to
 * fetch addresses or 1 to place the order. Each HttpRequest then reports back with the code it was
 * given (10023 or 10024), and the matching handler case parses the reply. The address picked in
 * the dialog and the time picked in the picker are kept in fields that the order request reads
 * later. A successful order opens the payment screen, whose result decides whether this screen
 * closes.
 */
package cn.aldarix.app.activity.lk;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.mine.JAddressAddActivity;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JAddresBean;
import cn.aldarix.app.beans.JOrderExtraBean;
import cn.aldarix.app.beans.JOrderSuccessBean;
import cn.aldarix.app.beans.JRightOrderBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.DateUtils;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.utils.TimePickerHelper;
import cn.aldarix.app.view.JChooseAddressDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxTimeTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The binding fields below are filled by JRightOrderActivity_ViewBinding. The code must not use
 * them before that binding runs or after it is unbound.
 */
public class JRightOrderActivity extends JBaseActivity {
  @BindView(R.id.rx_title)
  RxTitle rxTitle;
  @BindView(R.id.iv)
  ImageView iv;
  @BindView(R.id.tv_name_phone)
  TextView tvNamePhone;
  @BindView(R.id.tv_desc)
  TextView tvDesc;
  @BindView(R.id.iv__next)
  ImageView ivNext;
  @BindView(R.id.ll)
  LinearLayout ll;
  @BindView(R.id.iv_head)
  ImageView ivHead;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_type)
  TextView tvType;
  @BindView(R.id.tv_price)
  TextView tvPrice;
  @BindView(R.id.tv_count)
  TextView tvCount;
  @BindView(R.id.tv_count1)
  TextView tvCount1;
  @BindView(R.id.tv_price1)
  TextView tvPrice1;
  @BindView(R.id.tv_price2)
  TextView tvPrice2;
  @BindView(R.id.tv_price_run)
  TextView tvPriceRun;
  @BindView(R.id.tv_price3)
  TextView tvPrice3;
  @BindView(R.id.btn_pay)
  Button btnPay;
  /**
   * Every request and reply passes through this single handler. It is created in loadDatas, and
   * clicks or activity results that post to it need it to exist already.
   */
  private Handler handler8;
  private JRightOrderBean orderBean;
  private JOrderExtraBean extraBean;
  /**
   * Holds orderBean.getType(), which chooses which rows are hidden and which checks the pay button
   * runs. The value sent to the server as "type" comes from getOrderType() instead.
   */
  private int orderType;
  private JChooseAddressDialog addressDialog;
  private List<JAddresBean> addressList;
  /**
   * These fields start as null and are filled only when the user taps an entry in the address
   * dialog. The pay check tests addressId to tell whether an address was chosen.
   */
  private String provinceCode, cityCode, countyCode, address, addressId;

  /**
   * Holds the picked time as "yyyy-MM-dd HH:mm:ss". It stays null until the time picker reports a
   * choice.
   */
  private String selectedTime;


  @Override
  protected int getLayoutId() {
    return R.layout.j_activity_right_order;
  }

  @Override
  @SuppressLint("HandlerLeak")
  protected void loadDatas() {
    // Message codes handled here: 0 asks for the address list, 1 builds and posts the order, 10023
    // receives the addresses, and 10024 receives the order result.
    handler8 = new Handler() {
      @Override
      public void handleMessage(Message msg) {
        switch (msg.what) {
          case 0://请求地址
            // The request reports success as 10023, so the reply is handled by the case further
            // down, which opens the address dialog.
            new HttpRequest(MyApplication.getInstance(), handler8)
                    .setSerletUrlPattern("server-sy/ordAddress/getAddress")
                    .setMethod(HttpRequest.METHOD_GET)
                    .setAddHeadFlag(true)
                    .setSUCCESS(10023).getData();
            break;
          case 1://发起订单
            // The progress dialog shown here is dismissed only in case 10024, so the order reply
            // must come back with that code.
            showProgress("正在下单，请稍等",false);
            // The maps collection feeds only the signature. It holds nine values: productId,
            // title, type, price, addrestype, profitCode, sellerType, noncestr and timestamp.
            // Image, seller ids, address fields and extra are posted but left out of the
            // signature.
            Map<String, String> maps=new HashMap<>();
            String productId = orderBean.getProId();
            String title = orderBean.getName();
            String img = orderBean.getImgUrl();
            int type = orderBean.getOrderType();
            String selleruserid = orderBean.getSelleruserid();
            String sellershopid = orderBean.getSellershopid();
            int addrestype = orderBean.getAddressType();
            int profitCode = orderBean.getProfitCode();
            orderBean.getCount();
            String sellerType = orderBean.getSellerType();
            double price = orderBean.getPrice();
            // The price is turned into a string once, so the signed value and the posted value are
            // the same string.
            String pricestr = CommonUtils.getPrice(price);
            maps.put("productId", productId);
            maps.put("title",  title);
            maps.put("type",  "" + type);
            maps.put("price",  pricestr);
            maps.put("addrestype",  "" + addrestype);
            maps.put("profitCode",  "" + profitCode);
            maps.put("sellerType",  sellerType);
            // One clock reading serves both as the nonce and as the timestamp in seconds. For
            // example, 12345678 ms gives nonce "12345678" and timestamp "12345".
            long nonceStr = System.currentTimeMillis();
            maps.put("noncestr",  "" + nonceStr);
            String timestamp = String.valueOf(nonceStr / 1000);
            maps.put("timestamp",  timestamp);

            String sign = CommonUtils.SignApplyFamilyManagerUrl(maps);
            // The address fields may still be null here when the order type does not show the
            // address row. In that case the unselected values are posted as they are.
            new HttpRequest(MyApplication.getInstance(), handler8)
                    .setSerletUrlPattern("server-pay/ordPayOrder/save")
                    .setMethod(HttpRequest.METHOD_POST)
                    .setAddHeadFlag(true)
                    .addObj("productId", productId)
                    .addObj("title", title)
                    .addObj("img", img)
                    .addObj("type", "" + type)
                    .addObj("price", pricestr)
                    .addObj("selleruserid", selleruserid)
                    .addObj("sellershopid", sellershopid)
                    .addObj("addrestype", "" + addrestype)
                    .addObj("addresid", addressId)
                    .addObj("provincetr", provinceCode)
                    .addObj("citytr", cityCode)
                    .addObj("countytr", countyCode)
                    .addObj("address", address)
                    .addObj("profitCode", "" + profitCode)
                    .addObj("sellerType", sellerType)
                    .addObj("extra", extraBean==null?extraBean:JSON.toJSONString(extraBean))
                    .addObj("timestamp", timestamp)
                    .addObj("nonceStr", "" + nonceStr)
                    .addObj("sign", sign)
                    .setSUCCESS(10024).getData();

            break;
          case 10023://拿到地址
            ApiResponse apiAddr = new ApiResponse((String) msg.obj, new TypeReference<List<JAddresBean>>(){});
            // A flag of "0" means success. Any other flag shows the server's message, and no
            // dialog opens.
            if (apiAddr.getFlag().equals("0")){
              addressList = (List<JAddresBean>) apiAddr.getData();
              showAddressDialog();
            } else {
              RxToast.normal("" + apiAddr.getMessage());
            }
            break;
          case 10024://下单结果
            dissmissLoadingDialog();
            ApiResponse apiOrder = new ApiResponse((String) msg.obj,new TypeReference<JOrderSuccessBean>(){});
            if (apiOrder.getFlag().equals("0")){
              JOrderSuccessBean bean = (JOrderSuccessBean) apiOrder.getData();
              // A success reply with no data body stops here after a toast, so the payment screen
              // is never opened without an order id.
              if (bean == null){
                RxToast.normal("订单数据返回为空");
                return;
              }
              String priceStr = bean.getPriceDm() + "";
              String orderId = bean.getId();
              Bundle bundle = new Bundle();
              bundle.putString("price",priceStr);
              bundle.putString("id",orderId);
              // Request code 1000 is the same code the address-add screen uses, so
              // onActivityResult tells the two apart by result code alone.
              RxActivityTool.skipActivityForResult(activity, JOrderPayActivity.class,bundle,1000);
            }else {
              RxToast.normal(""+apiOrder.getMessage());
            }
            break;
        }
      }
    };
  }

  @Override
  protected void initViews() {
    rxTitle.setTitle("确认订单");
    rxTitle.setLeftFinish(activity);
    // The extras must contain a serializable "orderBean". Every later step reads from it.
    orderBean = (JRightOrderBean) getIntent().getExtras().getSerializable("orderBean");
    orderType = orderBean.getType();
    // category has to be set before bindOrderInfo runs, because the price line checks it for
    // "203".
    category = orderBean.getCategory();
    extraBean = orderBean.getExtraJson();
    bindOrderInfo();

    //根据不同的ordertype去处理页面信息

    switch (orderType) {
      case 0:
        llTime.setVisibility(View.GONE);
        break;
      case 1:
        ll.setVisibility(View.GONE);
        llTime.setVisibility(View.GONE);
        break;
      case 2:
        ll.setVisibility(View.GONE);
        llTime.setVisibility(View.GONE);
        break;
      case 3:
        if (category.equals("201")){
          ll.setVisibility(View.GONE);
          llTime.setVisibility(View.GONE);
        }else if (category.equals("202")){
          //地址和时间都需要选择
        }else if (category.equals("203")){
          ll.setVisibility(View.GONE);
          llTime.setVisibility(View.GONE);
        }else if (category.equals("204")){
          ll.setVisibility(View.GONE);
          llTime.setVisibility(View.GONE);
        }else if (category.equals("205")){
         ll.setVisibility(View.GONE);
          llTime.setVisibility(View.GONE);
        }
        break;
    }

  }


  @OnClick({R.id.ll, R.id.ll_time,R.id.btn_pay})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll:
        // Tapping the address row always asks the server again, so the dialog shows the current
        // list each time.
        handler8.sendEmptyMessage(0);
        break;
      case R.id.btn_pay:
        // Only two checks block the order: type 0 needs an address, and type 3 with category "202"
        // needs both an address and a time. Every other type and category goes straight to
        // submission.
        switch (orderType){
          case 0:
           if (addressId==null) {
             RxToast.normal("您还未选择地址!");
             return;
           }
            break;
          case 1:
            break;
          case 2:
            break;
          case 3:
            if (category.equals("201")){

            }else if (category.equals("202")){
              //地址和时间都必须已选择
              if (addressId==null) {
                RxToast.normal("您还未选择地址!");
                return;
              }
              if (selectedTime == null){
                RxToast.normal("您还未选择时间!");
                return;
              }
            }else if (category.equals("203")){

            }else if (category.equals("204")){

            }else if (category.equals("205")){

            }
            break;
        }
        handler8.sendEmptyMessage(1);
        break;
      case R.id.ll_time:
        // The picker opens at the current time. A chosen time updates the label and selectedTime,
        // and is also written into extraBean, which is created if needed, so that the order
        // request sends it.
        CommonUtils.initTimerPicker(context,new TimePickerHelper.OnTimeSelectListener() {
          @Override
          public void onTimeSelected(long timestamp) {
            selectedTime =  RxTimeTool.milliseconds2String(timestamp, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
            if (extraBean==null)   extraBean = new JOrderExtraBean();
            extraBean.setServerTime(selectedTime);
            tvTime.setText(selectedTime);
          }
        }, DateUtils.long2Str(System.currentTimeMillis(),true),"2020-10-17 18:00")
                .show(DateUtils.long2Str(System.currentTimeMillis(),true));
        break;
    }
  }

  @Override
  public Handler setHandler() {
    // Gives handler8 to the base class, which may post to it as well.
    return handler8;
  }

  private String category;
  @BindView(R.id.tv_time)
  TextView tvTime;
  @BindView(R.id.ll_time)
  LinearLayout llTime;

  /**
   * Fills the product card and the price summary. For example, a price of 12.5 and a count of 2
   * give a subtotal of 25.0, shown as "¥25.0". A freight charge of 5.0 makes the total "¥30.0",
   * while free freight shows "¥0.00" and a total of "¥25.0". The amounts are plain
   * double-to-string concatenation, so they are not rounded to two decimals.
   */
  private void bindOrderInfo() {
    String img = orderBean.getImgUrl();
    if (img != null) {
      CommonUtils.setCustomImg(activity, img, ivHead);
    }
    tvName.setText(orderBean.getName());
    // The "/月" suffix is added only for category "203". The null check lets the other types, which
    // may have no category, skip it.
    if (category != null && category.equals("203") ){
      tvPrice.setText("¥" + orderBean.getPrice() + "/月");
    }else {
      tvPrice.setText("¥" + orderBean.getPrice());
    }

    tvType.setText(orderBean.getOrderTypeString());
    tvCount.setText("x" + orderBean.getCount());
    tvCount1.setText("共"+orderBean.getCount()+"件商品");
    double pri = orderBean.getPrice() * orderBean.getCount();
    tvPrice1.setText("¥" + pri);
    tvPrice2.setText("¥" + pri);
    if (orderBean.getIsFreight() == 0) {//免运费
      tvPriceRun.setText("¥0.00");
      tvPrice3.setText("¥" + pri);
    } else {
      tvPriceRun.setText("¥" + orderBean.getPriceFreight());//运费
      tvPrice3.setText("¥" + (pri + orderBean.getPriceFreight()));
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Result 1001 from a request-1000 screen reloads the addresses, which reopens the dialog with
    // any new entry. Result 1003 passes 1001 up to this screen's caller and closes it.
    if (requestCode==1000 && resultCode==1001){
      handler8.sendEmptyMessage(0);
    }else if (requestCode==1000 && resultCode==1003){
      setResult(1001);
      finish();
    }
  }



  @BindView(R.id.ll_freight)
  LinearLayout llFreight;





  /**
   * The dialog and its listener are built only once. The list is replaced on every call, so the
   * position reported in onSel matches the current addressList.
   */
  private void showAddressDialog() {
    if (addressDialog == null) {
      addressDialog = new JChooseAddressDialog(context);
      addressDialog.setTitle("选择地址");
      addressDialog.setOnItemClickListener(new JChooseAddressDialog.AddressSelectListener() {
        @Override
        public void onSel(int position) {
          // Copies the chosen entry's codes and id into the fields that message 1 posts. This also
          // sets addressId, which is what satisfies the pay check.
          JAddresBean bean = addressList.get(position);
          tvNamePhone.setText(bean.getName() + "   " + bean.getTel());
          tvDesc.setText(bean.getProvincetrName() + bean.getCitytrName() + bean.getCountytrName());
          provinceCode = bean.getProvincetr();
          cityCode = bean.getCitytr();
          countyCode = bean.getCountytr();
          address = bean.getAddress();
          addressId = bean.getId();
        }

        @Override
        public void onAddClick() {
          // Closes the dialog before opening the add screen. When that screen returns result 1001,
          // the list is fetched again.
          addressDialog.dismiss();
          RxActivityTool.skipActivityForResult(activity,JAddressAddActivity.class,1000);
        }
      });
    }
    addressDialog.setList(addressList);
    addressDialog.show();
  }
}
