/*
 * Binds StoreOrderFragment's RecyclerView and SmartRefreshLayout fields from its layout, and
 * unbind clears them again. A second unbind throws, because target is nulled on the first call.
 */
package cn.aldarix.app.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreOrderFragment_ViewBinding implements Unbinder {

    private StoreOrderFragment target;

    public StoreOrderFragment_ViewBinding(StoreOrderFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_rv, "field 'recyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_fragment_srl, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        StoreOrderFragment target = this.target;
        // Checking target first makes a repeated unbind fail loudly instead of silently clearing
        // fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mSmartRefreshLayout = null;
    }
}
