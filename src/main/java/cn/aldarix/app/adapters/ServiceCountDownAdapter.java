/*
 * Shows service orders in a RecyclerView whose payment countdowns are redrawn by an
 * ICountDownCenter. setNewData stores the orders and builds one TimeBean per order in the same
 * order, so a position indexes both lists. Every ViewHolder is a java.util.Observer registered
 * with the center; when it is notified with a Center.PostionFL, a holder redraws its countdown
 * only if its last bound position lies between frist and last. Taps on the code, progress and pay
 * buttons go to the OnChoiceStartCallback with a choice code and the row's ServiceInfo.
 */
package cn.aldarix.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.aldarix.app.R;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.entity.ServiceInfo;
import cn.aldarix.app.entity.TimeBean;
import cn.aldarix.app.utils.PicassoUtils;
import cn.aldarix.app.view.countDown.Center;
import cn.aldarix.app.view.countDown.ICountDownCenter;
import cn.qiliuclub.doctorlibrary.util.common.DateUtil;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class ServiceCountDownAdapter extends RecyclerView.Adapter<ServiceCountDownAdapter.ViewHolder> {

    /**
     * Parallel to serviceInfos: entry i is the TimeBean made from order i's pay expiry seconds.
     */
    private ArrayList<TimeBean> timeBeanList;
    private ArrayList<ServiceInfo> serviceInfos;
    private ICountDownCenter countDownCenter;
    /**
     * May be null, in which case button taps do nothing.
     */
    OnChoiceStartCallback mCallback;
    public ServiceCountDownAdapter(ICountDownCenter countDownCenter,OnChoiceStartCallback CallBack) {
        timeBeanList = new ArrayList<>();
        serviceInfos= new ArrayList<>();
        this.countDownCenter = countDownCenter;
        mCallback=CallBack;
    }

    /**
     * The list is kept by reference; fresh TimeBeans are built for it, so a null list leaves both
     * counts at zero and later changes made by the caller to the list are not mirrored in
     * timeBeanList.
     */
    public void setNewData(  ArrayList<ServiceInfo>  list){
        serviceInfos = list;
        timeBeanList = new ArrayList<>();
        if (serviceInfos != null) {
            for (ServiceInfo info : serviceInfos) {
                timeBeanList.add(new TimeBean(info.getPayExpiryTimeSecond()));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Every row gets the same view type, equal to the current list size; onCreateViewHolder
     * ignores viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return serviceInfos.size();
    }

    /**
     * Each new holder is added as an observer and the center's countdown is started, so ticks can
     * reach rows as soon as they exist.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customized_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        countDownCenter.addObserver(viewHolder);
        countDownCenter.startCountdown();

        return viewHolder;
    }

    /**
     * The holder keeps the position, TimeBean and ServiceInfo it was last bound to, because update
     * and the click lambdas read them later rather than the adapter's lists.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.lastBindPositon = position;
        holder.timeBean = timeBeanList.get(position);
        holder.serviceInfo = serviceInfos.get(position);
        holder.mGrabordersDate = holder.serviceInfo.getGrabordersDate();
        holder.mPayExpiryTimeSecond = holder.serviceInfo.getPayExpiryTimeSecond();
        // An import time of 0 leaves the send-date text untouched.
        if (holder.serviceInfo.getImportTime() != 0)
        holder.sendDateTv.setText(DateUtil.milliDate(holder.serviceInfo.getImportTime()));
        PicassoUtils.showUserImage(holder.userIconRIV, Constant.BASE_UPLOAD_HOST_URL + holder.serviceInfo.getUserHeadImg());
        holder.userNameTv.setText(holder.serviceInfo.getUserName());
        holder.serviceDescTv.setText("需求描述：" + holder.serviceInfo.getServiceDescribe());
        holder.serviceTypeTv.setText("服务类型：" + holder.serviceInfo.getCustomerServiceCategoryName());
        holder.serviceAddressTv.setText("服务地址：" + holder.serviceInfo.getServiceAddress());
        holder.serviceAmountTv.setText("金额：¥" + holder.serviceInfo.getServiceTotalAmount());
        // state must not be null or the switch throws; "1" and "2" share the paid look with code
        // and progress buttons, "0" shows only the pay button.
        String state = holder.serviceInfo.getStatus();
        switch (state) {
            case "0"://待付款
                holder.serviceStateTv.setText("待付款");
                holder.toPayTv.setVisibility(View.VISIBLE);
                holder.seeCodeTv.setVisibility(View.GONE);
                holder.seeServiceProTv.setVisibility(View.GONE);
                break;
            case "1":
            case "2":
                holder.toPayTv.setVisibility(View.GONE);
                holder.seeCodeTv.setVisibility(View.VISIBLE);
                holder.seeServiceProTv.setVisibility(View.VISIBLE);
                holder.serviceStateTv.setText("已付款");
                break;
            case "3":
                holder.serviceStateTv.setText("服务中");
                holder.toPayTv.setVisibility(View.GONE);
                holder.seeCodeTv.setVisibility(View.GONE);
                holder.seeServiceProTv.setVisibility(View.GONE);
                break;
            case "4":
                holder.serviceStateTv.setText("已完成");
                holder.toPayTv.setVisibility(View.GONE);
                holder.seeCodeTv.setVisibility(View.GONE);
                holder.seeServiceProTv.setVisibility(View.VISIBLE);
                break;
            case "5":   //退款中
                holder.serviceStateTv.setText("退款中");
                holder.toPayTv.setVisibility(View.GONE);
                holder.seeCodeTv.setVisibility(View.GONE);
                holder.seeServiceProTv.setVisibility(View.VISIBLE);
                break;
            case "6":
                holder.serviceStateTv.setText("已退款");
                holder.toPayTv.setVisibility(View.GONE);
                holder.seeCodeTv.setVisibility(View.GONE);
                holder.seeServiceProTv.setVisibility(View.VISIBLE);
                break;
            case "7":
                holder.serviceStateTv.setText("取消");
                holder.toPayTv.setVisibility(View.GONE);
                holder.seeCodeTv.setVisibility(View.GONE);
                holder.seeServiceProTv.setVisibility(View.GONE);
                break;

            // Unknown states hide all three buttons and leave the state text as it was.
            default:
                holder.toPayTv.setVisibility(View.GONE);
                holder.seeCodeTv.setVisibility(View.GONE);
                holder.seeServiceProTv.setVisibility(View.GONE);
                break;
        }
        //绑定 订单倒计时时间
        if (holder.mPayExpiryTimeSecond > 0) {
            // A positive pay-expiry second count shows the live countdown; otherwise a positive
            // grab date shows that date, and with neither the line is hidden.
            holder.grabOrderDateTv.setVisibility(View.VISIBLE);
            bindCountView(holder.grabOrderDateTv, holder.timeBean);
        }else if (holder.mGrabordersDate > 0){
            holder.grabOrderDateTv.setVisibility(View.VISIBLE);
            holder.grabOrderDateTv.setText("抢单时间：" + DateUtil.milliDate(holder.mGrabordersDate));
        }else {
            holder.grabOrderDateTv.setVisibility(View.GONE);
        }

        // Holders are already registered in onCreateViewHolder, so containHolder keeps a rebind
        // from adding the same holder a second time.
        if (countDownCenter.containHolder(holder)) {
            // 已经被添加了别重复添加
        } else {
            countDownCenter.addObserver(holder);
        }
        // The lambdas read holder.serviceInfo at tap time, so a recycled holder reports the order
        // it shows now; choice 1 is the code, 2 the progress and 3 payment.
        holder.seeCodeTv.setOnClickListener(v -> {
           if (mCallback!=null)
            mCallback.onChoiceCallback(1,holder.serviceInfo);
        });
        holder.seeServiceProTv.setOnClickListener(v -> {
            if (mCallback!=null)
                mCallback.onChoiceCallback(2,holder.serviceInfo);
        });
        holder.toPayTv.setOnClickListener(v -> {
            if (mCallback!=null)
                mCallback.onChoiceCallback(3,holder.serviceInfo);
        });

    }


    /**
     * 绑定倒计时item里面的view
     */
    private static void bindCountView(TextView textView, TimeBean timeBean) {
        // Renders the time left from getRainTime: zero or less shows the timeout text, otherwise
        // the seconds, cast to int, go through DateUtil.secondToHMS.
        if (timeBean == null) {
            return;
        }
        if (timeBean.getRainTime() <= 0) {
            textView.setText("已超时");
        } else {
            textView.setText("" + DateUtil.secondToHMS((int) timeBean.getRainTime()));
        }

    }

    /**
     * Counted from timeBeanList, which setNewData keeps the same length as serviceInfos; when the
     * list is null the count is 0, so binding never reads the null serviceInfos.
     */
    @Override
    public int getItemCount() {
        return timeBeanList.size();
    }

    /**
     * 继承 Observer
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements Observer {
        /**
         * Starts at -1 so a holder that has not been bound is left out of any notified range
         * starting at zero or above.
         */
        int lastBindPositon = -1;
        TimeBean timeBean;
        /**
         * Boxed Long copied from the order on bind; the comparison in update unboxes it.
         */
        Long mPayExpiryTimeSecond;
        Long mGrabordersDate;
        ServiceInfo serviceInfo;
        TextView grabOrderDateTv ,sendDateTv,serviceDescTv,serviceTypeTv,serviceAddressTv,serviceAmountTv,
                seeCodeTv ,seeServiceProTv ,toPayTv,serviceStateTv, userNameTv;
        RoundedImageView userIconRIV;

        public ViewHolder(View itemView) {
            super(itemView);

            grabOrderDateTv = itemView.findViewById(R.id.grab_order_date_tv);
             sendDateTv = itemView.findViewById(R.id.send_date_tv);
             serviceDescTv = itemView.findViewById(R.id.service_description);
             serviceTypeTv = itemView.findViewById(R.id.service_type_tv);
             serviceAddressTv = itemView.findViewById(R.id.service_address_tv);
             serviceAmountTv = itemView.findViewById(R.id.service_amount_tv);
             seeCodeTv = itemView.findViewById(R.id.see_security_code_tv);
             seeServiceProTv = itemView.findViewById(R.id.see_service_progress_tv);
             toPayTv = itemView.findViewById(R.id.to_pay_tv);
             serviceStateTv = itemView.findViewById(R.id.service_state_tv);
             userNameTv = itemView.findViewById(R.id.user_name_tv);
             userIconRIV = itemView.findViewById(R.id.user_icon);
        }

        /**
         * Ignores notifications whose argument is not a Center.PostionFL, including null.
         */
        @Override
        public void update(Observable o, Object arg) {
            if (arg != null && arg instanceof Center.PostionFL) {
                Center.PostionFL p = (Center.PostionFL) arg;
                // Only holders whose last bound position is between frist and last, both ends
                // included, redraw, and only when their order has a positive pay expiry, which
                // keeps grab-date rows from being overwritten.
                if (lastBindPositon >= p.frist && lastBindPositon <= p.last) {
                    if (mPayExpiryTimeSecond > 0) {
                        bindCountView(grabOrderDateTv, timeBean);
                    }


                }
            }
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }
    }


    /**
     * choice is 1, 2 or 3 as sent by the code, progress and pay buttons in onBindViewHolder.
     */
    public interface OnChoiceStartCallback{
     void onChoiceCallback(int choice ,ServiceInfo serviceInfo);
 }
}
