/*
 * Binds PdfWebViewActivity's views: the constructor looks up each required view in source (the
 * window's decor view by default) and writes it into the activity's package-private fields. It
 * also routes taps on the no-network panel through a debouncing listener to onClick, and unbind
 * reverses all of this.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.view.SimpleWebView;

public class PdfWebViewActivity_ViewBinding implements Unbinder {

    private PdfWebViewActivity target;

    /**
     * Kept so unbind can detach the click listener after the activity's own field has been
     * cleared.
     */
    private View noNetView;

    public PdfWebViewActivity_ViewBinding(PdfWebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PdfWebViewActivity_ViewBinding(final PdfWebViewActivity target, View source) {
        this.target = target;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mTopBar'", CustomActionBar.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", SimpleWebView.class);

        View noNet = Utils.findRequiredView(source, R.id.ll_no_net, "field 'mNoNet' and method 'onClick'");
        target.mNoNet = Utils.castView(noNet, R.id.ll_no_net, "field 'mNoNet'", LinearLayout.class);
        noNetView = noNet;
        noNet.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.custom_webView_progress, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        PdfWebViewActivity target = this.target;
        // A second unbind throws instead of clearing twice, because target is nulled on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mWebView = null;
        target.mNoNet = null;
        target.progressBar = null;
        noNetView.setOnClickListener(null);
        noNetView = null;

    }
}
