/*
 * Binds the recruitment pay screen's views from a root view into the activity's fields and routes
 * submit-button clicks to onClicked; unbind reverses both.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

public class PayRecruitedOrderOrderUI_ViewBinding implements Unbinder {
    private PayRecruitedOrderOrderUI target;

    private View btnSubmit;

    public PayRecruitedOrderOrderUI_ViewBinding(PayRecruitedOrderOrderUI target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public PayRecruitedOrderOrderUI_ViewBinding(final PayRecruitedOrderOrderUI target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view is of another type, naming
        // the field in the message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_pay_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mCustomActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mCustomActionBar'", CustomActionBar.class);
        target.mServiceTypeTv = Utils.findRequiredViewAsType(source, R.id.service_type_tv, "field 'mServiceTypeTv'", TextView.class);
        target.mMemberCountTv = Utils.findRequiredViewAsType(source, R.id.member_count_tv, "field 'mMemberCountTv'", TextView.class);
        target.mMemberPriceTv = Utils.findRequiredViewAsType(source, R.id.member_price_tv, "field 'mMemberPriceTv'", TextView.class);
        target.mServicePriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mServicePriceTv'", TextView.class);
        View view;

        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClicked'");
        btnSubmit = view;
        // The debouncing listener drops a click that follows too closely after another, so a quick
        // double tap calls onClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PayRecruitedOrderOrderUI target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mCustomActionBar = null;
        target.mServiceTypeTv = null;
        target.mMemberCountTv = null;
        target.mMemberPriceTv = null;
        target.mServicePriceTv = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        btnSubmit.setOnClickListener(null);
        btnSubmit = null;
    }
}
