/*
 * Shows a list of LyShopResult items as single text rows, one per shop name, in an
 * EasyRecyclerView list. The adapter creates a StoreHolder for each row, and the library calls
 * setData with the item bound to that row.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.LyShopResult;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JStoreAdapter extends RecyclerArrayAdapter<LyShopResult> {

    public JStoreAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoreHolder(parent);
    }

    class StoreHolder extends BaseViewHolder<LyShopResult> {
        TextView nameView;

        public StoreHolder(ViewGroup parent) {
            super(parent, R.layout.item_string_list);
            nameView = $(R.id.string_item_text);
        }

        @Override
        public void setData(LyShopResult shopResult) {
            // Holders are reused, so each bind replaces the name left by the shop shown earlier.
            nameView.setText(shopResult.getName());
        }
    }
}
