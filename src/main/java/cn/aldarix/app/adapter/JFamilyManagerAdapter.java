/*
 * Lists family members in the item_family_manager layout. Each row shows the avatar, relationship,
 * name and a profile line, plus an admin badge for the member flagged as administrator.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.JFamilyPersonBean;
import cn.aldarix.app.utils.CommonUtils;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JFamilyManagerAdapter extends RecyclerArrayAdapter<JFamilyPersonBean> {

    public JFamilyManagerAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new FamilyManagerViewHolder(parent);
    }

    /**
     * Finds its five views once per inflated row; setData rewrites all of them on each bind.
     */
    class FamilyManagerViewHolder extends BaseViewHolder<JFamilyPersonBean>{

        ImageView avatar;
        TextView relationship;
        TextView name;
        TextView adminBadge;
        TextView profileInfo;

        public FamilyManagerViewHolder(ViewGroup parent){
            super(parent,R.layout.item_family_manager);
            avatar = $(R.id.imgUserIcon);
            relationship = $(R.id.txtRelationship);
            name = $(R.id.txtAniationItem_name);
            adminBadge = $(R.id.txtAdmin);
            profileInfo = $(R.id.profileInfo);
        }

        @Override
        public void setData(JFamilyPersonBean data) {
            // A null headImg clears the image the view already holds and replaces a load still
            // running for it.
            CommonUtils.setUserImg(getContext(),data.getHeadImg(),avatar);
            // Only "1" shows the badge, and isAdmin must be non-null since equals is called on it.
            // Setting GONE otherwise resets a recycled row.
            if(data.getIsAdmin().equals("1")){
                adminBadge.setVisibility(View.VISIBLE);
            }else{
                adminBadge.setVisibility(View.GONE);
            }
            name.setText(data.getUsName());
            // Sex, age and account are joined with spaces and an age suffix, so sex "F", age 30
            // and account "abc" give "F 30岁 abc".
            profileInfo.setText(data.getSex()+" "+data.getAge()+"岁 "+data.getAccount());
            relationship.setText(data.getRelationshipName());
        }
    }
}
