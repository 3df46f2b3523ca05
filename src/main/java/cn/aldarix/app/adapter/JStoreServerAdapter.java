/*
 * Binds shop search results to rows that show an image, name, category, distance, score and star
 * rating, plus one inflated sub-row per product. Each shop carries its products as a JSON array
 * string, which setData parses with fastjson into StoreBean objects before building the sub-rows.
 * The holder keeps its view references from the constructor, and setData rewrites every one of
 * them on each bind, since holders are reused for other shops.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.YkAppShopProductResult;
import cn.aldarix.app.lybeans.StoreBean;
import cn.aldarix.app.view.SimpleRatingBar;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class JStoreServerAdapter extends RecyclerArrayAdapter<YkAppShopProductResult> {

    public JStoreServerAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoreServerHolder(parent);
    }

    class StoreServerHolder extends BaseViewHolder<YkAppShopProductResult> {
        ImageView imageView;

        TextView nameView;
        TextView categoryView;
        TextView distanceView;
        TextView scoreView;
        SimpleRatingBar ratingBar;
        LinearLayout productsLayout;

        public StoreServerHolder(ViewGroup parent) {
            super(parent, R.layout.item_jstores_server);
            imageView = $(R.id.store_item_lead);

            TagFlowLayout tagFlowLayout = $(R.id.store_item_tags);

            nameView = $(R.id.store_item_name);
            categoryView = $(R.id.store_item_category);
            distanceView = $(R.id.store_item_distance);
            scoreView = $(R.id.store_item_score);
            ratingBar = $(R.id.store_item_rating);

            productsLayout = $(R.id.store_item_products);
        }

        @Override
        public void setData(YkAppShopProductResult shopResult) {
            // Holders are recycled, so the product rows added for the previously bound shop must
            // be removed first; otherwise rows would pile up across binds.
            productsLayout.removeAllViews();

            String itemPic = shopResult.getImgUrl();
            // A null image URL clears the image instead of loading a URL.
            if (itemPic != null)
                Glide.with(getContext()).load(itemPic).into(imageView);
            else
                Glide.with(getContext()).load((String) null).into(imageView);

            String products = shopResult.getProducts();
            // A null or empty products string leaves the product area empty. Otherwise the string
            // must be a JSON array with at least one entry, because element 0 is read right away.
            if (!TextUtils.isEmpty(products)) {
                List<StoreBean> productsListBean = JSON.parseArray(products, StoreBean.class);

                Double minPrice = Double.valueOf(productsListBean.get(0).getPrice());
                int size = productsListBean.size();
                // Sub-rows are built only when there are two or more products; a list with a
                // single product adds no rows.
                if (size > 1) {
                    for (int i = 0; i < size; i++) {

                        if (minPrice > Double.valueOf(productsListBean.get(i).getPrice()))
                            minPrice = Double.valueOf(productsListBean.get(i).getPrice());


                        // Each row is inflated with attachToRoot false and then added explicitly,
                        // so the layout parameters of productsLayout apply without attaching the
                        // row twice.
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_store_add_list, productsLayout, false);

                        TextView price = (TextView) view.findViewById(R.id.store_item_lead);
                        TextView title = (TextView) view.findViewById(R.id.store_item_title);
                        TextView orders = (TextView) view.findViewById(R.id.store_item_sub);

                        price.setText("￥" + productsListBean.get(i).getPrice());
                        title.setText("" + productsListBean.get(i).getTitle());
                        orders.setText("已售 " + productsListBean.get(i).getOrderTotal());


                        productsLayout.addView(view);
                    }
                }

            }


            nameView.setText(shopResult.getName());
            // Shows the category, then the type, joined by a slash, for example "Food/Snacks".
            categoryView.setText(shopResult.getCategoryName() + "/" + shopResult.getTypeName());
            String km = shopResult.getKm();
            // A missing distance hides the view; otherwise a value such as "2.5" is shown as
            // "2.5KM". Visibility is set in both branches because an earlier shop may have hidden
            // this recycled view.
            if (km == null) {
                distanceView.setVisibility(View.GONE);
            } else {
                distanceView.setVisibility(View.VISIBLE);
                distanceView.setText(km + "KM");
            }
            scoreView.setText(shopResult.getAverageScore() + "分");
            ratingBar.setRating(Float.valueOf(shopResult.getAverageScore()));
        }
    }
}
