/*
 * Connects an AggregatePaymentApplyDataUI to its layout: the action bar goes into a field, and
 * three rows are wired to onClicked. unbind clears them and can be called only once.
 */
package cn.aldarix.app.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

public class AggregatePaymentApplyDataUI_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private AggregatePaymentApplyDataUI target;

    /**
     * The three clickable rows are kept only here, so that unbind can detach their listeners.
     */
    private View view7f090579;
    private View view7f09051e;
    private View view7f090582;

    /**
     * Uses the window's decor view as the root for every lookup.
     */
    public AggregatePaymentApplyDataUI_ViewBinding(AggregatePaymentApplyDataUI target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing, so a layout without any of these four views fails
     * at bind time.
     */
    public AggregatePaymentApplyDataUI_ViewBinding(final AggregatePaymentApplyDataUI target, View source) {
        this.target = target;

        View view;
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
        view = Utils.findRequiredView(source, R.id.subject_information_stv, "method 'onClicked'");
        view7f090579 = view;
        // The three rows share the activity's onClicked, which branches on the view id. Debouncing
        // drops a quick second tap, so a step screen is not started twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.settlement_account_stv, "method 'onClicked'");
        view7f09051e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.super_administrator_stv, "method 'onClicked'");
        view7f090582 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AggregatePaymentApplyDataUI target = this.target;
        // A second unbind call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the action bar is nulled on the activity, because the rows were never stored there.
        target.mActionBar = null;

        // Removing the listeners drops each row's reference to the activity.
        view7f090579.setOnClickListener(null);
        view7f090579 = null;
        view7f09051e.setOnClickListener(null);
        view7f09051e = null;
        view7f090582.setOnClickListener(null);
        view7f090582 = null;
    }
}
