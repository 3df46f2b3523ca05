/*
 * Connects JBasicHealthFragment's five clickable views to its onViewClicked method and disconnects
 * them again. The constructor finds each required view, keeps it in a field, and installs a
 * debouncing listener that forwards the clicked view. unbind uses those fields to remove every
 * listener and drop the references, and it may run only once.
 */
package cn.aldarix.app.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

public class JBasicHealthFragment_ViewBinding implements Unbinder {
  private JBasicHealthFragment target;

  /**
   * Kept only so unbind can remove the listener; the same holds for the four view fields below.
   */
  private View viewBaseInfo;

  private View viewWorkInfo;

  private View viewHealthInfo;

  private View viewGx;

  private View viewMs;

  @UiThread
  public JBasicHealthFragment_ViewBinding(final JBasicHealthFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layoutId_base_info, "method 'onViewClicked'");
    viewBaseInfo = view;
    // ButterKnife's debouncing listener ignores further clicks until a re-enable it posts to the
    // main thread has run. Passing p0 lets onViewClicked tell the five views apart by id.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutId_work_info, "method 'onViewClicked'");
    viewWorkInfo = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutId_health_info, "method 'onViewClicked'");
    viewHealthInfo = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutId_gx, "method 'onViewClicked'");
    viewGx = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutId_ms, "method 'onViewClicked'");
    viewMs = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of touching listeners that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops later clicks from calling into the unbound fragment.
    viewBaseInfo.setOnClickListener(null);
    viewBaseInfo = null;
    viewWorkInfo.setOnClickListener(null);
    viewWorkInfo = null;
    viewHealthInfo.setOnClickListener(null);
    viewHealthInfo = null;
    viewGx.setOnClickListener(null);
    viewGx = null;
    viewMs.setOnClickListener(null);
    viewMs = null;
  }
}
