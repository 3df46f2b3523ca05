/*
 * Connects BusinessIDCardAuthActivity to its layout. The constructor looks up each bound view
 * under a root view, assigns the widget fields, and attaches debouncing click listeners that all
 * forward to the activity's onClicked; unbind reverses this. The four clickable views are kept in
 * fields so that their listeners can be removed later, and unbind may run just once.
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

public class BusinessIDCardAuthActivity_ViewBinding implements Unbinder {
  private BusinessIDCardAuthActivity target;

  private View identityCardPositiveView;
  private View identityCardBackView;
  private View idcardDateView;
  private View submitBtnView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set, or the
   * required-view lookups fail.
   */
  public BusinessIDCardAuthActivity_ViewBinding(BusinessIDCardAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessIDCardAuthActivity_ViewBinding(final BusinessIDCardAuthActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the exception that findRequiredView throws when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.identity_card_positive, "field 'mIdentityCardPositiveRiv' and method 'onClicked'");
    target.mIdentityCardPositiveRiv = Utils.castView(view, R.id.identity_card_positive, "field 'mIdentityCardPositiveRiv'", RoundedImageView.class);
    identityCardPositiveView = view;
    // The debouncing listener drops repeated taps in quick succession before forwarding the click
    // to the activity's onClicked switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_card_back, "field 'mIdentityCardBackRiv' and method 'onClicked'");
    target.mIdentityCardBackRiv = Utils.castView(view, R.id.identity_card_back, "field 'mIdentityCardBackRiv'", RoundedImageView.class);
    identityCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.mIdCardUserNameTv = Utils.findRequiredViewAsType(source, R.id.idcard_username, "field 'mIdCardUserNameTv'", ClearEditText.class);
    target.mIdCardNumTv = Utils.findRequiredViewAsType(source, R.id.idcard_num, "field 'mIdCardNumTv'", ClearEditText.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_cet, "field 'mPhoneTv'", ClearEditText.class);
    target.mStoreNameCet = Utils.findRequiredViewAsType(source, R.id.store_name_cet, "field 'mStoreNameCet'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.idcard_date, "field 'mIdCardDateTv' and method 'onClicked'");
    target.mIdCardDateTv = Utils.castView(view, R.id.idcard_date, "field 'mIdCardDateTv'", TextView.class);
    idcardDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The submit button has no field in the activity; only its click listener is bound.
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
  public void unbind() {
    BusinessIDCardAuthActivity target = this.target;
    // A second unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIdentityCardPositiveRiv = null;
    target.mIdentityCardBackRiv = null;
    target.mIdCardUserNameTv = null;
    target.mIdCardNumTv = null;
    target.mPhoneTv = null;
    target.mStoreNameCet = null;
    target.mIdCardDateTv = null;

    // Removing each listener drops the anonymous class that holds the activity reference.
    identityCardPositiveView.setOnClickListener(null);
    identityCardPositiveView = null;
    identityCardBackView.setOnClickListener(null);
    identityCardBackView = null;
    idcardDateView.setOnClickListener(null);
    idcardDateView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
