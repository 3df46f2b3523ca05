/*
 * Binds JChanePhoneByCodeActivity's title, phone label, code input, resend text and submit button,
 * and sends clicks on the last two to onViewClicked(View). Each clickable view is kept in its own
 * field so unbind can remove its DebouncingClickListener. unbind also nulls the activity's fields
 * and throws if called twice.
 */
package cn.aldarix.app.activity.mine;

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

public class JChanePhoneByCodeActivity_ViewBinding implements Unbinder {
  private JChanePhoneByCodeActivity target;

  private View codeView;

  private View commitView;

  /**
   * The decor view is the lookup root, so setContentView must have run before this constructor.
   */
  @UiThread
  public JChanePhoneByCodeActivity_ViewBinding(JChanePhoneByCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JChanePhoneByCodeActivity_ViewBinding(final JChanePhoneByCodeActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The raw View is needed for the listener and for the saved reference; castView then checks it
    // is a TextView before assigning tvCode.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    codeView = view;
    // Passing clickView lets onViewClicked switch on its id between tv_code and btn_commit.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JChanePhoneByCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.btnCommit = null;

    // The activity's fields are already null here, so the views are reached through codeView and
    // commitView to remove their listeners.
    codeView.setOnClickListener(null);
    codeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
