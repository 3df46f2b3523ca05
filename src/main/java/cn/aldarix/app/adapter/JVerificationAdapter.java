/*
 * Lists appointment verification records with a status icon, name, phone and formatted appointment
 * date. Taps on the status icon are passed to the host as row positions through OnVClickListener.
 * The holder reads the adapter's listener field when the tap happens, so the listener can be
 * registered with setOnVClickListenerr at any time.
 */
package cn.aldarix.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.LyApptPhysicalResult;
import cn.aldarix.app.utils.CommonUtils;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JVerificationAdapter extends RecyclerArrayAdapter<LyApptPhysicalResult> {

    public JVerificationAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new VerificationHolder(parent);
    }


    class VerificationHolder extends BaseViewHolder<LyApptPhysicalResult> {
        ImageView statusIcon;
        TextView nameView;
        TextView telView;
        TextView dateView;

        public VerificationHolder(ViewGroup parent) {
            super(parent, R.layout.item_verification_detail);
            // Only the status icon gets a click handler in this holder; the rest of the row has
            // none.
            statusIcon = $(R.id.verification_status);
            statusIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, taps on the icon are ignored.
                    if (clickListener != null) {
                        clickListener.onClick(getLayoutPosition());
                    }
                }
            });

            nameView = $(R.id.verification_name);
            telView = $(R.id.verification_tel);
            dateView = $(R.id.verification_date);


        }

        @SuppressLint("SetTextI18n")
        @Override
        public void setData(LyApptPhysicalResult apptPhysicalResult) {
            String status = apptPhysicalResult.getStatus();

            // Statuses "0" and "1" each get their own icon, and every other value shares a third
            // one. The status must not be null, since equals is called on it.
            if (status.equals("0")) {
                CommonUtils.setCustomImg(getContext(), R.drawable.icon_verify_status0, statusIcon);
            } else if (status.equals("1")) {
                CommonUtils.setCustomImg(getContext(), R.drawable.icon_verify_status1, statusIcon);
            } else {
                CommonUtils.setCustomImg(getContext(), R.drawable.icon_verify_status_other, statusIcon);
            }
            nameView.setText(apptPhysicalResult.getName());

            telView.setText(apptPhysicalResult.getTel());
            dateView.setText(CommonUtils.formatTime3(apptPhysicalResult.getApptDate()));
        }
    }

    // 定义接口
    public interface OnVClickListener {
        void onClick(int postion);
    }

    // 声明自定义的接口
    private OnVClickListener clickListener;

    /**
     * Replaces any earlier listener; passing null turns icon taps off.
     */
    public void setOnVClickListenerr(OnVClickListener listener) {
        this.clickListener = listener;
    }
}
