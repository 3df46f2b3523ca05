/*
 * Binds doctor or team cards into one shared layout, item_doctor_team, in one of two modes fixed
 * at construction. In team-leader mode a row shows the team's portrait, team name and leader name,
 * and hides the bail icon, level name and extra-info block. Otherwise it shows a single doctor,
 * with the bail icon, job and level in the extra-info block, and hides the leader line. Both modes
 * fill tags, region, distance, price and the three counters the same way.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.JDoc_TeamBean;
import cn.aldarix.app.utils.CommonUtils;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JDoc_TeamAdapter extends RecyclerArrayAdapter<JDoc_TeamBean> {

    /**
     * Set only by the constructor, so every row of one adapter takes the same branch of setData.
     */
    private boolean teamLeaderMode;

    public JDoc_TeamAdapter(Context context,boolean isLeader) {
        super(context);
        teamLeaderMode=isLeader;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new DocTeamViewHolder(parent);
    }

    class DocTeamViewHolder extends BaseViewHolder<JDoc_TeamBean>{

        ImageView avatar;
        TextView name;//姓名
        ImageView bailIcon;//缴纳保证金
        TextView levelName;//分级名称
        TextView distance;
        TextView doctorName;
        TextView region;//地区
        TextView price;//价格
        TextView serviceCount;//服务量
        TextView pressCount;//压力指数
        TextView followCount;//随访量
        TextView jobName;//职称职务
        TextView tags;//病症
        LinearLayout extraContainer;//额外信息
        public DocTeamViewHolder(ViewGroup parent){
            super(parent, R.layout.item_doctor_team);
            avatar= $(R.id.teamAvatar);
            name = $(R.id.txtAniationItem_name);
            bailIcon = $(R.id.bailIcon);
            levelName = $(R.id.levelName);
            distance = $(R.id.distance);
            doctorName = $(R.id.doctorName);
            region = $(R.id.region);
            price = $(R.id.price);
            serviceCount = $(R.id.serviceCount);
            pressCount = $(R.id.pressCount);
            followCount = $(R.id.followCount);
            jobName = $(R.id.jobName);
            tags = $(R.id.tags);
            extraContainer = $(R.id.extraContainer);
        }

        @Override
        public void setData(JDoc_TeamBean data) {
            // Price visibility is decided before the mode split: zero hides the price view and any
            // other value shows it. Both branches then write "¥" plus the double, so 50 shows as
            // "¥50.0".
            double docAmount = data.getPrice();
            if (docAmount==0){
                price.setVisibility(View.GONE);
            }else{
                price.setVisibility(View.VISIBLE);
            }
            String tagNames=data.getTagNames();
            if(teamLeaderMode){//队长模式
                // Loads portraitImg directly through Glide rather than through
                // CommonUtils.setUserImg as the doctor branch does.
                Glide.with(getContext()).load(data.getPortraitImg()).into(avatar);
                String teamName=data.getName();
                // Team and user names each fall back to a second field (tmName, usName) when the
                // first is null, so either field set may carry the name.
                if(teamName==null){
                    teamName=data.getTmName();
                }
                name.setText(teamName);
                bailIcon.setVisibility(View.GONE);
                levelName.setVisibility(View.GONE);
                String userName=data.getUserName();
                if(userName==null){
                    userName=data.getUsName();
                }
                extraContainer.setVisibility(View.GONE);
                // The leader's name is shown with a fixed "医师 【队长】" suffix.
                doctorName.setText(userName+"医师 【队长】");
                // Tags arrive comma-separated and are shown space-separated, so "a,b" becomes "a
                // b". A null list shows the placeholder 暂无.
                if(tagNames!=null){
                    tags.setText(tagNames.replace(","," "));
                }else{
                    tags.setText("暂无");
                }
                region.setText(data.getProvincetrName()+data.getCitytrName()+data.getCountytrName());
                price.setText("¥"+docAmount);
                String km = data.getKm();
                // A null km hides the distance view; otherwise the value gets a "km" suffix, so
                // "3.2" shows as "3.2km". Visibility is set in both cases because rows are
                // recycled.
                if (km==null){
                    distance.setVisibility(View.GONE);
                }else{
                    distance.setVisibility(View.VISIBLE);
                    distance.setText(km+"km");
                }
                serviceCount.setText(String.valueOf(data.getServiceNum()));
                pressCount.setText(String.valueOf(data.getPressNum()));
                followCount.setText(String.valueOf(data.getFollowNum()));
            }else {
                // Doctor mode reads the single-person fields, headimgurl and usName, instead of
                // portraitImg and name.
                CommonUtils.setUserImg(getContext(), data.getHeadimgurl(), avatar);
                name.setText(data.getUsName());
                // Any non-zero isBail shows the bail icon.
                if (data.getIsBail() == 0) {
                    bailIcon.setVisibility(View.GONE);
                } else {
                    bailIcon.setVisibility(View.VISIBLE);
                }

                extraContainer.setVisibility(View.VISIBLE);
                doctorName.setVisibility(View.GONE);
                jobName.setText(data.getJobName());
                levelName.setText(data.getLevelName());
                String teamname=data.getTeamNames();

                if(tagNames!=null){
                    tags.setText(tagNames.replace(","," "));
                }else{
                    tags.setText("暂无");
                }
                region.setText(data.getProvincetrName()+data.getCitytrName()+data.getCountytrName());
                serviceCount.setText(String.valueOf(data.getServiceNum()));
                pressCount.setText(String.valueOf(data.getPressNum()));
                followCount.setText(String.valueOf(data.getFollowNum()));
                String km = data.getKm();
                if (km==null){
                    distance.setVisibility(View.GONE);
                }else{
                    distance.setVisibility(View.VISIBLE);
                    distance.setText(km+"km");
                }
                price.setText("¥"+docAmount);
            }
        }
    }
}
