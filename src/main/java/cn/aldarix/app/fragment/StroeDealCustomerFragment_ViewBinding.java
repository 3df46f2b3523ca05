/*
 * Binds two views of StroeDealCustomerFragment from the given root: fragment_rv becomes
 * recyclerView and fg_fragment_srl becomes mSmartRefreshLayout. Either lookup fails if its view is
 * absent or has the wrong type. unbind nulls both fields and clears the target, so calling it
 * twice throws IllegalStateException.
 */
package cn.aldarix.app.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StroeDealCustomerFragment_ViewBinding implements Unbinder {
    private StroeDealCustomerFragment target;

    public StroeDealCustomerFragment_ViewBinding(StroeDealCustomerFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_rv, "field 'recyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_fragment_srl, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        StroeDealCustomerFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mSmartRefreshLayout = null;
    }
}
