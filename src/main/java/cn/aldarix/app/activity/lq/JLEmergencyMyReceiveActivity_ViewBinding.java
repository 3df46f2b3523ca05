/*
 * ButterKnife view binder for JLEmergencyMyReceiveActivity. The constructor finds the title and
 * list views in a source view and writes them into the activity's fields, and unbind clears them
 * again.
 */
package cn.aldarix.app.activity.lq;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.vondear.rxui.view.RxTitle;

public class JLEmergencyMyReceiveActivity_ViewBinding implements Unbinder {
    private JLEmergencyMyReceiveActivity target;

    @UiThread
    public JLEmergencyMyReceiveActivity_ViewBinding(JLEmergencyMyReceiveActivity target) {
        // By default the views are looked up in the window's decor view, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JLEmergencyMyReceiveActivity_ViewBinding(JLEmergencyMyReceiveActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // error message names the field.
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        JLEmergencyMyReceiveActivity target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxTitle = null;
        target.recyclerView = null;
    }
}
