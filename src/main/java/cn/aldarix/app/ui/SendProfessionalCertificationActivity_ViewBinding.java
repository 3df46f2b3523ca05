/*
 * Wires SendProfessionalCertificationActivity's widgets. The constructor finds each view by id
 * under a root view and assigns it to the activity's field. It gives each clickable view a
 * debouncing listener that forwards to onClicked. Every clickable view is also kept in a private
 * field so unbind can detach its listener. unbind clears the activity's fields and listeners and
 * may be called only once.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.NineGridChooseImage;

public class SendProfessionalCertificationActivity_ViewBinding implements Unbinder {
  private SendProfessionalCertificationActivity target;

  private View mSubmitView;

  /**
   * Uses the window's decor view as the search root, so every bound id must sit inside the
   * activity's view tree.
   */
  public SendProfessionalCertificationActivity_ViewBinding(
      SendProfessionalCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendProfessionalCertificationActivity_ViewBinding(
      final SendProfessionalCertificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mNineGridChooseImage = Utils.findRequiredViewAsType(source, R.id.nine_grid_choose_image, "field 'mNineGridChooseImage'", NineGridChooseImage.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.occupation_type, "field 'mOccupationTypeTv' and method 'onClicked'");
    target.mOccupationTypeTv = Utils.castView(view, R.id.occupation_type, "field 'mOccupationTypeTv'", TextView.class);
    // Kept so unbind can remove the listener later.
    mOccupationTypeView = view;
    // Each listener passes the clicked view to onClicked, which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.mOccupationNameTv = Utils.findRequiredViewAsType(source, R.id.occupation_name_cet, "field 'mOccupationNameTv'", TextView.class);
    target.mCertificateNameTv = Utils.findRequiredViewAsType(source, R.id.certificate_name_cet, "field 'mCertificateNameTv'", TextView.class);
    target.mCertificateNoTv = Utils.findRequiredViewAsType(source, R.id.certificate_no_cet, "field 'mCertificateNoTv'", TextView.class);
    target.mCertificateMechanismTv = Utils.findRequiredViewAsType(source, R.id.certificate_mechanism_cet, "field 'mCertificateMechanismTv'", TextView.class);
    target.mLicensingTimeTv = Utils.findRequiredViewAsType(source, R.id.licensing_time_tv, "field 'mLicensingTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.certificate_end_date_type, "field 'mEndDateTv' and method 'onClicked'");
    target.mEndDateTv = Utils.castView(view, R.id.certificate_end_date_type, "field 'mEndDateTv'", TextView.class);
    mEndDateTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certificate_end_date, "field 'mEffectiveEndDateTv' and method 'onClicked'");
    target.mEffectiveEndDateTv = Utils.castView(view, R.id.certificate_end_date, "field 'mEffectiveEndDateTv'", TextView.class);
    mEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The submit button and the licensing-time layout have no activity field, only a listener, so
    // this private field is their only reference here.
    view = Utils.findRequiredView(source, R.id.submit_authentication, "method 'onClicked'");
    mSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.licensing_time_layout, "method 'onClicked'");
    mLicensingTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendProfessionalCertificationActivity target = this.target;
    // A second call fails here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNineGridChooseImage = null;
    target.mFrameLayout = null;
    target.mOccupationTypeTv = null;
    target.mOccupationNameTv = null;
    target.mCertificateNameTv = null;
    target.mCertificateNoTv = null;
    target.mCertificateMechanismTv = null;
    target.mLicensingTimeTv = null;
    target.mEndDateTv = null;
    target.mEffectiveEndDateTv = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    mOccupationTypeView.setOnClickListener(null);
    mOccupationTypeView = null;
    mEndDateTypeView.setOnClickListener(null);
    mEndDateTypeView = null;
    mEndDateView.setOnClickListener(null);
    mEndDateView = null;
    mSubmitView.setOnClickListener(null);
    mSubmitView = null;
    mLicensingTimeLayoutView.setOnClickListener(null);
    mLicensingTimeLayoutView = null;
  }

  /**
   * Declared after unbind but set in the constructor; all four are non-null when unbind runs,
   * because findRequiredView throws rather than returning null.
   */
  private View mOccupationTypeView;

  private View mEndDateTypeView;

  private View mEndDateView;

  private View mLicensingTimeLayoutView;
}
