/*
 * Binds JMapActivity's title bar and map view fields to views found by id, and clears them again
 * on unbind.
 */
package cn.aldarix.app.activity.userAbout;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.amap.api.maps2d.MapView;
import com.vondear.rxui.view.RxTitle;

public class JMapActivity_ViewBinding implements Unbinder {
    private JMapActivity target;

    @UiThread
    public JMapActivity_ViewBinding(JMapActivity target) {
        // Uses the window's decor view as the root to search for the views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JMapActivity_ViewBinding(JMapActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name when the id is missing or the
        // view has another type.
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JMapActivity target = this.target;
        // A second unbind throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxTitle = null;
        target.mapView = null;
    }
}
