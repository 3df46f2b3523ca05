/*
 * Binds two views of StroeCollectCustomerFragment from the given root: fragment_rv goes into
 * recyclerView and fg_fragment_srl into mSmartRefreshLayout. Each lookup fails if its view is
 * missing or of the wrong type. unbind nulls both fields and drops the target, so a second unbind
 * throws IllegalStateException.
 */
package cn.aldarix.app.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StroeCollectCustomerFragment_ViewBinding implements Unbinder {
    private StroeCollectCustomerFragment target;

    public StroeCollectCustomerFragment_ViewBinding(StroeCollectCustomerFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_rv, "field 'recyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_fragment_srl, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        StroeCollectCustomerFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mSmartRefreshLayout = null;
    }
}
