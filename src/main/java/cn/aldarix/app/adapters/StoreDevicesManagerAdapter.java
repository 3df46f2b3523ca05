/*
 * Binds each store device to a row showing its logo, name, type, model, number and three state
 * texts. Taps on the state view and on the whole row are registered as child clicks for the
 * hosting screen to handle.
 */
package cn.aldarix.app.adapters;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.aldarix.app.R;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.entity.DeviceInfo;
import cn.aldarix.app.utils.PicassoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StoreDevicesManagerAdapter extends BaseQuickAdapter<DeviceInfo, BaseViewHolder> {
    public StoreDevicesManagerAdapter(int layoutResId, @Nullable List<DeviceInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceInfo item) {
        ImageView imageView = helper.getView(R.id.device_icon);
        PicassoUtils.showDeviceImage(imageView, Constant.BASE_UPLOAD_HOST_URL + item.getDeviceLogo());
        helper.setText(R.id.device_name_tv, item.getDeviceInfoName());
        helper.setText(R.id.device_type_tv, "设备类型:" + item.getDeviceCategoryName());
        helper.setText(R.id.device_specs_tv, "设备型号:" + item.getDeviceInfoNorms());
        helper.setText(R.id.device_no_tv, "设备编号:" + item.getDeviceInfoNumber());
        // Activation is an int where 0 reads as not activated and any other value as activated;
        // the bind and use states are booleans.
        helper.setText(R.id.device_active_state_tv, item.getDeviceActivatedState() == 0 ? "激活状态：未激活" : "激活状态：已激活");
        helper.setText(R.id.device_active_bind_tv, item.isBindState() ? "绑定状态：已绑定" : "绑定状态：未绑定");
        helper.setText(R.id.device_user_tv, item.isUseState() ? "使用状态：已使用" : "使用状态：未使用");
        // The device_state view is gone when activation is 0 and visible otherwise, so a click on
        // it can only come from an activated device.
        helper.setGone(R.id.device_state, item.getDeviceActivatedState() == 0);
        helper.addOnClickListener(R.id.device_state, R.id.device_layout);
    }
}
