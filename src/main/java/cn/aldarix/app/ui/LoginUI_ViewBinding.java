/*
 * Fills a LoginUI's eight view fields from the view tree with ButterKnife's required lookups, and
 * sends clicks on five views to the activity's single onClick method. The one-argument constructor
 * searches the activity window's decor view, so the content layout must already be set. The
 * two-argument constructor searches any root it is given. Each clickable view is also kept in a
 * field here so that unbind can detach its listener. unbind first nulls target, then every bound
 * field, then each listener.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.widget.ClearEditText;

/**
 * Binds the annotated views and clicks of the screen; unbind may run only once.
 */
public class LoginUI_ViewBinding implements Unbinder {
  /**
   * Bound activity. It becomes null once unbind has run, and that is how a second call is caught.
   */
  private LoginUI target;

  /**
   * Clickable views are held here only so unbind can remove their listeners. Register and
   * find-password have no field on the activity, so they live only here.
   */
  private View viewGetCodeTv;

  private View viewSureButton;

  private View viewLoginModeTv;

  private View viewRegisterTv;

  private View viewFindPasswordTv;

  public LoginUI_ViewBinding(LoginUI target) {
    // The decor view holds the content only after setContentView, so binding earlier makes the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public LoginUI_ViewBinding(final LoginUI target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the asked class. The
    // quoted text only names the field in that error.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.login_title_tv, "field 'mTitleTv'", TextView.class);
    target.mUserPhoneEt = Utils.findRequiredViewAsType(source, R.id.edit_user_phone, "field 'mUserPhoneEt'", ClearEditText.class);
    target.mPwdEt = Utils.findRequiredViewAsType(source, R.id.edit_passwd, "field 'mPwdEt'", ClearEditText.class);
    target.mVcodeEt = Utils.findRequiredViewAsType(source, R.id.edit_vcode, "field 'mVcodeEt'", ClearEditText.class);
    target.mVcodeLayout = Utils.findRequiredView(source, R.id.vcode_layout, "field 'mVcodeLayout'");
    // One lookup serves both the field and the listener; castView then checks that the view is a
    // Button.
    view = Utils.findRequiredView(source, R.id.get_code_tv, "field 'mGetCodeTv' and method 'onClick'");
    target.mGetCodeTv = Utils.castView(view, R.id.get_code_tv, "field 'mGetCodeTv'", Button.class);
    viewGetCodeTv = view;
    // A repeat tap that comes before the first has been handled is dropped, so onClick does not
    // run twice for one quick double press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_button, "field 'mSureButton' and method 'onClick'");
    target.mSureButton = Utils.castView(view, R.id.sure_button, "field 'mSureButton'", Button.class);
    viewSureButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_mode_tv, "field 'mLoginModeTv' and method 'onClick'");
    target.mLoginModeTv = Utils.castView(view, R.id.login_mode_tv, "field 'mLoginModeTv'", TextView.class);
    viewLoginModeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for clicks only, so the activity's onClick must tell this view apart by its id.
    view = Utils.findRequiredView(source, R.id.register_tv, "method 'onClick'");
    viewRegisterTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_password_tv, "method 'onClick'");
    viewFindPasswordTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginUI target = this.target;
    // The first unbind set target to null, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's fields so it stops holding the views after unbind.
    target.mTitleTv = null;
    target.mUserPhoneEt = null;
    target.mPwdEt = null;
    target.mVcodeEt = null;
    target.mVcodeLayout = null;
    target.mGetCodeTv = null;
    target.mSureButton = null;
    target.mLoginModeTv = null;

    // Each listener is detached before its reference is dropped, because the anonymous listeners
    // hold the activity.
    viewGetCodeTv.setOnClickListener(null);
    viewGetCodeTv = null;
    viewSureButton.setOnClickListener(null);
    viewSureButton = null;
    viewLoginModeTv.setOnClickListener(null);
    viewLoginModeTv = null;
    viewRegisterTv.setOnClickListener(null);
    viewRegisterTv = null;
    viewFindPasswordTv.setOnClickListener(null);
    viewFindPasswordTv = null;
  }
}
