/*
 * Binds JAppealReleaseSignActivity's title bar, content field and commit button. Commit clicks go
 * to the activity's no-argument onViewClicked through a debouncing listener that filters rapid
 * repeat taps. The single-argument constructor binds against the activity's decor view. unbind
 * nulls the three fields, detaches the commit listener, and throws if the bindings were already
 * cleared.
 */
package cn.aldarix.app.activity.mine;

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

public class JAppealReleaseSignActivity_ViewBinding implements Unbinder {
  private JAppealReleaseSignActivity target;

  /**
   * This reference is kept so unbind can detach the click listener after the target's button field
   * is nulled.
   */
  private View btnCommitView;

  @UiThread
  public JAppealReleaseSignActivity_ViewBinding(JAppealReleaseSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JAppealReleaseSignActivity_ViewBinding(final JAppealReleaseSignActivity target,
      View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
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
    JAppealReleaseSignActivity target = this.target;
    // A null target marks an unbind that has already run, so repeat calls fail fast instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etContent = null;
    target.btnCommit = null;

    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
