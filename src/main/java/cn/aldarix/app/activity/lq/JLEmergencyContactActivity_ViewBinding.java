/*
 * Connects JLEmergencyContactActivity's bound fields to views found by id under a root view, and
 * wires the add button to the activity's onViewClicked. The one-argument constructor uses the
 * window's decor view as that root. unbind reverses the binding by nulling every field and
 * removing the click listener, and it may run only once.
 */
package cn.aldarix.app.activity.lq;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JLEmergencyContactActivity_ViewBinding implements Unbinder {
  private JLEmergencyContactActivity target;

  /**
   * Kept so unbind can detach the click listener from the add button.
   */
  private View viewTvAdd;

  @UiThread
  public JLEmergencyContactActivity_ViewBinding(JLEmergencyContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JLEmergencyContactActivity_ViewBinding(final JLEmergencyContactActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // a layout change fails here at bind time.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.lineYjjzzText = Utils.findRequiredViewAsType(source, R.id.line_yjjzz_text, "field 'lineYjjzzText'", TextView.class);
    target.lineYjjzz = Utils.findRequiredViewAsType(source, R.id.line_yjjzz, "field 'lineYjjzz'", LinearLayout.class);
    target.lineJtglyText = Utils.findRequiredViewAsType(source, R.id.line_jtgly_text, "field 'lineJtglyText'", TextView.class);
    target.lineJtgly = Utils.findRequiredViewAsType(source, R.id.line_jtgly, "field 'lineJtgly'", LinearLayout.class);
    target.lineJtysText = Utils.findRequiredViewAsType(source, R.id.line_jtys_text, "field 'lineJtysText'", TextView.class);
    target.lineJtys = Utils.findRequiredViewAsType(source, R.id.line_jtys, "field 'lineJtys'", LinearLayout.class);
    target.lineTjrText = Utils.findRequiredViewAsType(source, R.id.line_tjr_text, "field 'lineTjrText'", TextView.class);
    target.lineTjr = Utils.findRequiredViewAsType(source, R.id.line_tjr, "field 'lineTjr'", LinearLayout.class);
    target.addLine = Utils.findRequiredViewAsType(source, R.id.addLine, "field 'addLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewTvAdd = view;
    // The debouncing listener drops taps that come in quick succession, so a double tap does not
    // open the popup twice.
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
    JLEmergencyContactActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.lineYjjzzText = null;
    target.lineYjjzz = null;
    target.lineJtglyText = null;
    target.lineJtgly = null;
    target.lineJtysText = null;
    target.lineJtys = null;
    target.lineTjrText = null;
    target.lineTjr = null;
    target.addLine = null;
    target.tvAdd = null;

    // Removing the listener drops its reference to the activity.
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
  }
}
