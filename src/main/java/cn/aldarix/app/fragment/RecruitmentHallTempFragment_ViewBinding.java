/*
 * Wires the view with id img in a RecruitmentHallTempFragment's layout to the fragment's onClicked
 * method through a debouncing click listener, and unbind undoes that wiring. unbind may run only
 * once.
 */
package cn.aldarix.app.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

public class RecruitmentHallTempFragment_ViewBinding implements Unbinder {
  private RecruitmentHallTempFragment target;

  private View view7f080122;

  public RecruitmentHallTempFragment_ViewBinding(final RecruitmentHallTempFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img, "method 'onClicked'");
    view7f080122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener drops the anonymous listener, which holds the final target captured by
    // the constructor.
    view7f080122.setOnClickListener(null);
    view7f080122 = null;
  }
}
