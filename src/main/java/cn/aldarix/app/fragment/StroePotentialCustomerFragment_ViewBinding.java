/*
 * Wires the RecyclerView and SmartRefreshLayout fields of StroePotentialCustomerFragment by
 * looking up their ids in the given root view. Lookup fails in the constructor if a view is
 * missing or has the wrong type, and unbind clears both fields.
 */
package cn.aldarix.app.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StroePotentialCustomerFragment_ViewBinding implements Unbinder {
    private StroePotentialCustomerFragment target;

    public StroePotentialCustomerFragment_ViewBinding(StroePotentialCustomerFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_rv, "field 'recyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_fragment_srl, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        StroePotentialCustomerFragment target = this.target;
        // Setting target to null on the first unbind makes any second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mSmartRefreshLayout = null;
    }
}
