/*
 * Looks up the invitation screen's action bar, refresh layout and RecyclerView by id and assigns
 * them to the activity's fields. No click listeners are attached, so unbind only sets those fields
 * back to null. A second unbind throws IllegalStateException.
 */
package cn.aldarix.app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserInvitationActivity_ViewBinding implements Unbinder {
    private UserInvitationActivity target;

    public UserInvitationActivity_ViewBinding(UserInvitationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserInvitationActivity_ViewBinding(UserInvitationActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing from the layout or the view has
        // a different type.
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ac_activity_srl, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_rv, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UserInvitationActivity target = this.target;
        // Clearing target first makes any later unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
