/*
 * Connects LoginActivity to its layout for ButterKnife. The constructor finds each bound view by
 * id in the source view and stores it in the activity's field. For the ten clickable views it also
 * installs a DebouncingClickListener that forwards to onViewClicked. Those views are kept in
 * fields here so unbind can detach their listeners; unbind then nulls both sets of references and
 * may be called only once.
 */
package cn.aldarix.app;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private LoginActivity target;

  /**
   * These ten references exist only so unbind can remove the click listeners; the activity's own
   * fields are cleared separately.
   */
  private View logGetCodeView;
  private View changeView;
  private View loginButtonView;
  private View loginRegeditView;
  private View loginFindPwdView;
  private View ivClearView;
  private View ivCleanPhoneView;
  private View ivShowPwdView;
  private View tvArgrement1View;
  private View tvArgrement2View;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no view given, the window's decor view is the root for every lookup, so the activity's
    // layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view is not
    // an EditText, so a layout change shows up at bind time instead of as a later null.
    target.editUsername = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'editUsername'", EditText.class);
    target.editPasswd = Utils.findRequiredViewAsType(source, R.id.edit_passwd, "field 'editPasswd'", EditText.class);
    target.loginLinePwd = Utils.findRequiredViewAsType(source, R.id.login_line_pwd, "field 'loginLinePwd'", LinearLayout.class);
    target.logCode = Utils.findRequiredViewAsType(source, R.id.log_code, "field 'logCode'", EditText.class);
    // For clickable views, the lookup and the cast are split so that the same view object can be
    // cast into the field, stored here and given a listener; the description string names both the
    // field and onViewClicked for the error message.
    view = Utils.findRequiredView(source, R.id.log_get_code, "field 'logGetCode' and method 'onViewClicked'");
    target.logGetCode = Utils.castView(view, R.id.log_get_code, "field 'logGetCode'", TextView.class);
    logGetCodeView = view;
    // DebouncingClickListener drops taps that follow too closely, then calls doClick, which passes
    // the clicked view to onViewClicked, where its id picks the action.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // loginLineCode has no click handler, so it gets the single typed lookup like the other plain
    // fields.
    target.loginLineCode = Utils.findRequiredViewAsType(source, R.id.login_line_code, "field 'loginLineCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.change, "field 'change' and method 'onViewClicked'");
    target.change = Utils.castView(view, R.id.change, "field 'change'", TextView.class);
    changeView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'onViewClicked'");
    target.loginButton = Utils.castView(view, R.id.login_button, "field 'loginButton'", Button.class);
    loginButtonView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_regedit, "field 'loginRegedit' and method 'onViewClicked'");
    target.loginRegedit = Utils.castView(view, R.id.login_regedit, "field 'loginRegedit'", TextView.class);
    loginRegeditView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_find_pwd, "field 'loginFindPwd' and method 'onViewClicked'");
    target.loginFindPwd = Utils.castView(view, R.id.login_find_pwd, "field 'loginFindPwd'", TextView.class);
    loginFindPwdView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clean_phone, "field 'ivCleanPhone' and method 'onViewClicked'");
    target.ivCleanPhone = Utils.castView(view, R.id.iv_clean_phone, "field 'ivCleanPhone'", ImageView.class);
    ivCleanPhoneView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_pwd, "field 'ivShowPwd' and method 'onViewClicked'");
    target.ivShowPwd = Utils.castView(view, R.id.iv_show_pwd, "field 'ivShowPwd'", ImageView.class);
    ivShowPwdView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_argrement1, "field 'tvArgrement1' and method 'onViewClicked'");
    target.tvArgrement1 = Utils.castView(view, R.id.tv_argrement1, "field 'tvArgrement1'", TextView.class);
    tvArgrement1View = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_argrement2, "field 'tvArgrement2' and method 'onViewClicked'");
    target.tvArgrement2 = Utils.castView(view, R.id.tv_argrement2, "field 'tvArgrement2'", TextView.class);
    tvArgrement2View = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released; code that touches them after
    // unbind sees null.
    target.editUsername = null;
    target.editPasswd = null;
    target.loginLinePwd = null;
    target.logCode = null;
    target.logGetCode = null;
    target.loginLineCode = null;
    target.change = null;
    target.loginButton = null;
    target.loginRegedit = null;
    target.loginFindPwd = null;
    target.ivClear = null;
    target.ivCleanPhone = null;
    target.ivShowPwd = null;
    target.tvArgrement1 = null;
    target.tvArgrement2 = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold the
    // anonymous listeners that capture the target activity.
    logGetCodeView.setOnClickListener(null);
    logGetCodeView = null;
    changeView.setOnClickListener(null);
    changeView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    loginRegeditView.setOnClickListener(null);
    loginRegeditView = null;
    loginFindPwdView.setOnClickListener(null);
    loginFindPwdView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    ivCleanPhoneView.setOnClickListener(null);
    ivCleanPhoneView = null;
    ivShowPwdView.setOnClickListener(null);
    ivShowPwdView = null;
    tvArgrement1View.setOnClickListener(null);
    tvArgrement1View = null;
    tvArgrement2View.setOnClickListener(null);
    tvArgrement2View = null;
  }
}
