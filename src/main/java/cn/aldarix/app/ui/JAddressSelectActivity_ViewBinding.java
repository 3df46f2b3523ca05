/*
 * Connects JAddressSelectActivity's title bar, list and add button to its fields, looking each up
 * in a given root view. It also routes add-button clicks to the activity's onClick. unbind clears
 * the fields and removes the click listener.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.vondear.rxui.view.RxTitle;

public class JAddressSelectActivity_ViewBinding implements Unbinder {


    private JAddressSelectActivity target;

    /**
     * Kept so unbind can detach the listener after the target's button field has been nulled.
     */
    private View btnAddAddrView;

    public JAddressSelectActivity_ViewBinding(JAddressSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JAddressSelectActivity_ViewBinding(final JAddressSelectActivity target, View source) {
        this.target = target;

        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
        // One lookup serves both the field and the click handler; the cast is done separately so
        // the error text can name both.
        View view = Utils.findRequiredView(source, R.id.btn_add_addr, "field 'btnAddAddr' and method 'onClick'");
        target.btnAddAddr = Utils.castView(view, R.id.btn_add_addr, "field 'btnAddAddr'", Button.class);
        btnAddAddrView = view;
        // Clicks pass through a debouncing listener before reaching onClick, so a rapid second tap
        // on the add button is filtered out.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        JAddressSelectActivity target = this.target;
        // Unbinding twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxTitle = null;
        target.recyclerView = null;
        target.btnAddAddr = null;

        // Removing the listener stops later clicks from reaching an activity whose bindings were
        // cleared.
        btnAddAddrView.setOnClickListener(null);
        btnAddAddrView = null;
    }


}
