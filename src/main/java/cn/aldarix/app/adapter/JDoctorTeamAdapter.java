/*
 * Shows doctor teams as cards in the item_doctor_team1 layout, one JDoctorTeamBean per row. Each
 * card shows the team name as the title, the leader's name and category with a leader mark, its
 * tags, the full address and three counters.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.JDoctorTeamBean;
import cn.aldarix.app.utils.CommonUtils;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JDoctorTeamAdapter extends RecyclerArrayAdapter<JDoctorTeamBean> {

    public JDoctorTeamAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new DoctorTeamViewHolder(parent);
    }

    class DoctorTeamViewHolder extends BaseViewHolder<JDoctorTeamBean>{

        ImageView avatar;
        TextView name;
        TextView tags;//病症
        TextView teamTitle;
        TextView region;
        TextView serviceCount;
        TextView pressCount;
        TextView followCount;

        public DoctorTeamViewHolder(ViewGroup parent){
            super(parent,R.layout.item_doctor_team1);
            avatar = $(R.id.imgUserIcon);
            name = $(R.id.txtAniationItem_name);
            tags = $(R.id.tags);
            teamTitle = $(R.id.teamTitle);
            region = $(R.id.region);
            serviceCount = $(R.id.serviceCount);
            pressCount = $(R.id.pressCount);
            followCount = $(R.id.followCount);
        }

        @Override
        public void setData(JDoctorTeamBean data) {
            // Uses CommonUtils.setCustomImg for headimgurl rather than setUserImg as the member
            // lists do.
            CommonUtils.setCustomImg(getContext(),data.getHeadimgurl(),avatar);
            String tagNames=data.getTagNames();
            // Comma-separated tags become space-separated, so "a,b" shows as "a b"; null shows 暂无.
            if(tagNames!=null){
                tags.setText(tagNames.replace(","," "));
            }else{
                tags.setText("暂无");
            }
            // The parts are joined with no separator, so usName "A" and category "B" give "AB
            // 【队长】".
            teamTitle.setText(data.getUsName()+ data.getCategoryName()+"  【队长】");
            name.setText(data.getTeamNames());
            // The region text also appends the street address, while the other team adapters here
            // stop at the county.
            region.setText(data.getProvincetrName()+data.getCitytrName()+data.getCountytrName()+data.getAddress());
            serviceCount.setText(String.valueOf(data.getServiceNum()));
            pressCount.setText(String.valueOf(data.getPressNum()));
            followCount.setText(String.valueOf(data.getFollowNum()));
        }
    }
}
