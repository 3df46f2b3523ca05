/*
 * Binds the appointment detail screen's views into fields of JAppointDetailActivity and wires two
 * clickable views to its onViewClicked method, using Butter Knife helpers. The constructor looks
 * up each view by id under a root view, stores it on the activity, and keeps its own references to
 * the two clickable views. unbind reverses this: it clears the activity's fields and both
 * listeners, and it may be called only once.
 */
package cn.aldarix.app.activity.userAbout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JAppointDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private JAppointDetailActivity target;

  /**
   * Kept apart from target.apLocate so unbind can still detach the listener after the activity's
   * field has been cleared.
   */
  private View viewApLocate;

  private View viewApPhoneCall;

  @UiThread
  public JAppointDetailActivity_ViewBinding(JAppointDetailActivity target) {
    // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JAppointDetailActivity_ViewBinding(final JAppointDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view is not of the given
    // class; the quoted text names the field in that error.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.apStatus = Utils.findRequiredViewAsType(source, R.id.ap_status, "field 'apStatus'", TextView.class);
    target.apCode = Utils.findRequiredViewAsType(source, R.id.ap_code, "field 'apCode'", TextView.class);
    target.apImg = Utils.findRequiredViewAsType(source, R.id.ap_img, "field 'apImg'", ImageView.class);
    target.apName = Utils.findRequiredViewAsType(source, R.id.ap_name, "field 'apName'", TextView.class);
    target.apAddr = Utils.findRequiredViewAsType(source, R.id.ap_addr, "field 'apAddr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ap_locate, "field 'apLocate' and method 'onViewClicked'");
    target.apLocate = Utils.castView(view, R.id.ap_locate, "field 'apLocate'", TextView.class);
    viewApLocate = view;
    // Both clickable views call the same onViewClicked with the clicked view, so the activity has
    // to tell them apart by that view.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.apTime = Utils.findRequiredViewAsType(source, R.id.ap_time, "field 'apTime'", TextView.class);
    target.apPhone = Utils.findRequiredViewAsType(source, R.id.ap_phone, "field 'apPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ap_phone_call, "field 'apPhoneCall' and method 'onViewClicked'");
    target.apPhoneCall = Utils.castView(view, R.id.ap_phone_call, "field 'apPhoneCall'", TextView.class);
    viewApPhoneCall = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.apUserName = Utils.findRequiredViewAsType(source, R.id.ap_user_name, "field 'apUserName'", TextView.class);
    target.apUserPhone = Utils.findRequiredViewAsType(source, R.id.ap_user_phone, "field 'apUserPhone'", TextView.class);
    target.apUserTime = Utils.findRequiredViewAsType(source, R.id.ap_user_time, "field 'apUserTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JAppointDetailActivity target = this.target;
    // Guard that makes unbind one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.apStatus = null;
    target.apCode = null;
    target.apImg = null;
    target.apName = null;
    target.apAddr = null;
    target.apLocate = null;
    target.apTime = null;
    target.apPhone = null;
    target.apPhoneCall = null;
    target.apUserName = null;
    target.apUserPhone = null;
    target.apUserTime = null;

    viewApLocate.setOnClickListener(null);
    viewApLocate = null;
    viewApPhoneCall.setOnClickListener(null);
    viewApPhoneCall = null;
  }
}
