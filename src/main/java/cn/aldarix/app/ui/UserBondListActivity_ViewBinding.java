/*
 * Binds UserBondListActivity's refresh layout and recycler view to its fields by view id, and
 * clears them again on unbind. The lookup runs under a source view, which defaults to the window's
 * decor view. Unbind may run only once, because a second call throws.
 */
package cn.aldarix.app.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserBondListActivity_ViewBinding implements Unbinder {
    private UserBondListActivity target;

    @UiThread
    public UserBondListActivity_ViewBinding(UserBondListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserBondListActivity_ViewBinding(UserBondListActivity target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ac_activity_srl, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_rv, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UserBondListActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails at once instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
