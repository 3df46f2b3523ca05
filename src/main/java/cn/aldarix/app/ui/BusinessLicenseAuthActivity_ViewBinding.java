/*
 * Looks up the license-authentication form's views in the activity's view tree, assigns them to
 * the activity's fields, and routes clicks on four of them to the activity's onClicked; unbind
 * undoes all of this. The constructor must run after the layout is inflated, because each lookup
 * fails on a missing id or on a view of the wrong type. The four clickable views are also held in
 * this object's own fields, because unbind still needs them to detach listeners after the
 * activity's fields are cleared.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.widget.ClearEditText;

import com.makeramen.roundedimageview.RoundedImageView;

public class BusinessLicenseAuthActivity_ViewBinding implements Unbinder {
  private BusinessLicenseAuthActivity target;

  private View view2131296573;

  private View view2131296774;

  private View view2131296769;

  private View view2131297661;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window content.
   */
  public BusinessLicenseAuthActivity_ViewBinding(BusinessLicenseAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessLicenseAuthActivity_ViewBinding(final BusinessLicenseAuthActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and castView throws
    // when the view is not a RoundedImageView; the quoted text names the field and method in that
    // message.
    view = Utils.findRequiredView(source, R.id.certificate_of_employment_riv, "field 'mCertificateOfEmploymentRiv' and method 'onClicked'");
    target.mCertificateOfEmploymentRiv = Utils.castView(view, R.id.certificate_of_employment_riv, "field 'mCertificateOfEmploymentRiv'", RoundedImageView.class);
    view2131296573 = view;
    // Each listener is a debouncing wrapper, so a rapid repeat click is dropped instead of calling
    // onClicked twice; all four clickable views share one onClicked, which tells them apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.mEnterpriseNumTv = Utils.findRequiredViewAsType(source, R.id.enterprise_num, "field 'mEnterpriseNumTv'", ClearEditText.class);
    target.mEnterpriseNameTv = Utils.findRequiredViewAsType(source, R.id.enterprise_name, "field 'mEnterpriseNameTv'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.enterprise_type, "field 'mEnterpriseTypeTv' and method 'onClicked'");
    target.mEnterpriseTypeTv = Utils.castView(view, R.id.enterprise_type, "field 'mEnterpriseTypeTv'", TextView.class);
    view2131296774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.mEnterpriseLetalPersonTv = Utils.findRequiredViewAsType(source, R.id.enterprise_legal_person, "field 'mEnterpriseLetalPersonTv'", ClearEditText.class);
    target.mEnterpriseAddressTv = Utils.findRequiredViewAsType(source, R.id.enterprise_address, "field 'mEnterpriseAddressTv'", ClearEditText.class);
    target.mEnterprisePhoneTv = Utils.findRequiredViewAsType(source, R.id.enterprise_legal_phone, "field 'mEnterprisePhoneTv'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.enterprise_date, "field 'mEnterpriseDateTv' and method 'onClicked'");
    target.mEnterpriseDateTv = Utils.castView(view, R.id.enterprise_date, "field 'mEnterpriseDateTv'", TextView.class);
    view2131296769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The submit button has no field on the activity, so only this object keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClicked'");
    view2131297661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessLicenseAuthActivity target = this.target;
    // A second call to unbind throws here, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCertificateOfEmploymentRiv = null;
    target.mEnterpriseNumTv = null;
    target.mEnterpriseNameTv = null;
    target.mEnterpriseTypeTv = null;
    target.mEnterpriseLetalPersonTv = null;
    target.mEnterpriseAddressTv = null;
    target.mEnterprisePhoneTv = null;
    target.mEnterpriseDateTv = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the activity.
    view2131296573.setOnClickListener(null);
    view2131296573 = null;
    view2131296774.setOnClickListener(null);
    view2131296774 = null;
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
    view2131297661.setOnClickListener(null);
    view2131297661 = null;
  }
}
