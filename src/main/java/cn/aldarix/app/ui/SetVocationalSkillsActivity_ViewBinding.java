/*
 * Finds the action bar, the label view and the skill name field, and wires the add and submit
 * buttons to the activity's onClicked. onClicked tells the two buttons apart by view id. The two
 * button views are kept in fields so that unbind can detach their listeners as well as clear the
 * activity's fields.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CertificationLabelLineBreak;
import cn.aldarix.app.view.CustomActionBar;

/**
 * Binds the annotated views and clicks of the screen; unbind may run only once.
 */
public class SetVocationalSkillsActivity_ViewBinding implements Unbinder {
  private SetVocationalSkillsActivity target;

  private View viewAddSkillBtn;

  private View viewSubmitBtn;

  public SetVocationalSkillsActivity_ViewBinding(SetVocationalSkillsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetVocationalSkillsActivity_ViewBinding(final SetVocationalSkillsActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.mLabelsLbl = Utils.findRequiredViewAsType(source, R.id.skill_labels_lbl, "field 'mLabelsLbl'", CertificationLabelLineBreak.class);
    target.mSkillNameEt = Utils.findRequiredViewAsType(source, R.id.skill_name_et, "field 'mSkillNameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_skill_btn, "method 'onClicked'");
    viewAddSkillBtn = view;
    // The debouncing listener drops clicks that follow one another before the main thread returns
    // to its queue, so a quick double tap does not add a label twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClicked'");
    viewSubmitBtn = view;
    // The submit button calls the same onClicked as the add button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetVocationalSkillsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mLabelsLbl = null;
    target.mSkillNameEt = null;

    // Listeners are detached before the view fields are dropped; otherwise the buttons would keep
    // listeners that still call into the activity.
    viewAddSkillBtn.setOnClickListener(null);
    viewAddSkillBtn = null;
    viewSubmitBtn.setOnClickListener(null);
    viewSubmitBtn = null;
  }
}
