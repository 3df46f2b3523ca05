/*
 * Finds the WebView with id web_base in the given root and assigns it to webBase, throwing if it
 * is missing or is not a WebView. unbind nulls that field, which is why the fragment's callbacks
 * check webBase for null, and it throws on a second call.
 */
package cn.aldarix.app.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

public class ReportDetailDataAnalyH5Fragment_ViewBinding implements Unbinder {
  private ReportDetailDataAnalyH5Fragment target;

  @UiThread
  public ReportDetailDataAnalyH5Fragment_ViewBinding(ReportDetailDataAnalyH5Fragment target,
      View source) {
    this.target = target;

    target.webBase = Utils.findRequiredViewAsType(source, R.id.web_base, "field 'webBase'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDetailDataAnalyH5Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webBase = null;
  }
}
