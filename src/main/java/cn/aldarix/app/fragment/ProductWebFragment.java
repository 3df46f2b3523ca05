/*
 * Fetches a product by id and shows its HTML description in one TextView. newInstance stores the
 * id in the arguments and initArguments reads it back. loadDatas builds a handler and posts
 * message 0 to it, which starts the request, and the case for 10023 parses the reply and renders
 * it.
 */
package cn.aldarix.app.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import cn.aldarix.app.JBaseFragment;
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JFormula_PlanBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.utils.UrlImageGetter;

import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.view.RxToast;

/**
 * 产品网页页面片段
 */
public class ProductWebFragment extends JBaseFragment {


  @BindView(R.id.tv)
  TextView tv;
  private String productId;
  /**
   * Created in loadDatas, so setHandler returns null before that runs.
   */
  private Handler handler107=null;


  public static ProductWebFragment newInstance(String productId) {
    ProductWebFragment fm = new ProductWebFragment();
    Bundle bundle = new Bundle();
    bundle.putString("id", productId);
    fm.setArguments(bundle);
    return fm;
  }

  @SuppressLint("HandlerLeak")
  @Override
  public void loadDatas() {
    handler107 = new Handler() {


      @Override
      public void handleMessage(Message msg) {
        switch (msg.what) {
          case 0:
            // The handler and setSUCCESS(10023) pair with case 10023 below, which reads the reply
            // body from obj. For productId 42 the request path ends in getInfo/42.
            new HttpRequest(MyApplication.getInstance(), handler107)
                .setSerletUrlPattern("server-yk/ykProduct/getInfo/"+productId)
                 .setMethod(HttpRequest.METHOD_GET)
                .setAddHeadFlag(true)
                .setSUCCESS(10023).getData();
            break;
          case 10023:

            ApiResponse<JFormula_PlanBean> json1 = new ApiResponse<JFormula_PlanBean>(
                (String) msg.obj,
                new TypeReference<JFormula_PlanBean>() {
                });
            // Flag "0" is success. Any other flag shows the server's message, and a success with
            // an absent or empty description leaves the text unchanged.
            if (json1.getFlag().equals("0")) {
              JFormula_PlanBean dto = json1.getData();
              if (dto == null){
                RxToast.normal("未获取到数据!");
              }else {
                String des = dto.getDes();
                if(des!=null&&!des.isEmpty()){
                  // Html.fromHtml asks the UrlImageGetter, built from tv and the context, for a
                  // drawable for each img tag. The null tag handler leaves unknown tags to default
                  // handling.
                  tv.setText(Html.fromHtml(des, new UrlImageGetter(tv, context), null));
                }
              }
            }else {
              RxToast.normal(json1.getMessage());
            }
            break;
        }
      }
    };
    handler107.sendEmptyMessage(0);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.frag_product_web;
  }

  @Override
  public Handler setHandler() {
    return handler107;
  }


  @Override
  protected void initArguments(Bundle bundle) {
    productId = bundle.getString("id");
  }


}
