/*
 * Binds ReportDetailTJFragment's views from the inflated layout into its fields and routes clicks
 * on print_pay to the fragment's onViewClicked. unbind reverses both steps. The constructor must
 * run before the fragment reads any of these fields, and unbind may be called only once; after it,
 * every bound field on the fragment is null.
 */
package cn.aldarix.app.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.JPersentView;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class ReportDetailTJFragment_ViewBinding implements Unbinder {
  private ReportDetailTJFragment target;

  /**
   * Keeps print_pay's view so unbind can detach its click listener after the fragment's own
   * printPay field has been nulled.
   */
  private View sourceView;

  @UiThread
  public ReportDetailTJFragment_ViewBinding(final ReportDetailTJFragment target, View source) {
    this.target = target;

    View view;
    // print_pay is both a field and a click source, so it is looked up once with findRequiredView
    // and then cast. If the id is missing from source, the lookup fails with this description.
    view = Utils.findRequiredView(source, R.id.print_pay, "field 'printPay' and method 'onViewClicked'");
    target.printPay = Utils.castView(view, R.id.print_pay, "field 'printPay'", TextView.class);
    sourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, so the fragment is not told which view was clicked.
        target.onViewClicked();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
    target.tvYellow = Utils.findRequiredViewAsType(source, R.id.tv_yellow, "field 'tvYellow'", TextView.class);
    target.tvGreen = Utils.findRequiredViewAsType(source, R.id.tv_green, "field 'tvGreen'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.persentView = Utils.findRequiredViewAsType(source, R.id.persent_view, "field 'persentView'", JPersentView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDetailTJFragment target = this.target;
    // target is nulled right after this check, so any second unbind call throws here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.printPay = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvRed = null;
    target.tvYellow = null;
    target.tvGreen = null;
    target.tvDes = null;
    target.persentView = null;
    target.recyclerView = null;

    // The anonymous listener holds the final target, so removing it drops the view's last
    // reference to the fragment.
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
