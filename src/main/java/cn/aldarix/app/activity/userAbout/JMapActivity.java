/*
 * Shows one location on an AMap map: initViews reads longitude, latitude and an optional name from
 * the launching intent's extras, centres the camera on that point and adds a titled marker with
 * its info window open. The lifecycle overrides pass onCreate, onResume, onPause and onDestroy on
 * to the MapView, which it needs in order to render and release its resources.
 */
package cn.aldarix.app.activity.userAbout;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.utils.AppConstants;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.vondear.rxui.view.RxTitle;

public class JMapActivity extends JBaseActivity {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.mapView)
    MapView mapView;

    private AMap aMap;
    private String longitude, latitude;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("地图");
        rxTitle.setLeftFinish(activity);
        aMap = mapView.getMap();
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        // Longitude comes from the KEY_ID extra and latitude from the KEY_CODE extra. With no
        // extras, or an empty longitude, the map keeps its default view and gets no marker.
        longitude = bundle.getString(AppConstants.KEY_ID);
        latitude = bundle.getString(AppConstants.KEY_CODE);
        if (TextUtils.isEmpty(longitude)) {
            return;
        }
        String name = bundle.getString(AppConstants.KEY_TAG_ID_FIRST);
        // LatLng takes latitude first. Double.valueOf throws NumberFormatException on text that is
        // not a number.
        LatLng latLng = new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
        // Zoom level 17 is applied in the same camera move that centres the view.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
        Marker marker;
        // A null or empty name falls back to a fixed placeholder title.
        if (TextUtils.isEmpty(name))
            marker = aMap.addMarker(new MarkerOptions().position(latLng).title("示例机构"));
        else
            marker = aMap.addMarker(new MarkerOptions().position(latLng).title("" + name));

        // Opens the info window at once, so the title shows without a tap.
        marker.showInfoWindow();


    }

    @Override
    public Handler setHandler() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView is used right after super.onCreate, so the view must already be bound by then.
        mapView.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    @SuppressLint("HandlerLeak")
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();

    }

}
