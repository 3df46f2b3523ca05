/*
 * Lists the doctors attached to a family in the item_family_person layout. Each row shows avatar,
 * name, job, category, tags, a line naming the team the doctor came from, and a button that dials
 * the doctor.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.JFamilyDocBean;
import cn.aldarix.app.utils.CommonUtils;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JFamilyPersonAdapter extends RecyclerArrayAdapter<JFamilyDocBean> {

    public JFamilyPersonAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new FamilyPersonViewHolder(parent);
    }

    class FamilyPersonViewHolder extends BaseViewHolder<JFamilyDocBean>{

        ImageView avatar;
        TextView doctorName;
        TextView jobName;
        TextView tags;
        TextView teamSource;
        TextView callButton;
        TextView category;
        public FamilyPersonViewHolder(ViewGroup parent){
            super(parent,R.layout.item_family_person);
            avatar = $(R.id.imgUserIcon);
            doctorName = $(R.id.txtAniationItem_name);
            // Fields and ids are crossed: jobName fills the levelName view, category the jobName
            // view and teamSource the profileInfo view.
            jobName = $(R.id.levelName);
            category = $(R.id.jobName);
            tags = $(R.id.tags);
            teamSource = $(R.id.profileInfo);
            callButton = $(R.id.phone);
        }

        @Override
        public void setData(JFamilyDocBean data) {
            CommonUtils.setUserImg(getContext(),data.getHeadimgurl(),avatar);
            doctorName.setText(data.getDoctorName());
            String jobName1 = data.getDoctorJobName();
            jobName.setText(jobName1);
            category.setText(data.getCategory());
            String tagNames=data.getTagNames();
            if(tagNames!=null){
                tags.setText(tagNames.replace(","," "));
            }else{
                tags.setText("暂无");
            }
            // With no team name the source view repeats the job name. Otherwise it adds a second
            // line, so job "A" and team "T" give "A" then "来源 【T】".
            String teamName = data.getTeamname();
            if(teamName==null){
                teamSource.setText(jobName1);
            }else{
                teamSource.setText(jobName1+"\n"+"来源 【"+teamName+"】");
            }

            // A new listener is set on every bind, replacing the one from the row's previous item,
            // so a recycled row dials its current doctor. tel is read at click time through the
            // captured bean.
            callButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonUtils.callPhone(getContext(),data.getTel());
                }
            });
        }
    }


}
