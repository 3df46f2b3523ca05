/*
 * Binds RealNameAuthenticationActivity's views into its fields and sends clicks on the two card
 * images, the date text and the submit button to onClicked. Those four clickable views are also
 * kept in fields of this class so unbind can remove their listeners. unbind sets every bound field
 * to null and throws if it is called a second time.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.widget.ClearEditText;

import com.makeramen.roundedimageview.RoundedImageView;

public class RealNameAuthenticationActivity_ViewBinding implements Unbinder {
  private RealNameAuthenticationActivity target;

  private View view7f090295;

  private View view7f090294;

  private View view7f09028f;

  private View view7f09057d;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public RealNameAuthenticationActivity_ViewBinding(RealNameAuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealNameAuthenticationActivity_ViewBinding(final RealNameAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup fills the field and attaches the click handler, and the error text names both if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.identity_card_positive, "field 'mIdentityCardPositiveRiv' and method 'onClicked'");
    target.mIdentityCardPositiveRiv = Utils.castView(view, R.id.identity_card_positive, "field 'mIdentityCardPositiveRiv'", RoundedImageView.class);
    view7f090295 = view;
    // The debouncing listener filters rapid repeat taps before it calls target.onClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_card_back, "field 'mIdentityCardBackRiv' and method 'onClicked'");
    target.mIdentityCardBackRiv = Utils.castView(view, R.id.identity_card_back, "field 'mIdentityCardBackRiv'", RoundedImageView.class);
    view7f090294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // Plain input fields are found and type-checked with no listener, so no reference to them is
    // kept here.
    target.mIdCardUserNameTv = Utils.findRequiredViewAsType(source, R.id.idcard_username, "field 'mIdCardUserNameTv'", ClearEditText.class);
    target.mIdCardNumTv = Utils.findRequiredViewAsType(source, R.id.idcard_num, "field 'mIdCardNumTv'", ClearEditText.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_cet, "field 'mPhoneTv'", ClearEditText.class);
    target.mStoreNameCet = Utils.findRequiredViewAsType(source, R.id.store_name_cet, "field 'mStoreNameCet'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.idcard_date, "field 'mIdCardDateTv' and method 'onClicked'");
    target.mIdCardDateTv = Utils.castView(view, R.id.idcard_date, "field 'mIdCardDateTv'", TextView.class);
    view7f09028f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.mButtonsLl = Utils.findRequiredViewAsType(source, R.id.bottom_buttons, "field 'mButtonsLl'", LinearLayout.class);
    // The submit button has no field on the activity; its reference is kept only so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClicked'");
    view7f09057d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealNameAuthenticationActivity target = this.target;
    // Reading target and then clearing this.target makes a second call throw here rather than
    // clear things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
this.target = null;

    target.mIdentityCardPositiveRiv = null;
    target.mIdentityCardBackRiv = null;
    target.mIdCardUserNameTv = null;
    target.mIdCardNumTv = null;
    target.mPhoneTv = null;
    target.mStoreNameCet = null;
    target.mIdCardDateTv = null;
    target.mButtonsLl = null;

    // Removing each listener drops the anonymous class's reference to the activity.
    view7f090295.setOnClickListener(null);
    view7f090295 = null;
    view7f090294.setOnClickListener(null);
    view7f090294 = null;
    view7f09028f.setOnClickListener(null);
    view7f09028f = null;
    view7f09057d.setOnClickListener(null);
    view7f09057d = null;
  }
}
