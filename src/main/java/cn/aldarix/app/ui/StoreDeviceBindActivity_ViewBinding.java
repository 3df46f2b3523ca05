/*
 * Binds StoreDeviceBindActivity's recyclerView to the base_rv view and clears it again. The
 * one-argument constructor searches the activity's decor view, findRequiredViewAsType throws if
 * the view is missing or of another type, and unbind nulls the field.
 */
package cn.aldarix.app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

public class StoreDeviceBindActivity_ViewBinding implements Unbinder {
  private StoreDeviceBindActivity target;

  public StoreDeviceBindActivity_ViewBinding(StoreDeviceBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreDeviceBindActivity_ViewBinding(StoreDeviceBindActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.base_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoreDeviceBindActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
