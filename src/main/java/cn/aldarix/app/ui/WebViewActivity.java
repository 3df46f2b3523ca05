/*
 * Shows a page inside the app under a custom action bar. startActivity puts a title and an address
 * into the intent as extras, and initViews reads them back to set the bar's title and load the
 * address in the embedded web view. JavaScript is turned on before the page loads.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebViewClient;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.view.SimpleWebView;

/**
 * 网页: shows a title and loads a page in this screen.
 */
public class WebViewActivity extends BaseActivity {

    /*页面的标题*/
    private static final String EXTRA_KEY_TITLE = "extra_key_title";
    /*页面的地址*/
    private static final String EXTRA_KEY_URL = "extra_key_url";
    @BindView(R.id.custom_bar)
    CustomActionBar mTopBar;
    @BindView(R.id.web_view)
    SimpleWebView mWebView;

    /**
     * This is the only shown way to fill both extras; a missing title or url comes back from
     * getStringExtra as null in initViews.
     */
    public static void startActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews() {
        mTopBar.setTitleText(getIntent().getStringExtra(EXTRA_KEY_TITLE));
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this web view instead of
        // handing it to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra(EXTRA_KEY_URL));
    }
}
