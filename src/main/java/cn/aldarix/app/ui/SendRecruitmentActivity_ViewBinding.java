/*
 * Connects SendRecruitmentActivity's annotated fields to views in its layout and forwards clicks
 * on six of those views to its onClicked method. The constructor finds each view by id, casts it
 * to the field's type and assigns it, and for clickable views attaches a debouncing listener and
 * keeps the view so that unbind can detach that listener later. unbind is the reverse: it clears
 * the activity's view fields and click listeners and can run only once per binding.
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

public class SendRecruitmentActivity_ViewBinding implements Unbinder {
  private SendRecruitmentActivity target;

  private View view7f090515;

  private View view7f090552;

  private View view7f0901fb;

  private View view7f090145;

  private View view7f0904fc;

  private View view7f0900eb;

  /**
   * Binds against the activity's window decor view, so ids are searched in the whole window
   * content.
   */
  public SendRecruitmentActivity_ViewBinding(SendRecruitmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with an error naming the field or method when the id is missing
   * from the layout, and castView fails if the view has the wrong type.
   */
  public SendRecruitmentActivity_ViewBinding(final SendRecruitmentActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    view = Utils.findRequiredView(source, R.id.service_type_stv, "field 'mServiceTypeStv' and method 'onClicked'");
    target.mServiceTypeStv = Utils.castView(view, R.id.service_type_stv, "field 'mServiceTypeStv'", TextView.class);
    // Kept only so unbind can remove this listener; the same holds for the other held views.
    view7f090515 = view;
    // The debouncing listener drops clicks that come too quickly after one another, so a double
    // tap does not open two pickers or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_time_tv, "field 'mStartTimeTv' and method 'onClicked'");
    target.mStartTimeTv = Utils.castView(view, R.id.start_time_tv, "field 'mStartTimeTv'", TextView.class);
    view7f090552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time_tv, "field 'mEndTimeTv' and method 'onClicked'");
    target.mEndTimeTv = Utils.castView(view, R.id.end_time_tv, "field 'mEndTimeTv'", TextView.class);
    view7f0901fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.mServiceDescriptionEt = Utils.findRequiredViewAsType(source, R.id.service_description_et, "field 'mServiceDescriptionEt'", EditText.class);
    target.mRecruitmentMemberEt = Utils.findRequiredViewAsType(source, R.id.recruitment_member_et, "field 'mRecruitmentMemberEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.charging_type_tv, "field 'mChargingTypeTv' and method 'onClicked'");
    target.mChargingTypeTv = Utils.castView(view, R.id.charging_type_tv, "field 'mChargingTypeTv'", TextView.class);
    view7f090145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.mPaymentAmountEt = Utils.findRequiredViewAsType(source, R.id.payment_amount_et, "field 'mPaymentAmountEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.service_address_et, "field 'mServiceAddressEt' and method 'onClicked'");
    target.mServiceAddressEt = Utils.castView(view, R.id.service_address_et, "field 'mServiceAddressEt'", TextView.class);
    view7f0904fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.mServicePhoneEt = Utils.findRequiredViewAsType(source, R.id.service_phone_et, "field 'mServicePhoneEt'", EditText.class);
    // The submit button has no field in the activity; it is bound only to forward clicks.
    view = Utils.findRequiredView(source, R.id.bottom_button, "method 'onClicked'");
    view7f0900eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendRecruitmentActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mServiceTypeStv = null;
    target.mStartTimeTv = null;
    target.mEndTimeTv = null;
    target.mServiceDescriptionEt = null;
    target.mRecruitmentMemberEt = null;
    target.mChargingTypeTv = null;
    target.mPaymentAmountEt = null;
    target.mServiceAddressEt = null;
    target.mServicePhoneEt = null;

    // Removing the listeners breaks the link from these views back to the activity through the
    // anonymous listeners.
    view7f090515.setOnClickListener(null);
    view7f090515 = null;
    view7f090552.setOnClickListener(null);
    view7f090552 = null;
    view7f0901fb.setOnClickListener(null);
    view7f0901fb = null;
    view7f090145.setOnClickListener(null);
    view7f090145 = null;
    view7f0904fc.setOnClickListener(null);
    view7f0904fc = null;
    view7f0900eb.setOnClickListener(null);
    view7f0900eb = null;
  }
}
