/*
 * Connects JIdentificationActivity to its layout: it finds the title, the two photo ImageViews,
 * the checkbox, the agreement text and the commit button in a root view and stores them in the
 * activity's fields. The four clickable views get listeners that forward to onViewClicked. unbind
 * reverses this by nulling the fields and removing the listeners.
 */
package cn.aldarix.app.activity.ly;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JIdentificationActivity_ViewBinding implements Unbinder {
  private JIdentificationActivity target;

  /**
   * These four views are kept only so unbind can remove their click listeners.
   */
  private View ivMeetView;

  private View ivBackView;

  private View tvArgrementView;

  private View btnCommitView;

  @UiThread
  public JIdentificationActivity_ViewBinding(JIdentificationActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JIdentificationActivity_ViewBinding(final JIdentificationActivity target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout or of the wrong class makes this lookup throw, so the layout
    // must contain all six ids.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    view = Utils.findRequiredView(source, R.id.iv_meet, "field 'ivMeet' and method 'onViewClicked'");
    target.ivMeet = Utils.castView(view, R.id.iv_meet, "field 'ivMeet'", ImageView.class);
    ivMeetView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The checkbox gets no listener; its state is read only when commit is tapped.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_argrement, "field 'tvArgrement' and method 'onViewClicked'");
    target.tvArgrement = Utils.castView(view, R.id.tv_argrement, "field 'tvArgrement'", TextView.class);
    tvArgrementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JIdentificationActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running against fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.ivMeet = null;
    target.ivBack = null;
    target.cb = null;
    target.tvArgrement = null;
    target.btnCommit = null;

    ivMeetView.setOnClickListener(null);
    ivMeetView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvArgrementView.setOnClickListener(null);
    tvArgrementView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
