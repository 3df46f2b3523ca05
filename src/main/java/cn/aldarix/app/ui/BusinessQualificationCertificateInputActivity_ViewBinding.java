/*
 * Binds the input activity's layout views to its fields and routes clicks on the image, date and
 * submit views to onClicked; unbind reverses both. The two-argument constructor does the work, and
 * the one-argument form binds against the window's decor view. Each clickable view is also kept in
 * a field of its own so that unbind can remove its listener.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.widget.ClearEditText;

import com.makeramen.roundedimageview.RoundedImageView;

public class BusinessQualificationCertificateInputActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also uses it to detect a second unbind.
   */
  private BusinessQualificationCertificateInputActivity target;

  private View iconQualificationView;

  private View qualificationDateView;

  private View submitBtnView;

  @UiThread
  public BusinessQualificationCertificateInputActivity_ViewBinding(
      BusinessQualificationCertificateInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessQualificationCertificateInputActivity_ViewBinding(
      final BusinessQualificationCertificateInputActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.icon_qualification, "field 'mQualificationRiv' and method 'onClicked'");
    target.mQualificationRiv = Utils.castView(view, R.id.icon_qualification, "field 'mQualificationRiv'", RoundedImageView.class);
    iconQualificationView = view;
    // The debouncing listener ignores repeat clicks arriving in quick succession, so a double tap
    // does not open the gallery or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // These three views take no clicks, so they are only looked up and cast to ClearEditText.
    target.mQualificationNameEt = Utils.findRequiredViewAsType(source, R.id.qualification_name, "field 'mQualificationNameEt'", ClearEditText.class);
    target.mQualificationNumEt = Utils.findRequiredViewAsType(source, R.id.qualification_num, "field 'mQualificationNumEt'", ClearEditText.class);
    target.mQualificationOrganEt = Utils.findRequiredViewAsType(source, R.id.qualification_organ, "field 'mQualificationOrganEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.qualification_date, "field 'mQualificationDateEt' and method 'onClicked'");
    target.mQualificationDateEt = Utils.castView(view, R.id.qualification_date, "field 'mQualificationDateEt'", TextView.class);
    qualificationDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The submit button has no field in the activity, so only its listener is set and kept.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClicked'");
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessQualificationCertificateInputActivity target = this.target;
    // A second call fails here rather than reaching the view fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQualificationRiv = null;
    target.mQualificationNameEt = null;
    target.mQualificationNumEt = null;
    target.mQualificationOrganEt = null;
    target.mQualificationDateEt = null;

    // Removing the listeners drops their references to the activity along with the views.
    iconQualificationView.setOnClickListener(null);
    iconQualificationView = null;
    qualificationDateView.setOnClickListener(null);
    qualificationDateView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
