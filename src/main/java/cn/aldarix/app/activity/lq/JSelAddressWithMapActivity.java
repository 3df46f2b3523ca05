/*
 * Lets the user choose an address by panning a 2D AMap map: whenever the camera stops, the map
 * centre is reverse-geocoded and the region label and street text are refreshed. Map setup runs
 * once, on message 0 of handler50, which startLocation posts only when GPS is enabled. Picking a
 * city or submitting a search forward-geocodes that text and moves the camera to the first match,
 * which leads to another reverse lookup of the new centre. The confirm button returns the last
 * reverse-geocode result, the centre coordinates and the trimmed detail text with result code
 * 1001, then finishes.
 */
package cn.aldarix.app.activity.lq;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.view.CityPicker.bean.RegionBean;
import cn.aldarix.app.view.picker.listener.CityPickerListener;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.StreetNumber;
import com.vondear.rxtool.RxLocationTool;
import com.vondear.rxui.view.RxTitle;

/**
 * Receives both camera callbacks and geocode callbacks itself; both listeners are registered
 * during the one-time map setup in handler50.
 */
public class JSelAddressWithMapActivity extends JBaseActivity implements AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.mMapView)
    MapView mMapView;
    @BindView(R.id.btn_right)
    Button btnRight;
    /**
     * Null until handler50 handles message 0; onGeocodeSearched moves this map, and results can
     * only arrive after geocodeSearch exists, which is created in the same setup.
     */
    private AMap aMap;
    private MyLocationStyle locationStyle;//定位图标样式
    /**
     * Centre of the map at the end of the last camera move, not the device position; stays null
     * until the first move, which the confirm button checks.
     */
    private LatLonPoint locationPoint;//地图上的中心点的关键点

    private GeocodeSearch geocodeSearch;
    /**
     * Latest successful reverse-geocode result; handed back to the caller as the Parcelable
     * "addressMap".
     */
    private RegeocodeAddress address;
    /**
     * Set on the first setup so later calls to startLocation, such as the one in onRestart, do not
     * configure the map a second time.
     */
    private boolean mapReady;

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        handler50 = new Handler() {
            public void handleMessage(android.os.Message msg) {
                switch (msg.what) {
                    case 0://定位
                        if (!mapReady) {//已经准备好，就不需要继续执行代码
                            mapReady = true;
                            aMap = mMapView.getMap();
                            locationStyle = new MyLocationStyle();
                            // Location refresh interval of 1000 ms, that is, one update per
                            // second.
                            locationStyle.interval(1000);//每次定位刷新的间隔的毫秒
                            aMap.setMyLocationEnabled(true);//显示定位icon,默认显示一个蓝色的小圆点表示用户的当前位置
                            locationStyle.myLocationType(1);
                            locationStyle.showMyLocation(true);//显示定位蓝点
                            aMap.setMyLocationStyle(locationStyle);//设置
                            CameraUpdate mCameraUpdate = CameraUpdateFactory.zoomTo(17);//缩放等级
                            aMap.moveCamera(mCameraUpdate);//移动镜头
                            aMap.setOnCameraChangeListener(JSelAddressWithMapActivity.this);//地图变化监听
                            // Until this runs, the city picker and the search action only update
                            // the screen and skip geocoding because they test geocodeSearch for
                            // null.
                            geocodeSearch = new GeocodeSearch(activity); //地址或经纬度坐标
                            geocodeSearch.setOnGeocodeSearchListener(JSelAddressWithMapActivity.this);
                            aMap.getUiSettings().setMyLocationButtonEnabled(true);//是否显示回到定位按钮
                        }

                        break;
                }
            }

            ;
        };
        // Either posts message 0 or shows the GPS dialog; with GPS off the map stays unconfigured
        // until startLocation runs again from onRestart.
        startLocation();//加载地图
    }


    /**
     * 地图移动时的回调
     *
     * @param cameraPosition
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * 地图移动结束时的回调
     *
     * @param cameraPosition
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        LatLng target = cameraPosition.target;  //地图的中心点
        //点坐标，半径，坐标系
        locationPoint = new LatLonPoint(target.latitude, target.longitude);

        // Radius 200 m around the centre, with the coordinate type passed as "autonavi"; the
        // answer arrives later in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(locationPoint, 200, "autonavi");//范围 200 米
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * 地址 经纬度转地址
     *
     * @param result
     * @param rCode
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Only rCode 1000 with a non-null address counts as success; on any other outcome the
        // previous address, label and text are kept unchanged.
        if (rCode != 1000 || result == null || result.getRegeocodeAddress() == null) {
            return;
        }
        address = result.getRegeocodeAddress();
        // Names are joined with no separators, for example province, then city, then district,
        // into one label.
        tvCity.setText(address.getProvince() + address.getCity() + address.getDistrict());//设置区
        StreetNumber streetNumber = address.getStreetNumber();
        // Street name followed by house number; it is always shown as a toast, even when it is not
        // written into the text field.
        String addressTemp = streetNumber.getStreet() + streetNumber.getNumber();
        com.vondear.rxtool.view.RxToast.normal(addressTemp);
        // A typed search clears this flag, so the single reverse lookup that follows the camera
        // move to the search result keeps the user's text. The flag is then set again, and later
        // pans overwrite the field and put the cursor at its end.
        if (fillDescOnRegeocode) {
            etDesc.setText(addressTemp);
            etDesc.setSelection(addressTemp.length());
        } else {
            fillDescOnRegeocode = true;
        }
    }

    /**
     * 地址 地址转经纬度
     *
     * @param result
     * @param rCode
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        //未检索到地址时不移动镜头
        if (result == null || result.getGeocodeAddressList() == null || result.getGeocodeAddressList().isEmpty()) {
            return;
        }
        // Only the first match is used; any other candidates are ignored.
        GeocodeAddress geocodeAddress = result.getGeocodeAddressList().get(0);
        LatLonPoint latLonPoint = geocodeAddress.getLatLonPoint();//指定到 区的经纬度
        // 改变中心，设置经纬度和缩放
        CameraPosition mCameraPosition = new CameraPosition(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()), 17, 0, 0);
        CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(mCameraPosition);
        //移动镜头
        aMap.moveCamera(mCameraUpdate);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The MapView must receive each lifecycle call; the saved state is passed on so the map
        // can restore itself.
        mMapView.onCreate(savedInstanceState); //此方法必须重写，是处理生命周期
    }

    /**
     * 方法必须重写 处理生命周期
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the activity comes back to the front, for example after the GPS dialog, so map
        // setup can still happen; mapReady stops it from repeating.
        startLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }


    private void showCityPicker() {
        CommonUtils.showCityPicker(context, new CityPickerListener() {
            @Override
            public void onSelected(RegionBean province, RegionBean city, RegionBean district) {
                // The label changes even before the map is ready. The search uses the full joined
                // name, limited to the selected city's id.
                String address = province.getName() + city.getName() + district.getName();
                tvCity.setText(address);
                if (geocodeSearch == null) {
                    return;
                }
                GeocodeQuery query = new GeocodeQuery(address, city.getId());
                geocodeSearch.getFromLocationNameAsyn(query);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Assigned in loadDatas, so setHandler returns null if it is called before that.
     */
    private Handler handler50;

    @Override
    public Handler setHandler() {
        return handler50;
    }

    private void startLocation() {
        if (RxLocationTool.isGpsEnabled(activity)) {
            handler50.sendEmptyMessage(0);
        } else {
            CommonUtils.showOpenGpsDialog(activity);
        }
    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        rxTitle.setTitle("选择地址");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sel_location;
    }

    @Override
    protected void initData2() {

        etDesc.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed here; any other action returns
                // false, so the default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager)
                            etDesc.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (geocodeSearch == null) {
                        return true;
                    }
                    // The query text is the region label followed by the typed detail, with an
                    // empty city restriction. The label therefore narrows the search through its
                    // text alone.
                    String editableText = tvCity.getText().toString() + etDesc.getText().toString();
                    GeocodeQuery query = new GeocodeQuery(editableText, "");
                    geocodeSearch.getFromLocationNameAsyn(query);
                    // Cleared only after the query is sent, so the reverse lookup triggered by
                    // moving to the result will not overwrite what was typed.
                    fillDescOnRegeocode = false;
                    return true;
                }
                return false;
            }
        });
    }

    //button事件
    @OnClick({R.id.ll_city, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_city://点击城市
                showCityPicker();
                break;
            case R.id.btn_right://点击确定，查询结果
                // The detail text is checked before the location, so an empty field is reported
                // even when no position has been found yet.
                if (etDesc.getText().toString().trim().isEmpty()) {
                    com.vondear.rxtool.view.RxToast.normal("未填写到具体地址，如果未检索到，请手动输入！");
                    return;
                }
                if (locationPoint == null || address == null) {
                    com.vondear.rxtool.view.RxToast.normal("未获取到位置，请先开启定位！");
                    return;
                }
                double latitude = locationPoint.getLatitude();
                double longitude = locationPoint.getLongitude();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelable("addressMap", address);
                bundle.putDouble("latitude", latitude);
                bundle.putDouble("longitude", longitude);
                bundle.putString("address", etDesc.getText().toString().trim());
                intent.putExtras(bundle);
                // Result code 1001 is what JBaseInfoActivity requires, together with its request
                // code 1000, before it reads these extras.
                setResult(1001, intent);
                finish();
                break;
        }
    }

    //逆地理编码结果是否回填到地址输入框
    private boolean fillDescOnRegeocode = true;

}
