/*
 * Connects ConnectingDevicesMeasureActivity to its layout through ButterKnife: it finds each
 * required view by id, stores it in the activity's field, and attaches debounced click listeners
 * that forward to onClicked. The three clickable views are also kept here so that unbind can
 * remove their listeners, after which every view field of the activity is cleared.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.view.RippleView;

import com.makeramen.roundedimageview.RoundedImageView;

public class ConnectingDevicesMeasureActivity_ViewBinding implements Unbinder {
  private ConnectingDevicesMeasureActivity target;

  private View rippleView;

  private View measureStateTv;

  private View submitBtn;

  /**
   * Uses the window's decor view as the root for the id lookups.
   */
  public ConnectingDevicesMeasureActivity_ViewBinding(
      ConnectingDevicesMeasureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConnectingDevicesMeasureActivity_ViewBinding(
      final ConnectingDevicesMeasureActivity target, View source) {
    this.target = target;

    View view;
    target.mCustomActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mCustomActionBar'", CustomActionBar.class);
    // A missing id makes the lookup throw, with the field and method named in the message.
    view = Utils.findRequiredView(source, R.id.sv_connect_device, "field 'mRippleView' and method 'onClicked'");
    target.mRippleView = Utils.castView(view, R.id.sv_connect_device, "field 'mRippleView'", RippleView.class);
    // Kept only so that unbind can detach the listener.
    rippleView = view;
    // Taps that arrive in quick succession are collapsed into one call to onClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.mStartConnectRiv = Utils.findRequiredViewAsType(source, R.id.start_connect_riv, "field 'mStartConnectRiv'", RoundedImageView.class);
    target.mDeviceStateTv = Utils.findRequiredViewAsType(source, R.id.device_state_tv, "field 'mDeviceStateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.measure_state_tv, "field 'mMeasureStateTv' and method 'onClicked'");
    target.mMeasureStateTv = Utils.castView(view, R.id.measure_state_tv, "field 'mMeasureStateTv'", TextView.class);
    measureStateTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.mCountDownTimeTv = Utils.findRequiredViewAsType(source, R.id.count_down_tv, "field 'mCountDownTimeTv'", TextView.class);
    // The submit button has no field in the activity; it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClicked'");
    submitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConnectingDevicesMeasureActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomActionBar = null;
    target.mRippleView = null;
    target.mStartConnectRiv = null;
    target.mDeviceStateTv = null;
    target.mMeasureStateTv = null;
    target.mCountDownTimeTv = null;

    rippleView.setOnClickListener(null);
    rippleView = null;
    measureStateTv.setOnClickListener(null);
    measureStateTv = null;
    submitBtn.setOnClickListener(null);
    submitBtn = null;
  }
}
