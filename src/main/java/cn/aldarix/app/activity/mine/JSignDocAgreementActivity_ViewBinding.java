/*
 * Binds the agreement screen's views by id onto the activity's fields and wires the sign button to
 * onViewClicked; unbind undoes both. The lookups are required, so a layout missing any of these
 * ids fails at bind time with the quoted field name in the message. The button's listener
 * debounces repeated taps before it calls the activity.
 */
package cn.aldarix.app.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JSignDocAgreementActivity_ViewBinding implements Unbinder {
  private JSignDocAgreementActivity target;

  private View viewBtnSign;

  @UiThread
  public JSignDocAgreementActivity_ViewBinding(JSignDocAgreementActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JSignDocAgreementActivity_ViewBinding(final JSignDocAgreementActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.tvA = Utils.findRequiredViewAsType(source, R.id.tvA, "field 'tvA'", TextView.class);
    target.tvB = Utils.findRequiredViewAsType(source, R.id.tvB, "field 'tvB'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    // The button is looked up once as a plain View so the same reference can be cast for the
    // field, kept for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.btnSign, "field 'btnSign' and method 'onViewClicked'");
    target.btnSign = Utils.castView(view, R.id.btnSign, "field 'btnSign'", Button.class);
    viewBtnSign = view;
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
    JSignDocAgreementActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvA = null;
    target.tvB = null;
    target.tvContent = null;
    target.btnSign = null;

    // Dropping the listener releases the anonymous class's hold on the activity.
    viewBtnSign.setOnClickListener(null);
    viewBtnSign = null;
  }
}
