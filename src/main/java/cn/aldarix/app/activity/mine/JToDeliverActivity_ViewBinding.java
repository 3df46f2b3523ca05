/*
 * Binds the shipment screen's title, two input fields and submit button onto the activity, and
 * routes taps on the button through a debouncing listener to onViewClicked. unbind clears every
 * bound field and the listener, and may run only once.
 */
package cn.aldarix.app.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JToDeliverActivity_ViewBinding implements Unbinder {
  private JToDeliverActivity target;

  private View viewBtnRight;

  @UiThread
  public JToDeliverActivity_ViewBinding(JToDeliverActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JToDeliverActivity_ViewBinding(final JToDeliverActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.etComany = Utils.findRequiredViewAsType(source, R.id.etComany, "field 'etComany'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
    // One lookup serves the field, the kept reference and the listener.
    view = Utils.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btnRight, "field 'btnRight'", Button.class);
    viewBtnRight = view;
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
    JToDeliverActivity target = this.target;
    // target doubles as the bound flag; it is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etComany = null;
    target.etNumber = null;
    target.btnRight = null;

    // The listener holds target, so removing it lets the activity be collected.
    viewBtnRight.setOnClickListener(null);
    viewBtnRight = null;
  }
}
