/*
 * Connects JMyCareActivity to its layout. The constructor looks up each annotated view inside a
 * root view and assigns it to the activity's field. For the three heading text views it also
 * installs a debouncing click listener that forwards to onViewClicked. unbind reverses this once,
 * clearing the fields and removing the listeners.
 */
package cn.aldarix.app.activity.ly;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JMyCareActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, and that is how a second unbind is
   * detected.
   */
  private JMyCareActivity target;

  /**
   * The three clickable headings are kept in these fields so unbind can remove their click
   * listeners.
   */
  private View view2131297104;

  private View view2131297118;

  private View view2131297234;

  @UiThread
  public JMyCareActivity_ViewBinding(JMyCareActivity target) {
    // Uses the window's decor view as the root, so every id below is searched in the activity's
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JMyCareActivity_ViewBinding(final JMyCareActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception that names the field when the id is missing or has the
    // wrong type, so the layout must contain every id listed here.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.headRecyclerView = Utils.findRequiredViewAsType(source, R.id.headRecyclerView, "field 'headRecyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click handler named in the message.
    view = Utils.findRequiredView(source, R.id.tv_care, "field 'tvCare' and method 'onViewClicked'");
    target.tvCare = Utils.castView(view, R.id.tv_care, "field 'tvCare'", TextView.class);
    view2131297104 = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.careRecycler = Utils.findRequiredViewAsType(source, R.id.careRecycler, "field 'careRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_custom, "field 'tvCustom' and method 'onViewClicked'");
    target.tvCustom = Utils.castView(view, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    view2131297118 = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.customRecycler = Utils.findRequiredViewAsType(source, R.id.customRecycler, "field 'customRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_single_care, "field 'tvSingleCare' and method 'onViewClicked'");
    target.tvSingleCare = Utils.castView(view, R.id.tv_single_care, "field 'tvSingleCare'", TextView.class);
    view2131297234 = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.singleCareRecycler = Utils.findRequiredViewAsType(source, R.id.singleCareRecycler, "field 'singleCareRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JMyCareActivity target = this.target;
    // A second call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.headRecyclerView = null;
    target.tvCare = null;
    target.careRecycler = null;
    target.tvCustom = null;
    target.customRecycler = null;
    target.tvSingleCare = null;
    target.ll = null;
    target.singleCareRecycler = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    view2131297104.setOnClickListener(null);
    view2131297104 = null;
    view2131297118.setOnClickListener(null);
    view2131297118 = null;
    view2131297234.setOnClickListener(null);
    view2131297234 = null;
  }
}
