/*
 * Binds six views of JHealthCardActivity into its fields and routes clicks on iv_code to
 * onViewClicked through a DebouncingClickListener. One lookup of iv_code serves both its field and
 * its click. unbind nulls the fields and removes that listener, and it may be called only once.
 */
package cn.aldarix.app.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JHealthCardActivity_ViewBinding implements Unbinder {
  private JHealthCardActivity target;

  /**
   * Kept so unbind can detach the click listener it attached.
   */
  private View codeClickView;

  @UiThread
  public JHealthCardActivity_ViewBinding(JHealthCardActivity target) {
    // With no root given, the views are found under the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JHealthCardActivity_ViewBinding(final JHealthCardActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLy = Utils.findRequiredViewAsType(source, R.id.tv_ly, "field 'tvLy'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // The same view is used for the field and the click, so its lookup fails if the view is
    // missing for either.
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onViewClicked'");
    target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
    this.codeClickView = view;
    // Repeated quick taps are filtered by the debouncing listener before onViewClicked runs.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JHealthCardActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvLy = null;
    target.tvCode = null;
    target.ivCode = null;

    // Removes the listener so the view no longer calls into the unbound activity.
    codeClickView.setOnClickListener(null);
    codeClickView = null;
  }
}
