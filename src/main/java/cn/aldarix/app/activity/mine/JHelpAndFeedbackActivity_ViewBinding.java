/*
 * Binds the title, content field, image list and submit button of JHelpAndFeedbackActivity into
 * its fields, and routes submit clicks to onViewClicked through a DebouncingClickListener. unbind
 * nulls the fields and removes that listener, and it may be called only once.
 */
package cn.aldarix.app.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JHelpAndFeedbackActivity_ViewBinding implements Unbinder {
  private JHelpAndFeedbackActivity target;

  /**
   * Kept so unbind can detach the submit click listener.
   */
  private View commitClickView;

  @UiThread
  public JHelpAndFeedbackActivity_ViewBinding(JHelpAndFeedbackActivity target) {
    // With no root given, the views are found under the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JHelpAndFeedbackActivity_ViewBinding(final JHelpAndFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the btnCommit field and the click binding.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    this.commitClickView = view;
    // Quick repeated taps are filtered here, before the activity's own isReClick check.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JHelpAndFeedbackActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etContent = null;
    target.recyclerView = null;
    target.btnCommit = null;

    // Detaches the listener so the button no longer calls into the unbound activity.
    commitClickView.setOnClickListener(null);
    commitClickView = null;
  }
}
