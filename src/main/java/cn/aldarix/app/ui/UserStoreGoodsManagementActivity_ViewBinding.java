/*
 * Connects the goods-management screen's views to the activity's fields and routes taps on its
 * add-goods button to the activity's click handler. The constructor looks up each required view
 * under the given root by id, checks its type and stores it on the target. The button gets a
 * debouncing listener that forwards taps to onClicked. unbind reverses this once, nulling the
 * fields and detaching the listener.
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

public class UserStoreGoodsManagementActivity_ViewBinding implements Unbinder {
  private UserStoreGoodsManagementActivity target;

  /**
   * Kept only so unbind can detach the listener from the add-goods button.
   */
  private View view7f090099;

  public UserStoreGoodsManagementActivity_ViewBinding(UserStoreGoodsManagementActivity target) {
    // Uses the activity window's decor view as the root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserStoreGoodsManagementActivity_ViewBinding(final UserStoreGoodsManagementActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.mTitleAbl = Utils.findRequiredViewAsType(source, R.id.projecet_details_titlebar, "field 'mTitleAbl'", AppBarLayout.class);
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.mStatuBar = Utils.findRequiredViewAsType(source, R.id.action_bar_status_bar, "field 'mStatuBar'", LyStatusBar.class);
    target.fgHomePageConsultVp = Utils.findRequiredViewAsType(source, R.id.act_store_deal_customers_vp, "field 'fgHomePageConsultVp'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.act_store_deal_customers_tablayout, "field 'tabLayout'", TabLayout.class);
    target.mStoreRiv = Utils.findRequiredViewAsType(source, R.id.store_icon, "field 'mStoreRiv'", RoundedImageView.class);
    target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'mStoreNameTv'", TextView.class);
    // The button is not stored on the activity; it is only looked up so a listener can be
    // attached.
    view = Utils.findRequiredView(source, R.id.add_good_btn, "method 'onClicked'");
    view7f090099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserStoreGoodsManagementActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAbl = null;
    target.mActionBar = null;
    target.mStatuBar = null;
    target.fgHomePageConsultVp = null;
    target.tabLayout = null;
    target.mStoreRiv = null;
    target.mStoreNameTv = null;

    // The listener is detached before the reference is dropped, so the view no longer calls back
    // into the activity.
    view7f090099.setOnClickListener(null);
    view7f090099 = null;
  }
}
