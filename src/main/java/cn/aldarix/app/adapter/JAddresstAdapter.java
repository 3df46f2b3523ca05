/*
 * Shows JAddresBean addresses as a single-choice list: each row has name, phone and region, and
 * the checked row is drawn with white text on a selected background. The selection is kept in a
 * SparseBooleanArray keyed by adapter position, not in the beans. setItemChecked replaces it and
 * redraws every row, and getSelectedItem scans positions to report it back. Because the key is a
 * position, inserting or removing items without calling setItemChecked again leaves the mark on
 * whichever item now sits at that index.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.JAddresBean;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JAddresstAdapter extends RecyclerArrayAdapter<JAddresBean>{

    /**
     * After any setItemChecked call it holds one entry at most; positions that are missing read as
     * false.
     */
    private SparseBooleanArray checkedItems = new SparseBooleanArray();

    private boolean isItemChecked(int position) {
        return checkedItems.get(position);
    }

    public JAddresstAdapter(Context context) {
        super(context);

    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressSelectViewHolder(parent);
    }

    class AddressSelectViewHolder extends BaseViewHolder<JAddresBean>{

        ImageView ivBg;
        ImageView ivUnselected;
        TextView tvAddressName;
        TextView tvAddressInfo;

        public AddressSelectViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_jaddress_select);
            ivBg=$(R.id.iv_bg);
            ivUnselected=$(R.id.iv_unselected);
            tvAddressName=$(R.id.tv_address_name);
            tvAddressInfo=$(R.id.tv_address_info);
            LinearLayout ll_unselected = $(R.id.ll_unselected);
            // The unselected indicator is hidden for every row as soon as the holder is inflated.
            ivUnselected.setVisibility(View.GONE);
        }
        /**
         * Both branches set the same three properties, so a recycled holder never keeps the
         * previous row's selected look.
         */
        private void setSelectedState(boolean isSelected){
            if (isSelected){
                int color = getContext().getResources().getColor(R.color.colorWhite);
                tvAddressName.setTextColor(color);
                tvAddressInfo.setTextColor(color);
                ivBg.setBackgroundResource(R.mipmap.selectedbg);
            }else{
                int color = getContext().getResources().getColor(R.color.colorDarkFont);
                tvAddressName.setTextColor(color);
                tvAddressInfo.setTextColor(color);
                ivBg.setBackgroundResource(R.drawable.stroke_round_gary);
            }
        }

        @Override
        public void setData(JAddresBean jAddresBean) {
            // Uses the holder's layout position, the same index that setItemChecked stores and
            // getSelectedItem scans.
            if (isItemChecked(getLayoutPosition())){
                setSelectedState(true);
            }else{
                setSelectedState(false);
            }
            tvAddressName.setText(jAddresBean.getName()+"   "+jAddresBean.getTel());
            tvAddressInfo.setText(jAddresBean.getProvincetrName()+jAddresBean.getCitytrName()+jAddresBean.getCountytrName());

        }

    }
    /**
     * Returns the lowest checked position below the current data size, or -1 when there is none.
     * For example, with 5 items, setItemChecked(2, true) makes this return 2, setItemChecked(2,
     * false) makes it return -1, and a mark at position 7 is never reported.
     */
    public int getSelectedItem(){
        for (int i=0;i<getAllData().size();i++){
            boolean isChecked=isItemChecked(i);
            if (isChecked){
                return i;
            }
        }
        return -1;
    }

    /**
     * Clearing first makes selection single-choice, so checking position 3 drops any earlier mark,
     * and passing false leaves nothing selected. notifyDataSetChanged rebinds all rows so both the
     * old and new selection redraw.
     */
    public void setItemChecked(int position, boolean isChecked){
        checkedItems.clear();
        checkedItems.put(position, isChecked);
        notifyDataSetChanged();

    }
}
