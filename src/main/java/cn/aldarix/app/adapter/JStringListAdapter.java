/*
 * Displays plain strings as a simple text list, one row per string, using the EasyRecyclerView
 * array adapter with a single holder type.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.aldarix.app.R;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JStringListAdapter extends RecyclerArrayAdapter<String> {

    public JStringListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new StringHolder(parent);
    }

    class StringHolder extends BaseViewHolder<String> {
        TextView textView;

        public StringHolder(ViewGroup parent) {
            super(parent, R.layout.item_j_list_item);
            textView = $(R.id.string_item_text);

        }

        @Override
        public void setData(String string) {
            // The string is shown unchanged, and each bind overwrites the text left by any earlier
            // item on a reused row.
            textView.setText(string);
        }

    }
}
