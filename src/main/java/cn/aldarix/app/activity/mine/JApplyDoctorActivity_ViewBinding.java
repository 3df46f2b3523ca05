/*
 * Binds the views of JApplyDoctorActivity's layout into its fields and routes clicks on six of
 * them to its onViewClicked(View). The constructor looks up each id under the given root and casts
 * it to the field's type. For each clickable view it also installs a ButterKnife
 * DebouncingClickListener and keeps the view in a private field, so unbind can detach the listener
 * later. A missing id or a wrong type fails at construction with an IllegalStateException naming
 * the field, and unbind may run only once per binding.
 */
package cn.aldarix.app.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JApplyDoctorActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private JApplyDoctorActivity target;

  /**
   * Kept only so unbind can remove the click listener; it is the same object assigned to
   * target.tvIdentity.
   */
  private View identityView;

  private View jobView;

  private View goodAtView;

  private View addressView;

  private View msgView;

  private View commitView;

  /**
   * Binds against the activity's window decor view, so setContentView must have run before this or
   * the required lookups throw.
   */
  @UiThread
  public JApplyDoctorActivity_ViewBinding(JApplyDoctorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JApplyDoctorActivity_ViewBinding(final JApplyDoctorActivity target, View source) {
    this.target = target;

    // One scratch variable serves every clickable view; each view is saved into its own field
    // before the next lookup overwrites it.
    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    // The raw View is looked up first because it is needed for setOnClickListener and for the
    // saved reference, while castView checks the type and assigns the typed field. The string is
    // only the text of the error message.
    view = Utils.findRequiredView(source, R.id.tv_identity, "field 'tvIdentity' and method 'onViewClicked'");
    target.tvIdentity = Utils.castView(view, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    identityView = view;
    // All six listeners pass the clicked view itself, so onViewClicked must tell them apart by id.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_job, "field 'tvJob' and method 'onViewClicked'");
    target.tvJob = Utils.castView(view, R.id.tv_job, "field 'tvJob'", TextView.class);
    jobView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    // The radio buttons and their RadioGroup get no listener here, so any selection handling is
    // left to the activity.
    target.rbOther = Utils.findRequiredViewAsType(source, R.id.rb_other, "field 'rbOther'", RadioButton.class);
    target.rbChaina = Utils.findRequiredViewAsType(source, R.id.rb_chaina, "field 'rbChaina'", RadioButton.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_goodAt, "field 'tvGoodAt' and method 'onViewClicked'");
    target.tvGoodAt = Utils.castView(view, R.id.tv_goodAt, "field 'tvGoodAt'", TextView.class);
    goodAtView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_msg, "field 'tvMsg' and method 'onViewClicked'");
    target.tvMsg = Utils.castView(view, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    msgView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    target.llCb = Utils.findRequiredViewAsType(source, R.id.ll_cb, "field 'llCb'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be cleared before the fields are nulled; a repeated
    // call then sees null and throws.
    JApplyDoctorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvIdentity = null;
    target.tvName = null;
    target.tvJob = null;
    target.rbOther = null;
    target.rbChaina = null;
    target.rbAll = null;
    target.rg = null;
    target.tvGoodAt = null;
    target.tvAddress = null;
    target.recyclerView = null;
    target.cb = null;
    target.tvMsg = null;
    target.llCb = null;
    target.btnCommit = null;

    // The listeners capture target, so they are removed from the views before the saved references
    // are dropped; otherwise the views would keep the activity reachable.
    identityView.setOnClickListener(null);
    identityView = null;
    jobView.setOnClickListener(null);
    jobView = null;
    goodAtView.setOnClickListener(null);
    goodAtView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    msgView.setOnClickListener(null);
    msgView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
