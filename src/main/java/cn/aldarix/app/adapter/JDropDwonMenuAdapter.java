/*
 * Backs a drop-down menu's string list and highlights one row. setCheckItem stores the chosen
 * position and rebinds all rows. setData styles the row whose layout position matches in green
 * with an up arrow, and the rest in gray with no drawable.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.aldarix.app.R;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JDropDwonMenuAdapter extends RecyclerArrayAdapter<String>{
    /**
     * Starts at 0, so the first row is highlighted until setCheckItem is called.
     */
    private int checkedPosition=0;
    public JDropDwonMenuAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new DropDownMenuViewHolder(parent);
    }


    public void setCheckItem(int position) {
        checkedPosition =position;
        // Rebinding everything is needed because both the previously checked row and the new one
        // must be restyled.
        notifyDataSetChanged();
    }

    class DropDownMenuViewHolder  extends BaseViewHolder<String>{
        TextView label;

        public DropDownMenuViewHolder(ViewGroup parent){
            super(parent,R.layout.item_drop_down_menu);
            label= $(R.id.label);
        }
        @Override
        public void setData(String data) {
            //数据值的显示
            label.setText(data);
            //高亮选中的条目，-1 时不改变样式
            if(checkedPosition !=-1){
                // The match uses the holder's layout position, so the position given to
                // setCheckItem must count rows the same way.
                if(checkedPosition ==getLayoutPosition()){
                    label.setTextColor(getContext().getResources().getColor(R.color.base_line_green));
                    label.setCompoundDrawablesWithIntrinsicBounds(null,null,getContext().getResources().getDrawable(R.drawable.icon_dropdown_up),null);
                }else{
                    label.setTextColor(getContext().getResources().getColor(R.color.gray4));
                    label.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                }
            }
        }
    }

}
