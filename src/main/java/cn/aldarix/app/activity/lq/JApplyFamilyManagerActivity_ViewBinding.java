/*
 * Binds the activity's annotated view fields to views found in its layout and wires three
 * clickable views to onViewClicked, then unbind clears all of it. Each lookup is a required one,
 * so the layout must contain every listed id.
 */
package cn.aldarix.app.activity.lq;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JApplyFamilyManagerActivity_ViewBinding implements Unbinder {
  private JApplyFamilyManagerActivity target;

  private View viewRlHead;

  private View viewBtnCommit;

  private View viewSelectTime;

  @UiThread
  public JApplyFamilyManagerActivity_ViewBinding(JApplyFamilyManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JApplyFamilyManagerActivity_ViewBinding(final JApplyFamilyManagerActivity target,
      View source) {
    this.target = target;

    // The clickable views are kept in fields so that unbind can remove their listeners afterward.
    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_head, "field 'rlHead' and method 'onViewClicked'");
    target.rlHead = Utils.castView(view, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    viewRlHead = view;
    // Each click goes through a debouncing listener before it reaches onViewClicked, which then
    // switches on the view's id.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_selectTime, "field 'tvSelectTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The select-time row is bound only for its click handler; it has no field on the activity.
    view = Utils.findRequiredView(source, R.id.ll_select_time, "method 'onViewClicked'");
    viewSelectTime = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Can run only once: the first call clears target, and a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    JApplyFamilyManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etName = null;
    target.ivTip = null;
    target.ivHead = null;
    target.rlHead = null;
    target.etDesc = null;
    target.tvSelectTime = null;
    target.tvPrice = null;
    target.btnCommit = null;

    // Removes the click listeners, which reference the activity, and then drops the views.
    viewRlHead.setOnClickListener(null);
    viewRlHead = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
    viewSelectTime.setOnClickListener(null);
    viewSelectTime = null;
  }
}
