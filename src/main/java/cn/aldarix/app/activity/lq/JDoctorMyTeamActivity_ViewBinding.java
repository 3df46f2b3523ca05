/*
 * Binds JDoctorMyTeamActivity's rxTitle and dropDownMenu fields to views found by id.
 * Utils.findRequiredViewAsType fails if a view is missing or has another type, and unbind clears
 * both fields.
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

public class JDoctorMyTeamActivity_ViewBinding implements Unbinder {
    private JDoctorMyTeamActivity target;

    @UiThread
    public JDoctorMyTeamActivity_ViewBinding(JDoctorMyTeamActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JDoctorMyTeamActivity_ViewBinding(JDoctorMyTeamActivity target, View source) {
        this.target = target;

        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JDoctorMyTeamActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxTitle = null;
        target.dropDownMenu = null;
    }
}
