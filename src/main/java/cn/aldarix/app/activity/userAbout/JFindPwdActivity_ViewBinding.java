/*
 * Binds the password recovery screen's title bar, phone, code and two password fields, the
 * get-code label and the commit button into JFindPwdActivity. The get-code label and the commit
 * button both get debouncing listeners that call onViewClicked with the clicked view, which the
 * activity switches on by id. unbind clears all seven fields and both listeners, and throws if it
 * is called again.
 */
package cn.aldarix.app.activity.userAbout;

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

public class JFindPwdActivity_ViewBinding implements Unbinder {
  private JFindPwdActivity target;

  /**
   * Views that carry listeners are kept here because unbind nulls the activity's fields before
   * detaching the listeners.
   */
  private View viewTvGetCode;

  private View viewBtnCommit;

  @UiThread
  public JFindPwdActivity_ViewBinding(JFindPwdActivity target) {
    // The window's decor view is the lookup root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JFindPwdActivity_ViewBinding(final JFindPwdActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // findRequiredView followed by castView splits the lookup from the type check, so the untyped
    // view can also receive the listener; either step throws on a missing id or the wrong class.
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_getCode, "field 'tvGetCode'", TextView.class);
    viewTvGetCode = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etRightPwd = Utils.findRequiredViewAsType(source, R.id.et_right_pwd, "field 'etRightPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JFindPwdActivity target = this.target;
    // One-shot guard: target is cleared first, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etPwd = null;
    target.etRightPwd = null;
    target.btnCommit = null;

    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
