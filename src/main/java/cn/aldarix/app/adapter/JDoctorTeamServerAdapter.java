/*
 * Lists a team's service offerings in the item_doctor_team_server layout. Each JServerBean row
 * shows an image, title, price, tags and three counters, a type label worked out from type and
 * category, and an extra icon for one category.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.JServerBean;
import cn.aldarix.app.utils.CommonUtils;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JDoctorTeamServerAdapter extends RecyclerArrayAdapter<JServerBean> {

    public JDoctorTeamServerAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new DoctorTeamServerViewHolder(parent);
    }

    class DoctorTeamServerViewHolder extends BaseViewHolder<JServerBean>{

        /**
         * promoIcon is the layout's bailIcon view, used here to flag category "204" items.
         */
        ImageView avatar,promoIcon;
        TextView title;
        TextView price;
        TextView typeLabel;
        TextView collectionCount;
        TextView orderCount;
        TextView commentCount;
        TextView tags;//病症

        public DoctorTeamServerViewHolder(ViewGroup parent){
            super(parent,R.layout.item_doctor_team_server);
            avatar = $(R.id.imgUserIcon);
            promoIcon = $(R.id.bailIcon);
            title = $(R.id.txtAniationItem_name);
            price = $(R.id.price);
            typeLabel = $(R.id.teamTitle);
            collectionCount = $(R.id.collectionCount);
            orderCount = $(R.id.orderCount);
            commentCount = $(R.id.commentCount);
            tags = $(R.id.tags);
        }

        @Override
        public void setData(JServerBean data) {
            CommonUtils.setCustomImg(getContext(),data.getImgUrl(),avatar);
            // type must convert to an int; the value picks the label text in the switch below.
            int type=Integer.valueOf(data.getType());
            // The label is cleared first. A type outside 0–3, or a type-3 item with an unlisted
            // category, then shows an empty label instead of text left by a recycled row.
            typeLabel.setText("");
            switch (type){
                case 0:
                    typeLabel.setText("产品");
                    break;
                case 1:
                    typeLabel.setText("方案服务");
                    break;
                case 2:
                    typeLabel.setText("配方服务");
                    break;
                case 3:
                    // For type 3 the label depends on the category code: 202, 203, 204 and 205
                    // each map to their own service label. category must be non-null here.
                    String category = data.getCategory();
                    if(category.equals("202")){//上门服务
                        typeLabel.setText("上门服务");
                    }else if(category.equals("203")){//家医服务
                        typeLabel.setText("家医服务");
                    }else if(category.equals("204")){//担保服务
                        typeLabel.setText("担保服务");
                    }else if(category.equals("205")){//电话咨询服务
                        typeLabel.setText("电话咨询服务");
                    }
                    break;
            }
            // This check runs for every type, not only type 3, so any item with category "204"
            // shows the icon. category must be non-null for all rows.
            if(data.getCategory().equals("204")){
                promoIcon.setVisibility(View.VISIBLE);
            }else{
                promoIcon.setVisibility(View.GONE);
            }

            // Tags are shown as received, commas included, while the other lists here turn commas
            // into spaces.
            tags.setText(data.getTagNames());
            title.setText(data.getTitle());
            price.setText("¥"+data.getPrice());
            collectionCount.setText(String.valueOf(data.getCollectionNum()));
            orderCount.setText(String.valueOf(data.getOrderNum()));
            commentCount.setText(String.valueOf(data.getCommentNum()));
        }
    }
}
