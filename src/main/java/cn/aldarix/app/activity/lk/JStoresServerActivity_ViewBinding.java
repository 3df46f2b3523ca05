/*
 * Binds the activity's title bar and drop-down menu fields to views found by id, and nulls them
 * again on unbind.
 */
package cn.aldarix.app.activity.lk;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.DropDownMenu;

import com.vondear.rxui.view.RxTitle;

public class JStoresServerActivity_ViewBinding implements Unbinder {
    private JStoresServerActivity target;

    @UiThread
    public JStoresServerActivity_ViewBinding(JStoresServerActivity target) {
        // Uses the window's decor view as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JStoresServerActivity_ViewBinding(JStoresServerActivity target, View source) {
        this.target = target;

        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JStoresServerActivity target = this.target;
        // A second unbind throws, since target is cleared on the first call before the fields are
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxTitle = null;
        target.dropDownMenu = null;
    }
}
