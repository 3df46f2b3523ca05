/*
 * Connects FindPasswordUI's fields to views in its layout. Clicks on the get-code button, the
 * submit button and the triangle layout go to its onClicked through debouncing listeners. The
 * one-argument constructor looks views up under the window's decor view, so the content view must
 * already be set. unbind reverses every assignment, detaches the three listeners and may run only
 * once.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.widget.ClearEditText;

public class FindPasswordUI_ViewBinding implements Unbinder {
  private FindPasswordUI target;

  /**
   * The clickable views are kept only so that unbind can detach their listeners.
   */
  private View getCodeTvView;

  private View sureButtonView;

  private View phoneTriangleLayoutView;

  @UiThread
  public FindPasswordUI_ViewBinding(FindPasswordUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPasswordUI_ViewBinding(final FindPasswordUI target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at binding time if the id is absent or the view has another type,
    // and the error names the field.
    target.iconTriangleArrow = Utils.findRequiredViewAsType(source, R.id.icon_triangle_arrow, "field 'iconTriangleArrow'", ImageView.class);
    target.mUserNameEt = Utils.findRequiredViewAsType(source, R.id.edit_user_phone, "field 'mUserNameEt'", ClearEditText.class);
    target.mVcodeEt = Utils.findRequiredViewAsType(source, R.id.edit_vcode, "field 'mVcodeEt'", ClearEditText.class);
    target.mPwdEt = Utils.findRequiredViewAsType(source, R.id.edit_passwd, "field 'mPwdEt'", ClearEditText.class);
    target.mSurePwdEt = Utils.findRequiredViewAsType(source, R.id.sure_edit_passwd, "field 'mSurePwdEt'", ClearEditText.class);
    // get_code_tv is both a field and a click target, so it is found once and then cast to Button
    // for the field.
    view = Utils.findRequiredView(source, R.id.get_code_tv, "field 'mGetCodeTv' and method 'onClicked'");
    target.mGetCodeTv = Utils.castView(view, R.id.get_code_tv, "field 'mGetCodeTv'", Button.class);
    getCodeTvView = view;
    // DebouncingOnClickListener ignores further clicks for a short time after one, so a quick
    // double tap calls onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_button, "method 'onClicked'");
    sureButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_triangle_layout, "method 'onClicked'");
    phoneTriangleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPasswordUI target = this.target;
    // A null target means unbind already ran. Clearing it first makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconTriangleArrow = null;
    target.mUserNameEt = null;
    target.mVcodeEt = null;
    target.mPwdEt = null;
    target.mSurePwdEt = null;
    target.mGetCodeTv = null;

    // The anonymous listeners hold the activity, so they are detached along with the fields.
    getCodeTvView.setOnClickListener(null);
    getCodeTvView = null;
    sureButtonView.setOnClickListener(null);
    sureButtonView = null;
    phoneTriangleLayoutView.setOnClickListener(null);
    phoneTriangleLayoutView = null;
  }
}
