/*
 * Shows a paged list of equipment near the device and lets the user book an appointment on one
 * entry. initViews sets up the list and calls requestLocation, which asks for GPS to be enabled or
 * binds LocalService. Each location fix stores coordinates and a city code, resets to page 1 and
 * sends what 0 to handler57, which fetches the page and adds the results. Refresh, load-more and
 * location fixes all change page and isLoading before sending what 0. Tapping order on an entry
 * opens OrderDialog, whose confirm sends what 1 to post the booking and close with result 1001 on
 * success.
 */
package cn.aldarix.app.activity.ly;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JSubscribeAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.LyEquipmentResult;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.service.LocalService;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.view.OrderDialog;

import com.alibaba.fastjson.TypeReference;
import com.amap.api.location.AMapLocation;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxLocationTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.List;

public class JIntroduceActivity extends JBaseActivity {

    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;

    private JSubscribeAdapter adapter;
    /**
     * Built in loadDatas and returned by setHandler; every list and booking request replies to it.
     */
    private Handler handler57;

    // 防止同一页重复请求
    private boolean isLoading;

    /**
     * The 1-based page number sent with the next list request; refresh and location fixes set it
     * back to 1 and load-more raises it.
     */
    private int page = 1;
    /**
     * Created on first use and reused, so what 1 reads the name, phone, time and id from the
     * latest entry shown.
     */
    private OrderDialog orderDialog;

    /**
     * These stay 0.0 and null until the first location fix, and are sent with every list request.
     */
    private double longitude;
    private double latitude;
    private String cityCode;

