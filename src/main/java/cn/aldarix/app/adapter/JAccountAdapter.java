/*
 * Binds JAccountBean entries into rows of R.layout.item_account for an EasyRecyclerView list,
 * showing a WeChat or Alipay icon, label and name prefix chosen from the bean's type. Taps on a
 * row's action icon go to one AccountClickListener registered through setListener. The
 * hideActionIcon flag is fixed at construction and read by each holder as it is inflated, so it
 * applies to every row the adapter creates. The listener is looked up at tap time, so it can be
 * set or replaced after rows are already bound.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.JAccountBean;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JAccountAdapter extends RecyclerArrayAdapter<JAccountBean>{

    private AccountClickListener listener;
    /**
     * Set once in the constructor and read only when a holder is created; there is no setter, so
     * all rows share the same choice.
     */
    private boolean hideActionIcon;

    public JAccountAdapter(Context context, boolean hideActionIcon) {
        super(context);
        this.hideActionIcon = hideActionIcon;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new AccountViewHolder(parent);
    }

    class AccountViewHolder extends BaseViewHolder<JAccountBean>{

        ImageView ivTitleIcon;
        TextView tvAccountType;
        TextView tvAccountName;
        ImageView ivActionIcon;

        public AccountViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_account);
            ivTitleIcon=$(R.id.iv_title_icon);
            tvAccountType=$(R.id.tv_account_type);
            tvAccountName=$(R.id.tv_account_name);
            ivActionIcon=$(R.id.iv_action_icon);
            // The icon is only ever hidden here and never made visible again, which holds because
            // the flag cannot change after construction.
            if (hideActionIcon){
                ivActionIcon.setVisibility(View.GONE);
            }
        }

        @Override
        public void setData(final JAccountBean account) {
            String accountName = account.getName();
            // Only the exact string "WX" picks the WeChat branch; every other type value,
            // including a lowercase "wx", is shown as Alipay.
            if (account.getType().equals("WX")){
                ivTitleIcon.setImageResource(R.mipmap.item_wechat);
                tvAccountType.setText("微信");
                tvAccountName.setText("微信昵称:"+accountName);
            }else{
                ivTitleIcon.setImageResource(R.mipmap.item_alipay);
                tvAccountType.setText("支付宝");
                tvAccountName.setText("真实姓名:"+accountName);
            }
            // A fresh listener is attached on each bind and captures the bound bean rather than a
            // position, so the callback gets the object the row shows even if the list shifts
            // afterwards.
            ivActionIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(account);
                    }
                }
            });
        }
    }

    public void setListener(AccountClickListener listener) {
        this.listener = listener;
    }

    public interface AccountClickListener {
        void onClick(JAccountBean account);
    }
}
