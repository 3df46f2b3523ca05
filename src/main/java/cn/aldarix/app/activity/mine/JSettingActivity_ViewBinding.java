/*
 * Wires the settings screen's views into a JSettingActivity. The two-argument constructor looks up
 * the title bar and four text views by id under a root view and stores them on the activity.
 * Clicks on all four text views go to the activity's single onViewClicked(View), which has to tell
 * them apart by view id. unbind reverses this and may run only once.
 */
package cn.aldarix.app.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JSettingActivity_ViewBinding implements Unbinder {
  private JSettingActivity target;

  /**
   * Each clickable view is also kept here so that unbind can still detach its listener after the
   * activity's own fields have been nulled.
   */
  private View tvSafeView;

  private View tvAboutUsView;

  private View tvHelpFeedbackView;

  private View tvExitView;

  @UiThread
  public JSettingActivity_ViewBinding(JSettingActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    JSettingActivity target = this.target;
    // A second unbind call throws instead of doing nothing, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvSafe = null;
    target.tvAboutUs = null;
    target.tvHelpFeedback = null;
    target.tvExit = null;

    // Removing the listeners drops their hold on the activity, which each anonymous listener
    // captures through the final target parameter.
    tvSafeView.setOnClickListener(null);
    tvSafeView = null;
    tvAboutUsView.setOnClickListener(null);
    tvAboutUsView = null;
    tvHelpFeedbackView.setOnClickListener(null);
    tvHelpFeedbackView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
  }

  @UiThread
  public JSettingActivity_ViewBinding(final JSettingActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    // findRequiredView throws with this description if the id is missing from the layout, and
    // castView below throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_safe, "field 'tvSafe' and method 'onViewClicked'");
    target.tvSafe = Utils.castView(view, R.id.tv_safe, "field 'tvSafe'", TextView.class);
    tvSafeView = view;
    // DebouncingClickListener suppresses a quick second click until the main thread re-enables
    // clicks, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onViewClicked'");
    target.tvAboutUs = Utils.castView(view, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
    tvAboutUsView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help_feedback, "field 'tvHelpFeedback' and method 'onViewClicked'");
    target.tvHelpFeedback = Utils.castView(view, R.id.tv_help_feedback, "field 'tvHelpFeedback'", TextView.class);
    tvHelpFeedbackView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }
}
