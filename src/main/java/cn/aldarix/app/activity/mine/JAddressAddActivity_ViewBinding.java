/*
 * Binds JAddressAddActivity's annotated fields to views in its layout, and routes clicks on the
 * area label and the commit button to its onViewClicked(View). The single-argument constructor
 * binds against the activity's decor view, while the two-argument form accepts any root view.
 * unbind nulls every bound field, detaches both click listeners, and throws if it is called a
 * second time.
 */
package cn.aldarix.app.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JAddressAddActivity_ViewBinding implements Unbinder {
  private JAddressAddActivity target;

  /**
   * References to the two clickable views are kept so unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View btnCommitView;

  private View tvAreaView;

  @UiThread
  public JAddressAddActivity_ViewBinding(JAddressAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JAddressAddActivity_ViewBinding(final JAddressAddActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    // DebouncingClickListener filters taps that arrive in quick succession, which limits repeated
    // picker openings or duplicate submits from a double tap.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each lookup fails at bind time if the id is missing from the layout or the view has another
    // type.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JAddressAddActivity target = this.target;
    // target doubles as the bound marker: null means unbind already ran, so a second call fails
    // fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etName = null;
    target.etPhone = null;
    target.tvArea = null;
    target.etAddress = null;
    target.btnCommit = null;
    target.cb = null;

    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
