/*
 * Connects JSelAddressWithMapActivity's annotated fields to their views by id and sends clicks on
 * the city row and the confirm button to its onViewClicked. unbind undoes this by clearing the
 * fields and detaching both click listeners, and it may run only once.
 */
package cn.aldarix.app.activity.lq;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.amap.api.maps2d.MapView;
import com.vondear.rxui.view.RxTitle;

public class JSelAddressWithMapActivity_ViewBinding implements Unbinder {
    private JSelAddressWithMapActivity target;

    /**
     * The two clickable views are kept here so unbind can still remove their listeners after the
     * activity's own fields have been set to null.
     */
    private View view2131296722;
    private View view2131296404;

    @UiThread
    public JSelAddressWithMapActivity_ViewBinding(JSelAddressWithMapActivity target) {
        // Without an explicit root, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JSelAddressWithMapActivity_ViewBinding(final JSelAddressWithMapActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has the wrong type, and the
        // quoted text names the field in the error.
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
        target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
        view2131296722 = view;
        // ButterKnife's debouncing listener drops further clicks until the current one has been
        // processed, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", MapView.class);
        view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
        target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", Button.class);
        view2131296404 = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        JSelAddressWithMapActivity target = this.target;
        // target is cleared first, so a second unbind call fails here instead of clearing fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxTitle = null;
        target.tvCity = null;
        target.llCity = null;
        target.etDesc = null;
        target.mMapView = null;
        target.btnRight = null;

        view2131296722.setOnClickListener(null);
        view2131296722 = null;
        view2131296404.setOnClickListener(null);
        view2131296404 = null;
    }
}
