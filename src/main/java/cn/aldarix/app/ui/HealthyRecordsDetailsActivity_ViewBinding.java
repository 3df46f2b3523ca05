/*
 * Wires the health-record details screen's views into its activity and routes clicks back to it.
 * The two-argument constructor looks up each required view under a root view and stores it in the
 * matching activity field. For three views it also installs a debouncing listener that forwards to
 * the activity's onClicked, and keeps those views in this object. unbind must run once after
 * binding: it clears the activity fields and listeners and drops the activity reference, so a
 * second call fails.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

import com.github.chrisbanes.photoview.PhotoView;
import com.makeramen.roundedimageview.RoundedImageView;

public class HealthyRecordsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; non-null from construction until unbind, which uses null here as the
   * "already cleared" marker.
   */
  private HealthyRecordsDetailsActivity target;

  /**
   * Views that got click listeners, kept only so unbind can detach those listeners; each is null
   * after unbind.
   */
  private View view2131297901;

  private View view2131296453;

  private View view2131296479;

  /**
   * Binds straight from the activity by searching the whole window through its decor view, so the
   * activity's content view must already be set or the required lookups fail.
   */
  public HealthyRecordsDetailsActivity_ViewBinding(HealthyRecordsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HealthyRecordsDetailsActivity_ViewBinding(final HealthyRecordsDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent under source or the view is not of the given class. A layout change that drops or
    // retypes a view therefore fails here at bind time, not later with a null field.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.mGenderRiv = Utils.findRequiredViewAsType(source, R.id.icon_gender, "field 'mGenderRiv'", RoundedImageView.class);
    target.mUserNameEt = Utils.findRequiredViewAsType(source, R.id.user_name_et, "field 'mUserNameEt'", TextView.class);
    // The gender view is looked up once as a plain View so the same instance can be cast into the
    // field, remembered and given a listener. The description names both uses, so a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.user_gender_tv, "field 'mUserGenderTv' and method 'onClicked'");
    target.mUserGenderTv = Utils.castView(view, R.id.user_gender_tv, "field 'mUserGenderTv'", TextView.class);
    view2131297901 = view;
    // The anonymous listener captures target, which is declared final for this, so it keeps the
    // activity reachable until unbind clears the listener. The debouncing base drops a click that
    // arrives before the previous click's reset has run, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.mUserAgeTv = Utils.findRequiredViewAsType(source, R.id.user_age_tv, "field 'mUserAgeTv'", TextView.class);
    target.mUserHeightTv = Utils.findRequiredViewAsType(source, R.id.user_height_tv, "field 'mUserHeightTv'", TextView.class);
    target.mUserWeightTv = Utils.findRequiredViewAsType(source, R.id.user_weight_tv, "field 'mUserWeightTv'", TextView.class);
    target.mUserBMITv = Utils.findRequiredViewAsType(source, R.id.user_bmi_tv, "field 'mUserBMITv'", TextView.class);
    target.mUserBloodPressureTv = Utils.findRequiredViewAsType(source, R.id.user_blood_pressure_tv, "field 'mUserBloodPressureTv'", TextView.class);
    target.mUserBloodSugarTv = Utils.findRequiredViewAsType(source, R.id.user_blood_sugar_tv, "field 'mUserBloodSugarTv'", TextView.class);
    target.mUserBloodFatTv = Utils.findRequiredViewAsType(source, R.id.user_blood_fat_tv, "field 'mUserBloodFatTv'", TextView.class);
    target.mUserBoTv = Utils.findRequiredViewAsType(source, R.id.user_bo_tv, "field 'mUserBoTv'", TextView.class);
    target.mUserTemperatureTv = Utils.findRequiredViewAsType(source, R.id.user_temperature_tv, "field 'mUserTemperatureTv'", TextView.class);
    target.mUserWaistlineTv = Utils.findRequiredViewAsType(source, R.id.user_waistline_tv, "field 'mUserWaistlineTv'", TextView.class);
    target.mUserHiplineTv = Utils.findRequiredViewAsType(source, R.id.user_hipline_tv, "field 'mUserHiplineTv'", TextView.class);
    // Same pattern as the gender view: the archive image is both a bound field, cast to PhotoView,
    // and a click source routed to onClicked, which tells sources apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.archives_imageview, "field 'mArchivesImg' and method 'onClicked'");
    target.mArchivesImg = Utils.castView(view, R.id.archives_imageview, "field 'mArchivesImg'", PhotoView.class);
    view2131296453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.mUserHeightHeightTv = Utils.findRequiredViewAsType(source, R.id.user_height_height_tv, "field 'mUserHeightHeightTv'", TextView.class);
    target.userHeightWeightTv = Utils.findRequiredViewAsType(source, R.id.user_height_weight_tv, "field 'userHeightWeightTv'", TextView.class);
    target.userHeightBmiTv = Utils.findRequiredViewAsType(source, R.id.user_height_bmi_tv, "field 'userHeightBmiTv'", TextView.class);
    target.userHeightIdealWeightTv = Utils.findRequiredViewAsType(source, R.id.user_height_ideal_weight_tv, "field 'userHeightIdealWeightTv'", TextView.class);
    target.userHeightResultTv = Utils.findRequiredViewAsType(source, R.id.user_height_result_tv, "field 'userHeightResultTv'", TextView.class);
    target.userFatFatRateTv = Utils.findRequiredViewAsType(source, R.id.user_Fat_FatRate_tv, "field 'userFatFatRateTv'", TextView.class);
    target.userFatBasicMetabolismTv = Utils.findRequiredViewAsType(source, R.id.user_Fat_BasicMetabolism_tv, "field 'userFatBasicMetabolismTv'", TextView.class);
    target.userFatPhysiqueTv = Utils.findRequiredViewAsType(source, R.id.user_Fat_Physique_tv, "field 'userFatPhysiqueTv'", TextView.class);
    target.userFatShapeTv = Utils.findRequiredViewAsType(source, R.id.user_Fat_Shape_tv, "field 'userFatShapeTv'", TextView.class);
    target.userFatResultTv = Utils.findRequiredViewAsType(source, R.id.user_Fat_result_tv, "field 'userFatResultTv'", TextView.class);
    target.userBloodPressureHighPressureTv = Utils.findRequiredViewAsType(source, R.id.user_bloodPressure_HighPressure_tv, "field 'userBloodPressureHighPressureTv'", TextView.class);
    target.userBloodPressureLowPressureTv = Utils.findRequiredViewAsType(source, R.id.user_bloodPressure_LowPressure_tv, "field 'userBloodPressureLowPressureTv'", TextView.class);
    target.userBloodPressurePulseTv = Utils.findRequiredViewAsType(source, R.id.user_bloodPressure_Pulse_tv, "field 'userBloodPressurePulseTv'", TextView.class);
    target.userBloodPressureResultTv = Utils.findRequiredViewAsType(source, R.id.user_bloodPressure_result_tv, "field 'userBloodPressureResultTv'", TextView.class);
    target.userBoOxygenTv = Utils.findRequiredViewAsType(source, R.id.user_Bo_Oxygen_tv, "field 'userBoOxygenTv'", TextView.class);
    target.userBoOxygenListTv = Utils.findRequiredViewAsType(source, R.id.user_Bo_OxygenList_tv, "field 'userBoOxygenListTv'", TextView.class);
    target.userBoBpmTv = Utils.findRequiredViewAsType(source, R.id.user_Bo_Bpm_tv, "field 'userBoBpmTv'", TextView.class);
    target.userBoBpmListTv = Utils.findRequiredViewAsType(source, R.id.user_Bo_BpmList_tv, "field 'userBoBpmListTv'", TextView.class);
    target.userBoResultTv = Utils.findRequiredViewAsType(source, R.id.user_Bo_result_tv, "field 'userBoResultTv'", TextView.class);
    target.userWhrWaistlineTv = Utils.findRequiredViewAsType(source, R.id.user_whr_Waistline_tv, "field 'userWhrWaistlineTv'", TextView.class);
    target.userWhrHiplineTv = Utils.findRequiredViewAsType(source, R.id.user_whr_Hipline_tv, "field 'userWhrHiplineTv'", TextView.class);
    target.userWhrWhrTv = Utils.findRequiredViewAsType(source, R.id.user_whr_whr_tv, "field 'userWhrWhrTv'", TextView.class);
    target.userWhrResultTv = Utils.findRequiredViewAsType(source, R.id.user_whr_result_tv, "field 'userWhrResultTv'", TextView.class);
    target.userBloodSugarBloodSugarTv = Utils.findRequiredViewAsType(source, R.id.user_BloodSugar_BloodSugar_tv, "field 'userBloodSugarBloodSugarTv'", TextView.class);
    target.userBloodSugarBloodsugarTypeTv = Utils.findRequiredViewAsType(source, R.id.user_BloodSugar_BloodsugarType_tv, "field 'userBloodSugarBloodsugarTypeTv'", TextView.class);
    target.userBloodSugarResultTv = Utils.findRequiredViewAsType(source, R.id.user_BloodSugar_result_tv, "field 'userBloodSugarResultTv'", TextView.class);
    // This view has no field in the activity; it is located only to attach the click handler, so
    // its description mentions just the method and unbind clears only its listener.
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
    // Reads the target into a local and nulls the field before clearing, so a second unbind sees
    // null and throws instead of running twice.
    HealthyRecordsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields makes the activity drop its references to these views; activity code that
    // touches these fields after unbind gets null.
    target.mActionBar = null;
    target.mGenderRiv = null;
    target.mUserNameEt = null;
    target.mUserGenderTv = null;
    target.mUserAgeTv = null;
    target.mUserHeightTv = null;
    target.mUserWeightTv = null;
    target.mUserBMITv = null;
    target.mUserBloodPressureTv = null;
    target.mUserBloodSugarTv = null;
    target.mUserBloodFatTv = null;
    target.mUserBoTv = null;
    target.mUserTemperatureTv = null;
    target.mUserWaistlineTv = null;
    target.mUserHiplineTv = null;
    target.mArchivesImg = null;
    target.mUserHeightHeightTv = null;
    target.userHeightWeightTv = null;
    target.userHeightBmiTv = null;
    target.userHeightIdealWeightTv = null;
    target.userHeightResultTv = null;
    target.userFatFatRateTv = null;
    target.userFatBasicMetabolismTv = null;
    target.userFatPhysiqueTv = null;
    target.userFatShapeTv = null;
    target.userFatResultTv = null;
    target.userBloodPressureHighPressureTv = null;
    target.userBloodPressureLowPressureTv = null;
    target.userBloodPressurePulseTv = null;
    target.userBloodPressureResultTv = null;
    target.userBoOxygenTv = null;
    target.userBoOxygenListTv = null;
    target.userBoBpmTv = null;
    target.userBoBpmListTv = null;
    target.userBoResultTv = null;
    target.userWhrWaistlineTv = null;
    target.userWhrHiplineTv = null;
    target.userWhrWhrTv = null;
    target.userWhrResultTv = null;
    target.userBloodSugarBloodSugarTv = null;
    target.userBloodSugarBloodsugarTypeTv = null;
    target.userBloodSugarResultTv = null;

    // Removing the listeners breaks the view-to-listener-to-activity chain built in the
    // constructor; the held view references are then dropped too.
    view2131297901.setOnClickListener(null);
    view2131297901 = null;
    view2131296453.setOnClickListener(null);
    view2131296453 = null;
    view2131296479.setOnClickListener(null);
    view2131296479 = null;
  }
}
