/*
 * Fills JFamilyPersonDescActivity's annotated fields from a root view and sends taps on the doctor
 * link and the report row to onViewClicked; unbind undoes all of it. Each field is looked up by id
 * and cast, and the two clickable views are also kept here so their listeners can be removed
 * later.
 */
package cn.aldarix.app.activity.lq;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.vondear.rxui.view.RxTitle;

public class JFamilyPersonDescActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and that is how a second unbind is detected.
   */
  private JFamilyPersonDescActivity target;

  private View tvDoctorToView;

  private View rlReportView;

  @UiThread
  public JFamilyPersonDescActivity_ViewBinding(JFamilyPersonDescActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JFamilyPersonDescActivity_ViewBinding(final JFamilyPersonDescActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is missing or the view has a
    // different type.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvRelation = Utils.findRequiredViewAsType(source, R.id.tvRelation, "field 'tvRelation'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.ivTip1 = Utils.findRequiredViewAsType(source, R.id.ivTip1, "field 'ivTip1'", ImageView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tvReport, "field 'tvReport'", TextView.class);
    target.tvReportGo = Utils.findRequiredViewAsType(source, R.id.tvReportGo, "field 'tvReportGo'", TextView.class);
    target.ivTip2 = Utils.findRequiredViewAsType(source, R.id.ivTip2, "field 'ivTip2'", ImageView.class);
    target.tvDoctor = Utils.findRequiredViewAsType(source, R.id.tvDoctor, "field 'tvDoctor'", TextView.class);
    // The plain view is fetched first so that the same instance can be cast into the field and
    // also given the click listener.
    view = Utils.findRequiredView(source, R.id.tvDoctorTo, "field 'tvDoctorTo' and method 'onViewClicked'");
    target.tvDoctorTo = Utils.castView(view, R.id.tvDoctorTo, "field 'tvDoctorTo'", TextView.class);
    tvDoctorToView = view;
    // The debouncing listener drops a repeat click that comes before the first one is handled, so
    // a double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlReport, "field 'rlReport' and method 'onViewClicked'");
    target.rlReport = Utils.castView(view, R.id.rlReport, "field 'rlReport'", RelativeLayout.class);
    rlReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JFamilyPersonDescActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.iv = null;
    target.tvName = null;
    target.tvRelation = null;
    target.tvDesc = null;
    target.ivTip1 = null;
    target.tvReport = null;
    target.tvReportGo = null;
    target.ivTip2 = null;
    target.tvDoctor = null;
    target.tvDoctorTo = null;
    target.rlReport = null;
    target.recyclerView = null;

    // Removing the listeners releases the anonymous classes that hold target, so the views stop
    // referencing the activity.
    tvDoctorToView.setOnClickListener(null);
    tvDoctorToView = null;
    rlReportView.setOnClickListener(null);
    rlReportView = null;
  }
}
