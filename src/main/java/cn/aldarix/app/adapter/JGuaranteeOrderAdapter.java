/*
 * Lists guarantee orders as cards with avatar, title, status, user name, price and two buttons,
 * using a mode fixed at construction. setData picks the button labels and the left button's
 * visibility from the mode and the status label from the order's fields, then wires both buttons
 * to the listener given to setOnJItemClickListener. Clicks report only the row's layout position,
 * so the listener has to look the order up itself, for example with getItem.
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

public class JGuaranteeOrderAdapter extends RecyclerArrayAdapter<JGuaranteeOrderBean> {

    /**
     * Read at click time rather than at bind time, so a listener set or replaced after rows are
     * shown still gets their clicks; while it is null, clicks do nothing.
     */
    private OrderClickListener clickListener;
    /**
     * Mode 1 puts "反馈记录" on the right button and hides the left one; any other value puts "反馈"
     * there and keeps the left button visible.
     */
    private int mode;
    public JGuaranteeOrderAdapter(Context mContext,int mode) {
        super(mContext);
        this.mode = mode;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(parent);
    }

    class OrderViewHolder extends BaseViewHolder<JGuaranteeOrderBean>{
        ImageView avatarImage;
        TextView titleText;
        TextView statusText;
        TextView userNameText;
        TextView noticeText;
        TextView priceText;
        Button leftButton;
        Button rightButton;

        public OrderViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_jguarantee_order);
            avatarImage = $(R.id.iv_avatar);
            titleText = $(R.id.tv_title);
            statusText = $(R.id.tv_status);
            userNameText = $(R.id.tv_nickname);
            noticeText = $(R.id.tv_notice);
            priceText = $(R.id.tv_price);
            leftButton = $(R.id.btn_left);
            rightButton = $(R.id.btn_right);
        }

        @Override
        public void setData(JGuaranteeOrderBean data) {

            if(mode == 1){
                rightButton.setText("反馈记录");
            }else {
                rightButton.setText("反馈");
            }


            // isGoing 2 reads "治疗中", or "治疗结束" when treatIsEnd is 1; 3 reads "已完成"; any other
            // value clears the label, so a reused card keeps no old status.
            int isgoing = data.getIsGoing();
            switch (isgoing) {
                case 2:
                    statusText.setText("治疗中");
                    if(data.getTreatIsEnd() == 1){
                        statusText.setText("治疗结束");
                    }
                    break;
                case 3:
                    statusText.setText("已完成");
                    break;
                default:
                    statusText.setText("");
                    break;
            }
            if (mode == 1){
                leftButton.setVisibility(View.GONE);
            }else {
                leftButton.setVisibility(View.VISIBLE);
            }
            titleText.setText(data.getTitle());
            String userName = data.getUserName();
            userNameText.setText(userName);
            // The price is appended to "¥" with no formatting of its own.
            priceText.setText("¥"+data.getPrice());
            noticeText.setText("本交易由 【疗源】 担保");
            CommonUtils.setUserImg(getContext(),data.getUserLogo(),avatarImage);

            // New listeners replace the old ones on each bind, and getLayoutPosition is read when
            // clicked, so a click reports the row's current position even after items above it
            // have moved.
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

    public void setOnJItemClickListener(OrderClickListener mListener) {
        // Can be called before or after data is added; a null argument turns off both buttons'
        // clicks.
        this.clickListener = mListener;
    }

    /*******************************************************************************
     *  _     _     _                       _   _
     * | |   (_)___| |_ ___ _ __   ___ _ __| | | |
     * | |   | / __| __/ _ \ '_ \ / _ \ '__| | | |             回调方法
     * | |___| \__ \ ||  __/ | | |  __/ |  |_| |_|
     * |_____|_|___/\__\___|_| |_|\___|_|  (_|_)
     ******************************************************************************/
    public interface OrderClickListener {
        void OnLeftClick(int position);
        void OnRightClick(int position);
    }

}
