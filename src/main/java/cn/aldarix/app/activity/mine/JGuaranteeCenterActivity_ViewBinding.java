/*
 * ButterKnife binding for the guarantee center. It finds the title and the two link views in the
 * given view tree, wires both links to onViewClicked, and its unbind clears the fields and
 * listeners.
 */
package cn.aldarix.app.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JGuaranteeCenterActivity_ViewBinding implements Unbinder {
  private JGuaranteeCenterActivity target;

  /**
   * Stored so unbind can detach the click listener.
   */
  private View tvSeeDocView;

  private View tvServerView;

  @UiThread
  public JGuaranteeCenterActivity_ViewBinding(JGuaranteeCenterActivity target) {
    // Binds against the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JGuaranteeCenterActivity_ViewBinding(final JGuaranteeCenterActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    view = Utils.findRequiredView(source, R.id.tvSeeDoc, "field 'tvSeeDoc' and method 'onViewClicked'");
    target.tvSeeDoc = Utils.castView(view, R.id.tvSeeDoc, "field 'tvSeeDoc'", TextView.class);
    tvSeeDocView = view;
    // Both links call the same method with the clicked view, which switches on its id; debouncing
    // drops rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvServer, "field 'tvServer' and method 'onViewClicked'");
    target.tvServer = Utils.castView(view, R.id.tvServer, "field 'tvServer'", TextView.class);
    tvServerView = view;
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
    JGuaranteeCenterActivity target = this.target;
    // A second unbind throws, since target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvSeeDoc = null;
    target.tvServer = null;

    // Listeners come off before the stored views are dropped.
    tvSeeDocView.setOnClickListener(null);
    tvSeeDocView = null;
    tvServerView.setOnClickListener(null);
    tvServerView = null;
  }
}
