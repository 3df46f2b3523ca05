/*
 * Shows a plain list of monitoring entries, one text row per item carrying its monitor name.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.JMonitoringBean;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JMonitoringAdapter extends RecyclerArrayAdapter<JMonitoringBean> {
    public JMonitoringAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new MonitoringViewHolder(parent);
    }

    /**
     * Each row binds only the name into the single text view of item_monitoring; no click handling
     * is attached here.
     */
    class MonitoringViewHolder extends BaseViewHolder<JMonitoringBean> {

        TextView nameView = $(R.id.tv_name);

        public MonitoringViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_monitoring);
        }

        @Override
        public void setData(JMonitoringBean data) {
            nameView.setText(data.getMonitorName());
        }
    }
}
