/*
 * Lists customer sign records using the same item_my_doc row layout as JMyDocAdapter, but with a
 * single action button. The holder hides the right button and the source text once in its
 * constructor, and reports left-button presses to a SignButtonListener with the row's layout
 * position. setData fills the avatar, the name, the lynumber value, the service period and a
 * status label. It shows or hides the action row and divider from the status and apply values, and
 * points the call button at the bean's tel.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.JSignCustomerBean;
import cn.aldarix.app.utils.CommonUtils;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JMySignCustomerAdapter extends RecyclerArrayAdapter<JSignCustomerBean> {

    /**
     * This listener is shared by all holders and may be null, in which case presses are ignored.
     */
    private SignButtonListener listener;

    public JMySignCustomerAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new SignCustomerViewHolder(parent);
    }

    public void setOnButtonClickListener(SignButtonListener listener) {
        this.listener = listener;
    }

    public interface SignButtonListener {

        void onButtonClick(int position);

    }

    class SignCustomerViewHolder extends BaseViewHolder<JSignCustomerBean> {
        ImageView avatar = $(R.id.avatar);
        TextView nameText = $(R.id.name_text);
        TextView serviceTime = $(R.id.time_text);
        TextView leftDay = $(R.id.left_day);
        TextView sourceText = $(R.id.source_text);
        TextView lyNumberText = $(R.id.info_text);
        TextView callButton = $(R.id.call_button);
        TextView statusText = $(R.id.sign_status);
        Button leftButton = $(R.id.left_button);
        Button rightButton = $(R.id.right_button);
        LinearLayout serviceLayout = $(R.id.service_layout);
        LinearLayout actionLayout = $(R.id.action_layout);
        View divider = $(R.id.divider);

        public SignCustomerViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_my_doc);

            // These two views are hidden once at construction, not on each bind. setData never
            // touches them, so they stay hidden when the holder is reused.
            rightButton.setVisibility(View.GONE);
            sourceText.setVisibility(View.GONE);

            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The layout position is read at click time, so a recycled holder reports
                        // its current row.
                        listener.onButtonClick(getLayoutPosition());
                    }
                }
            });
        }

        @Override
        public void setData(JSignCustomerBean bean) {
            CommonUtils.setUserImg(getContext(), bean.getHeadimgurl(), avatar);
            nameText.setText(bean.getName());
            // The lynumber value goes into the info_text view, which JMyDocAdapter uses for the
            // address.
            lyNumberText.setText(bean.getLynumber());

            String apply = bean.getApply();

            String serverDate = bean.getServerDate();
            // INVISIBLE keeps the service row's space, so rows without a date keep the same
            // height.
            if (serverDate == null) {
                serviceLayout.setVisibility(View.INVISIBLE);
            } else {
                serviceLayout.setVisibility(View.VISIBLE);
                serviceTime.setText("服务时间:" + serverDate);
                leftDay.setText(bean.getLeftDay());
            }


            String status = bean.getStatus();
            // Status "1" shows the awaiting-signing label and "3" the rejected label, and both
            // hide the action row. Status "2" shows the signed label and keeps the action row
            // unless apply is "1".
            switch (status) {
                case "1":
                    statusText.setText("待签约");
                    actionLayout.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                    break;
                case "2":
                    statusText.setText("已签约");
                    actionLayout.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.VISIBLE);
                    // apply "1" means a termination has been requested. The label changes to that
                    // text and the action row and divider are hidden.
                    if(apply.equals("1")){
                        statusText.setText("已申请解约");
                        actionLayout.setVisibility(View.GONE);
                        divider.setVisibility(View.GONE);
                    }else {
                        actionLayout.setVisibility(View.VISIBLE);
                        divider.setVisibility(View.VISIBLE);
                    }
                    break;
                case "3":
                    statusText.setText("已拒绝");
                    actionLayout.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                    break;
                case "4":
                    statusText.setText("已解约");
                    // Type "0" reads as the user ending the record and "1" as you ending it, the
                    // reverse of the labels in JMyDocAdapter. In both adapters "0" is the user's
                    // side and "1" the doctor's side. Type "2" shows that the record was not
                    // renewed.
                    String type = bean.getType();
                    if (type != null) {
                        if (type.equals("0")) {
                            statusText.setText("用户已解约");
                        } else if (type.equals("1")) {
                            statusText.setText("你已解约");
                        } else if (type.equals("2")) {
                            statusText.setText("未续费");
                        }
                    }
                    actionLayout.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                    callButton.setVisibility(View.VISIBLE);
                    break;
            }
            // The listener is rebuilt on each bind around the current bean, so the call dials the
            // number of the record now shown.
            callButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtils.callPhone(getContext(), bean.getTel());
                }
            });
        }

    }
}
