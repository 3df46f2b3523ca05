/*
 * Shows a web page in a WebView with JavaScript and DOM storage turned on, and sends back presses
 * through the page's history first. initViews sets up the script bridge, the clients and the title
 * callback before it calls loadUrl. That order puts them in place for the first page the activity
 * opens. The WebView's address comes from the launching Intent's "url" extra.
 */
package cn.aldarix.app.activity.mine;

import android.os.Handler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.utils.WebAppInterface;

import com.vondear.rxui.view.RxTitle;

/**
 * H5 page of the old half (extra "url"). The page calls back into the app through WebAppInterface,
 * named "android" in its scripts; the bar shows the page's title.
 */
public class WebActivity extends JBaseActivity {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.web_base)
    WebView webBase;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initViews() {
        webBase.getSettings().setJavaScriptEnabled(true);
        webBase.getSettings().setDomStorageEnabled(true);
        webBase.addJavascriptInterface(new WebAppInterface(), "android");
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webBase.setWebViewClient(new WebViewClient());
        // Each time a page reports its title, this callback copies the text into the bar, so the
        // bar follows in-page navigation as well.
        webBase.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                rxTitle.setTitle(title);
            }
        });
        webBase.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Back steps through the web history first; the activity closes only when there is no
        // earlier page.
        if (webBase.canGoBack()) {
            webBase.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * This screen supplies no Handler and returns null.
     */
    @Override
    public Handler setHandler() {
        return null;
    }
}
