/*
 * Shows each device model as a single text row holding the model's content string.
 */
package cn.aldarix.app.adapters;

import androidx.annotation.Nullable;

import cn.aldarix.app.R;
import cn.aldarix.app.entity.DeviceModelInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChoiceDeviceModelAdapter extends BaseQuickAdapter<DeviceModelInfo, BaseViewHolder> {

    public ChoiceDeviceModelAdapter(int layoutResId, @Nullable List<DeviceModelInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceModelInfo item) {
        helper.setText(R.id.device_modle_name_tv,item.getContent());
    }
}
