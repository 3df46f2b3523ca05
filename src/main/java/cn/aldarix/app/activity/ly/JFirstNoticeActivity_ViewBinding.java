/*
 * Binds JFirstNoticeActivity's view fields and click handler to views found under a root view, and
 * undoes that binding in unbind. The constructor looks up each required view by id, casts it to
 * the field's type and assigns it to the activity. Both buttons send their clicks to the
 * activity's onViewClicked through a debouncing listener, and their views are kept so the
 * listeners can be removed later. unbind clears every field and listener and can succeed only once
 * per instance.
 */
package cn.aldarix.app.activity.ly;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JFirstNoticeActivity_ViewBinding implements Unbinder {
  private JFirstNoticeActivity target;

  private View viewBtnIndentification;

  private View viewBtnLogin;

  @UiThread
  public JFirstNoticeActivity_ViewBinding(JFirstNoticeActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JFirstNoticeActivity_ViewBinding(final JFirstNoticeActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is missing or of the wrong type makes the lookup throw, with the quoted
    // field name in the message.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tvTip1'", TextView.class);
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", TextView.class);
    // The button is looked up as a plain view first so that same view can be stored for clearing
    // its listener in unbind.
    view = Utils.findRequiredView(source, R.id.btn_indentification, "field 'btnIndentification' and method 'onViewClicked'");
    target.btnIndentification = Utils.castView(view, R.id.btn_indentification, "field 'btnIndentification'", Button.class);
    viewBtnIndentification = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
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
    JFirstNoticeActivity target = this.target;
    // A second call finds target already null and throws, so each binding is released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvTitle = null;
    target.tvTip1 = null;
    target.tvTip2 = null;
    target.btnIndentification = null;
    target.btnLogin = null;

    // Removing the listeners stops the buttons from keeping a reference back to the activity
    // through the anonymous listener.
    viewBtnIndentification.setOnClickListener(null);
    viewBtnIndentification = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
  }
}
