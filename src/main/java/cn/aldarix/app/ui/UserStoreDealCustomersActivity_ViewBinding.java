/*
 * Connects the views of a UserStoreDealCustomersActivity to its fields and disconnects them again.
 * A constructor looks up each view by id under a root view and stores it in the matching activity
 * field, and unbind() sets those fields back to null. A binding instance holds its activity until
 * unbind() runs, and unbind() may run only once.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CircularProgressView;
import cn.aldarix.app.view.CustomActionBar;

import com.google.android.material.tabs.TabLayout;

public class UserStoreDealCustomersActivity_ViewBinding implements Unbinder {
    private UserStoreDealCustomersActivity target;

    public UserStoreDealCustomersActivity_ViewBinding(UserStoreDealCustomersActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    public UserStoreDealCustomersActivity_ViewBinding(UserStoreDealCustomersActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view found is not of the
        // given class; the quoted text names the field in that error.
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
        target.fgHomePageConsultVp = Utils.findRequiredViewAsType(source, R.id.act_store_deal_customers_vp, "field 'fgHomePageConsultVp'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.act_store_deal_customers_tablayout, "field 'tabLayout'", TabLayout.class);
        target.mCustomersTotalTv = Utils.findRequiredViewAsType(source, R.id.customers_total_tv, "field 'mCustomersTotalTv'", TextView.class);
        target.mSevenDaysNewAddTv = Utils.findRequiredViewAsType(source, R.id.seven_days_newadd_tv, "field 'mSevenDaysNewAddTv'", TextView.class);
        target.mSevenDaysDrainTv = Utils.findRequiredViewAsType(source, R.id.seven_days_drain_tv, "field 'mSevenDaysDrainTv'", TextView.class);
        target.mThirtyDaysNewAddTv = Utils.findRequiredViewAsType(source, R.id.thirty_days_newadd_tv, "field 'mThirtyDaysNewAddTv'", TextView.class);
        target.mThirtyDaysDrainTv = Utils.findRequiredViewAsType(source, R.id.thirty_days_drain_tv, "field 'mThirtyDaysDrainTv'", TextView.class);
        target.mCircularProgressView = Utils.findRequiredViewAsType(source, R.id.record_progress_circular, "field 'mCircularProgressView'", CircularProgressView.class);
    }

    @Override
    public void unbind() {
        UserStoreDealCustomersActivity target = this.target;
        // A second call throws, because target was cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views once it is unbound.
        target.mActionBar = null;
        target.fgHomePageConsultVp = null;
        target.tabLayout = null;
        target.mCustomersTotalTv = null;
        target.mSevenDaysNewAddTv = null;
        target.mSevenDaysDrainTv = null;
        target.mThirtyDaysNewAddTv = null;
        target.mThirtyDaysDrainTv = null;
        target.mCircularProgressView = null;
    }
}
