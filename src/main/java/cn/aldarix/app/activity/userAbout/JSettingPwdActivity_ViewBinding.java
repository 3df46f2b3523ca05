/*
 * Connects the password-setting screen's layout to fields on JSettingPwdActivity and routes taps
 * on the commit button to its onViewClicked. The one-argument constructor looks up views in the
 * window's decor view. unbind reverses the binding: it nulls the fields and detaches the click
 * listener.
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

public class JSettingPwdActivity_ViewBinding implements Unbinder {
  private JSettingPwdActivity target;

  /**
   * Held separately because unbind nulls target.btnCommit but still needs this view to remove its
   * click listener.
   */
  private View btnCommitView;

  @UiThread
  public JSettingPwdActivity_ViewBinding(JSettingPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JSettingPwdActivity_ViewBinding(final JSettingPwdActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // Every lookup here is required, so a layout missing any of these ids fails at bind time
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // DebouncingClickListener filters rapid repeated taps before doClick forwards to the activity.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.etRightPwd = Utils.findRequiredViewAsType(source, R.id.et_rightpwd, "field 'etRightPwd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JSettingPwdActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etCode = null;
    target.etPwd = null;
    target.btnCommit = null;
    target.etRightPwd = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
