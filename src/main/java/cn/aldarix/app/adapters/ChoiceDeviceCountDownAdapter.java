/*
 * Shows devices with a live countdown per row. setNewData turns each device's minutes into a
 * TimeBean holding seconds; each ViewHolder is an Observer of the shared ICountDownCenter, and
 * when the center notifies with a Center.PostionFL range, holders whose last bound position lies
 * in it redraw their time and button from their TimeBean. The timer and device lists are matched
 * by index.
 */
package cn.aldarix.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.aldarix.app.R;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.entity.DeviceInfo;
import cn.aldarix.app.entity.TimeBean;
import cn.aldarix.app.utils.PicassoUtils;
import cn.aldarix.app.view.countDown.Center;
import cn.aldarix.app.view.countDown.ICountDownCenter;
import cn.qiliuclub.doctorlibrary.util.common.DateUtil;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class ChoiceDeviceCountDownAdapter extends RecyclerView.Adapter<ChoiceDeviceCountDownAdapter.ViewHolder> {

    private ArrayList<TimeBean> timeBeanList = new ArrayList<>();
    private ArrayList<DeviceInfo> deviceInfos = new ArrayList<>();
    private ICountDownCenter countDownCenter;
    OnChoiceStartCallback mCallback;

    public ChoiceDeviceCountDownAdapter(ICountDownCenter iCountDownCenter, OnChoiceStartCallback callback) {
        this.countDownCenter = iCountDownCenter;
        mCallback = callback;
    }

    public void setNewData(ArrayList<DeviceInfo> datas) {
        deviceInfos = datas;
        // A fresh timer list replaces the old one, so countdowns already running for earlier data
        // are dropped; the caller's device list is kept by reference rather than copied.
        timeBeanList = new ArrayList<>();
        for (DeviceInfo deviceInfo : deviceInfos) {
            //倒计时按分钟给出，这里需要传秒，所以乘以 60
            timeBeanList.add(new TimeBean(deviceInfo.getCountDown() * 60));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return deviceInfos.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choice_devices_count_down_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Each new holder is registered as an observer here and the countdown is started, so
        // ticking begins as soon as the first row is created.
        countDownCenter.addObserver(viewHolder);
        countDownCenter.startCountdown();
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Stored so update can test this holder against a notified range, and so later ticks and
        // clicks use the timer and device of the row now bound.
        holder.lastBindPositon = position;
        holder.timeBean = timeBeanList.get(position);
        holder.deviceInfo = deviceInfos.get(position);
        //设备名称
        holder.deviceName.setText(holder.deviceInfo.getDeviceInfoName());
        //设备图片
        PicassoUtils.showShopImage(holder.deviceIcon, Constant.BASE_UPLOAD_HOST_URL + holder.deviceInfo.getDeviceLogo());
        //设备编号
        holder.deviceNo.setText("设备编号:" + holder.deviceInfo.getDeviceInfoNumber());
        //是否被使用
        holder.deviceState.setText(holder.deviceInfo.isUseState() ? "设备状态：使用中" : "设备状态：未使用");
        // 显示剩余时间
        bindCountView(holder.textView, holder.startBtn, holder.timeBean);
        // Holders made by onCreateViewHolder are already registered; this check adds one the
        // center does not hold without registering it twice.
        if (!countDownCenter.containHolder(holder)) {
            countDownCenter.addObserver(holder);
        }
        //点击启动
        holder.startBtn.setOnClickListener(view -> {
            // The lambda reads holder.deviceInfo at click time, so it reports whichever device the
            // holder shows when clicked.
            if (mCallback != null) {
                mCallback.onChoiceCallback(holder.deviceInfo);
            }
        });
    }

    /**
     * 绑定时间
     *
     * @param view
     * @param startBtn
     * @param timeBean
     */
    private static void bindCountView(TextView view, Button startBtn, TimeBean timeBean) {
        if (timeBean == null) return;
        // With 0 or fewer seconds left the row reads as unused and the start button is enabled;
        // with, say, 90 seconds left the button is disabled and the text shows 90 seconds as
        // formatted by DateUtil.secondToHMS.
        if (timeBean.getRainTime() <= 0) {
            view.setText("未使用");
            startBtn.setEnabled(true);
        } else {
            startBtn.setEnabled(false);
            view.setText("" + DateUtil.secondToHMS((int) timeBean.getRainTime()));
        }
    }

    @Override
    public int getItemCount() {
        return timeBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements Observer {

        /**
         * Stays -1 until first bound, so an unbound holder lies outside any range whose first
         * index is 0 or more.
         */
        int lastBindPositon = -1;
        TextView textView;//时间
        TextView deviceName;//设备名称
        Button startBtn;//启动按钮
        RoundedImageView deviceIcon;//设备图标
        TextView deviceNo;//设备编号
        TextView deviceState;//设备状态
        TimeBean timeBean;
        DeviceInfo deviceInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.device_specs_tv);
            deviceName = itemView.findViewById(R.id.device_name_tv);
            startBtn = itemView.findViewById(R.id.start_up_btn);
            deviceIcon = itemView.findViewById(R.id.device_icon);
            deviceNo = itemView.findViewById(R.id.device_no_tv);
            deviceState = itemView.findViewById(R.id.device_state_tv);
        }

        @Override
        public void update(Observable o, Object arg) {
            // Only a position range triggers a redraw, and the test is inclusive: frist 2 and last
            // 5 refresh holders last bound at positions 2 through 5.
            if (arg != null && arg instanceof Center.PostionFL) {
                Center.PostionFL postionFL = (Center.PostionFL) arg;
                if (lastBindPositon >= postionFL.frist && lastBindPositon <= postionFL.last) {
                    bindCountView(textView, startBtn, timeBean);
                }
            }
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }
    }

    public interface OnChoiceStartCallback {
        void onChoiceCallback(DeviceInfo deviceInfo);
    }
}
