/*
 * Lists devices to choose from by name; clicks on the start button reach the adapter's child-click
 * listener rather than being handled here.
 */
package cn.aldarix.app.adapters;

import androidx.annotation.Nullable;

import cn.aldarix.app.R;
import cn.aldarix.app.entity.DeviceInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 *  选择设备 适配器
 */
public class ChoiceDeviceMeasureAdapter extends BaseQuickAdapter<DeviceInfo, BaseViewHolder> {

    public ChoiceDeviceMeasureAdapter(int layoutResId, @Nullable List<DeviceInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceInfo item) {
        // A null item leaves the row untouched and registers no click on it.
        if (item!=null){
            //设备名称
            helper.setText(R.id.device_name_tv,item.getDeviceInfoName());
            //点击启动
            helper.addOnClickListener(R.id.start_up_btn);
        }
    }
}
