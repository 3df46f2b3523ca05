/*
 * Shows saved addresses in an EasyRecyclerView list. Each holder finds its views once and wires
 * the delete and edit buttons to the adapter's OnItemClickListener with the row's position. On
 * each bind it casts the item to UserAddressListBean and fills in the joined address, contact
 * name, phone (through RxDataTool.hideMobilePhone4) and the home and company tags. The listener is
 * read at tap time, so it can be set after rows exist.
 */
package cn.aldarix.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.entity.UserAddressEntity;
import cn.aldarix.app.utils.ClickProxy;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxDataTool;

public class JAddressAdapter extends RecyclerArrayAdapter<Object> {

    /**
     * Null until setOnItemClickListener is called; until then, taps on delete and edit do nothing.
     */
    private JAddressAdapter.OnItemClickListener onItemClickListener;//删除、修改
    //设置监听
    public void setOnItemClickListener(JAddressAdapter.OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    //监听回调，子项点击的事件
    public  interface  OnItemClickListener{
        /**
         * Both methods receive the tapped row's layout position.
         */
        void onDelClick(int position);
        void onUpdateClick(int position);
    }


    public JAddressAdapter(Context context) {
        super(context);
    }

    /**
     * Every view type gets the same holder, so every item is bound as an address row.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestViewHolder(parent);
    }



    /**
     * Holds the row's views, looked up once when the holder is created, so setData only writes to
     * them.
     */
    class TestViewHolder extends BaseViewHolder<Object> {
        TextView addr_name;
        TextView tv_phone;
        TextView tv_default;
        TextView addr_detail;
        ImageView addr_delete;
        ImageView addr_edit;
        TextView tvFamily;
        TextView tvCompany;


        public TestViewHolder(ViewGroup itemView) {
            super(itemView, R.layout.address_list_item);
            addr_name = $(R.id.addr_name);
            tv_phone = $(R.id.tv_phone);
            tv_default = $(R.id.tv_default);
            addr_detail = $(R.id.addr_detail);
            addr_delete = $(R.id.addr_delete);
            addr_edit = $(R.id.addr_edit);
            tvFamily = $(R.id.tv_family);
            tvCompany = $(R.id.tv_company);


            // The listener is null-checked on each tap, so one set after this holder was built
            // still receives clicks.
            addr_delete.setOnClickListener(new ClickProxy(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemClickListener != null) {
                        // getLayoutPosition is read at tap time, giving the row's current position
                        // rather than its position when the holder was created.
                        onItemClickListener.onDelClick(getLayoutPosition());
                    }
                }
            }));
            addr_edit.setOnClickListener(new ClickProxy(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemClickListener != null) {
                        onItemClickListener.onUpdateClick(getLayoutPosition());
                    }
                }
            }));



        }

        @Override
        public void setData(Object data) {
            super.setData(data);

            // data must be a UserAddressEntity.UserAddressListBean; because the adapter is
            // declared over Object, any other type throws ClassCastException here.
            UserAddressEntity.UserAddressListBean userAddressListBean = (UserAddressEntity.UserAddressListBean) data;

            // The parts are joined with no separators, so province, city, area and detailed
            // address form one unbroken string.
            String addrDetailString = userAddressListBean.getUserAddressProvince() +
                    userAddressListBean.getUserAddressCity() +
                    userAddressListBean.getUserAddressArea() +
                    userAddressListBean.getUserAddressDetailed();
            addr_detail.setText(addrDetailString);
            addr_name.setText(userAddressListBean.getUserAddressLinkmanContacts());
            tv_phone.setText(RxDataTool.hideMobilePhone4(userAddressListBean.getUserPhone()));
            // Only a state of 1 shows the tag, and the else branch hides it again on recycled
            // rows. The company tag below follows the same rule.
            if (userAddressListBean.getUserHouseAddressState() == 1) {
                tvFamily.setVisibility(View.VISIBLE);
            } else {
                tvFamily.setVisibility(View.GONE);
            }

            if (userAddressListBean.getUserCompanyAddressState() == 1) {
                tvCompany.setVisibility(View.VISIBLE);
            } else {
                tvCompany.setVisibility(View.GONE);
            }
        }

    }
}
