/*
 * Binds the RabbitMQTestUI screen's views: it puts the text view into the target's showMessageTv
 * field and routes clicks on it and on four buttons to target.onClick. Every clickable view is
 * also kept in a field of this class so unbind can detach its listener. Construct the binding once
 * the target's layout is in place, and call unbind at most once.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

public class RabbitMQTestUI_ViewBinding implements Unbinder {
  private RabbitMQTestUI target;

  private View view7f0905a3;

  private View view7f0900ff;

  private View view7f090100;

  private View view7f0900fa;

  private View view7f0900fb;

  /**
   * Passes the window's decor view as the search root, so every lookup below searches the whole
   * activity window.
   */
  public RabbitMQTestUI_ViewBinding(RabbitMQTestUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public RabbitMQTestUI_ViewBinding(final RabbitMQTestUI target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and the description string names
    // both in the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.test_tv, "field 'showMessageTv' and method 'onClick'");
    target.showMessageTv = Utils.castView(view, R.id.test_tv, "field 'showMessageTv'", TextView.class);
    // Kept so unbind can remove this listener even after target.showMessageTv has been set to
    // null.
    view7f0905a3 = view;
    // The debouncing listener filters rapid repeat taps before it forwards the click to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This button has no field on the target, so only the local reference is kept, and only for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_send_queue, "method 'onClick'");
    view7f0900ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_routing_key, "method 'onClick'");
    view7f090100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_listen_queue, "method 'onClick'");
    view7f0900fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_listen_routing, "method 'onClick'");
    view7f0900fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target and then clearing this.target makes a second unbind call fail on the null
    // check instead of clearing things twice.
    RabbitMQTestUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
this.target = null;

    target.showMessageTv = null;

    // Removing each listener drops the anonymous class's reference to the target.
    view7f0905a3.setOnClickListener(null);
    view7f0905a3 = null;
    view7f0900ff.setOnClickListener(null);
    view7f0900ff = null;
    view7f090100.setOnClickListener(null);
    view7f090100 = null;
    view7f0900fa.setOnClickListener(null);
    view7f0900fa = null;
    view7f0900fb.setOnClickListener(null);
    view7f0900fb = null;
  }
}
