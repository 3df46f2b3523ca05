/*
 * Butter Knife binding for GuideActivity. The constructor assigns the pager and the indicator row
 * from the source view and attaches a debounced click listener on the skip button that forwards to
 * onClick. unbind sets those fields to null, detaches the listener, and throws if called a second
 * time.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View skipView;

  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.activity_guide_vp, "field 'mViewPager'", ViewPager.class);
    target.mIndexLl = Utils.findRequiredViewAsType(source, R.id.activity_guide_index_ll, "field 'mIndexLl'", LinearLayout.class);
    // The skip button has no field in the activity, only this click binding.
    view = Utils.findRequiredView(source, R.id.activity_guide_skip, "method 'onClick'");
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndexLl = null;

    skipView.setOnClickListener(null);
    skipView = null;
  }
}
