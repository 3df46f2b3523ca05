/*
 * Lists LyApptPhysicalResult appointments, showing equipment name, address, appointment date and a
 * creation-time label. Debounced taps on a row's info container are reported to an
 * AppointClickListener as the row's current position. The creation label switches to the fixed
 * text "一周前" once the creation time is more than seven days before now; otherwise it shows a
 * trimmed string from CommonUtils.formatTime2. The listener field is read at tap time, so
 * setOnItemClickListener can be called before or after rows bind.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.LyApptPhysicalResult;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.DebouncedClickListener;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.Calendar;
import java.util.Date;

public class JAppointAdapter extends RecyclerArrayAdapter<LyApptPhysicalResult> {

    public JAppointAdapter(Context context) {
        super(context);

    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppointViewHolder(parent);
    }

    class AppointViewHolder extends BaseViewHolder<LyApptPhysicalResult>{
        LinearLayout container;
        TextView equipmentText;
        TextView addressText;
        TextView dateText;
        TextView createTimeText;

        public AppointViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_appoint_list);
            equipmentText = $(R.id.tv_eqment_name);
            ImageView imageView = $(R.id.img_equipment_type);
            addressText = $(R.id.tv_eqment_address);
            dateText = $(R.id.tv_value_time);
            createTimeText = $(R.id.tv_value_create_time);
            container = $(R.id.ll_appoint_info);
            // Set once per holder; the position is read when tapped, so it follows whichever item
            // the recycled holder currently shows.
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
        public void setData(LyApptPhysicalResult item) {
            Date createdt = item.getCreatedt();
            // Builds the cutoff as the current time minus seven calendar days, then reuses the
            // same Calendar to turn createdt into milliseconds.
            Calendar now = Calendar.getInstance();
            now.setTime(new Date());
            now.add(Calendar.DAY_OF_MONTH, -7);
            Long time = now.getTimeInMillis();
            now.setTime(createdt);
            // Only a time strictly earlier than the cutoff counts as a week ago; a record created
            // exactly seven days ago still shows its date.
            if (Long.valueOf(now.getTimeInMillis()) < time) {
                createTimeText.setText("一周前");
            } else {
                String s = CommonUtils.formatTime2(createdt);
                // Keeps the characters from index 5 up to three before the end; for a 19-character
                // string that is indices 5 through 15. The formatted string must be at least 8
                // characters long, or substring throws.
                s = s.substring(5, s.length() - 3);
                createTimeText.setText(s + "");
            }
            // Appending "" turns a null name or address into the text "null" rather than passing
            // null to setText.
            equipmentText.setText(item.getEquipmentName() + "");
            addressText.setText(item.getAddress() + "");
            Date appointDate = item.getApptDate();
            String formatTime = CommonUtils.formatTime3(appointDate);
            dateText.setText(formatTime + "");
        }
    }

    public interface AppointClickListener {
        void onItemClick(int pos);
    }


    private AppointClickListener listener;

    public void setOnItemClickListener(AppointClickListener listener) {
        this.listener = listener;
    }
}
