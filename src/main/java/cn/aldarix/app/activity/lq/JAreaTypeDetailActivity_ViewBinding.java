/*
 * Binds JAreaTypeDetailActivity's seven view fields by id under a root and clears them in unbind;
 * no click handlers are attached here. The one-argument constructor uses the window's decor view
 * as the root. Every lookup is required, so a missing id or a wrong view type fails at bind time.
 */
package cn.aldarix.app.activity.lq;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JAreaTypeDetailActivity_ViewBinding implements Unbinder {
    private JAreaTypeDetailActivity target;

    @UiThread
    public JAreaTypeDetailActivity_ViewBinding(JAreaTypeDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JAreaTypeDetailActivity_ViewBinding(JAreaTypeDetailActivity target, View source) {
        this.target = target;

        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        target.orgName = Utils.findRequiredViewAsType(source, R.id.org_name_type1, "field 'orgName'", TextView.class);
        target.orgStatus = Utils.findRequiredViewAsType(source, R.id.org_status, "field 'orgStatus'", TextView.class);
        target.orgNameSub = Utils.findRequiredViewAsType(source, R.id.org_name_type3, "field 'orgNameSub'", TextView.class);
        target.orgCount = Utils.findRequiredViewAsType(source, R.id.org_count_type3, "field 'orgCount'", TextView.class);
        target.orgIncome = Utils.findRequiredViewAsType(source, R.id.org_income_type3, "field 'orgIncome'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JAreaTypeDetailActivity target = this.target;
        // Clearing target before the fields makes a second unbind throw rather than repeat.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxTitle = null;
        target.orgName = null;
        target.orgStatus = null;
        target.orgNameSub = null;
        target.orgCount = null;
        target.orgIncome = null;
        target.recyclerView = null;
    }
}
