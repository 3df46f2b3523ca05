/*
 * Binds the payment-code screen's action bar, barcode view and QR view into the activity's fields,
 * and clears them on unbind; no click handlers are wired.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

import com.makeramen.roundedimageview.RoundedImageView;

public class PaymentCodeActivity_ViewBinding implements Unbinder {
    private PaymentCodeActivity target;

    public PaymentCodeActivity_ViewBinding(PaymentCodeActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PaymentCodeActivity_ViewBinding(PaymentCodeActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has another type.
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
        target.mBarCodeIv = Utils.findRequiredViewAsType(source, R.id.barcode_imageview, "field 'mBarCodeIv'", ImageView.class);
        target.mQRCodeRiv = Utils.findRequiredViewAsType(source, R.id.payment_qrcode_tv, "field 'mQRCodeRiv'", RoundedImageView.class);
    }

    @Override
    public void unbind() {
        PaymentCodeActivity target = this.target;
        // A second unbind throws, as target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mBarCodeIv = null;
        target.mQRCodeRiv = null;
    }
}
