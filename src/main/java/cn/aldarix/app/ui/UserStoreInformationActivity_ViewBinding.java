/*
 * Connects the shop-information screen's views to the activity and sends taps on four views to its
 * onClicked. The name, category and address rows are looked up once, cast, stored as fields and
 * given a listener; the logo layout only gets a listener. The action bar and logo image are only
 * stored. unbind runs once, clearing the fields and detaching all four listeners.
 */
package cn.aldarix.app.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

import com.allen.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserStoreInformationActivity_ViewBinding implements Unbinder {
  private UserStoreInformationActivity target;

  /**
   * One field per clickable view, so unbind can detach each listener.
   */
  private View view7f090571;

  private View view7f09034b;

  private View view7f09055f;

  private View view7f09056d;

  public UserStoreInformationActivity_ViewBinding(UserStoreInformationActivity target) {
    // Uses the window's decor view as the root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public UserStoreInformationActivity_ViewBinding(final UserStoreInformationActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    // Throws if the id is missing; castView then throws if the view is not a SuperTextView.
    view = Utils.findRequiredView(source, R.id.store_name_stv, "field 'mStoreNameStv' and method 'onClicked'");
    target.mStoreNameStv = Utils.castView(view, R.id.store_name_stv, "field 'mStoreNameStv'", SuperTextView.class);
    view7f090571 = view;
    // ButterKnife's debouncing listener suppresses quick repeat taps before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.mStoreIcon = Utils.findRequiredViewAsType(source, R.id.store_icon, "field 'mStoreIcon'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.main_categories_stv, "field 'mMainCategoriesStv' and method 'onClicked'");
    target.mMainCategoriesStv = Utils.castView(view, R.id.main_categories_stv, "field 'mMainCategoriesStv'", SuperTextView.class);
    view7f09034b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_address_stv, "field 'mStoreAddressStv' and method 'onClicked'");
    target.mStoreAddressStv = Utils.castView(view, R.id.store_address_stv, "field 'mStoreAddressStv'", SuperTextView.class);
    view7f09055f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The logo layout has no field on the activity; it exists only to route taps to onClicked.
    view = Utils.findRequiredView(source, R.id.store_logo_layout, "method 'onClicked'");
    view7f09056d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserStoreInformationActivity target = this.target;
    // A second unbind fails here rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mStoreNameStv = null;
    target.mStoreIcon = null;
    target.mMainCategoriesStv = null;
    target.mStoreAddressStv = null;

    // Detaching each listener stops taps from reaching the activity once the bindings are cleared.
    view7f090571.setOnClickListener(null);
    view7f090571 = null;
    view7f09034b.setOnClickListener(null);
    view7f09034b = null;
    view7f09055f.setOnClickListener(null);
    view7f09055f = null;
    view7f09056d.setOnClickListener(null);
    view7f09056d = null;
  }
}
