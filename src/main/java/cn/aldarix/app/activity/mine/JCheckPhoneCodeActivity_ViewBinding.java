/*
 * Connects JCheckPhoneCodeActivity's fields to views found under a source view and sends clicks on
 * the get-code text and the next button to onViewClicked. The one-argument constructor uses the
 * window's decor view as the source. unbind undoes every field assignment and listener, and it may
 * run only once.
 */
package cn.aldarix.app.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JCheckPhoneCodeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null to mark the binding as released.
   */
  private JCheckPhoneCodeActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View tvGetCodeView;

  private View btnNextView;

  @UiThread
  public JCheckPhoneCodeActivity_ViewBinding(JCheckPhoneCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JCheckPhoneCodeActivity_ViewBinding(final JCheckPhoneCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type, so the layout and the fields must match.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // Rapid repeat clicks are filtered out before onViewClicked, which receives the clicked view
    // so its id picks the branch.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JCheckPhoneCodeActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvPhone = null;
    target.etNumber = null;
    target.tvGetCode = null;
    target.btnNext = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous
    // listener classes.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
