/*
 * Binds the order manager activity's view fields and its three summary-tab click handlers, and
 * clears them again. The constructor looks up each id under a source view, stores the result in
 * the activity's package-visible fields, and routes clicks on the three tab views to onClicked.
 * unbind reverses all of this. Construction must finish before the activity uses its fields, and
 * unbind may run only once.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

import com.google.android.material.tabs.TabLayout;

public class UserStoreOrderManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the binding as cleared.
   */
  private UserStoreOrderManagerActivity target;

  /**
   * Kept only so that unbind can detach this view's click listener.
   */
  private View tabOneView;

  private View tabTwoView;

  private View tabThreeView;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * layout.
   */
  public UserStoreOrderManagerActivity_ViewBinding(UserStoreOrderManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserStoreOrderManagerActivity_ViewBinding(final UserStoreOrderManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, makes the lookup throw an exception whose message
    // names this field.
    target.mCustomActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mCustomActionBar'", CustomActionBar.class);
    target.fgHealthVp = Utils.findRequiredViewAsType(source, R.id.order_vp, "field 'fgHealthVp'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.order_tablayout, "field 'tabLayout'", TabLayout.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTopLayout'", LinearLayout.class);
    target.mAlreadyNuclearSecuritiesOrderTv = Utils.findRequiredViewAsType(source, R.id.already_nuclear_securities_order_tv, "field 'mAlreadyNuclearSecuritiesOrderTv'", TextView.class);
    target.mAlreadyNuclearSecuritiesOrderTitleTv = Utils.findRequiredViewAsType(source, R.id.already_nuclear_securities_order_title_tv, "field 'mAlreadyNuclearSecuritiesOrderTitleTv'", TextView.class);
    target.mNotSettleSountTv = Utils.findRequiredViewAsType(source, R.id.not_settle_sount_tv, "field 'mNotSettleSountTv'", TextView.class);
    target.mNotSettleSountTitleTv = Utils.findRequiredViewAsType(source, R.id.not_settle_sount_title_tv, "field 'mNotSettleSountTitleTv'", TextView.class);
    target.mSettleSountTv = Utils.findRequiredViewAsType(source, R.id.settledc_ount_tv, "field 'mSettleSountTv'", TextView.class);
    target.mSettleSountTitleTv = Utils.findRequiredViewAsType(source, R.id.settledc_ount_title_tv, "field 'mSettleSountTitleTv'", TextView.class);
    // Only the click is bound here; the tab view is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.tab_one, "method 'onClicked'");
    tabOneView = view;
    // The debouncing listener drops a click that arrives before the previous click's handling has
    // been released, so a fast double tap calls onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_two, "method 'onClicked'");
    tabTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_three, "method 'onClicked'");
    tabThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserStoreOrderManagerActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomActionBar = null;
    target.fgHealthVp = null;
    target.tabLayout = null;
    target.mTopLayout = null;
    target.mAlreadyNuclearSecuritiesOrderTv = null;
    target.mAlreadyNuclearSecuritiesOrderTitleTv = null;
    target.mNotSettleSountTv = null;
    target.mNotSettleSountTitleTv = null;
    target.mSettleSountTv = null;
    target.mSettleSountTitleTv = null;

    // Removing the listeners drops their captured reference to the activity.
    tabOneView.setOnClickListener(null);
    tabOneView = null;
    tabTwoView.setOnClickListener(null);
    tabTwoView = null;
    tabThreeView.setOnClickListener(null);
    tabThreeView = null;
  }
}
