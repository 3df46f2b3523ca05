/*
 * Lists customers with avatar, amount, name, user name and a colored status. The userType given at
 * construction decides whether a row is bound at all. Types "1", "2" and "3" bind the same fields
 * and differ only in the currency sign written before the amount.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.CustomersInfoResult;
import cn.aldarix.app.utils.CommonUtils;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JCustomerAdapter extends RecyclerArrayAdapter<CustomersInfoResult> {

     /**
      * Compared as a string in setData. For values other than "1", "2" or "3", setData writes
      * nothing, so the row's views keep whatever the layout or an earlier bind put there.
      */
     private String  userType ;//身份

    public JCustomerAdapter(Context context,String userType) {
        super(context);
        this.userType=userType;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomerViewHolder(parent);
    }

    class CustomerViewHolder extends BaseViewHolder<CustomersInfoResult>{
        ImageView avatar;
        TextView  name;
        TextView  amount;
        TextView  userName;
        TextView  status;

        public CustomerViewHolder(ViewGroup parent){
            super(parent,R.layout.item_customer);
            userName = $(R.id.userName);
            avatar = $(R.id.customerAvatar);
            name = $(R.id.customerName);
            amount = $(R.id.amount);
            status = $(R.id.status);
        }

        @Override
        public void setData(CustomersInfoResult data) {

            if("1".equals(userType)){
                CommonUtils.setUserImg(getContext(),data.getHeadimgurl(),avatar);
                // E.g. an amount of 20 gives "¥ 20元"; the "2"/"3" branch below writes the
                // full-width ￥ sign instead.
                amount.setText("¥ "+data.getAmount()+"元");
                // Appending "" turns a null name into the text "null" instead of passing null to
                // setText.
                name.setText(data.getName()+"");
                userName.setText(""+data.getUserName());
                // Only a status of exactly "0" shows the red label. Anything else, including null,
                // shows the green one, since "0".equals(...) accepts null.
                if("0".equals(data.getStatus())){
                    status.setText("异常");
                    status.setTextColor(getContext().getResources().getColor(R.color.bg_red));
                }else{
                    status.setText("正常");
                    status.setTextColor(getContext().getResources().getColor(R.color.base_line_green));
                }

            }else if("3".equals(userType) || "2".equals(userType)){
                CommonUtils.setUserImg(getContext(),data.getHeadimgurl(),avatar);
                amount.setText("￥ "+data.getAmount()+"元");
                name.setText(data.getName()+"");
                userName.setText(""+data.getUserName());
                if("0".equals(data.getStatus())){
                    status.setText("异常");
                    status.setTextColor(getContext().getResources().getColor(R.color.bg_red));
                }else{
                    status.setText("正常");
                    status.setTextColor(getContext().getResources().getColor(R.color.base_line_green));
                }
            }

        }
    }
}
