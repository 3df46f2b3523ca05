/*
 * Lists help requests, each with a time, an address, a reason cell and one child row per
 * recipient. setData picks a voice-length form or a text form for the reason cell and rebuilds the
 * child rows from the record's nested list. Tapping the reason cell goes to the listener from
 * setOnClickListener, while tapping a child's feedback text opens JLEmergencyFeedbackActivity for
 * that child.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.activity.lq.JLEmergencyFeedbackActivity;
import cn.aldarix.app.beans.Ly120help;
import cn.aldarix.app.utils.CommonUtils;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxActivityTool;

import java.util.List;

public class JHelpAdapter extends RecyclerArrayAdapter<Ly120help> {

    private HelpClickListener clickListener;
    public JHelpAdapter(Context mContext) {

        super(mContext);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new HelpViewHolder(parent);
    }

    class HelpViewHolder extends BaseViewHolder<Ly120help>{

        TextView typeText;
        TextView addressText;
        TextView timeText;
        LinearLayout itemContainer;

        public HelpViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_ly_help);
            typeText = $(R.id.tv_type);
            addressText = $(R.id.tv_address);
            timeText = $(R.id.tv_time);
            itemContainer = $(R.id.ll_container);
            // The view passed back is this reason cell, whose tag holds the bound record, so the
            // listener can read the record as well as the position.
            typeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clickListener != null){
                        clickListener.onPlayVoiceClock(getLayoutPosition(), v);
                    }
                }
            });
        }

        /**
         * The feedback screen receives, in its bundle, the child's help id, its target id and
         * isMyRecive set to false.
         */
        private void openFeedback(Ly120help ly120help){

            Bundle bundle = new Bundle();
            bundle.putString("id",ly120help.getHelpid());
            bundle.putBoolean("isMyRecive",false);
            bundle.putString("targetid",ly120help.getTargetid());
            RxActivityTool.skipActivity(getContext(), JLEmergencyFeedbackActivity.class,bundle);
        }

        @Override
        public void setData(Ly120help data) {
            timeText.setText(""+CommonUtils.formatTime2(data.getHelptime()));
            addressText.setText(""+data.getAddress());


            int reasonType = data.getReasontype();
            // For type 1 the duration string is milliseconds turned into whole seconds, for
            // example "15500" gives 15 and reads "15秒"; null or empty gives 0, and text that is
            // not a whole number makes Long.valueOf throw.
            if(reasonType == 1){
                String durationText1 = data.getDuration();
                long duration  = 0;
                if(!TextUtils.isEmpty(durationText1)){
                    duration = Long.valueOf(durationText1) / 1000;
                }
                typeText.setText(duration+"秒");
                Drawable drawable = getContext().getResources().getDrawable(R.drawable.bg_radius);

                typeText.setBackground(drawable);
            }else {
                typeText.setPadding(0,0,0,0);
                typeText.setText(""+data.getReason());
                typeText.setBackground(null);
            }

            typeText.setTag(data);

            List<Ly120help> recivelist = data.getList();
            // Old child rows are removed before new ones are added, so a reused row does not
            // repeat them or keep them when this record has none.
            itemContainer.removeAllViews();
            if(recivelist != null && recivelist.size() > 0){
                for (int i = 0; i < recivelist.size(); i++) {

                    View contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_ly_help_child, null);
                    TextView nameText = contentView.findViewById(R.id.tv_name);
                    TextView titleText = contentView.findViewById(R.id.tv_help_feedback);

                    Ly120help child = recivelist.get(i);

                    nameText.setText(child.getName());
                    String targetname = child.getTargetname();
                    // Target types 1 to 5 replace the name with a role label and the target name
                    // in brackets, and any other type keeps the child's own name. Only type 1
                    // hides the feedback text, and each child view is freshly inflated, so that
                    // hiding never carries over to another child.
                    if(child.getTargettype() == 1){
                        nameText.setText("应急救助站("+targetname+")");
                        titleText.setVisibility(View.GONE);
                    }else if(child.getTargettype() == 2){
                        nameText.setText("家庭管理员("+targetname+")");
                    }else if(child.getTargettype() == 3){
                        nameText.setText("家庭医生("+targetname+")");
                    }else if(child.getTargettype() == 4){
                        nameText.setText("推荐人("+targetname+")");
                    }else if(child.getTargettype() == 5){
                        nameText.setText("紧急联系人("+targetname+")");
                    }

                    // The click reads the record back from this tag, so each feedback text opens
                    // the child it was made for.
                    titleText.setTag(child);

                    titleText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Ly120help itemData = (Ly120help) v.getTag();
                            openFeedback(itemData);
                        }
                    });

                    itemContainer.addView(contentView);
                }
            }


        }
    }

    /**
     * Replaces the reason-cell listener for all rows; null makes reason taps do nothing.
     */
    public void setOnClickListener(HelpClickListener listener){
        this.clickListener = listener;
    }

    public interface HelpClickListener{
        void onPlayVoiceClock(int position, View view);
    }
}
