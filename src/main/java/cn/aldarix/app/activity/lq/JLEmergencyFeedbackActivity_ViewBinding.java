/*
 * Looks up JLEmergencyFeedbackActivity's title and list views under a root view and assigns them
 * to its fields. By default that root is the window's decor view. unbind nulls both fields and
 * throws if it is called a second time.
 */
package cn.aldarix.app.activity.lq;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.vondear.rxui.view.RxTitle;

public class JLEmergencyFeedbackActivity_ViewBinding implements Unbinder {
  private JLEmergencyFeedbackActivity target;

  @UiThread
  public JLEmergencyFeedbackActivity_ViewBinding(JLEmergencyFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JLEmergencyFeedbackActivity_ViewBinding(JLEmergencyFeedbackActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if a view is missing or has another type.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JLEmergencyFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw.
    this.target = null;

    target.rxTitle = null;
    target.recyclerView = null;
  }
}
