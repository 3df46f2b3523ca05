/*
 * Binds the edit screen's seven view fields to their views and sends clicks on the gender and
 * submit views to the activity's onClicked. Those two views are kept here so unbind can remove
 * their listeners. unbind clears the fields and listeners once and throws if called again.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

import com.makeramen.roundedimageview.RoundedImageView;

public class HealthyRecordsEditActivity_ViewBinding implements Unbinder {
  private HealthyRecordsEditActivity target;

  /**
   * Views holding click listeners, kept so unbind can detach them.
   */
  private View view2131297901;

  private View view2131296479;

  public HealthyRecordsEditActivity_ViewBinding(HealthyRecordsEditActivity target) {
    // Searches the activity's whole window, so its content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HealthyRecordsEditActivity_ViewBinding(final HealthyRecordsEditActivity target,
      View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.mGenderRiv = Utils.findRequiredViewAsType(source, R.id.icon_gender, "field 'mGenderRiv'", RoundedImageView.class);
    target.mUserNameEt = Utils.findRequiredViewAsType(source, R.id.user_name_et, "field 'mUserNameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.user_gender_tv, "field 'mUserGenderTv' and method 'onClicked'");
    // The gender view is cast to EditText here; the layout must have an EditText or a subclass at
    // this id, or binding throws IllegalStateException naming the field.
    target.mUserGenderTv = Utils.castView(view, R.id.user_gender_tv, "field 'mUserGenderTv'", EditText.class);
    view2131297901 = view;
    // The listener captures the final target and forwards the clicked view, so onClicked can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.mUserAgeTv = Utils.findRequiredViewAsType(source, R.id.user_age_tv, "field 'mUserAgeTv'", EditText.class);
    target.mUserHeightTv = Utils.findRequiredViewAsType(source, R.id.user_height_tv, "field 'mUserHeightTv'", EditText.class);
    target.mUserWeightTv = Utils.findRequiredViewAsType(source, R.id.user_weight_tv, "field 'mUserWeightTv'", EditText.class);
    // The submit view has no activity field; it is located only for its click listener.
    view = Utils.findRequiredView(source, R.id.base_userinfo_stv, "method 'onClicked'");
    view2131296479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HealthyRecordsEditActivity target = this.target;
    // A second unbind throws, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mGenderRiv = null;
    target.mUserNameEt = null;
    target.mUserGenderTv = null;
    target.mUserAgeTv = null;
    target.mUserHeightTv = null;
    target.mUserWeightTv = null;

    // Detaches the listeners that still reach the activity through the captured target, then drops
    // the view references.
    view2131297901.setOnClickListener(null);
    view2131297901 = null;
    view2131296479.setOnClickListener(null);
    view2131296479 = null;
  }
}
