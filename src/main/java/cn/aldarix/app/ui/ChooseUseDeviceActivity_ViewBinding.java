/*
 * Butter Knife binding for ChooseUseDeviceActivity: the constructor looks up each bound view by id
 * under the source view, casts it to the field's type and assigns it to the activity. Butter
 * Knife's required-view lookups throw if an id is missing from the layout. The start button also
 * gets a click listener that forwards to onClicked. unbind nulls the activity's view fields,
 * detaches the listener and refuses to run twice.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

public class ChooseUseDeviceActivity_ViewBinding implements Unbinder {
  private ChooseUseDeviceActivity target;

  private View userBtnView;

  public ChooseUseDeviceActivity_ViewBinding(ChooseUseDeviceActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseUseDeviceActivity_ViewBinding(final ChooseUseDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.details_rv, "field 'recyclerView'", RecyclerView.class);
    target.mDeviceNameTv = Utils.findRequiredViewAsType(source, R.id.device_name_tv, "field 'mDeviceNameTv'", TextView.class);
    target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'mShopNameTv'", TextView.class);
    target.mDeviceStateTv = Utils.findRequiredViewAsType(source, R.id.device_state_tv, "field 'mDeviceStateTv'", TextView.class);
    target.mDeviceUserCountTv = Utils.findRequiredViewAsType(source, R.id.device_use_count_tv, "field 'mDeviceUserCountTv'", TextView.class);
    target.mShopPhoneTv = Utils.findRequiredViewAsType(source, R.id.shop_phone_tv, "field 'mShopPhoneTv'", TextView.class);
    target.mDeviceIconRiv = Utils.findRequiredViewAsType(source, R.id.device_icon, "field 'mDeviceIconRiv'", RoundedImageView.class);
    // The button is looked up once and serves both as the mUserBtn field and as the onClicked
    // target, hence the combined description used in error messages.
    view = Utils.findRequiredView(source, R.id.user_btn, "field 'mUserBtn' and method 'onClicked'");
    target.mUserBtn = Utils.castView(view, R.id.user_btn, "field 'mUserBtn'", Button.class);
    userBtnView = view;
    // Butter Knife's debouncing listener drops clicks that arrive while an earlier click is still
    // pending, so rapid taps trigger onClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_sv, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.header_banner_view, "field 'mBannerView'", Banner.class);
  }

  @Override
  public void unbind() {
    ChooseUseDeviceActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mDeviceNameTv = null;
    target.mShopNameTv = null;
    target.mDeviceStateTv = null;
    target.mDeviceUserCountTv = null;
    target.mShopPhoneTv = null;
    target.mDeviceIconRiv = null;
    target.mUserBtn = null;
    target.mNestedScrollView = null;
    target.mBannerView = null;

    // Removing the listener drops the button's reference back to the activity through the
    // anonymous class.
    userBtnView.setOnClickListener(null);
    userBtnView = null;
  }
}
