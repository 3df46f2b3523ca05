/*
 * Lists inspection sites with name, opening hours, address and phone, and gives each row two
 * actions. The map action opens JMapActivity directly with the site's title and coordinates. The
 * order action is handed back to the host through OnOrderClickListener with the row position. Both
 * click handlers are attached once in the holder constructor and look up the current item at click
 * time, so they stay correct when the row is recycled.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.activity.userAbout.JMapActivity;
import cn.aldarix.app.beans.LyEquipment;
import cn.aldarix.app.beans.LyEquipmentResult;
import cn.aldarix.app.utils.AppConstants;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxActivityTool;

public class JSubscribeAdapter extends RecyclerArrayAdapter<LyEquipmentResult> {

    public JSubscribeAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubscribeHolder(parent);
    }

    // 定义接口
    public interface OnOrderClickListener {
        void onOrderClick(int postion);
    }

    // 声明自定义的接口
    private OnOrderClickListener orderListener;

    /**
     * The listener is read when a tap happens, not when holders are built, so it can be set before
     * or after rows exist; passing null disables order taps.
     */
    public void setOnOrderClickListener(OnOrderClickListener listener) {
        this.orderListener = listener;
    }


    class SubscribeHolder extends BaseViewHolder<LyEquipmentResult> {
        TextView nameView, addressView, mapButton, timeView, telView, orderButton;

        public SubscribeHolder(ViewGroup parent) {
            super(parent, R.layout.item_introduce);
            nameView = $(R.id.subscribe_name);
            addressView = $(R.id.subscribe_address);
            mapButton = $(R.id.subscribe_map);
            timeView = $(R.id.item_time);
            telView = $(R.id.subscribe_tel);
            orderButton = $(R.id.subscribe_order);

            mapButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LyEquipment equipment = getItem(getLayoutPosition());
                    Bundle bundle = new Bundle();
                    // Input data
                    bundle.putString(AppConstants.KEY_TAG_ID_FIRST, equipment.getName());// 点标题
                    // Latitude and longitude travel under the keys "id" and "code", so the map
                    // screen must read them under those names.
                    bundle.putString("id", equipment.getLat());// 点的纬度
                    bundle.putString("code", equipment.getLng());// 点的经度
                    // start to next page
                    RxActivityTool.skipActivity(getContext(), JMapActivity.class, bundle);
                }
            });


            orderButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (orderListener != null) {
                        orderListener.onOrderClick(getLayoutPosition());
                    }
                }
            });

        }

        @Override
        public void setData(LyEquipmentResult equipment) {
            nameView.setText("" + equipment.getName());
            // Hours are shown as start and end joined by a hyphen after the label.
            timeView.setText("检测时间：" + equipment.getHoursStart() + "-" + equipment.getHoursEnt());
            // City, county and street address are concatenated with no separator between them.
            addressView.setText(equipment.getCitytrName() + equipment.getCountytrName() + equipment.getAddress());
            telView.setText("联系电话：" + equipment.getTel());
        }
    }
}
