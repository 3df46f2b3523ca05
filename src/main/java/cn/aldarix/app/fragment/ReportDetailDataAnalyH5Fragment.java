/*
 * Shows a report analysis web page for the signed-in user in a WebView. initArguments takes
 * reportId and reportItemId from the arguments that newInstance set, and initViews configures the
 * WebView. loadDatas then either loads the page directly when both ids are present or first asks
 * the server for the user's reports and opens the first one. Both routes identify the user by the
 * id card number from MyApplication's user bean, sent as idNum. The same handler starts the
 * request and receives its reply.
 */
package cn.aldarix.app.fragment;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import cn.aldarix.app.JBaseFragment;
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.Report;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

//报告详情数据分析H5
public class ReportDetailDataAnalyH5Fragment extends JBaseFragment {

  @BindView(R.id.web_base)
  WebView webBase;
  private String reportId;
  private String reportItemId;
  private String baseUrl="https://m.service.example/";
  private String pagePath="app/ly/reportTotal/index2.html?";
  /**
   * Created in loadDatas, so setHandler returns null until then.
   */
  private Handler handler108=null;

  public static ReportDetailDataAnalyH5Fragment newInstance(String reportId,String reportItemId) {
    ReportDetailDataAnalyH5Fragment fm = new ReportDetailDataAnalyH5Fragment();
    Bundle bundle = new Bundle();
    bundle.putString("reportId", reportId);
    bundle.putString("reportItemId", reportItemId);
    fm.setArguments(bundle);
    return fm;
  }

  @SuppressLint("HandlerLeak")
  @Override
  public void loadDatas() {
    handler108 = new Handler() {


      @Override
      public void handleMessage(Message msg) {
        switch (msg.what) {
          case 0:
            // POSTs the user's idNum. setSUCCESS(10023) pairs with case 10023 below, which reads
            // the reply body from obj.
            new HttpRequest(MyApplication.getInstance(), handler108)
                .setSerletUrlPattern("report-service/report")
                .setMethod(HttpRequest.METHOD_POST)
                .setAddHeadFlag(true)
                .addObj("idNum",MyApplication.getUsersBean().getIdcard())
                .setSUCCESS(10023).getData();
            break;
          case 10023:

            ApiResponse<List<Report>> json1 = new ApiResponse<List<Report>>(
                (String) msg.obj,
                new TypeReference<List<Report>>() {
                });
            if (json1.getFlag().equals("0")) {
              List<Report> dto = json1.getData();
              // An empty or absent list loads nothing and shows no message. The local reportId
              // shadows the field, which keeps its value, and this route sends no reportItemId.
              if(dto!=null&&dto.size()>0) {
                String reportId = dto.get(0).getId();
                String param="idNum="
                    + MyApplication.getUsersBean().getIdcard()
                    + "&reportId="
                    + reportId;
                webBase.loadUrl(baseUrl+pagePath+param);
              }
            }else {
              RxToast.normal(json1.getMessage());
            }
            break;

        }
      }
    };

    // Either id missing triggers the server lookup. With both present, for example reportId r1 and
    // reportItemId i2, the page path gets idNum set to the user's number followed by
    // &reportId=r1&reportItemId=i2.
    if(reportId==null||reportItemId==null){
      handler108.sendEmptyMessage(0);
    }else{
      String param="idNum="+MyApplication.getUsersBean().getIdcard()+"&reportId="+reportId+"&reportItemId="+reportItemId;
      webBase.loadUrl(baseUrl + pagePath + param);
    }

  }

  @Override
  protected int getLayoutId() {
    return R.layout.fm_report_data_analy_h5;
  }

  @Override
  public Handler setHandler() {
    return handler108;
  }

  @Override
  protected void initViews(View rootView) {

    WebSettings settings = webBase.getSettings();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // Uses any cached copy, even an expired one, and goes to the network only when none exists.
      settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    }
    // On older versions images start switched off and onPageFinished turns them on, so the text
    // can show before the images load.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      settings.setLoadsImagesAutomatically(true); // 通知浏览器自动加载图片
    } else {
      settings.setLoadsImagesAutomatically(false);
    }


    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      webBase.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
    webBase.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    settings.setMediaPlaybackRequiresUserGesture(true);// 多媒体播放需要用户手势，设置为false可自动播放
    // Lets the report page run its scripts. Zoom works by pinch only, because the on-screen
    // controls are hidden below.
    settings.setJavaScriptEnabled(true);
    settings.setSupportZoom(true);
    settings.setBuiltInZoomControls(true);
    settings.setDisplayZoomControls(false);


    //根据屏幕自动放大
    settings.setUseWideViewPort(true);
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

    // Keeps the display awake while the WebView is visible.
    webBase.setKeepScreenOn(true);
    // Both overrides only call super, so the Chrome client behaves as the default one.
    webBase.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
      }

      @Override
      public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);


      }
    });

    webBase.setWebViewClient(new WebViewClient() {

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // webBase can already be null here, because the binding's unbind clears it and a page can
        // finish loading after that.
        if (webBase != null) {
          WebSettings s = webBase.getSettings();
          if (s != null && !s.getLoadsImagesAutomatically())
            s.setLoadsImagesAutomatically(true);
        }
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

      }

      // Returning false keeps every link navigation inside this WebView instead of handing it to
      // another app.
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {

        return false;
      }
    });

  }


  @Override
  protected void initArguments(Bundle bundle) {
    reportId=bundle.getString("reportId");
    reportItemId=bundle.getString("reportItemId");
  }


  @Override
  public void onConfigurationChanged(Configuration newConfig) {

    // Only logs the new orientation. Any exception from the super call or the resource lookup is
    // caught and ignored.
    try {
      super.onConfigurationChanged(newConfig);
      int nowOrientation = getResources().getConfiguration().orientation;
      if (nowOrientation == Configuration.ORIENTATION_LANDSCAPE) {
        Log.v("Himi", "onConfigurationChanged_ORIENTATION_LANDSCAPE");
      } else if (nowOrientation == Configuration.ORIENTATION_PORTRAIT) {
        Log.v("Himi", "onConfigurationChanged_ORIENTATION_PORTRAIT");
      }

    } catch (Exception ex) {

    }
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    // Skips destroy when the binding has already cleared webBase.
    if (webBase != null) {
      webBase.destroy();
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Stores the address of the page currently shown under the key url.
    outState.putString("url", webBase.getUrl());
  }
}
