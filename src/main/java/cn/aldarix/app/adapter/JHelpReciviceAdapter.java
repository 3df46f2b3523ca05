/*
 * Binds help-request beans into list rows showing name, address, creation time, and either a
 * voice-length button or a reason text. The hosting screen registers one HelpClickListener, which
 * receives the row position for voice-play and feedback taps. The map button is handled inside the
 * row: it opens JMapActivity with the item's coordinates and name. Positions passed out come from
 * getLayoutPosition, so they index the adapter's current data at the moment of the tap.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.activity.userAbout.JMapActivity;
import cn.aldarix.app.beans.JReciviceHelpBean;
import cn.aldarix.app.utils.AppConstants;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxActivityTool;

/**
 * 描述：救助接收
 */

public class JHelpReciviceAdapter extends RecyclerArrayAdapter<JReciviceHelpBean> {

    /**
     * Optional single receiver for voice and feedback taps; while it is null, those taps do
     * nothing.
     */
    private HelpClickListener listener;

    public JHelpReciviceAdapter(Context context) {
        super(context);
    }

    public void setOnClickListener(HelpClickListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new HelpViewHolder(parent);
    }

    public interface HelpClickListener {
        void onFeedBackClick(int position);

        /**
         * The tapped view is passed along too; its tag holds the bound bean, which setData stores
         * at the end of each bind.
         */
        void onPlayVoiceClick(int position, View view);
    }

    /**
     * Click listeners are attached once per holder in the constructor and read the position at tap
     * time, so a recycled holder reports whichever row it currently shows.
     */
    class HelpViewHolder extends BaseViewHolder<JReciviceHelpBean> {

        TextView voiceDurationView = $(R.id.tv_voice_duration);
        TextView nameView = $(R.id.recevie_help_name);
        TextView mapButton = $(R.id.mapButton);
        TextView timeView = $(R.id.recevie_help_time);
        TextView feedbackView = $(R.id.btn_recevie_feedback);
        TextView addressView = $(R.id.recevie_help_address);

        public HelpViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_help_receive);


            voiceDurationView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onPlayVoiceClick(getLayoutPosition(), v);
                }
            });

            feedbackView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onFeedBackClick(getLayoutPosition());
                }
            });

            mapButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The bean is looked up from the adapter at tap time rather than captured in
                    // setData, so it always matches the row currently bound to this holder.
                    JReciviceHelpBean jReciviceHelpBean = getOuterAdapter().getItem(getLayoutPosition());
                    // longitude and latitude are passed under the "id" and "code" keys
                    bundle.putString("id", jReciviceHelpBean.getLongitude());
                    bundle.putString("code", jReciviceHelpBean.getLatitude());
                    bundle.putString(AppConstants.KEY_TAG_ID_FIRST, jReciviceHelpBean.getName());
                    RxActivityTool.skipActivity(getContext(), JMapActivity.class, bundle);
                }
            });
        }

        final JHelpReciviceAdapter getOuterAdapter() {
            return JHelpReciviceAdapter.this;
        }


        @Override
        public void setData(JReciviceHelpBean data) {
            nameView.setText(data.getName());
            addressView.setText(data.getAddress());
            timeView.setText(data.getCreatetime() + "");
            // A reason type of 1 means the row carries a voice clip. The duration string is read
            // as milliseconds and shown as whole seconds: "2500" becomes 2500 / 1000 = 2, shown as
            // 2秒, and an empty duration shows 0秒. Any other type shows the reason text with no
            // padding and no background.
            if (data.getReasontype() == 1) {
                long voiceDuration = 0;
                if (!TextUtils.isEmpty(data.getDuration()))
                    voiceDuration = Long.valueOf(data.getDuration()) / 1000;
                voiceDurationView.setText(voiceDuration + "秒");
                Drawable fgDrawable = getContext().getResources().getDrawable(R.drawable.jmyc2);
                voiceDurationView.setBackground(fgDrawable);
            } else {
                voiceDurationView.setPadding(0, 0, 0, 0);
                voiceDurationView.setText(data.getReason() + "");
                voiceDurationView.setBackground(null);
            }
            // The bean is stored as the view's tag so the receiver of onPlayVoiceClick can read it
            // back from the view it is given.
            voiceDurationView.setTag(data);
        }

    }
}
