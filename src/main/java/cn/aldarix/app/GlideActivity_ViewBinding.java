package cn.aldarix.app;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the annotated views and clicks of the screen; unbind may run only once.
 */
public class GlideActivity_ViewBinding implements Unbinder {
  private GlideActivity target;

  private View viewGuideViewPage4Enter;

  public GlideActivity_ViewBinding(GlideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GlideActivity_ViewBinding(final GlideActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.guide_view_page4_enter, "method 'onViewClicked'");
    viewGuideViewPage4Enter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewGuideViewPage4Enter.setOnClickListener(null);
    viewGuideViewPage4Enter = null;
  }
}
