/*
 * Binds the new-store form to its activity. The constructor fills the action bar, logo, five text
 * inputs and category text, then wires the logo, category text and submit button to onClicked. The
 * logo and category views are both fields and click targets, so they are looked up twice. unbind
 * clears every field and detaches the listeners.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds the annotated views and clicks of the screen; unbind may run only once.
 */
public class UserStoreEntryActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private UserStoreEntryActivity target;

  /**
   * Kept only so unbind can detach the logo's listener.
   */
  private View viewStoreIcon;

  private View viewMainCategoriesTv;

  private View viewSubmitBtn;

  public UserStoreEntryActivity_ViewBinding(UserStoreEntryActivity target) {
    // Searches from the window's decor view, so each id is looked up in the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public UserStoreEntryActivity_ViewBinding(final UserStoreEntryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is missing or the view is of another type; the
    // quoted field name appears in the error.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.mStoreIcon = Utils.findRequiredViewAsType(source, R.id.store_icon, "field 'mStoreIcon'", RoundedImageView.class);
    target.mStoreNameEt = Utils.findRequiredViewAsType(source, R.id.store_name_et, "field 'mStoreNameEt'", EditText.class);
    target.mStorePhoneEt = Utils.findRequiredViewAsType(source, R.id.store_phone_et, "field 'mStorePhoneEt'", EditText.class);
    target.mStoreAddressEt = Utils.findRequiredViewAsType(source, R.id.store_address_et, "field 'mStoreAddressEt'", EditText.class);
    target.mBusinessHoursEt = Utils.findRequiredViewAsType(source, R.id.business_hours_et, "field 'mBusinessHoursEt'", EditText.class);
    target.mOrderTakingHoursEt = Utils.findRequiredViewAsType(source, R.id.order_taking_hours_et, "field 'mOrderTakingHoursEt'", EditText.class);
    target.mMainCategoriesTv = Utils.findRequiredViewAsType(source, R.id.main_categories_tv, "field 'mMainCategoriesTv'", TextView.class);
    // The logo is found again here for its click; the field above points to the same view.
    view = Utils.findRequiredView(source, R.id.store_icon, "method 'onClicked'");
    viewStoreIcon = view;
    // The debouncing listener drops a repeat tap that comes before the previous one is handled;
    // all three targets call onClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The category text is likewise both a field and a click source.
    view = Utils.findRequiredView(source, R.id.main_categories_tv, "method 'onClicked'");
    viewMainCategoriesTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClicked'");
    viewSubmitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserStoreEntryActivity target = this.target;
    // Reading and nulling target first makes a second unbind throw before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mStoreIcon = null;
    target.mStoreNameEt = null;
    target.mStorePhoneEt = null;
    target.mStoreAddressEt = null;
    target.mBusinessHoursEt = null;
    target.mOrderTakingHoursEt = null;
    target.mMainCategoriesTv = null;

    // Removing the listeners drops the anonymous handlers, each of which holds the activity.
    viewStoreIcon.setOnClickListener(null);
    viewStoreIcon = null;
    viewMainCategoriesTv.setOnClickListener(null);
    viewMainCategoriesTv = null;
    viewSubmitBtn.setOnClickListener(null);
    viewSubmitBtn = null;
  }
}
