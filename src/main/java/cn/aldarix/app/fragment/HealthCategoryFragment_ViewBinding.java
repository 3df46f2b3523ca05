/*
 * Finds the recycler view and refresh layout by id in the inflated view and assigns them to the
 * fragment's fields; unbind clears both fields and drops the fragment.
 */
package cn.aldarix.app.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HealthCategoryFragment_ViewBinding implements Unbinder {
    private HealthCategoryFragment target;

    public HealthCategoryFragment_ViewBinding(HealthCategoryFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, quoting the field name, if the id is missing or the view
        // has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_rv, "field 'recyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_fragment_srl, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HealthCategoryFragment target = this.target;
        // A second unbind throws, because the first one already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mSmartRefreshLayout = null;
    }
}
