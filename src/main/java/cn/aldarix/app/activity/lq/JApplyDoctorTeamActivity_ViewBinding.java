/*
 * Connects the activity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each view by id, fails when a required view is missing or has the wrong
 * type, and routes taps on the four clickable views to onViewClicked. The clickable views are kept
 * here so unbind can remove their listeners after clearing the activity's fields.
 */
package cn.aldarix.app.activity.lq;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JApplyDoctorTeamActivity_ViewBinding implements Unbinder {
  private JApplyDoctorTeamActivity target;

  /**
   * Kept only so unbind can detach the click listeners; the activity's own fields are nulled
   * separately.
   */
  private View llHeadView;
  private View tvGoodAtView;
  private View tvAreaView;
  private View btnCommitView;

  @UiThread
  public JApplyDoctorTeamActivity_ViewBinding(JApplyDoctorTeamActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JApplyDoctorTeamActivity_ViewBinding(final JApplyDoctorTeamActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // Clickable views are looked up as plain Views first, because the same view is then both cast
    // into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.llHead, "field 'llHead' and method 'onViewClicked'");
    target.llHead = Utils.castView(view, R.id.llHead, "field 'llHead'", LinearLayout.class);
    llHeadView = view;
    // All four listeners call the same onViewClicked, which switches on the view id, and
    // DebouncingClickListener filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbOther = Utils.findRequiredViewAsType(source, R.id.rbOther, "field 'rbOther'", RadioButton.class);
    target.rbChaina = Utils.findRequiredViewAsType(source, R.id.rbChaina, "field 'rbChaina'", RadioButton.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rbAll, "field 'rbAll'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tvGoodAt, "field 'tvGoodAt' and method 'onViewClicked'");
    target.tvGoodAt = Utils.castView(view, R.id.tvGoodAt, "field 'tvGoodAt'", TextView.class);
    tvGoodAtView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvArea, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tvArea, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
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
    JApplyDoctorTeamActivity target = this.target;
    // A second unbind fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etName = null;
    target.iv = null;
    target.llHead = null;
    target.rbOther = null;
    target.rbChaina = null;
    target.rbAll = null;
    target.rg = null;
    target.tvGoodAt = null;
    target.tvArea = null;
    target.btnCommit = null;

    // Removing the listeners drops their references to the activity, so a released screen isn't
    // kept alive through its views.
    llHeadView.setOnClickListener(null);
    llHeadView = null;
    tvGoodAtView.setOnClickListener(null);
    tvGoodAtView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
