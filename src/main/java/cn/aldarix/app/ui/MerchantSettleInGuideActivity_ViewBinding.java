/*
 * Binds MerchantSettleInGuideActivity's action bar field and hooks three layouts to its onClicked
 * method through debouncing listeners. The layouts have no fields on the activity and are kept
 * here only so unbind can detach their listeners. Lookups start at the decor view unless a root is
 * passed, and any missing id throws during construction.
 */
package cn.aldarix.app.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

/**
 * Binds MerchantSettleInGuideActivity's views and routes its clicks. unbind may be called only once.
 */
public class MerchantSettleInGuideActivity_ViewBinding implements Unbinder {
  private MerchantSettleInGuideActivity target;

  /**
   * Held until unbind, because the listener set on it refers to the activity.
   */
  private View viewPersonalStoreLayout;

  private View viewAgencyStoreLayout;

  private View viewTechnicianLayout;

  public MerchantSettleInGuideActivity_ViewBinding(MerchantSettleInGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantSettleInGuideActivity_ViewBinding(final MerchantSettleInGuideActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    // The quoted text only names the method in the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.personal_store_layout, "method 'onClicked'");
    viewPersonalStoreLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agency_store_layout, "method 'onClicked'");
    viewAgencyStoreLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.technician_layout, "method 'onClicked'");
    viewTechnicianLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantSettleInGuideActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;

    // Listeners are removed before the references are dropped, so the views stop pointing at the
    // activity.
    viewPersonalStoreLayout.setOnClickListener(null);
    viewPersonalStoreLayout = null;
    viewAgencyStoreLayout.setOnClickListener(null);
    viewAgencyStoreLayout = null;
    viewTechnicianLayout.setOnClickListener(null);
    viewTechnicianLayout = null;
  }
}
