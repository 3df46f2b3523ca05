/*
 * Lists application records in item_request_record rows. Each row is titled with the typeName
 * given at construction plus the application suffix, and shows the submit date, a coloured review
 * status and the reviewer's remark. Only rejected records show the remark layout and a reapply
 * button, whose presses reach a RequestButtonListener with the row's layout position.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.JRequestRecodrBean;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JRequestRecodrAdapter extends RecyclerArrayAdapter<JRequestRecodrBean> {

    private RequestButtonListener listener;
    /**
     * This value is fixed for the adapter, so every row shares the same title prefix.
     */
    private String typeName;

    public JRequestRecodrAdapter(Context context, String typeName) {
        super(context);
        this.typeName = typeName;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new RequestRecordViewHolder(parent);
    }

    public interface RequestButtonListener{
        void onButtonClick(int position);
    }

    public void setOnButtonClickListener(RequestButtonListener listener){
        this.listener = listener;
    }

    class RequestRecordViewHolder extends BaseViewHolder<JRequestRecodrBean> {
        TextView titleText = $(R.id.title);
        TextView dateText = $(R.id.time_text);
        TextView statusText = $(R.id.status_text);
        TextView remarkText = $(R.id.remark);
        LinearLayout actionLayout = $(R.id.remark_layout);
        Button reapplyButton = $(R.id.reapply_button);

        public RequestRecordViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_request_record);

            // The listener is read when the button is pressed and is skipped while it is null.
            reapplyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onButtonClick(getLayoutPosition());
                    }
                }
            });
        }

        @Override
        public void setData(JRequestRecodrBean bean) {
            dateText.setText(bean.getSubdate());
            titleText.setText(typeName + "申请");

            String status = bean.getStatus();
            // Status "1" (under review) uses the colorPrimaryDark colour and "2" (approved) uses
            // the log colour. Status "4" (rejected) uses red and is the only case that shows the
            // remark layout and reapply button. Other values set nothing.
            if (status.equals("1")) {
                statusText.setText("正在审核");
                statusText.setTextColor(getContext().getResources().getColor(R.color.colorPrimaryDark));
                actionLayout.setVisibility(View.GONE);
                reapplyButton.setVisibility(View.GONE);
            } else if (status.equals("2")) {
                statusText.setText("审核通过");
                statusText.setTextColor(getContext().getResources().getColor(R.color.log));
                actionLayout.setVisibility(View.GONE);
                reapplyButton.setVisibility(View.GONE);
            } else if (status.equals("4")) {
                statusText.setText("审核未通过");
                statusText.setTextColor(getContext().getResources().getColor(R.color.red));
                actionLayout.setVisibility(View.VISIBLE);
                reapplyButton.setVisibility(View.VISIBLE);
            }
            // The remark is set for every status, but it is visible only when the rejected case
            // has shown its layout.
            remarkText.setText(bean.getPlyremark());
        }
    }

}
