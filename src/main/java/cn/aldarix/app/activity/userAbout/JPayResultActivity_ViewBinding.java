/*
 * Binds JPayResultActivity's title bar and three text views to views found by id, using the
 * window's decor view by default, and nulls them on unbind.
 */
package cn.aldarix.app.activity.userAbout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JPayResultActivity_ViewBinding implements Unbinder {
    private JPayResultActivity target;

    @UiThread
    public JPayResultActivity_ViewBinding(JPayResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JPayResultActivity_ViewBinding(JPayResultActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the id is missing or the view has
        // another type.
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JPayResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Unbinding twice throws, because target is cleared on the first call.
        this.target = null;

        target.rxTitle = null;
        target.tvStatus = null;
        target.tvPrice = null;
        target.tvNumber = null;
    }
}
