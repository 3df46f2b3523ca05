/*
 * Looks up the recycler view and the refresh layout in the root view and stores them in the
 * fragment, throwing if either is missing or has the wrong type. unbind clears both fields, and a
 * second call throws.
 */
package cn.aldarix.app.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HealthShopsFragment_ViewBinding implements Unbinder {
    private HealthShopsFragment target;

    public HealthShopsFragment_ViewBinding(HealthShopsFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_rv, "field 'recyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_fragment_srl, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HealthShopsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any repeated unbind fails at the null check.
        this.target = null;

        target.recyclerView = null;
        target.mSmartRefreshLayout = null;
    }
}
