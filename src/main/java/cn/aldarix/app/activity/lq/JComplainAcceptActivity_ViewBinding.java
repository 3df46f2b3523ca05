/*
 * Binds the complaint-handling screen's title, text box, image grid and commit button from a
 * source view. It routes clicks on the commit button to onViewClicked through a debouncing
 * listener. unbind clears the fields and the click listener, and may run only once.
 */
package cn.aldarix.app.activity.lq;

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

public class JComplainAcceptActivity_ViewBinding implements Unbinder {
  private JComplainAcceptActivity target;

  /**
   * The button view is kept here so unbind can detach its listener after the activity's field is
   * cleared.
   */
  private View btnCommitView;

  @UiThread
  public JComplainAcceptActivity_ViewBinding(JComplainAcceptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JComplainAcceptActivity_ViewBinding(final JComplainAcceptActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // DebouncingClickListener ignores rapid repeat taps, which keeps a double tap from submitting
    // twice.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JComplainAcceptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etContent = null;
    target.recyclerView = null;
    target.btnCommit = null;

    // The listener holds a reference to target, so it is removed to release the activity.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
