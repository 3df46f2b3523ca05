/*
 * Connects TagSelActivity's title, filter tree, chip layout and clear button to the activity's
 * fields, and routes taps on the clear text to onViewClicked. The one-argument constructor looks
 * up views in the window's decor view. unbind nulls the fields and detaches the listener, and it
 * may run only once.
 */
package cn.aldarix.app.activity.userAbout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.Filter.FilterTreeView;

import com.vondear.rxui.view.RxTitle;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TagSelActivity_ViewBinding implements Unbinder {
  private TagSelActivity target;

  /**
   * Kept so unbind can still detach the listener after nulling target.tvClear.
   */
  private View tvClearView;

  @UiThread
  public TagSelActivity_ViewBinding(TagSelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagSelActivity_ViewBinding(final TagSelActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.filterTree = Utils.findRequiredViewAsType(source, R.id.filter_tree, "field 'filterTree'", FilterTreeView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    // A missing tv_clear view fails here at bind time, and the message names both the field and
    // the click method.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    // DebouncingClickListener filters rapid repeated taps before doClick calls the activity.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TagSelActivity target = this.target;
    // Clearing twice throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.filterTree = null;
    target.tagFlowLayout = null;
    target.tvClear = null;

    // Detaching the listener drops its reference to the activity.
    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }
}
