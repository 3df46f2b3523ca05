/*
 * Lists LyInvest areas by name with a status marker, and forwards debounced taps on each row's
 * container to an AreaTypeClickListener as the row's current position. Each holder sets its click
 * handler once and reads both the listener and the position at tap time.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.LyInvest;
import cn.aldarix.app.utils.DebouncedClickListener;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JAreaTypeAdapter extends RecyclerArrayAdapter<LyInvest>{

    public JAreaTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new AreaTypeViewHolder(parent);
    }

    class AreaTypeViewHolder extends BaseViewHolder<LyInvest>{

        TextView nameText;
        TextView statusText;
        RelativeLayout container;

        public AreaTypeViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_area_type);
            nameText = $(R.id.tv_area_name);
            statusText = $(R.id.tv_area_status);
            container = $(R.id.rl_container);
            container.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(getLayoutPosition());
                    }
                }
            }));
        }

        @Override
        public void setData(LyInvest invest) {
            nameText.setText(invest.getName());
            // Putting the constant first means a null status does not throw and counts as normal.
            // Every value other than "0" clears the label, which also resets rows that are
            // recycled from an abnormal item.
            if ("0".equals(invest.getStatus())){
                statusText.setText("异常");
            } else {
                statusText.setText("");
            }
        }
    }

    /**
     * Read at tap time; while it is null, taps are ignored.
     */
    private AreaTypeClickListener listener;

    public void setOnItemClickListener(AreaTypeClickListener listener) {
        this.listener = listener;
    }

    public interface AreaTypeClickListener {
        void onItemClick(int pos);
    }
}
