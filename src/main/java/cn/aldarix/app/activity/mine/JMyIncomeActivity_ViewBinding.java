/*
 * Butter Knife binding for `JMyIncomeActivity`: it finds the title bar and the three text views by
 * id, and wires both button views to `onViewClicked` through listeners that filter out rapid
 * repeated clicks. It keeps the two clickable views so that `unbind` can remove their listeners as
 * well as null the activity's fields. `unbind` works once; a second call throws.
 */
package cn.aldarix.app.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JMyIncomeActivity_ViewBinding implements Unbinder {
  private JMyIncomeActivity target;

  /**
   * Kept only so that `unbind` can detach the click listener from this view.
   */
  private View view2131297260;

  private View view2131297178;

  @UiThread
  public JMyIncomeActivity_ViewBinding(JMyIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JMyIncomeActivity_ViewBinding(final JMyIncomeActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxTitle'", RxTitle.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // The view is found as a plain `View` first so that the same reference can be cast into the
    // field, stored, and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_withdrawal, "field 'tvWithdrawal' and method 'onViewClicked'");
    target.tvWithdrawal = Utils.castView(view, R.id.tv_withdrawal, "field 'tvWithdrawal'", TextView.class);
    view2131297260 = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manager, "field 'tvManager' and method 'onViewClicked'");
    target.tvManager = Utils.castView(view, R.id.tv_manager, "field 'tvManager'", TextView.class);
    view2131297178 = view;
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
    JMyIncomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvMoney = null;
    target.tvWithdrawal = null;
    target.tvManager = null;

    // Removing the listeners drops the inner classes' references to the activity along with the
    // fields.
    view2131297260.setOnClickListener(null);
    view2131297260 = null;
    view2131297178.setOnClickListener(null);
    view2131297178 = null;
  }
}
