/*
 * Binds HealthCircleFragment's title bar and list from the inflated layout and releases them
 * again. The constructor looks up rxTitle as an RxTitle and recyclerView as an EasyRecyclerView,
 * and fails if either is missing. unbind nulls both fields and throws IllegalStateException if
 * called a second time.
 */
package cn.aldarix.app.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.vondear.rxui.view.RxTitle;

public class HealthCircleFragment_ViewBinding implements Unbinder {
  private HealthCircleFragment target;

  @UiThread
  public HealthCircleFragment_ViewBinding(HealthCircleFragment target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthCircleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.recyclerView = null;
  }
}
