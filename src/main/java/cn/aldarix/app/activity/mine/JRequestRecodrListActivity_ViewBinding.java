/*
 * Binds the list screen's title bar and recycler view into the activity's fields and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, and
 * findRequiredViewAsType fails at bind time if either id is missing or has another type.
 */
package cn.aldarix.app.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.vondear.rxui.view.RxTitle;

public class JRequestRecodrListActivity_ViewBinding implements Unbinder {
    private JRequestRecodrListActivity target;

    @UiThread
    public JRequestRecodrListActivity_ViewBinding(JRequestRecodrListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JRequestRecodrListActivity_ViewBinding(JRequestRecodrListActivity target, View source) {
        this.target = target;

        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JRequestRecodrListActivity target = this.target;
        // unbind may run only once; a second call throws because target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxTitle = null;
        target.recyclerView = null;
    }
}
