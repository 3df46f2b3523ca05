/*
 * Connects GoodDeliveryModeActivity to its layout: the constructor looks up each view by id,
 * stores it in the activity's fields, and attaches debounced click listeners that forward to the
 * activity's onClick. The four clickable views are also kept here so unbind can detach their
 * listeners and clear every reference; unbind succeeds only once.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

public class GoodDeliveryModeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses the null to detect a second call.
   */
  private GoodDeliveryModeActivity target;

  /**
   * Held, like the next three fields, only so unbind can remove the click listener attached to it.
   */
  private View viewDeliveryModeLayout;

  private View viewEffectiveTimeLayout;

  private View viewReservationServiceLayout;

  private View viewBottomButton;

  public GoodDeliveryModeActivity_ViewBinding(GoodDeliveryModeActivity target) {
    // Binding against the window's decor view lets the lookups reach any view in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public GoodDeliveryModeActivity_ViewBinding(final GoodDeliveryModeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with a message naming the field or method when the id is missing
    // or the view has the wrong type, so layout mismatches surface at bind time.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.mDeliveryModeTv = Utils.findRequiredViewAsType(source, R.id.deliveryMode_tv, "field 'mDeliveryModeTv'", TextView.class);
    target.mEffectiveTimeTv = Utils.findRequiredViewAsType(source, R.id.effective_time_tv, "field 'mEffectiveTimeTv'", TextView.class);
    target.mReservationServiceTv = Utils.findRequiredViewAsType(source, R.id.reservation_service_tv, "field 'mReservationServiceTv'", TextView.class);
    target.mAnyTimeCb = Utils.findRequiredViewAsType(source, R.id.any_time_rb, "field 'mAnyTimeCb'", CheckBox.class);
    target.mBeOverdueCb = Utils.findRequiredViewAsType(source, R.id.be_overdue_rb, "field 'mBeOverdueCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.deliveryMode_layout, "method 'onClick'");
    viewDeliveryModeLayout = view;
    // DebouncingOnClickListener ignores quick repeated clicks, so a double tap opens one picker or
    // submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.effective_time_layout, "method 'onClick'");
    viewEffectiveTimeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reservation_service_layout, "method 'onClick'");
    viewReservationServiceLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_button, "method 'onClick'");
    viewBottomButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodDeliveryModeActivity target = this.target;
    // target is cleared right after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mDeliveryModeTv = null;
    target.mEffectiveTimeTv = null;
    target.mReservationServiceTv = null;
    target.mAnyTimeCb = null;
    target.mBeOverdueCb = null;

    // Listeners are removed before the references are dropped so these views no longer call back
    // into the activity.
    viewDeliveryModeLayout.setOnClickListener(null);
    viewDeliveryModeLayout = null;
    viewEffectiveTimeLayout.setOnClickListener(null);
    viewEffectiveTimeLayout = null;
    viewReservationServiceLayout.setOnClickListener(null);
    viewReservationServiceLayout = null;
    viewBottomButton.setOnClickListener(null);
    viewBottomButton = null;
  }
}
