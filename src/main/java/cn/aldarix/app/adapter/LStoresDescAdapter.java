/*
 * Lists a shop's products with title, type and category, price and an image, one row per
 * YkProductAppResult. Images go through CommonUtils.setCustomImg, which is also called with null
 * when there is no URL.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.YkProductAppResult;
import cn.aldarix.app.utils.CommonUtils;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class LStoresDescAdapter extends RecyclerArrayAdapter<YkProductAppResult> {

    public LStoresDescAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoresDescHolder(parent);
    }


    class StoresDescHolder extends BaseViewHolder<YkProductAppResult> {
        TextView titleView;
        TextView categoryView;
        TextView priceView;
        ImageView imageView;

        public StoresDescHolder(ViewGroup parent) {
            super(parent, R.layout.item_store_add);

            titleView = $(R.id.store_item_title);
            categoryView = $(R.id.store_item_sub);
            priceView = $(R.id.store_item_price);
            imageView = $(R.id.store_item_image);
        }

        @Override
        public void setData(YkProductAppResult ykProductAppResult) {
            // Concatenating with an empty string turns a null title into the text "null" instead
            // of passing null.
            titleView.setText("" + ykProductAppResult.getTitle());
            // Type comes first here, as in "type/category", the reverse of the shop rows in
            // JStoreServerAdapter.
            categoryView.setText(ykProductAppResult.getTypeName() + "/" + ykProductAppResult.getCategoryName());
            // The price is shown as returned after a ￥ sign; a price of 39.9 becomes "￥39.9".
            priceView.setText("￥" + ykProductAppResult.getPrice());
            // A null or empty URL clears the image view.
            if (!TextUtils.isEmpty(ykProductAppResult.getImgUrl())) {
                CommonUtils.setCustomImg(getContext(), ykProductAppResult.getImgUrl(), imageView);
            } else {
                CommonUtils.setCustomImg(getContext(), (String) null, imageView);
            }
        }
    }


}
