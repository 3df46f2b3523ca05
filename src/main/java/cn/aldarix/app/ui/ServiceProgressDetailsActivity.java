/*
 * Shows one custom service's type, description, address, amount, state and grab time under the
 * 服务进度 title. initViews takes the service from the ServiceInfoEvent left sticky on the bus and
 * draws it through showServiceDetails. It then asks the presenter for the same service by its id.
 * getStateText turns the service's state code into the Chinese state label. If no sticky event is
 * posted, the screen closes before any request is made.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.controllers.ServiceController;
import cn.aldarix.app.entity.CustomServiceOrderInfoEntity;
import cn.aldarix.app.entity.ServiceCategoryInfo;
import cn.aldarix.app.entity.ServiceEntity;
import cn.aldarix.app.entity.ServiceInfo;
import cn.aldarix.app.entity.event.ServiceInfoEvent;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.ServicePresenter;
import cn.aldarix.app.view.CustomActionBar;
import cn.qiliuclub.doctorlibrary.util.common.DateUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 服务进度: the custom service posted sticky by the list is shown at once, then again as the
 * server's details of it arrive.
 */
public class ServiceProgressDetailsActivity extends BasePresenterActivity<ServicePresenter> implements ServiceController.View {

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.service_type_tv)
    TextView mServiceTypeTv;
    @BindView(R.id.service_description)
    TextView mServiceDescription;
    @BindView(R.id.service_address_tv)
    TextView mServiceAddressTv;
    @BindView(R.id.service_amount_tv)
    TextView mServiceAmountTv;
    @BindView(R.id.service_state_tv)
    TextView mServiceStateTv;
    @BindView(R.id.grab_order_date_tv)
    TextView mGrabOrderDateTv;

    /**
     * Passes no extras. A ServiceInfoEvent must already be posted sticky, or initViews closes the
     * screen.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ServiceProgressDetailsActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_service_progress_details_layout;
    }

    @Override
    protected ServicePresenter setPresenter() {
        return new ServicePresenter(this);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews() {
        mActionBar.setTitleText("服务进度");
        // getStickyEvent only reads the event and leaves it posted. ServiceRouteActivity, by
        // contrast, removes the same event type once it has read it.
        ServiceInfoEvent event = EventBus.getDefault().getStickyEvent(ServiceInfoEvent.class);
        if (event == null) {
            finish();
            return;
        }
        ServiceInfo info = event.getServiceInfo();
        // Drawing the local copy first fills the screen before the request by id below is
        // answered.
        showServiceDetails(info);
        presenter.getServiceDetails(info.getId());
    }

    @Override
    public void showServiceDetails(ServiceInfo info) {
        // Each value is appended as the entity returns it, e.g. an amount of 88.5 shows as
        // 金额：¥88.5.
        mServiceTypeTv.setText("服务类型：" + info.getCustomerServiceCategoryName());
        mServiceDescription.setText("需求描述：" + info.getServiceDescribe());
        mServiceAddressTv.setText("服务地址：" + info.getServiceAddress());
        mServiceAmountTv.setText("金额：¥" + info.getServiceTotalAmount());
        mServiceStateTv.setText(getStateText(info.getStatus()));
        // The grab time is written only for a non-null, positive millisecond value. Otherwise the
        // view keeps its earlier text, so a later call without a date leaves a date from an
        // earlier call on screen.
        if (info.getGrabordersDate() != null && info.getGrabordersDate() > 0) {
            mGrabOrderDateTv.setText("抢单时间：" + DateUtil.milliDate(info.getGrabordersDate()));
        }
    }

    /**
     * The states of the customized list (ServiceCountDownAdapter).
     */
    private String getStateText(String state) {
        // A switch on a String throws NullPointerException for a null state. Unknown codes such as
        // "8" give an empty text, and "1" and "2" both read 已付款.
        switch (state) {
            case "0":
                return "待付款";
            case "1":
            case "2":
                return "已付款";
            case "3":
                return "服务中";
            case "4":
                return "已完成";
            case "5":
                return "退款中";
            case "6":
                return "已退款";
            case "7":
                return "取消";
            default:
                return "";
        }
    }

    @Override
    public void showServiceList(ServiceEntity entity) {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showGrabOrderSuccess(int type) {

    }

    @Override
    public void showCancelSuccess(int type) {

    }

    @Override
    public void showSureArrivedSuccess(int type) {

    }

    @Override
    public void callbackFilesUrl(List<String> urls) {

    }

    @Override
    public void ServiceCategorys(List<ServiceCategoryInfo> list) {

    }

    @Override
    public void showWriteOffCodeSuccess() {

    }

    @Override
    public void showBouncePay(int type, CustomServiceOrderInfoEntity customServiceOrderInfoEntity) {

    }

    @Override
    public FragmentActivity context() {
        return this;
    }
}
