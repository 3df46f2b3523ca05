/*
 * Binds the guide screen's action bar, two text rows and two section layouts to the activity's
 * fields, and sends clicks on the three section layouts to its onClicked. The clickable views are
 * kept in this object's own fields so unbind can remove their listeners after clearing the
 * activity's fields. unbind can run only once.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

public class BusinessQualificationAuthGuideActivity_ViewBinding implements Unbinder {
  private BusinessQualificationAuthGuideActivity target;

  private View view2131296519;

  private View view2131297207;

  private View view2131296910;

  /**
   * Searches the whole window content for the ids.
   */
  public BusinessQualificationAuthGuideActivity_ViewBinding(
      BusinessQualificationAuthGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessQualificationAuthGuideActivity_ViewBinding(
      final BusinessQualificationAuthGuideActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when the id is missing or the view has another
    // type, so the layout must contain all of them.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.mMerchantNameTv = Utils.findRequiredViewAsType(source, R.id.merchant_name_tv, "field 'mMerchantNameTv'", TextView.class);
    target.mLegalRepresentativeTv = Utils.findRequiredViewAsType(source, R.id.legal_representative, "field 'mLegalRepresentativeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.business_license_layout, "field 'mBusinessLicenseLl' and method 'onClicked'");
    target.mBusinessLicenseLl = Utils.castView(view, R.id.business_license_layout, "field 'mBusinessLicenseLl'", LinearLayout.class);
    view2131296519 = view;
    // The debouncing listener drops a rapid repeat tap, so onClicked does not start the same
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.onjop_update_layout, "field 'mOnjopUpdateLl' and method 'onClicked'");
    target.mOnjopUpdateLl = Utils.castView(view, R.id.onjop_update_layout, "field 'mOnjopUpdateLl'", LinearLayout.class);
    view2131297207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The ID-card layout has no field on the activity, so it is bound only for clicks and
    // referenced only here.
    view = Utils.findRequiredView(source, R.id.idcard_auth_layout, "method 'onClicked'");
    view2131296910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessQualificationAuthGuideActivity target = this.target;
    // Guards against a second unbind, since target is cleared below on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mMerchantNameTv = null;
    target.mLegalRepresentativeTv = null;
    target.mBusinessLicenseLl = null;
    target.mOnjopUpdateLl = null;

    view2131296519.setOnClickListener(null);
    view2131296519 = null;
    view2131297207.setOnClickListener(null);
    view2131297207 = null;
    view2131296910.setOnClickListener(null);
    view2131296910 = null;
  }
}
