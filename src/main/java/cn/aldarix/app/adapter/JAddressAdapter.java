/*
 * Lists OrdAddresResult delivery addresses, each row showing name, masked phone, a full address
 * string and a default-address tag. Delete and edit taps are reported to one AddressClickListener
 * as row positions, not beans. Click handlers are attached once per holder in its constructor,
 * wrapped in DebouncedClickListener, and read getLayoutPosition() only when tapped, so the index
 * matches whatever item the recycled holder currently shows. setData only refreshes the displayed
 * content, and callers map the index back to the adapter's data themselves.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.OrdAddresResult;
import cn.aldarix.app.utils.DebouncedClickListener;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JAddressAdapter extends RecyclerArrayAdapter<OrdAddresResult> {

    public JAddressAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(parent);
    }

    /**
     * Shared by every holder and read at tap time; while it is null, taps are ignored.
     */
    private AddressClickListener listener;

    class AddressViewHolder extends BaseViewHolder<OrdAddresResult> {

        TextView tvAddressName;
        TextView tvAddressTel;
        TextView tvAddressType;
        TextView tvAddressInfo;
        ImageView ivAddressDel;
        ImageView ivAddressAdd;

        public AddressViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_jaddress);
            tvAddressName=$(R.id.tv_address_name);
            tvAddressTel=$(R.id.tv_address_tel);
            tvAddressType=$(R.id.tv_address_type);
            tvAddressInfo=$(R.id.tv_address_info);
            ivAddressDel=$(R.id.iv_address_del);
            ivAddressAdd=$(R.id.iv_address_add);
            // Attached in the constructor rather than in setData, so a recycled holder keeps a
            // single listener instead of gaining one per bind.
            ivAddressDel.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!=null){
                        listener.onDelClick(getLayoutPosition());
                    }
                }
            }));
            // Despite the add icon's id, this tap is reported as onUpdateClick.
            ivAddressAdd.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!=null){
                        listener.onUpdateClick(getLayoutPosition());
                    }
                }
            }));
        }

        @Override
        public void setData(final OrdAddresResult ordAddresResult) {

            // Only the string "0" hides the default tag, and any other value shows it; both
            // branches set visibility so a recycled row never keeps the previous item's tag.
            if (ordAddresResult.getIsdefault().equals("0")){
                tvAddressType.setVisibility(View.GONE);
            }else{
                tvAddressType.setVisibility(View.VISIBLE);
            }
            // The pieces are joined with no separators, in the order province, city, county,
            // street address.
            String address=ordAddresResult.getProvincetrName()+ordAddresResult.getCitytrName()+ordAddresResult.getCountytrName()+ordAddresResult.getAddress();
            tvAddressInfo.setText(address);
            tvAddressName.setText(ordAddresResult.getName());
            // The phone goes through RxDataTool.hideMobilePhone4, so the row shows a masked number
            // instead of the raw value.
            tvAddressTel.setText(com.vondear.rxtool.RxDataTool.hideMobilePhone4(ordAddresResult.getTel()));
        }

    }


    public void setOnItemClickListener(AddressClickListener listener) {
        this.listener = listener;
    }

    public interface AddressClickListener {
        void onDelClick(int pos);
        void onUpdateClick(int pos);
    }
}
