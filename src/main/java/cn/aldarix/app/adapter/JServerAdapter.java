/*
 * Lists service commodities in item_commodity rows: a cover image, title, price, tag names, a line
 * naming the service type and provider, collection, order and comment counts, and the distance
 * when one is known. The badge icon is hidden on every bind, and rows have no click handling.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.JServerBean;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JServerAdapter extends RecyclerArrayAdapter<JServerBean> {

    public JServerAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServerViewHolder(parent);
    }

    class ServerViewHolder extends BaseViewHolder<JServerBean> {

        ImageView coverImage = $(R.id.avatar);
        ImageView badgeImage = $(R.id.badge_icon);
        TextView titleText = $(R.id.name_text);
        TextView priceText = $(R.id.price_text);
        TextView descText = $(R.id.commodity_list_desc);
        TextView collectionCountText = $(R.id.collection_count);
        TextView orderCountText = $(R.id.order_count);
        TextView commentCountText = $(R.id.comment_count);
        TextView distanceText = $(R.id.item_service_distance);
        TextView tagsText = $(R.id.tags_names);

        public ServerViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_commodity);
        }

        @Override
        public void setData(JServerBean bean) {
            // The badge is hidden on every bind, and nothing in this adapter shows it again.
            badgeImage.setVisibility(View.GONE);
            String imgUrl = bean.getImgUrl();
            // A null image URL clears the image instead of loading a URL.
            if (imgUrl != null) {
                Glide.with(getContext()).load(imgUrl).into(coverImage);
            } else {
                Glide.with(getContext()).load((String) null).into(coverImage);
            }
            tagsText.setText(bean.getTagNames());
            // For example, type "X" and provider "Y" produce the text 本X【Y】 医师提供.
            descText.setText("本" + bean.getTypeName() + "【" + bean.getUsName() + "】 医师提供");
            titleText.setText(bean.getTitle());
            priceText.setText("¥" + bean.getPrice());
            // The counts are converted with String.valueOf because setText with an int would be
            // read as a string resource id.
            collectionCountText.setText(String.valueOf(bean.getCollectionNum()));
            orderCountText.setText(String.valueOf(bean.getOrderNum()));
            commentCountText.setText(String.valueOf(bean.getCommentNum()));

            String km = bean.getKm();
            // A null km hides the distance with GONE, so the view takes no space. "3.2" is shown
            // as "3.2km".
            if (km == null) {
                distanceText.setVisibility(View.GONE);
            } else {
                distanceText.setVisibility(View.VISIBLE);
                distanceText.setText(km + "km");
            }
        }
    }
}
