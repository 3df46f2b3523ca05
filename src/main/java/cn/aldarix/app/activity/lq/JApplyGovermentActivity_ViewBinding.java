/*
 * Binds JApplyGovermentActivity's annotated fields to views in its layout and routes clicks on
 * ll_img, tv_argrement and btn_commit to its onViewClicked. Binding fails with an exception if a
 * view is missing or has the wrong type, and unbind reverses every assignment and listener.
 */
package cn.aldarix.app.activity.lq;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JApplyGovermentActivity_ViewBinding implements Unbinder {
  private JApplyGovermentActivity target;

  /**
   * Kept only so unbind can detach their click listeners.
   */
  private View llImgView;
  private View tvArgrementView;
  private View btnCommitView;

  @UiThread
  public JApplyGovermentActivity_ViewBinding(JApplyGovermentActivity target) {
    // With no view given, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JApplyGovermentActivity_ViewBinding(final JApplyGovermentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist and to match the field's type. The string argument
    // names the field in the error message.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_img, "field 'llImg' and method 'onViewClicked'");
    target.llImg = Utils.castView(view, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    llImgView = view;
    // The debouncing listener filters rapid repeat clicks before calling onViewClicked, in
    // addition to the activity's own isReClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.checkConfirm = Utils.findRequiredViewAsType(source, R.id.checkConfirm, "field 'checkConfirm'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_argrement, "field 'tvArgrement' and method 'onViewClicked'");
    target.tvArgrement = Utils.castView(view, R.id.tv_argrement, "field 'tvArgrement'", TextView.class);
    tvArgrementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JApplyGovermentActivity target = this.target;
    // Clearing target first makes a second unbind call fail at once instead of running the cleanup
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvName = null;
    target.etName = null;
    target.rbYes = null;
    target.rbNo = null;
    target.rg = null;
    target.iv = null;
    target.llImg = null;
    target.ll = null;
    target.recyclerView = null;
    target.checkConfirm = null;
    target.tvArgrement = null;
    target.btnCommit = null;

    // Removing the listeners releases the references they hold to the activity.
    llImgView.setOnClickListener(null);
    llImgView = null;
    tvArgrementView.setOnClickListener(null);
    tvArgrementView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
