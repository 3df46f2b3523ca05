/*
 * Finds the QR image view by id under a root view, the decor view by default, stores it in
 * StoreQRCodeActivity, and clears it in unbind.
 */
package cn.aldarix.app.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class StoreQRCodeActivity_ViewBinding implements Unbinder {
  private StoreQRCodeActivity target;

  public StoreQRCodeActivity_ViewBinding(StoreQRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreQRCodeActivity_ViewBinding(StoreQRCodeActivity target, View source) {
    this.target = target;

    target.mQRCodeRiv = Utils.findRequiredViewAsType(source, R.id.device_qrcode_riv, "field 'mQRCodeRiv'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    StoreQRCodeActivity target = this.target;
    // A second unbind throws, because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQRCodeRiv = null;
  }
}
