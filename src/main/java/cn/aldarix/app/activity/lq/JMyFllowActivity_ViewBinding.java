/*
 * ButterKnife view binder for JMyFllowActivity. It binds the title and list views from a source
 * view into the activity and releases them in unbind.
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

public class JMyFllowActivity_ViewBinding implements Unbinder {
    private JMyFllowActivity target;

    @UiThread
    public JMyFllowActivity_ViewBinding(JMyFllowActivity target) {
        // Without an explicit source, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JMyFllowActivity_ViewBinding(JMyFllowActivity target, View source) {
        this.target = target;

        // Throws, naming the field, when the id is absent or the view is not of the required
        // class.
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        JMyFllowActivity target = this.target;
        // Calling unbind twice throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxTitle = null;
        target.recyclerView = null;
    }
}
