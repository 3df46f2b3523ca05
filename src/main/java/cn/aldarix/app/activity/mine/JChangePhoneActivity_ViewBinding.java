/*
 * Binds JChangePhoneActivity's title, current-number label, phone input and submit button, and
 * sends submit clicks to the activity's no-argument onViewClicked(). unbind clears those fields,
 * detaches the click listener and throws IllegalStateException on a second call.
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

public class JChangePhoneActivity_ViewBinding implements Unbinder {
  private JChangePhoneActivity target;

  private View commitView;

  /**
   * The decor view holds the layout only after setContentView, and a missing id then throws an
   * error naming the field.
   */
  @UiThread
  public JChangePhoneActivity_ViewBinding(JChangePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JChangePhoneActivity_ViewBinding(final JChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    commitView = view;
    // onViewClicked takes no view because only btn_commit is wired, and unbind removes this
    // listener again through commitView.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and clearing this.target first means a repeated unbind throws
    // instead of touching fields that are already null.
    JChangePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.btnCommit = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
