/*
 * Connects JDoctorHonorActivity's title bar, text box and image grid fields to views in its
 * layout, with no click handlers attached here. The constructor finds each required view by id and
 * casts it to the field's type, failing if a view is missing. unbind nulls those fields and the
 * stored target, and a second call throws IllegalStateException.
 */
package cn.aldarix.app.activity.lq;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JDoctorHonorActivity_ViewBinding implements Unbinder {
  private JDoctorHonorActivity target;

  @UiThread
  public JDoctorHonorActivity_ViewBinding(JDoctorHonorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JDoctorHonorActivity_ViewBinding(JDoctorHonorActivity target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.etSimple = Utils.findRequiredViewAsType(source, R.id.et_simple, "field 'etSimple'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JDoctorHonorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etSimple = null;
    target.recyclerView = null;
  }
}
