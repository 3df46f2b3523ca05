/*
 * Centres a map view on the service's latitude and longitude and shows its address. The service
 * arrives through a sticky EventBus subscriber, which keeps it in mServiceInfo and removes the
 * event. initViews fills the views only if a service has been received by then. The map view's
 * create, resume, pause and destroy calls are forwarded from the activity's matching lifecycle
 * methods, as that map view requires.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.entity.ServiceInfo;
import cn.aldarix.app.entity.event.ServiceInfoEvent;
import cn.aldarix.app.view.CustomActionBar;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 服务路线: the map centred on the service's place, with its address. The service hall posts the
 * service sticky before starting this screen.
 */
public class ServiceRouteActivity extends BaseActivity {

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.route_map)
    MapView mMapView;
    @BindView(R.id.service_address_tv)
    TextView mServiceAddressTv;

    private ServiceInfo mServiceInfo;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ServiceRouteActivity.class));
    }

    /**
     * As a sticky subscriber it also receives a ServiceInfoEvent posted before this activity
     * registered, delivered on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getServiceInfo(ServiceInfoEvent event) {
        mServiceInfo = event.getServiceInfo();
        // After removal, a later getStickyEvent for this type returns null, so
        // ServiceProgressDetailsActivity opened afterwards without a new post closes itself.
        EventBus.getDefault().removeStickyEvent(ServiceInfoEvent.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on super.onCreate having bound mMapView. The saved state must reach the map
        // before any other map call.
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_service_route_layout;
    }

    @Override
    protected void initViews() {
        mActionBar.setTitleText("服务路线");
        if (mServiceInfo != null) {
            mServiceAddressTv.setText(mServiceInfo.getServiceAddress());
            // Both coordinates are strings parsed with Double.parseDouble, which throws for null
            // or non-numeric text. changeLatLng moves only the centre and keeps the zoom.
            mMapView.getMap().moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(
                    Double.parseDouble(mServiceInfo.getLat()), Double.parseDouble(mServiceInfo.getLng()))));
        }
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected boolean isUseEventBus() {
        // Turns on the base class's EventBus use, which the sticky subscriber above depends on.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }
}
