/*
 * Assigns the action bar, the map view and the address text of the route screen to the activity's
 * fields by id, and nulls them on unbind. The map view bound here is the one the activity forwards
 * its lifecycle calls to.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

import com.amap.api.maps.MapView;

/**
 * Binds the annotated views and clicks of the screen; unbind may run only once.
 */
public class ServiceRouteActivity_ViewBinding implements Unbinder {
  private ServiceRouteActivity target;

  public ServiceRouteActivity_ViewBinding(ServiceRouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceRouteActivity_ViewBinding(final ServiceRouteActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    // The activity calls onCreate on this field right after super.onCreate, so this lookup must
    // have succeeded by then.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.route_map, "field 'mMapView'", MapView.class);
    target.mServiceAddressTv = Utils.findRequiredViewAsType(source, R.id.service_address_tv, "field 'mServiceAddressTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceRouteActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mMapView = null;
    target.mServiceAddressTv = null;
  }
}
