/*
 * Binds the device manager screen's fourteen views from a root view onto the activity's fields.
 * Clicks on the three clickable rows go to onViewClicked(View), which tells the rows apart by id.
 * unbind nulls those fields and detaches the three listeners, and it may be called only once.
 */
package cn.aldarix.app.activity.lq;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JDeviceManagerActivity_ViewBinding implements Unbinder {
  private JDeviceManagerActivity target;

  /**
   * Kept so unbind can remove the listener after target.devHx has been nulled; the two fields
   * below do the same for their rows.
   */
  private View devHxView;

  private View llMonitoringView;

  private View managerReportView;

  @UiThread
  public JDeviceManagerActivity_ViewBinding(JDeviceManagerActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JDeviceManagerActivity_ViewBinding(final JDeviceManagerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once when its id is absent or the view has another type. A
    // layout change that drops one of these ids therefore breaks the screen when it opens.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.imagHeadShow = Utils.findRequiredViewAsType(source, R.id.imagHeadShow, "field 'imagHeadShow'", ImageView.class);
    target.managerName = Utils.findRequiredViewAsType(source, R.id.managerName, "field 'managerName'", TextView.class);
    target.managerAddr = Utils.findRequiredViewAsType(source, R.id.managerAddr, "field 'managerAddr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.devHx, "field 'devHx' and method 'onViewClicked'");
    target.devHx = Utils.castView(view, R.id.devHx, "field 'devHx'", LinearLayout.class);
    devHxView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick. The clicked view
    // is passed through so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.managerCurrent = Utils.findRequiredViewAsType(source, R.id.managerCurrent, "field 'managerCurrent'", TextView.class);
    target.managerTotal = Utils.findRequiredViewAsType(source, R.id.managerTotal, "field 'managerTotal'", TextView.class);
    target.linerMyOrder = Utils.findRequiredViewAsType(source, R.id.liner_myOrder, "field 'linerMyOrder'", LinearLayout.class);
    target.managerDevsn = Utils.findRequiredViewAsType(source, R.id.managerDevsn, "field 'managerDevsn'", TextView.class);
    target.managerArea = Utils.findRequiredViewAsType(source, R.id.managerArea, "field 'managerArea'", TextView.class);
    target.managerDevAddr = Utils.findRequiredViewAsType(source, R.id.managerDevAddr, "field 'managerDevAddr'", TextView.class);
    target.managerStatus = Utils.findRequiredViewAsType(source, R.id.managerStatus, "field 'managerStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llMonitoring, "field 'llMonitoring' and method 'onViewClicked'");
    target.llMonitoring = Utils.castView(view, R.id.llMonitoring, "field 'llMonitoring'", LinearLayout.class);
    llMonitoringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.managerReport, "field 'managerReport' and method 'onViewClicked'");
    target.managerReport = Utils.castView(view, R.id.managerReport, "field 'managerReport'", LinearLayout.class);
    managerReportView = view;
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
    JDeviceManagerActivity target = this.target;
    // Clearing twice fails here instead of reaching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.imagHeadShow = null;
    target.managerName = null;
    target.managerAddr = null;
    target.devHx = null;
    target.managerCurrent = null;
    target.managerTotal = null;
    target.linerMyOrder = null;
    target.managerDevsn = null;
    target.managerArea = null;
    target.managerDevAddr = null;
    target.managerStatus = null;
    target.llMonitoring = null;
    target.managerReport = null;

    // Listeners are removed through the saved views because the target fields were nulled above.
    devHxView.setOnClickListener(null);
    devHxView = null;
    llMonitoringView.setOnClickListener(null);
    llMonitoringView = null;
    managerReportView.setOnClickListener(null);
    managerReportView = null;
  }
}
