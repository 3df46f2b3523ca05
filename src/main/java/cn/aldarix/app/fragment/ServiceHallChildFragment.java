/*
 * Shows one status tab of service orders in a refreshable list, backed by a local ServiceInfoDao
 * cache and a ServicePresenter for network calls. initViews maps the integer state argument to a
 * status string and first fills the adapter from rows cached with that status, then asks the
 * presenter for a page of 20. Each showServiceList result replaces or extends mServiceList, writes
 * it to the cache and redraws the list. Most item buttons open dialogs whose confirm callbacks
 * call presenter actions; success callbacks either trigger a refresh or drop one item from
 * mServiceList.
 */
package cn.aldarix.app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.ServiceHallChildAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.ServiceController;
import cn.aldarix.app.entity.CustomServiceOrderInfoEntity;
import cn.aldarix.app.entity.ServiceCategoryInfo;
import cn.aldarix.app.entity.ServiceEntity;
import cn.aldarix.app.entity.ServiceInfo;
import cn.aldarix.app.entity.WriteOffCodeInfo;
import cn.aldarix.app.entity.event.LocationEvent;
import cn.aldarix.app.entity.event.ServiceInfoEvent;
import cn.aldarix.app.greenDao.ServiceInfoDao;
import cn.aldarix.app.mvp.BasePresenterFragment;
import cn.aldarix.app.presenters.ServicePresenter;
import cn.aldarix.app.ui.ServiceRouteActivity;
import cn.aldarix.app.ui.CaptureActivity;
import cn.aldarix.app.utils.AppHelper;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.LYSPUtils;
import cn.aldarix.app.utils.LocationUtils;
import cn.aldarix.app.view.dialog.CancleSureDialog;
import cn.aldarix.app.view.dialog.MakeACallDialog;
import cn.aldarix.app.view.dialog.ServiceCancleReasonDialog;
import cn.aldarix.app.view.dialog.ServiceQrCodeDialog;
import cn.qiliuclub.lib_utils.PermissionUtils;
import cn.qiliuclub.utils.LibCollections;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceHallChildFragment extends BasePresenterFragment<ServicePresenter> implements ServiceController.View {

    /**
     * Bundle key that newInstance writes the state under and getState reads back.
     */
    private static final String KEY_TO_QUERY_TRAIN_DAILY_STATE = "_KEY_TO_QUERY_TRAIN_DAILY_STATE_";

    @BindView(R.id.fragment_rv)
    RecyclerView recyclerView;
    @BindView(R.id.fg_fragment_srl)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Kept as a field so the picker opened by showChoiceReasonDialog can write the chosen reason
     * into the dialog that showCancelReasonDialog created; the picker callback expects this to be
     * assigned already.
     */
    ServiceCancleReasonDialog cancelReasonDialog;

    private View emptyView;
    private ServiceHallChildAdapter mAdapter;
    /**
     * Status string derived from getState in initViews and used only to filter the cached rows.
     */
    private String mFragmentStatus;
    List<String> mCancleReasonDatas = new ArrayList<>();
    ServiceInfoDao mServiceInfoDao;
    /**
     * The list the adapter shows; showServiceList may swap in the response's list object, while
     * removals edit it in place.
     */
    List<ServiceInfo> mServiceList = new ArrayList<>();
    private double mLatitude;
    private double mLongitude;

    public static ServiceHallChildFragment newInstance(int state) {
        Bundle args = new Bundle();
        args.putInt(KEY_TO_QUERY_TRAIN_DAILY_STATE, state);
        ServiceHallChildFragment fragment = new ServiceHallChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns 0 when no arguments were set, so a fragment built without newInstance behaves like
     * state 0.
     */
    private int getState() {
        return getArguments() == null ? 0 : getArguments().getInt(KEY_TO_QUERY_TRAIN_DAILY_STATE);
    }

    @Override
    public void initViews(View parent) {
        String latitude = LYSPUtils.getString(Constant.KEY_USER_LATITUDE);
        String longitude = LYSPUtils.getString(Constant.KEY_USER_LONGITUDE);
        // An empty preference leaves the coordinate at 0; otherwise it must hold numeric text,
        // or Double.valueOf throws NumberFormatException. These two fields are set only here.
        mLatitude = TextUtils.isEmpty(latitude) ? 0 : Double.valueOf(latitude);
        mLongitude = TextUtils.isEmpty(longitude) ? 0 : Double.valueOf(longitude);
        //判断是哪个状态
        mFragmentStatus = getState() == -1 ? "-1" : getState() == 0 ? "0" : getState() == 1 ? "2" : getState() == 2 ? "3" : "4";
        emptyView = createEmptyListView();
        mServiceInfoDao = getDaoSession().getServiceInfoDao();
        // Shows rows cached by an earlier showServiceList before the network request made at the
        // end of this method returns.
        mServiceList = mServiceInfoDao.queryBuilder().where(ServiceInfoDao.Properties.Status.eq(mFragmentStatus)).list();
        mAdapter = new ServiceHallChildAdapter(R.layout.item_servicehall_child_layout, mServiceList);
        // The adapter gets the coordinates read above, e.g. 0 and 0 when none were saved.
        mAdapter.setLatLng(mLatitude, mLongitude);
        recyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        // The item is fetched by position from the adapter, so it reflects whatever data the
        // adapter currently holds.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ServiceInfo item = (ServiceInfo) adapter.getItem(position);
            switch (view.getId()){
                //拨打电话
                case R.id.call_phone_tv:
                    showTellPhoneDialog(item.getTellPhone());
                    break;
                //结束服务
                case R.id.end_service_tv:
                    showFinishServiceDialog("请您确认是否已服务完成,\n需要结束本次服务?", item.getCustomId());
                    break;
                //抢单
                case R.id.grab_orders_tv:
                    presenter.getGrabOrders(item.getId());
                    break;
                //导航
                case R.id.map_navigation_tv:
                    // A sticky post is kept for subscribers that register later, so the item stays
                    // available after ServiceRouteActivity starts on the next line.
                    EventBus.getDefault().postSticky(new ServiceInfoEvent(item));
                    ServiceRouteActivity.start(getActivity());
                    break;
                //查看核销码
                case R.id.see_service_code_tv:
                    showSecurityCodeDialog(item);
                    break;
                //发短信
                case R.id.send_msg_tv:
                    AppHelper.sendMsg(getActivity(), item.getTellPhone(), "");
                    break;
                //取消服务
                case R.id.service_cancle_tv:
                    showCancelDialog("是否要取消本次服务?", item.getCustomId());
                    break;
                //确认到达客户指定地址
                case R.id.sure_arrive_tv:
                    showSureArriveDialog("请您确认是否达到客户\n指定服务地址?", item.getCustomId());
                    break;
                //核销
                case R.id.write_off_code_tv:
                    // The scanner opens only when appLogin(true) returns true.
                    if (MyApplication.appLogin(true)){
                        CaptureActivity.start(getActivity());
                    }
                    break;
            }

        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // PAGE_INDEX is raised so showServiceList appends, but the offset passed is the
                // current list size; e.g. with 20 rows shown the call is getServiceList(state, 20,
                // 20).
                PAGE_INDEX++;
                presenter.getServiceList(getState(), mServiceList.size(), 20);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting PAGE_INDEX to 0 makes showServiceList replace the list rather than
                // append to it.
                PAGE_INDEX = 0;
                presenter.getServiceList(getState(), PAGE_INDEX, 20);
            }
        });
        // The first request uses the inherited PAGE_INDEX as its second argument.
        presenter.getServiceList(getState(), PAGE_INDEX, 20);
        //请求位置信息权限
        PermissionUtils.permission("android.permission-group.LOCATION").rationale((activity, shouldRequest) -> {
            shouldRequest.again(true);
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> granted) {
                //开启定位服务
                LocationUtils.getInstance().startLocalService();
            }

            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {

            }
        }).request();
    }

    //------------------------------------------------
    //取消原因选择框
    private void showCancelReasonDialog(String tipMessage, final int customId) {
        // Confirming sends both reason strings to cancelService with
        // Constant.GET_MERCHANT_CANCEL_SERVICE_BY_ID; onChoiceReason opens the picker, which
        // writes back into this same instance through the field.
        cancelReasonDialog = ServiceCancleReasonDialog.getInstance();
        cancelReasonDialog.setTitleStr(tipMessage);
        cancelReasonDialog.setOnClickListener(new ServiceCancleReasonDialog.OnSaveClickListener() {
            @Override
            public void onSave(String reason, String spcificReason) {
                presenter.cancelService(customId, Constant.GET_MERCHANT_CANCEL_SERVICE_BY_ID, reason, spcificReason);
            }

            @Override
            public void onChoiceReason() {
                showChoiceReasonDialog();
            }
        });
        cancelReasonDialog.show(getFragmentManager(), "");

    }

    //取消选择原因框
    public void showChoiceReasonDialog(){
        // Cleared first so opening the picker again does not repeat the four reasons.
        mCancleReasonDatas.clear();
        mCancleReasonDatas.add("不爽不想去");
        mCancleReasonDatas.add("点错了");
        mCancleReasonDatas.add("今天心情不好");
        mCancleReasonDatas.add("路太远");
        OptionPicker picker = new OptionPicker(getBaseActivity());
        picker.setBodyWidth(140);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // The chosen text is both posted as a plain String event and set on
                // cancelReasonDialog.
                EventBus.getDefault().post((String) item);
                cancelReasonDialog.setReasonStr((String) item);
            }
        });
        picker.setData(mCancleReasonDatas);
        // Position 0 preselects the first reason.
        picker.setDefaultPosition(0);
        picker.show();
    }

    //明确提示框
    private void showGrabOrderSuccessDialog(String tipMessage, final int customId) {
        // Only a confirm button is shown; confirming removes the grabbed item from this tab's
        // list.
        CancleSureDialog dialogFragment = CancleSureDialog.getInstance();
        dialogFragment.setTitleStr(tipMessage);
        dialogFragment.setShowCancelBtn(false);
        dialogFragment.setOnClickListener(new CancleSureDialog.OnSaveClickListener() {
            @Override
            public void onSave() {
                //清理本地列表的被抢单信息
                for (ServiceInfo grabService : mServiceList) {
                    if (grabService.getId() == customId) {
                        mServiceList.remove(grabService);
                        if (LibCollections.isEmpty(mServiceList)) {
                            mAdapter.setEmptyView(emptyView);
                            mAdapter.setNewData(null);
                        } else {
                            mAdapter.setNewData(mServiceList);
                        }
                        break;
                    }
                }
            }
        });
        dialogFragment.show(getFragmentManager(), "");
    }

    //明确提示框
    private void showCancelDialog(String tipMessage, final int customId) {
        // Confirming here opens the reason dialog, which can in turn open the picker; the
        // presenter is called only at the last step.
        CancleSureDialog dialogFragment = CancleSureDialog.getInstance();
        dialogFragment.setTitleStr(tipMessage);
        dialogFragment.setOnClickListener(new CancleSureDialog.OnSaveClickListener() {
            @Override
            public void onSave() {
                //取消原因选择框
                showCancelReasonDialog("取消原因", customId);
            }
        });
        dialogFragment.show(getFragmentManager(), "");
    }

    //确认完成提示框
    private void showFinishServiceDialog(String tipMessage, final int customId) {
        // Confirming calls finishService for this order's custom id.
        CancleSureDialog dialogFragment = CancleSureDialog.getInstance();
        dialogFragment.setTitleStr(tipMessage);
        dialogFragment.setOnClickListener(new CancleSureDialog.OnSaveClickListener() {
            @Override
            public void onSave() {
                //结束服务
                presenter.finishService(customId);
            }
        });
        dialogFragment.show(getFragmentManager(), "");
    }

    //确认到达提示框
    private void showSureArriveDialog(String tipMessage, final int customId) {
        CancleSureDialog dialogFragment = CancleSureDialog.getInstance();
        dialogFragment.setTitleStr(tipMessage);
        dialogFragment.setOnClickListener(new CancleSureDialog.OnSaveClickListener() {
            @Override
            public void onSave() {
                // Sends the coordinates captured in initViews, e.g. 0 and 0 when no location was
                // saved.
                presenter.sureArrived(customId, mLatitude, mLongitude);
            }
        });
        dialogFragment.show(getFragmentManager(), "");
    }

    //拨打电话提示框
    private void showTellPhoneDialog(String mobile) {
        // The number is shown for confirmation, and the call is made only through onSure.
        MakeACallDialog makeACallDialog = MakeACallDialog.getInstance();
        makeACallDialog.setPhoneNum(mobile);
        makeACallDialog.setOnClickListener(new MakeACallDialog.OnContactUsClickListener() {
            @Override
            public void onSure(String phone) {
                CommonUtils.callPhone(getActivity(), phone);
            }
        });
        makeACallDialog.show(getFragmentManager(), "");
    }

    //查看服务二维码
    private void showSecurityCodeDialog(ServiceInfo item) {
        // Confirming the QR dialog does nothing here.
        ServiceQrCodeDialog serviceQrCodeDialog = ServiceQrCodeDialog.getInstance(item);
        serviceQrCodeDialog.setOnClickListener(new ServiceQrCodeDialog.OnSaveClickListener() {
            @Override
            public void onSave() {
            }
        });
        serviceQrCodeDialog.show(getFragmentManager(), "");
    }

    //-----------网络请求-----------------------------------------------------
    @Override
    protected ServicePresenter setPresenter() {
        return new ServicePresenter(this);
    }

    @Override
    public FragmentActivity context() {
        return getActivity();
    }

    /**
     * 服务列表
     * @param data 服务列表实体
     */
    @Override
    public void showServiceList(ServiceEntity data) {
        // Load more stays on only when a full page of 20 arrives; e.g. 20 items enable it, while
        // 19 or an empty list disable it.
        if (LibCollections.isEmpty(data.getList()) || data.getList().size() < 20){
            mSmartRefreshLayout.setEnableLoadMore(false);
        } else {
            mSmartRefreshLayout.setEnableLoadMore(true);
        }
        // On page 0 the response's list object replaces mServiceList and the refresh ends;
        // otherwise its items are appended and load more ends.
        if (PAGE_INDEX == 0){
            mServiceList = data.getList();
            mSmartRefreshLayout.finishRefresh();
        }else {
            mServiceList.addAll(data.getList());
            mSmartRefreshLayout.finishLoadMore();
        }
        if (mServiceList != null){
            // insertOrReplaceInTx writes every row in one transaction and overwrites rows with the
            // same key; initViews reads them back by status on the next start.
            mServiceInfoDao.insertOrReplaceInTx(mServiceList);
        }
        if (LibCollections.isEmpty(mServiceList)){
            // An empty list shows the empty view and clears the adapter with null.
            mAdapter.setEmptyView(emptyView);
            mAdapter.setNewData(null);
        }else {
            mAdapter.setNewData(mServiceList);
        }
    }

    @Override
    public void showSuccess() {
        // autoRefresh runs onRefresh, so PAGE_INDEX resets and page 0 reloads.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void showGrabOrderSuccess(int customId) {
        showGrabOrderSuccessDialog("恭喜您抢单成功!", customId);
    }

    @Override
    public void showCancelSuccess(int customId) {
        // Removes the first item whose id matches and breaks at once, the same way the
        // grab-success dialog does.
        for (ServiceInfo grabService : mServiceList) {
            if (grabService.getId() == customId) {
                mServiceList.remove(grabService);
                if (LibCollections.isEmpty(mServiceList)) {
                    mAdapter.setEmptyView(emptyView);
                    mAdapter.setNewData(null);
                } else {
                    mAdapter.setNewData(mServiceList);
                }
                break;
            }
        }
    }

    @Override
    public void showBouncePay(int payType, CustomServiceOrderInfoEntity customService) {

    }

    @Override
    public void showWriteOffCodeSuccess() {
        // A successful write-off reloads the list through the refresh listener.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void showSureArrivedSuccess(int customServiceId) {
        //刷新列表
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void showServiceDetails(ServiceInfo serviceInfo) {

    }

    @Override
    public void ServiceCategorys(List<ServiceCategoryInfo> data) {

    }

    @Override
    public void callbackFilesUrl(List<String> fileUrlList) {

    }

//--------------------------------------------------
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_smart_baserecyclerview_layout;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationCallback(LocationEvent locationEvent){

    }

    /**
     * Runs on the main thread for each WriteOffCodeInfo event and passes its code to the
     * presenter; success then calls showWriteOffCodeSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWriteOffCodeCallback(WriteOffCodeInfo writeOffCodeInfo){
        //扫码核销
        presenter.writeOffCode(writeOffCodeInfo.getCode());
    }
}
