/*
 * Connects a ChoiceDevicesAdapter.ViewHolder to the views of its row: the constructor looks up the
 * view for each field by id and stores it, and unbind releases them all, so the holder's fields
 * are filled before any bind code reads them.
 */
package cn.aldarix.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class ChoiceDevicesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoiceDevicesAdapter.ViewHolder target;

  @UiThread
  public ChoiceDevicesAdapter$ViewHolder_ViewBinding(ChoiceDevicesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with the id is missing or is of another type, naming
    // the field in the message, so a layout lacking, for example, check_box fails when the holder
    // is created.
    target.mDeviceRiv = Utils.findRequiredViewAsType(source, R.id.device_icon, "field 'mDeviceRiv'", RoundedImageView.class);
    target.mDeviceNameTv = Utils.findRequiredViewAsType(source, R.id.device_name_tv, "field 'mDeviceNameTv'", TextView.class);
    target.mDeviceTypeTv = Utils.findRequiredViewAsType(source, R.id.device_type_tv, "field 'mDeviceTypeTv'", TextView.class);
    target.mDeviceSpecsTv = Utils.findRequiredViewAsType(source, R.id.device_specs_tv, "field 'mDeviceSpecsTv'", TextView.class);
    target.mDeviceNoTv = Utils.findRequiredViewAsType(source, R.id.device_no_tv, "field 'mDeviceNoTv'", TextView.class);
    target.mDeviceStateTv = Utils.findRequiredViewAsType(source, R.id.device_active_state_tv, "field 'mDeviceStateTv'", TextView.class);
    target.mDeviceBindTv = Utils.findRequiredViewAsType(source, R.id.device_active_bind_tv, "field 'mDeviceBindTv'", TextView.class);
    target.mDeviceUseTv = Utils.findRequiredViewAsType(source, R.id.device_user_tv, "field 'mDeviceUseTv'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mCheckBox'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceDevicesAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing; target is cleared first so this
    // object no longer points at the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field filled in the constructor is nulled here, so the holder no longer references the
    // row's views.
    target.mDeviceRiv = null;
    target.mDeviceNameTv = null;
    target.mDeviceTypeTv = null;
    target.mDeviceSpecsTv = null;
    target.mDeviceNoTv = null;
    target.mDeviceStateTv = null;
    target.mDeviceBindTv = null;
    target.mDeviceUseTv = null;
    target.mCheckBox = null;
  }
}
