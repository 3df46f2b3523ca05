/*
 * Connects the views of a UserStoreDevicesManagementActivity to its fields and routes taps on the
 * add-device button to its onClicked method. unbind() undoes both and throws if called twice.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.view.LyStatusBar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserStoreDevicesManagementActivity_ViewBinding implements Unbinder {
    private UserStoreDevicesManagementActivity target;

    /**
     * Kept so that unbind() can detach the click listener from the add-device button.
     */
    private View view7f090097;

    public UserStoreDevicesManagementActivity_ViewBinding(UserStoreDevicesManagementActivity target) {
        // Uses the window's decor view as the lookup root for every id.
        this(target, target.getWindow().getDecorView());
    }

    public UserStoreDevicesManagementActivity_ViewBinding(final UserStoreDevicesManagementActivity target, View source) {
        this.target = target;

        // Each required lookup throws if its id is missing under source or the view is of another
        // class.
        target.mTitleAbl = Utils.findRequiredViewAsType(source, R.id.projecet_details_titlebar, "field 'mTitleAbl'", AppBarLayout.class);
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
        target.mStatuBar = Utils.findRequiredViewAsType(source, R.id.action_bar_status_bar, "field 'mStatuBar'", LyStatusBar.class);
        target.fgHomePageConsultVp = Utils.findRequiredViewAsType(source, R.id.act_store_deal_customers_vp, "field 'fgHomePageConsultVp'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.act_store_deal_customers_tablayout, "field 'tabLayout'", TabLayout.class);
        target.mStoreRiv = Utils.findRequiredViewAsType(source, R.id.store_icon, "field 'mStoreRiv'", RoundedImageView.class);
        target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'mStoreNameTv'", TextView.class);
        // Looked up as a plain View because only its click is bound, not a field.
        view7f090097 = Utils.findRequiredView(source, R.id.add_device_btn, "method 'onClicked'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap calls onClicked only once.
        view7f090097.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserStoreDevicesManagementActivity target = this.target;
        // A second call throws because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleAbl = null;
        target.mActionBar = null;
        target.mStatuBar = null;
        target.fgHomePageConsultVp = null;
        target.tabLayout = null;
        target.mStoreRiv = null;
        target.mStoreNameTv = null;

        // Removing the listener drops the button's reference back to the activity through the
        // anonymous listener.
        view7f090097.setOnClickListener(null);
        view7f090097 = null;
    }
}
