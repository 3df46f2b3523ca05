/*
 * Binds the complaint screen's views from a root view onto the activity's fields, and routes
 * clicks on the commit button to the activity's no-argument onViewClicked. unbind reverses this.
 * The constructor must run after the activity's layout is set, because each lookup fails when its
 * id is missing. unbind may run only once per binding.
 */
package cn.aldarix.app.activity.lq;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JComplainSupportMineActivity_ViewBinding implements Unbinder {
  private JComplainSupportMineActivity target;

  private View btnCommitView;

  @UiThread
  public JComplainSupportMineActivity_ViewBinding(JComplainSupportMineActivity target) {
    // With no explicit root, the window's decor view is searched, so every id must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JComplainSupportMineActivity_ViewBinding(final JComplainSupportMineActivity target,
      View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The button is looked up as a plain View first, so the same reference can hold the listener
    // and be cleared in unbind.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JComplainSupportMineActivity target = this.target;
    // A second unbind call fails here rather than touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvName = null;
    target.ll = null;
    target.etTitle = null;
    target.etContent = null;
    target.recyclerView = null;
    target.btnCommit = null;

    // The listener is removed through the saved view because target.btnCommit was nulled above.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
