/*
 * Lists devices with optional selection. notifyAdapter sets or extends the list, setEditMode
 * switches between a mode with no check box and one showing checked or unchecked icons, and
 * tapping a row flips its isSelect flag, redraws all rows and calls the OnItemClickListener;
 * getSelectAll then gathers the flagged devices.
 */
package cn.aldarix.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.aldarix.app.R;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.entity.DeviceInfo;
import cn.aldarix.app.utils.PicassoUtils;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备选择 适配器
 */
public class ChoiceDevicesAdapter extends RecyclerView.Adapter<ChoiceDevicesAdapter.ViewHolder> {
    //修改状态
    private static final int MYLIVE_MODE_CHECK = 0x00;
    //监听
    private OnItemClickListener mOnItemClickListener;
    //当前 模式 MODE_CHECK
    int mEditMode = MYLIVE_MODE_CHECK;
    /**
     * After notifyAdapter with isAdd false this is the caller's own list, so later appends also
     * land in that caller's list.
     */
    private List<DeviceInfo> mDeviceList = new ArrayList<>();


    public void notifyAdapter(List<DeviceInfo> myLiveList, boolean isAdd) {
        // False replaces the whole list, as for a first page; true appends, so a next page of 10
        // onto 20 devices gives 30 rows.
        if (!isAdd) {
            mDeviceList = myLiveList;
        } else {
            mDeviceList.addAll(myLiveList);
        }
        notifyDataSetChanged();

    }
    public List<DeviceInfo> getDeviceList() {
        return mDeviceList;
    }
    //获取选中的设备列表
    public List<DeviceInfo> getSelectAll() {
        // Keeps list order and returns a new list, so removing from it leaves the adapter's data
        // alone; it is empty when nothing is flagged.
        List<DeviceInfo> deviceList = new ArrayList<>();
        for (DeviceInfo model : mDeviceList) {
            if (model.isSelect) {
                deviceList.add(model);
            }
        }
        return deviceList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_devices_manager_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return mDeviceList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The item is looked up by the holder's adapter position rather than the position
        // argument.
        final DeviceInfo item = mDeviceList.get(holder.getAdapterPosition());
        // Only MYLIVE_MODE_CHECK hides the check box; any other value passed to setEditMode shows
        // it, with the icon chosen by the item's flag.
        if (mEditMode == MYLIVE_MODE_CHECK) {
            holder.mCheckBox.setVisibility(View.GONE);
        } else {
            holder.mCheckBox.setVisibility(View.VISIBLE);
            if (item.isSelect()) {
                holder.mCheckBox.setImageResource(R.mipmap.ic_checked);
            } else {
                holder.mCheckBox.setImageResource(R.mipmap.ic_uncheck);
            }
        }
        PicassoUtils.showImage(holder.mDeviceRiv, Constant.BASE_UPLOAD_HOST_URL + item.getDeviceLogo());
        holder.mDeviceNameTv.setText(item.getDeviceInfoName());
        holder.mDeviceTypeTv.setText("设备类型:" + item.getDeviceCategoryName());
        holder.mDeviceSpecsTv.setText("设备型号:" + item.getDeviceInfoNorms());
        holder.mDeviceNoTv.setText("设备编号:" + item.getDeviceInfoNumber());
        // An activated state of 0 reads as not activated; any other value reads as activated.
        holder.mDeviceStateTv.setText(item.getDeviceActivatedState() == 0 ? "激活状态：未激活" : "激活状态：已激活");

        holder.mDeviceBindTv.setText(item.isBindState() ? "绑定状态：已绑定" : "绑定状态：未绑定");
        holder.mDeviceUseTv.setText(item.isUseState() ? "使用状态：已使用" : "使用状态：未使用");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped and all rows redrawn before the listener runs, so a listener
                // calling getSelectAll already sees the new selection.
                item.setSelect(!item.isSelect);
                notifyDataSetChanged();
                mOnItemClickListener.onItemClickListener();
            }
        });
    }

    public void setOnItemClickListener(ChoiceDevicesAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Redraws every row because each row's check box visibility depends on the mode.
     */
    public void setEditMode(int editMode) {
        mEditMode = editMode;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.device_icon)
        RoundedImageView mDeviceRiv;
        @BindView(R.id.device_name_tv)
        TextView mDeviceNameTv;
        @BindView(R.id.device_type_tv)
        TextView mDeviceTypeTv;
        @BindView(R.id.device_specs_tv)
        TextView mDeviceSpecsTv;
        @BindView(R.id.device_no_tv)
        TextView mDeviceNoTv;
        @BindView(R.id.device_active_state_tv)
        TextView mDeviceStateTv;
        @BindView(R.id.device_active_bind_tv)
        TextView mDeviceBindTv;
        @BindView(R.id.device_user_tv)
        TextView mDeviceUseTv;
        @BindView(R.id.check_box)
        ImageView mCheckBox;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener();
    }
}
