/*
 * Lets the user pick an address from nearby points of interest on an AMap map. A one-shot location
 * fix, each finished camera move and each keyword edit trigger a POI search within 5000 m of the
 * current latitude and longitude, 20 results per page. Page 0 results replace the list and later
 * pages are appended. Tapping a row selects that POI and moves the camera there without searching
 * again, which mNeedSearch controls. The confirm action posts the selected PoiItem on EventBus and
 * closes the screen. The MapView is driven by forwarding each lifecycle call to it.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.ChoiceMapAddressAdapter;
import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.view.CustomActionBar;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChoiceMapAddressActivity extends BaseActivity implements AMap.OnMapClickListener,
        LocationSource, AMapLocationListener, AMap.OnCameraChangeListener, PoiSearch.OnPoiSearchListener, CustomActionBar.OnActionBarClickListerner {

    @BindView(R.id.route_map)
    MapView mapView;

    @BindView(R.id.address_rv)
    RecyclerView recyclerView;

    @BindView(R.id.address_srl)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * 搜索
     */
    private PoiSearch.Query query;
    /**
     * Rebuilt on every doSearchQuery call; query above holds the latest request, which
     * onPoiSearched compares against to ignore results of earlier searches.
     */
    private PoiSearch poiSearch;
    private PoiSearch.SearchBound searchBound;

    private ChoiceMapAddressAdapter mAddressAdapter;

    @BindView(R.id.edit_point_cet)
    EditText mPointCet;

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;

    /**
     * Rows shown in the list; for page 0 it is replaced by the result list itself, and later pages
     * are appended to it.
     */
    List<PoiItem> mPoiItems = new ArrayList<>();

    /**
     * Centre of the next search, set by the location fix, map clicks and finished camera moves.
     */
    private double latitude;

    private double longitude;

    private AMap aMap;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * The map's location callback, held between activate and deactivate; onLocationChanged ignores
     * fixes while it is null.
     */
    private OnLocationChangedListener mListener;
    /**
     * 当前选中地址
     */
    private PoiItem mCurrentItem;

    /**
     * When false, the next finished camera move skips the search; a row tap sets it false and
     * every finished camera move resets it to true.
     */
    private boolean mNeedSearch = true;

    public static void start(Context context) {
        Intent intent = new Intent(context, ChoiceMapAddressActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView must be bound by the time super.onCreate returns, or this throws; the MapView
        // needs this call with the saved state before it can render.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_choice_map_address_layout;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews() {
        mActionBar.setOnActionBarClickListerner(this);
        // The null check keeps the map setup and camera listener from being applied more than
        // once.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
            aMap.setOnCameraChangeListener(this);
        }
        mAddressAdapter = new ChoiceMapAddressAdapter(R.layout.item_choice_map_address_layout, new ArrayList<>(0));
        mAddressAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.item_layout:
                    // The camera move below ends in onCameraChangeFinish; clearing the flag first
                    // stops that callback from searching again and replacing the list the user is
                    // picking from.
                    mNeedSearch = false;
                    mCurrentItem = (PoiItem) adapter.getItem(position);
                    mAddressAdapter.setCurrentPosition(position);
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(mCurrentItem.getLatLonPoint().getLatitude(),
                            mCurrentItem.getLatLonPoint().getLongitude())));
                    break;
            }
        });
        recyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
        recyclerView.setAdapter(mAddressAdapter);

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Fetches the next page with an empty keyword around the current centre;
                // onPoiSearched appends it because PAGE_INDEX is now above 0.
                PAGE_INDEX++;
                doSearchQuery("", PAGE_INDEX);
            }
        });

        mPointCet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit restarts at page 0 with the trimmed text, so its results replace the
                // list; an emptied field searches with an empty keyword.
                PAGE_INDEX = 0;
                doSearchQuery(s.toString().trim(), PAGE_INDEX);
            }
        });
    }


    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();

        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.mipmap.icon_start_my_address)); // 设置小蓝点的图标
        // Stroke and fill with alpha 0, plus a zero stroke width, make the accuracy circle
        // invisible, so only the custom icon shows.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        myLocationStyle.strokeWidth(0.0f);// 设置圆形的边框粗细

        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setCompassEnabled(false);


        aMap.moveCamera(CameraUpdateFactory.zoomTo(16f));
        aMap.setMyLocationStyle(myLocationStyle);
        // Registering this class as location source and then enabling my-location below is what
        // makes the map call activate and start fixes.
        aMap.setLocationSource(this);// 设置定位监听
        UiSettings settings = aMap.getUiSettings();
        settings.setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle callback is forwarded so the MapView follows the activity's state.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }


    @Override
    public void onMapClick(LatLng latLng) {
        // Removes map overlays, then makes the tapped point the new centre and moves the camera to
        // it.
        aMap.clear();
        latitude = latLng.latitude;
        longitude = latLng.longitude;
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        // The client is built only once per activation; deactivate destroys it and sets it to
        // null, so a later activate builds a new one.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
            // 注意设置合适的定位时间的间隔（最小间隔支持为2000ms），并且在合适时间调用stopLocation()方法来取消定位请求
            // 在定位结束后，在合适的生命周期调用onDestroy()方法
            // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
            mlocationClient.startLocation();
        }

    }

    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            // Location is stopped and the client destroyed before the field is cleared.
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        if (mListener != null && aMapLocation != null) {
            //地图定位结果回调
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();
                // Stopping after the first good fix makes location one-shot; later searches follow
                // camera moves instead.
                mlocationClient.stopLocation();
                doSearchQuery("", PAGE_INDEX);
            }
        }
    }


    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The camera target is the map centre after the move, and it becomes the centre of the
        // next search.
        LatLng latLng = cameraPosition.target;
        aMap.clear();
        latitude = latLng.latitude;
        longitude = latLng.longitude;
        mAddressAdapter.setCurrentLatLng(new LatLng(latitude, longitude));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        if (mNeedSearch) {
            // A new centre starts over at page 0, so its results replace the list.
            PAGE_INDEX = 0;
            doSearchQuery("", PAGE_INDEX);
        }
        // Reset here so only the single move that follows a row tap is skipped.
        mNeedSearch = true;
    }

    /**
     * 开始进行poi搜索
     */
    private void doSearchQuery(String keyWord, int index) {

        // A new Query object on every call is what lets onPoiSearched tell the latest request
        // apart from earlier ones.
        query = new PoiSearch.Query(keyWord, "", "");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(index);// 设置查询页码
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        // 设置搜索区域为以当前经纬度为圆心，其周围5000米范围
        searchBound = new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 5000);
        poiSearch.setBound(searchBound);
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        Logger.i("onPoiSearched####" + rCode);
        //结束加载动画
        mSmartRefreshLayout.finishLoadMore();
        // 1000 is AMap's success code; any other code leaves the list unchanged.
        if (rCode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                // Drops superseded results: if two characters are typed quickly, two searches run,
                // and only the one whose query matches the latest request updates the list.
                if (poiResult.getQuery().equals(query)) {// 是否是同一条
                    List<PoiItem> poiItems = poiResult.getPois();// 取得poiitem数据
                    // For example, page 0 gives 20 items, and a load-more on page 1 adds 20 more,
                    // for 40 rows.
                    if (PAGE_INDEX == 0) {
                        mPoiItems = poiItems;
                    } else {
                        mPoiItems.addAll(poiItems);
                    }
                    mAddressAdapter.setNewData(mPoiItems);
                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    @Override
    public boolean onActionBarClickListener(int function) {

        // 2: 提交选中地址, 8: 返回
        switch (function) {
            // Action 2 posts the selected PoiItem only if a row was tapped, then closes either
            // way; action 8 just closes.
            case 2:
                if (mCurrentItem != null) {
                    EventBus.getDefault().post(mCurrentItem);
                }
                finish();
                break;
            case 8:
                finish();
                break;

        }
        // Always returns false, whichever action was taken.
        return false;
    }
}
