/*
 * Binds the signing screen's views into a JSignDocActivity. The two-argument constructor finds
 * fifteen views by id under a root view and assigns them to the activity's fields. For the region
 * label, the agreement text and the apply button, it also installs click listeners that call the
 * activity's onViewClicked(View). unbind clears every field and listener and may run only once.
 */
package cn.aldarix.app.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JSignDocActivity_ViewBinding implements Unbinder {
  private JSignDocActivity target;

  /**
   * Only the three clickable views are kept here, because only they carry listeners that unbind
   * must remove.
   */
  private View tvAddressView;

  private View tvMsgView;

  private View btnApplyView;

  @UiThread
  public JSignDocActivity_ViewBinding(JSignDocActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    JSignDocActivity target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvDocName = null;
    target.tvName = null;
    target.tvIdcard = null;
    target.tHomeAddress = null;
    target.tvAddress = null;
    target.etAddress = null;
    target.ivMeet = null;
    target.ivBack = null;
    target.cb = null;
    target.tvMsg = null;
    target.tv_tip = null;
    target.tv_tip1 = null;
    target.btnApply = null;
    target.ll_cb = null;

    // These separate references still exist after the activity's fields are nulled, so the
    // listeners, which capture the activity, can be detached here.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvMsgView.setOnClickListener(null);
    tvMsgView = null;
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
  }

  @UiThread
  public JSignDocActivity_ViewBinding(final JSignDocActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent or the view
    // has another type, so a layout change fails at bind time and not later as a null.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tv_doc_name, "field 'tvDocName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.tHomeAddress = Utils.findRequiredViewAsType(source, R.id.t_HomeAddress, "field 'tHomeAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    // The debounced listener swallows a quick second tap, so the region picker opens once per
    // double tap.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.ivMeet = Utils.findRequiredViewAsType(source, R.id.iv_meet, "field 'ivMeet'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_msg, "field 'tvMsg' and method 'onViewClicked'");
    target.tvMsg = Utils.castView(view, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    tvMsgView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_tip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tv_tip1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    btnApplyView = view;
    // The debounce matters most here: onViewClicked for this button starts the contract-save and
    // order requests, so a quick double tap would otherwise send them twice.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_cb = Utils.findRequiredViewAsType(source, R.id.ll_cb, "field 'll_cb'", LinearLayout.class);
  }
}
