/*
 * Binds the password change screen's title bar, three password fields and commit button into
 * JChangePwdActivity, and routes commit clicks through a debouncing listener to its no-argument
 * onViewClicked. unbind clears the five fields, detaches the listener, and may run only once.
 */
package cn.aldarix.app.activity.userAbout;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JChangePwdActivity_ViewBinding implements Unbinder {
  private JChangePwdActivity target;

  /**
   * Held so unbind can remove the click listener even after target.btnCommit has been set to null.
   */
  private View viewBtnCommit;

  @UiThread
  public JChangePwdActivity_ViewBinding(JChangePwdActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JChangePwdActivity_ViewBinding(final JChangePwdActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etRightPwd = Utils.findRequiredViewAsType(source, R.id.et_right_pwd, "field 'etRightPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument overload; the clicked view is not passed on, since only one view
        // is wired here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JChangePwdActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etRightPwd = null;
    target.btnCommit = null;

    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
