/*
 * Binds DoctorServiceFragment's list view from the inflated layout and releases it again. The
 * constructor looks up doctor_service_list as an EasyRecyclerView and fails if it is missing.
 * unbind clears the field and may run only once, since a second call throws IllegalStateException.
 */
package cn.aldarix.app.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class DoctorServiceFragment_ViewBinding implements Unbinder {
  private DoctorServiceFragment target;

  @UiThread
  public DoctorServiceFragment_ViewBinding(DoctorServiceFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.doctor_service_list, "field 'recyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
