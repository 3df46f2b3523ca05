/*
 * Binds JDoctorSimpleActivity's rxTitle and etSimple fields to views found by id, failing if
 * either is missing or has another type. unbind nulls both fields and may be called only once.
 */
package cn.aldarix.app.activity.lq;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JDoctorSimpleActivity_ViewBinding implements Unbinder {
    private JDoctorSimpleActivity target;

    @UiThread
    public JDoctorSimpleActivity_ViewBinding(JDoctorSimpleActivity target) {
        // Searches from the window's decor view, so the content view must be set before this
        // binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JDoctorSimpleActivity_ViewBinding(JDoctorSimpleActivity target, View source) {
        this.target = target;

        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
        target.etSimple = Utils.findRequiredViewAsType(source, R.id.etSimple, "field 'etSimple'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JDoctorSimpleActivity target = this.target;
        // target is cleared on the first call, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxTitle = null;
        target.etSimple = null;
    }
}