    @Override
    protected int getLayoutId() {
        return R.layout.lyactivity_list;
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        handler57 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // isLoading is set here and is cleared only by refresh, load-more and a
                        // location fix. A what 0 sent while it is true sends no request.
                        if (!isLoading) {
                            isLoading = true;
                            new HttpRequest(MyApplication.getInstance(), handler57)
                                    .setSerletUrlPattern("server-sy/equipment/list")
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(false)
                                    .addObj("page", page)
                                    .addObj("citycode", cityCode)
                                    .addObj("lng", longitude)
                                    .addObj("lat", latitude)
                                    .setSUCCESS(10023).getData();
                        }
                        break;
                    // apptDate keeps only the text before the first space of the dialog's time, so
                    // a value of the form "day hour" sends just the day part.
                    case 1:
                        new HttpRequest(MyApplication.getInstance(), handler57)
                                .setSerletUrlPattern("server-sy/apptPhysical/saveSubmit")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("name", orderDialog.getName())
                                .addObj("tel", orderDialog.getPhone())
                                .addObj("apptDate", orderDialog.getTime().split(" ")[0])
                                .addObj("equipmentId", orderDialog.getId())
                                .setSUCCESS(10024)
                                .getData();
                        break;
                    case 10023:
                        // Turns off the pull-to-refresh spinner whether the page succeeded or
                        // failed.
                        recyclerView.setRefreshing(false);
                        ApiResponse<List<LyEquipmentResult>> responsep10000 = new ApiResponse<List<LyEquipmentResult>>((String) msg.obj, new TypeReference<List<LyEquipmentResult>>() {
                        });
                        if (responsep10000.getFlag().equals("0")) {
                            List<LyEquipmentResult> datas = responsep10000.getData();
                            // An empty or missing page ends paging, and the adapter then shows the
                            // no-more layout set in initData2.
                            if (datas == null || datas.size() == 0) {
                                adapter.stopMore();
                            } else {
                                adapter.addAll(datas);
                            }
                        } else {
                            // A failed page is not counted, so the next request asks for it again.
                            if (page > 1) {
                                page--;
                            }
                            // pauseMore stops automatic loading after a failed page instead of
                            // ending it, so another page can still be requested.
                            adapter.pauseMore();
                            RxToast.normal(responsep10000.getMessage());
                        }
                        break;
                    case 10024:
                        ApiResponse<String> responsep10024 = new ApiResponse<String>((String) msg.obj, new TypeReference<String>() {
                        });
                        // Only flag "0" counts as a booked appointment; otherwise the dialog stays
                        // closed and the server message is shown.
                        if (responsep10024.getFlag().equals("0")) {
                            RxToast.normal("预约成功！");
                            setResult(1001);
                            finish();
                        } else {
                            RxToast.normal(responsep10024.getMessage());
                        }
                        break;
                }
            }
        };
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // localService is set only once the binding connects, so this is skipped if no connection
        // was ever made.
        if (localService != null) {
            localService.onDestroy();
        }
    }

    @Override
    public Handler setHandler() {
        return handler57;
    }

    private LocalService localService;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The service object comes from the binder, and its onCreate and listener are set here
            // directly.
            LocalService.LocalBinder meLocalBinder = (LocalService.LocalBinder) iBinder;
            localService = meLocalBinder.getmService();
            localService.onCreate();
            localService.setOnLocationListener(new LocalService.OnLocationListener() {
                @Override
                public void onLocation(AMapLocation amapLocation) {
                    // A null fix is ignored, leaving the progress dialog open and the list
                    // unchanged.
                    if (amapLocation != null) {
                        dissmissLoadingDialog();
                        latitude = amapLocation.getLatitude();
                        longitude = amapLocation.getLongitude();
                        // Keeps the first two characters of the area code, so an adCode of
                        // "110105" sends cityCode "11".
                        cityCode = amapLocation.getAdCode().substring(0, 2);
                        // Every location fix restarts the list from page 1, clearing the guard as
                        // a refresh does so that the request is not skipped.
                        isLoading = false;
                        page = 1;
                        adapter.clear();
                        handler57.sendEmptyMessage(0);
                    }
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    @Override
    protected void onRestart() {
        super.onRestart();
        requestLocation();
    }

    private void requestLocation() {
        if (!RxLocationTool.isGpsEnabled(activity)) {
            CommonUtils.showOpenGpsDialog(activity);
        } else {
            // Binding only while localService is null keeps a second call from binding again once
            // a service is held.
            if (localService == null) {
                showProgress("正在获取定位数据", true);
                bindService(new Intent(this, LocalService.class), serviceConnection, Context.BIND_AUTO_CREATE);
            }
        }
    }


    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        rxTitle.setTitle("推荐预约");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new JSubscribeAdapter(context);
        recyclerView.setAdapter(adapter);
        requestLocation();
    }

    @Override
    protected void initData2() {
        // Pull-to-refresh restarts the list: clearing isLoading first is what lets the what 0
        // handler send the request.
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isLoading = false;
                page = 1;
                adapter.clear();
                handler57.sendEmptyMessage(0);
            }
        });
        adapter.setMore(R.layout.lyview_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Each time the load-more footer appears, the next page is requested; the failure
                // branch of 10023 takes page back if that request fails.
                isLoading = false;
                page++;
                handler57.sendEmptyMessage(0);
            }

            @Override
            public void onMoreClick() {

            }
        });
        adapter.setNoMore(R.layout.lyview_nomore2);
        adapter.setOnOrderClickListener(new JSubscribeAdapter.OnOrderClickListener() {
            @Override
            public void onOrderClick(int position) {
                // position indexes the adapter's items, so the dialog gets the entry whose order
                // button was tapped.
                LyEquipmentResult lyEquipmentResult = adapter.getItem(position);
                showOrderDialog(lyEquipmentResult);
            }
        });
    }

    private void showOrderDialog(LyEquipmentResult lyEquipmentResult) {
        if (orderDialog == null) {
            orderDialog = new OrderDialog(context);
        }
        orderDialog.setData(lyEquipmentResult);
        // The listener is set again each time the dialog opens; confirming closes the dialog and
        // leaves the booking request to handler57.
        orderDialog.setOnOrderClickListener(new OrderDialog.OnOrderClickListener() {
            @Override
            public void onOrderClick() {
                orderDialog.dismiss();
                handler57.sendEmptyMessage(1);
            }
        });
        orderDialog.show();
    }

}
