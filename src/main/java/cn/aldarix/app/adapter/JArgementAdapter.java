/*
 * Shows each JArgementBean as one row of R.layout.item_jarbementlist carrying only its type name,
 * with no selection or click handling.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.JArgementBean;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JArgementAdapter extends RecyclerArrayAdapter<JArgementBean>{


    public JArgementAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ArgementViewHolder(parent);
    }

    class ArgementViewHolder extends BaseViewHolder<JArgementBean>{
        TextView typeNameText;

        public ArgementViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_jarbementlist);
            typeNameText=$(R.id.tv_tabname);

        }
        @Override
        public void setData(JArgementBean jArgementBean) {
            // Only the text is bound, so rows carry no per-item state that recycling could leak
            // into another item.
            typeNameText.setText(jArgementBean.getTypeName());
            
        }
    }
}
