/*
 * Binds OnJopLicenseAuthActivity's certificate image and routes clicks on that image and on the
 * submit button to its onClicked method. The image id is looked up twice: once typed as a
 * RoundedImageView for the field, once as a plain view for the listener. Both lookups return the
 * same view. unbind clears the field, then detaches both listeners.
 */
package cn.aldarix.app.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds the annotated views and clicks of the screen; unbind may run only once.
 */
public class OnJopLicenseAuthActivity_ViewBinding implements Unbinder {
  private OnJopLicenseAuthActivity target;

  /**
   * The same view object as the activity's image field, kept so its listener can be removed.
   */
  private View viewCertificateOfEmployment;

  private View viewSubmitBtn;

  public OnJopLicenseAuthActivity_ViewBinding(OnJopLicenseAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnJopLicenseAuthActivity_ViewBinding(final OnJopLicenseAuthActivity target, View source) {
    this.target = target;

    View view;
    target.mCertificateOfEmploymentRiv = Utils.findRequiredViewAsType(source, R.id.certificate_of_employment, "field 'mCertificateOfEmploymentRiv'", RoundedImageView.class);
    // A second lookup of the same id, because the field lookup above kept no untyped reference for
    // the listener.
    view = Utils.findRequiredView(source, R.id.certificate_of_employment, "method 'onClicked'");
    viewCertificateOfEmployment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // Submit has no field on the activity, so onClicked must tell it apart by id.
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
    OnJopLicenseAuthActivity target = this.target;
    // target is null after the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCertificateOfEmploymentRiv = null;

    viewCertificateOfEmployment.setOnClickListener(null);
    viewCertificateOfEmployment = null;
    viewSubmitBtn.setOnClickListener(null);
    viewSubmitBtn = null;
  }
}
