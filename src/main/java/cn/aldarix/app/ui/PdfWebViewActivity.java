/*
 * Shows a PDF inside a web view. initData reads the title, URL and progress flag from the launch
 * Intent and configures the WebView. It then requests the storage permission group, and once that
 * is granted it asks WebPdfPresenter to download the file. The presenter answers through
 * showPdfPath, which loads a bundled asset page with the local path appended. The two inner
 * clients turn page events into the loading dialog, the progress bar, the title and the no-network
 * panel, and the isCanClick flag they share gates the retry tap. Page script can call
 * startFunction through the bridge named native, which returns RESULT_OK and closes the screen.
 */
package cn.aldarix.app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.controllers.WebPdfController;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.WebPdfPresenter;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.view.SimpleWebView;
import cn.qiliuclub.lib_utils.PermissionUtils;

import com.orhanobut.logger.Logger;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PdfWebViewActivity extends BasePresenterActivity<WebPdfPresenter> implements WebPdfController.View {

    /*页面的标题*/
    private static final String EXTRA_KEY_TITLE = "extra_key_title";
    /*页面的地址*/
    private static final String EXTRA_KEY_URL = "extra_key_url";
    /*是否显示进度条*/
    private static final String EXTRA_KEY_SHOULD_SHOW_DIALOG = "extra_key_should_show_dialog";
    @BindView(R.id.custom_bar)
    CustomActionBar mTopBar;
    @BindView(R.id.web_view)
    SimpleWebView mWebView;
    @BindView(R.id.ll_no_net)
    LinearLayout mNoNet;

    /**
     * web view加载进度
     */
    @BindView(R.id.custom_webView_progress)
    ProgressBar progressBar;

    /**
     * Read once from the Intent in initData; shouldShowProgress defaults to false when the extra
     * is missing, and it gates both showing and dismissing the loading dialog, so the two calls
     * stay paired.
     */
    private String title;
    private String url;
    private boolean shouldShowProgress;

    /**
     * Overload that always enables the loading dialog for page loads.
     */
    public static void startActivity(Context context, String title, String url) {
        startActivity(context, title, url, true);
    }

    /**
     * @param context
     * @param title
     * @param url
     * @param shouldShowProgressDialog 是否显示progressdialog
     */
    public static void startActivity(Context context, String title, String url, boolean shouldShowProgressDialog) {
        Intent intent = new Intent(context, PdfWebViewActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_URL, url);
        intent.putExtra(EXTRA_KEY_SHOULD_SHOW_DIALOG, shouldShowProgressDialog);
        context.startActivity(intent);
    }

    /**
     * Opens the viewer with an empty title and no loading dialog; the caller receives RESULT_OK
     * only when the page calls startFunction with valid JSON, while leaving by the back key ends
     * with the platform default result, RESULT_CANCELED.
     */
    public static void startActivityForResult(Activity activity, String url,int requestCode) {

        Intent intent = new Intent(activity, PdfWebViewActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, "");
        intent.putExtra(EXTRA_KEY_URL, url);
        intent.putExtra(EXTRA_KEY_SHOULD_SHOW_DIALOG, false);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    public FragmentActivity context() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initViews() {

        initData();
    }

    @Override
    protected void initDatas() {

    }

    /**
     * Runs from initViews, so the bound views already exist when the title is set and the WebView
     * is configured here.
     */
    private void initData() {
        title = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        url = getIntent().getStringExtra(EXTRA_KEY_URL);
        Logger.i("url"+url);
        shouldShowProgress = getIntent().getBooleanExtra(EXTRA_KEY_SHOULD_SHOW_DIALOG, false);

        // This is only the starting title; onReceivedTitle replaces it with the page's own title
        // once a page reports one.
        mTopBar.setTitleText(title);
        configWebView();
        // The PDF is downloaded only after the storage permission group is granted; the rationale
        // callback asks again, and on grant the presenter downloads url with a fixed second
        // argument and reports the local path through showPdfPath.
        PermissionUtils.permission("android.permission-group.STORAGE")
                .rationale((activity, shouldRequest) -> {
                    // 再次申请权限
                    shouldRequest.again(true);
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {

                        presenter.downLoadPdf(url,"LIAOYUAN");
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                    }
                })
                .request();
    }

    @OnClick(R.id.ll_no_net)
    public void onClick(View view) {
        // isCanClick stays false until a page has finished loading, so taps on the panel before
        // that are ignored; each accepted tap clears it again, so a burst of taps causes one
        // reload until the next onPageFinished.
        if (isCanClick) {
            isCanClick = false;
            mNoNet.setVisibility(View.GONE);
            mWebView.setVisibility(View.VISIBLE);
            mWebView.reload();
        }
    }

    /**
     * 配置WebView
     */
    private void configWebView() {
        WebSettings webSettings = mWebView.getSettings();
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDomStorageEnabled(true);
        // File pages may read other file: URLs, but universal access from file URLs is switched
        // off.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.requestFocus();

        mWebView.setWebViewClient(new SimpleWebViewClient());
        mWebView.setWebChromeClient(new SimpleWebChromeClient());
        // Exposes this activity to page script as native; only methods annotated with
        // @JavascriptInterface, here startFunction, can be reached from the page.
        mWebView.addJavascriptInterface(this, "native");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView history first; with no history it finishes the activity and still
        // passes the key on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(mWebView.canGoBack()){
                mWebView.goBack();
                return true;
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected WebPdfPresenter setPresenter() {
        return new WebPdfPresenter(this);
    }

    private boolean isCanClick;

    private class SimpleWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url != null && url.regionMatches(true, 0, "file:", 0, 5)
                    && !url.startsWith("file:///android_asset/")) {
                return true;
            }
            // Every other URL loads in this same view, and returning true stops the WebView from
            // also handling the navigation itself.
            mWebView.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (shouldShowProgress) {
                showProgressDialog(R.string.app_loadding);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (shouldShowProgress) {
                dismissProgressDialog();
            }
            mWebView.setVisibility(View.VISIBLE);
            // Arms the retry tap on the no-network panel only after a load has finished.
            isCanClick = true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            //显示没网界面
            mNoNet.setVisibility(View.VISIBLE);
        }
    }

    private class SimpleWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (progressBar == null) return;
            // Progress below 5 is raised to 5 so the bar is never empty, e.g. 3 shows 5 and 42
            // shows 42; at 100 the bar is hidden.
            progressBar.setProgress(newProgress > 5 ? newProgress : 5);//至少给个5%
            if (newProgress == 100) progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            mTopBar.setTitleText(title);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showPdfPath(String targetPath) {
        mWebView.loadUrl("file:///android_asset/show_pdf.html?"+targetPath);
    }


    /**
     * 供JS调用的方法，在主线程处理数据后返回结果并关闭页面
     *
     * @param data JSON格式的数据
     */
    @JavascriptInterface
    public void startFunction(final String data) {

        // Bridge calls arrive on a WebView background thread, so the work is posted to the UI
        // thread before setResult and finish run.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    doFunction(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void doFunction(String jsonData) throws JSONException {
        // 校验数据是否为合法JSON
        new JSONObject(jsonData);
        // The result Intent carries no extras, so callers learn only that the page completed.
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
