/*
 * Lists service orders on the same card layout as the guarantee order list, with the left button
 * hidden once per holder. setData sets the status label, chooses the right button's text from the
 * layout default, the order's status and the mode fixed at construction, and wires both buttons to
 * the listener from setOnJItemClickListener. The callbacks receive only the row's layout position.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.JGuaranteeOrderBean;
import cn.aldarix.app.utils.CommonUtils;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JGuaranteeServerOrderAdapter extends RecyclerArrayAdapter<JGuaranteeOrderBean> {

    private ServerOrderClickListener clickListener;
    /**
     * When 1, the right button reads "查看反馈" on every row, whatever the order's status.
     */
    private int mode;
    public JGuaranteeServerOrderAdapter(Context mContext, int mode) {
        super(mContext);
        this.mode = mode;
    }


    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServerOrderViewHolder(parent);
    }

    class ServerOrderViewHolder extends BaseViewHolder<JGuaranteeOrderBean> {
        ImageView avatarImage;
        TextView titleText;
        TextView statusText;
        TextView userNameText;
        TextView noticeText;
        TextView priceText;
        Button leftButton;
        Button rightButton;
        /**
         * The right button's text as inflated from the layout, kept so that each bind can start
         * from it before deciding whether to change it.
         */
        CharSequence rightDefaultText;

        public ServerOrderViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_jguarantee_order);
            avatarImage = $(R.id.iv_avatar);
            titleText = $(R.id.tv_title);
            statusText = $(R.id.tv_status);
            userNameText = $(R.id.tv_nickname);
            noticeText = $(R.id.tv_notice);
            priceText = $(R.id.tv_price);
            leftButton = $(R.id.btn_left);
            rightButton = $(R.id.btn_right);
            rightDefaultText = rightButton.getText();
            // Hidden once here; setData never changes this button's visibility.
            leftButton.setVisibility(View.GONE);
        }

        @Override
        public void setData(JGuaranteeOrderBean data) {

            int isgoing = data.getIsGoing();
            rightButton.setText(rightDefaultText);
            // Traced: mode 0 with status 2 gives "治疗中" and the layout's right text; mode 0 with
            // status 3 gives "已完成" and "查看反馈"; mode 1 gives "查看反馈" for any status, and a status
            // other than 2 or 3 reads "进行中".
            switch (isgoing) {
                case 2:
                    statusText.setText("治疗中");
                    break;
                case 3:
                    statusText.setText("已完成");
                    // The right label changes only for status 3 or mode 1. In other cases setData
                    // restores the layout's text.
                    rightButton.setText("查看反馈");
                    break;
                default:
                    statusText.setText("进行中");
                    break;
            }
            if(mode == 1){
                rightButton.setText("查看反馈");
            }
            titleText.setText(data.getTitle());
            String userName = data.getUserName();
            userNameText.setText(userName);
            priceText.setText("¥"+data.getPrice());
            // Unlike the guarantee list, the notice names the order's user as the provider, so a
            // null user name appears in it as "null".
            noticeText.setText("本服务由 【"+userName+"】 提供");
            CommonUtils.setUserImg(getContext(),data.getUserLogo(),avatarImage);

            // Listeners are replaced on each bind and read clickListener and getLayoutPosition
            // only when clicked, so a listener set later, or a row that has since moved, is still
            // handled correctly.
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clickListener != null){
                        clickListener.OnLeftClick(getLayoutPosition());
                    }
                }
            });

            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clickListener != null){
                        clickListener.OnRightClick(getLayoutPosition());
                    }
                }
            });
        }
    }

    /*******************************************************************************
     * ____                   _
     * / ___| _   _ _ __   ___ ___ _ __
     * \___ \| | | | '_ \ / __/ _ \ '__|                点击方法设置区域
     * ___) | |_| | |_) | (_|  __/ |
     * |____/ \__, | .__/ \___\___|_|
     * |___/|_|
     ******************************************************************************/

    public void setOnJItemClickListener(ServerOrderClickListener mListener) {
        // A null argument disables both callbacks, because each click checks for null before
        // calling.
        this.clickListener = mListener;
    }

    /*******************************************************************************
     *  _     _     _                       _   _
     * | |   (_)___| |_ ___ _ __   ___ _ __| | | |
     * | |   | / __| __/ _ \ '_ \ / _ \ '__| | | |             回调方法
     * | |___| \__ \ ||  __/ | | |  __/ |  |_| |_|
     * |_____|_|___/\__\___|_| |_|\___|_|  (_|_)
     ******************************************************************************/
    public interface ServerOrderClickListener {
        void OnLeftClick(int position);
        void OnRightClick(int position);
    }
}
