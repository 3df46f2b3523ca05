/*
 * Binds the action bar and the nickname field of the profile edit screen, and routes the save
 * button's clicks to the activity's onClicked. The save button is kept in a field so that unbind
 * can remove its listener. unbind also nulls the activity's two view fields.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

/**
 * Binds the annotated views and clicks of the screen; unbind may run only once.
 */
public class UpdateBaseUserInfoActivity_ViewBinding implements Unbinder {
  private UpdateBaseUserInfoActivity target;

  private View viewBtnSave;

  public UpdateBaseUserInfoActivity_ViewBinding(UpdateBaseUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateBaseUserInfoActivity_ViewBinding(final UpdateBaseUserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.mUserNameEt = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'mUserNameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClicked'");
    viewBtnSave = view;
    // The debouncing listener ignores repeat taps that arrive before the main thread gets back to
    // its queue, so one quick double tap sends one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateBaseUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mUserNameEt = null;

    // Detaching the listener stops the button from calling onClicked on an activity whose fields
    // are already null.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
