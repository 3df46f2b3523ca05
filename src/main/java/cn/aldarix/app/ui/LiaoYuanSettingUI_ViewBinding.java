/*
 * Binds LiaoYuanSettingUI's action bar field and wires five menu rows to the activity's onClick,
 * each through its own debouncing listener: account security, login password change, about app,
 * about us and logout. Apart from the bar, these rows are not activity fields, so the five view
 * fields here are the only handles unbind has for detaching them. A missing id throws during
 * construction.
 */
package cn.aldarix.app.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

/**
 * Binds the annotated views and clicks of the screen; unbind may run only once.
 */
public class LiaoYuanSettingUI_ViewBinding implements Unbinder {
  private LiaoYuanSettingUI target;

  /**
   * Each of the five row views is kept only so unbind can clear its listener.
   */
  private View viewAccountSecurityTv;

  private View viewUpdateLoginPwdTv;

  private View viewAboutAppTv;

  private View viewAboutUsTv;

  private View viewLogoutTv;

  public LiaoYuanSettingUI_ViewBinding(LiaoYuanSettingUI target) {
    // An activity binds against its decor view, which contains the content layout and so every id
    // used below.
    this(target, target.getWindow().getDecorView());
  }

  public LiaoYuanSettingUI_ViewBinding(final LiaoYuanSettingUI target, View source) {
    this.target = target;

    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'actionBar'", CustomActionBar.class);
    view = Utils.findRequiredView(source, R.id.account_security_tv, "method 'onClick'");
    viewAccountSecurityTv = view;
    // Debouncing keeps a quick double tap from reaching onClick twice, which would open the same
    // screen or the logout dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_login_pwd_tv, "method 'onClick'");
    viewUpdateLoginPwdTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_app_tv, "method 'onClick'");
    viewAboutAppTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_tv, "method 'onClick'");
    viewAboutUsTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_tv, "method 'onClick'");
    viewLogoutTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiaoYuanSettingUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this a second unbind throws at the check above.
    this.target = null;

    target.actionBar = null;

    viewAccountSecurityTv.setOnClickListener(null);
    viewAccountSecurityTv = null;
    viewUpdateLoginPwdTv.setOnClickListener(null);
    viewUpdateLoginPwdTv = null;
    viewAboutAppTv.setOnClickListener(null);
    viewAboutAppTv = null;
    viewAboutUsTv.setOnClickListener(null);
    viewAboutUsTv = null;
    viewLogoutTv.setOnClickListener(null);
    viewLogoutTv = null;
  }
}
