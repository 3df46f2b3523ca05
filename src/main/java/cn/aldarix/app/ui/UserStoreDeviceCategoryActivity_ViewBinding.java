/*
 * Connects the action bar and RecyclerView of a UserStoreDeviceCategoryActivity to its fields by
 * view id and clears them in unbind(), which throws if run a second time.
 */
package cn.aldarix.app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

public class UserStoreDeviceCategoryActivity_ViewBinding implements Unbinder {
    private UserStoreDeviceCategoryActivity target;

    public UserStoreDeviceCategoryActivity_ViewBinding(UserStoreDeviceCategoryActivity target) {
        // Searches from the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public UserStoreDeviceCategoryActivity_ViewBinding(UserStoreDeviceCategoryActivity target, View source) {
        this.target = target;

        // Throws if either id is missing under source or its view has another class.
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.base_rv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UserStoreDeviceCategoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.recyclerView = null;
    }
}
