/*
 * Binds the two views that JMyOrganizationActivity marks with @BindView. The two-argument
 * constructor finds R.id.title and R.id.dropDownMenu under source and type-checks them with the
 * required-view lookup before storing them in the activity's package-visible fields; the
 * one-argument form uses the window's decor view as source. unbind nulls both fields and throws
 * IllegalStateException if it is called a second time.
 */
package cn.aldarix.app.activity.lq;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.DropDownMenu;

import com.vondear.rxui.view.RxTitle;

public class JMyOrganizationActivity_ViewBinding implements Unbinder {
    private JMyOrganizationActivity target;

    @UiThread
    public JMyOrganizationActivity_ViewBinding(JMyOrganizationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JMyOrganizationActivity_ViewBinding(JMyOrganizationActivity target, View source) {
        this.target = target;

        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'rxTitle'", RxTitle.class);
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JMyOrganizationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxTitle = null;
        target.dropDownMenu = null;
    }
}
