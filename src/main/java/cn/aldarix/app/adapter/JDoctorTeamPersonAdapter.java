/*
 * Lists the members of a doctor team in the item_doctor_team_person layout. Each row shows avatar,
 * name, level, category, tags, region, a starting price and three counters, plus an admin badge
 * for members flagged as administrators.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.JDoctorTeamPersonBean;
import cn.aldarix.app.utils.CommonUtils;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JDoctorTeamPersonAdapter extends RecyclerArrayAdapter<JDoctorTeamPersonBean> {

    public JDoctorTeamPersonAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new DoctorTeamPersonViewHolder(parent);
    }

    class DoctorTeamPersonViewHolder extends BaseViewHolder<JDoctorTeamPersonBean>{

        ImageView avatar;
        TextView name;
        TextView price;//价格
        TextView serviceCount;//服务量
        TextView pressCount;//压力指数
        TextView followCount;//随访量
        TextView levelName;//分级名称
        TextView jobName;//职称职务
        TextView tags;//病症
        TextView region;//地区
        /**
         * Bound to the layout's R.id.doctorName view; here it serves only as a badge whose
         * visibility marks an administrator.
         */
        TextView adminTag;//管理

        public DoctorTeamPersonViewHolder(ViewGroup parent){
            super(parent,R.layout.item_doctor_team_person);
            avatar = $(R.id.imgUserIcon);
            name = $(R.id.txtAniationItem_name);
            price = $(R.id.price);
            serviceCount = $(R.id.serviceCount);
            pressCount = $(R.id.pressCount);
            followCount = $(R.id.followCount);
            levelName = $(R.id.levelName);
            jobName = $(R.id.jobName);
            tags = $(R.id.tags);
            region = $(R.id.region);
            adminTag = $(R.id.doctorName);
        }

        @Override
        public void setData(JDoctorTeamPersonBean data) {
            CommonUtils.setUserImg(getContext(),data.getHeadimgurl(),avatar);
            String tagNames=data.getTagNames();
            // Same tag rule as the team lists: commas become spaces and null shows 暂无.
            if(tagNames!=null){
                tags.setText(tagNames.replace(","," "));
            }else{
                tags.setText("暂无");
            }
            // Only the exact string "1" shows the badge; any other value hides it, which also
            // resets a recycled row. isAdmin must be non-null because equals is called on it.
            if(data.getIsAdmin().equals("1")){//管理员
                adminTag.setVisibility(View.VISIBLE);
            }else{
                adminTag.setVisibility(View.GONE);
            }

            levelName.setText(data.getLevelName());
            // The jobName view shows the category name.
            jobName.setText(data.getCategoryName());
            name.setText(data.getUsName());
            // E.g. a doctorAmount of 100 gives "¥100元起", a starting-from price.
            price.setText("¥"+data.getDoctorAmount()+"元起");
            region.setText(data.getProvincetrName()+data.getCitytrName()+data.getCountytrName());
            // Counters go through String.valueOf so setText receives text rather than an int,
            // which it would treat as a resource id.
            serviceCount.setText(String.valueOf(data.getServiceNum()));
            pressCount.setText(String.valueOf(data.getPressNum()));
            followCount.setText(String.valueOf(data.getFollowNum()));
        }
    }
}
