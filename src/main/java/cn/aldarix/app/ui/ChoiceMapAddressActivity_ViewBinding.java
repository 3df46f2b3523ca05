/*
 * Binds ChoiceMapAddressActivity's five annotated view fields to their layout views by id, and
 * clears them on unbind. It registers no listeners, since the activity sets its own in code.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

import com.amap.api.maps.MapView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChoiceMapAddressActivity_ViewBinding implements Unbinder {
  private ChoiceMapAddressActivity target;

  public ChoiceMapAddressActivity_ViewBinding(ChoiceMapAddressActivity target) {
    // The one-argument form searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceMapAddressActivity_ViewBinding(ChoiceMapAddressActivity target, View source) {
    this.target = target;

        // Required lookups throw when an id is missing or has another type, so the layout must
        // keep all five ids.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.route_map, "field 'mapView'", MapView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.address_rv, "field 'recyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.address_srl, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mPointCet = Utils.findRequiredViewAsType(source, R.id.edit_point_cet, "field 'mPointCet'", EditText.class);
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
  }

  @Override
  public void unbind() {
    ChoiceMapAddressActivity target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.recyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mPointCet = null;
    target.mActionBar = null;
  }
}
