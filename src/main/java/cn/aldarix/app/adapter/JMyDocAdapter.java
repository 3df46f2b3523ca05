/*
 * Shows a list of doctor sign records in item_my_doc rows and passes presses of each row's two
 * action buttons to a listener supplied by the caller. The adapter creates one DocViewHolder per
 * row. Each holder finds its views once and wires both buttons in its constructor, and setData
 * fills the row from a JSignDocBean on every bind. The status and apply values decide whether the
 * status label, action row, divider and call button are shown. The button handlers read the
 * listener field when clicked, so setOnButtonClickListener may be called before or after rows
 * exist.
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
import cn.aldarix.app.beans.JSignDocBean;
import cn.aldarix.app.utils.CommonUtils;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JMyDocAdapter extends RecyclerArrayAdapter<JSignDocBean> {

    /**
     * One listener is shared by every holder of this adapter. While it is null, button presses do
     * nothing.
     */
    private DocButtonListener listener;

    public JMyDocAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new DocViewHolder(parent);
    }

    public void setOnButtonClickListener(DocButtonListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks receive the layout position of the row whose button was pressed.
     */
    public interface DocButtonListener {
        void onLeftClick(int position);

        void onRightClick(int position);
    }

    class DocViewHolder extends BaseViewHolder<JSignDocBean> {
        /**
         * The view fields are looked up with $() in the inflated item view. Java runs field
         * initialisers after the super constructor inflates item_my_doc, so these views are
         * already set when the constructor body wires the buttons.
         */
        ImageView avatar = $(R.id.avatar);
        TextView doctorName = $(R.id.name_text);
        TextView serviceTime = $(R.id.time_text);
        TextView leftDay = $(R.id.left_day);
        TextView sourceText = $(R.id.source_text);
        TextView address = $(R.id.info_text);
        TextView callButton = $(R.id.call_button);
        TextView statusText = $(R.id.sign_status);
        Button leftButton = $(R.id.left_button);
        Button rightButton = $(R.id.right_button);
        LinearLayout serviceLayout = $(R.id.service_layout);
        LinearLayout actionLayout = $(R.id.action_layout);
        View divider = $(R.id.divider);

        public DocViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_my_doc);

            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is read when the button is clicked, not when the row is
                        // bound, so a recycled holder reports the row it currently shows.
                        listener.onLeftClick(getLayoutPosition());
                    }
                }
            });

            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onRightClick(getLayoutPosition());
                    }
                }
            });
        }

        @Override
        public void setData(JSignDocBean bean) {
            CommonUtils.setUserImg(getContext(), bean.getHeadimgurl(), avatar);
            doctorName.setText(bean.getDoctorName());
            // The province, city and county strings are joined with no separator between them.
            address.setText(bean.getProvincetr() + bean.getCitytr() + bean.getCountytr());

            String apply = bean.getApply();
            String teamname = bean.getTeamname();
            int category = bean.getCategory();
            String team = null;

            // Category values 1, 2 and 3 each map to a team label. Any other value leaves team
            // null.
            switch (category) {
                case 1:
                    team = "西医";
                    break;
                case 2:
                    team = "中医";
                    break;
                case 3:
                    team = "中西医";
                    break;
            }
            // With category 2 and a team name, the text is the label, a line break, then the
            // source in brackets. With no team name, only the label is set, or null if the
            // category was unmatched, which shows as empty text.
            if (teamname != null) {
                sourceText.setText((team == null ? "" : team + "\n") + "来源【" + teamname + "】");
            } else {
                sourceText.setText(team);
            }
            String serverDate = bean.getServerDate();
            // A null service date hides the row with INVISIBLE rather than GONE, so the row keeps
            // its space and the row height stays the same.
            if (serverDate == null) {
                serviceLayout.setVisibility(View.INVISIBLE);
            } else {
                serviceLayout.setVisibility(View.VISIBLE);
                serviceTime.setText("服务时间:" + serverDate);
                leftDay.setText(bean.getLeftDay());
            }

            String status = bean.getStatus();
            // Each status from "1" to "4" sets its own label and sets the visibility of the action
            // row, divider and call button.
            switch (status) {
                case "1":
                    statusText.setText("已提交申请");
                    actionLayout.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                    callButton.setVisibility(View.GONE);
                    break;
                case "2":
                    statusText.setText("已签约");
                    actionLayout.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.VISIBLE);
                    callButton.setVisibility(View.VISIBLE);
                    // For a signed record, apply "1" swaps the label for the termination-requested
                    // text and hides the action buttons, while the call button stays visible.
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
                    callButton.setVisibility(View.VISIBLE);
                    break;
                case "4":
                    statusText.setText("已解约");
                    // For a terminated record, type "0" shows that you ended it, "1" that the
                    // doctor did, and "2" that it was not renewed. A null or other type keeps the
                    // generic label.
                    String type = bean.getType();
                    if (type != null) {
                        if (type.equals("0")) {
                            statusText.setText("你已解约");
                        } else if (type.equals("1")) {
                            statusText.setText("医生已解约");
                        } else if (type.equals("2")) {
                            statusText.setText("未续费");
                        }
                    }
                    actionLayout.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                    callButton.setVisibility(View.VISIBLE);
                    break;
            }

            // A new click listener is set on every bind. It captures this bean and replaces the
            // previous listener, so the call button dials the tel of the record now shown.
            callButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtils.callPhone(getContext(), bean.getTel());
                }
            });

        }
    }
}
