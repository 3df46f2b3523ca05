/*
 * Binds JSeeDoctorActivity's two view fields by looking up their ids in a root view, the window's
 * decor view by default, and clears them again in unbind. unbind works once and throws
 * IllegalStateException on a second call.
 */
package cn.aldarix.app.activity.lk;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.vondear.rxui.view.RxTitle;

public class JSeeDoctorActivity_ViewBinding implements Unbinder {
  private JSeeDoctorActivity target;

  @UiThread
  public JSeeDoctorActivity_ViewBinding(JSeeDoctorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JSeeDoctorActivity_ViewBinding(JSeeDoctorActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JSeeDoctorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a repeated unbind fails at the check
    // above.
    this.target = null;

    target.rxTitle = null;
    target.recyclerView = null;
  }
}
