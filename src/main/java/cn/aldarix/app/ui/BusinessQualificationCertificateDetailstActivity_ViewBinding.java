/*
 * Binds the certificate-state screen's submit button, action bar, state text, audit icon and
 * reason row to the activity's fields, and sends submit-button clicks to its onClicked. Only the
 * submit button is kept in this object, since it is the one view whose listener unbind must
 * remove.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

import com.makeramen.roundedimageview.RoundedImageView;

public class BusinessQualificationCertificateDetailstActivity_ViewBinding implements Unbinder {
  private BusinessQualificationCertificateDetailstActivity target;

  private View view2131297661;

  /**
   * Uses the window's decor view as the lookup root.
   */
  public BusinessQualificationCertificateDetailstActivity_ViewBinding(
      BusinessQualificationCertificateDetailstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessQualificationCertificateDetailstActivity_ViewBinding(
      final BusinessQualificationCertificateDetailstActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing or the view is not a Button; the
    // debouncing listener drops a rapid second tap.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'mSubmitBtn' and method 'onClicked'");
    target.mSubmitBtn = Utils.castView(view, R.id.submit_btn, "field 'mSubmitBtn'", Button.class);
    view2131297661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.mCustomActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mCustomActionBar'", CustomActionBar.class);
    target.mCertificateStateTv = Utils.findRequiredViewAsType(source, R.id.certificate_state_tv, "field 'mCertificateStateTv'", TextView.class);
    target.mCertificateRiv = Utils.findRequiredViewAsType(source, R.id.certificate_audit_icon, "field 'mCertificateRiv'", RoundedImageView.class);
    target.mCertificateReasonLl = Utils.findRequiredViewAsType(source, R.id.certificate_reason_ll, "field 'mCertificateReasonLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BusinessQualificationCertificateDetailstActivity target = this.target;
    // After the first unbind, target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubmitBtn = null;
    target.mCustomActionBar = null;
    target.mCertificateStateTv = null;
    target.mCertificateRiv = null;
    target.mCertificateReasonLl = null;

    view2131297661.setOnClickListener(null);
    view2131297661 = null;
  }
}
