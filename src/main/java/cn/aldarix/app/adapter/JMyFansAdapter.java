/*
 * Shows fan records in item_my_fans rows with an avatar loaded through CommonUtils.setUserImg, the
 * fan name and the user name, with no click handling.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.JMyFansBean;
import cn.aldarix.app.utils.CommonUtils;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JMyFansAdapter extends RecyclerArrayAdapter<JMyFansBean> {

    public JMyFansAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {

        return new FansViewHolder(parent);
    }

    class FansViewHolder extends BaseViewHolder<JMyFansBean> {

        ImageView avatar = $(R.id.avatar);
        TextView fansNameText = $(R.id.name_text);
        TextView userNameText = $(R.id.user_name);

        public FansViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_my_fans);
        }

        @Override
        public void setData(JMyFansBean bean) {
            CommonUtils.setUserImg(getContext(), bean.getHeadimgurl(), avatar);
            fansNameText.setText(bean.getFansName());
            userNameText.setText(bean.getUserName());
        }
    }

}
