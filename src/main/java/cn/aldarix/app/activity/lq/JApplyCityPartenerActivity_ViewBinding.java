/*
 * Binds a JApplyCityPartenerActivity to its layout views. Each field is looked up by id and cast
 * to its declared type. Four views (the type chooser, the proof image area, the agreement text and
 * the commit button) get debounced click listeners that all call the activity's onViewClicked with
 * the tapped view. unbind clears every field and listener, and a second call throws.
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
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JApplyCityPartenerActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the binding as cleared.
   */
  private JApplyCityPartenerActivity target;

  /**
   * The clickable views are held here so unbind can remove their listeners apart from the
   * activity's fields.
   */
  private View tvTypeChooseView;

  private View llImgView;

  private View tvArgrementView;

  private View btnCommitView;

  @UiThread
  public JApplyCityPartenerActivity_ViewBinding(JApplyCityPartenerActivity target) {
    // Searches from the window's decor view, so the content view has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JApplyCityPartenerActivity_ViewBinding(final JApplyCityPartenerActivity target,
      View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Each clickable view is fetched untyped once, then cast into its field and given a listener;
    // a missing id or a wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.tv_type_choose, "field 'tvTypeChoose' and method 'onViewClicked'");
    target.tvTypeChoose = Utils.castView(view, R.id.tv_type_choose, "field 'tvTypeChoose'", TextView.class);
    tvTypeChooseView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners share one handler, which dispatches on the view id.
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // The radio group is bound only as a field; its check listener is attached by the activity
    // itself.
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_img, "field 'llImg' and method 'onViewClicked'");
    target.llImg = Utils.castView(view, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    llImgView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // Plain views such as the list and the checkbox get no listener here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.checkConfirm = Utils.findRequiredViewAsType(source, R.id.check_confirm, "field 'checkConfirm'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_argrement, "field 'tvArgrement' and method 'onViewClicked'");
    target.tvArgrement = Utils.castView(view, R.id.tv_argrement, "field 'tvArgrement'", TextView.class);
    tvArgrementView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JApplyCityPartenerActivity target = this.target;
    // Calling unbind a second time throws rather than touching nulled references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvName = null;
    target.tvTypeChoose = null;
    target.etName = null;
    target.rg = null;
    target.iv = null;
    target.llImg = null;
    target.ll = null;
    target.recyclerView = null;
    target.checkConfirm = null;
    target.tvArgrement = null;
    target.btnCommit = null;
    target.rbYes = null;
    target.rbNo = null;

    // Listeners are removed so the views no longer reach the activity through them.
    tvTypeChooseView.setOnClickListener(null);
    tvTypeChooseView = null;
    llImgView.setOnClickListener(null);
    llImgView = null;
    tvArgrementView.setOnClickListener(null);
    tvArgrementView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
