/*
 * Binds the health-info screen's views into a JHealthInfoActivity and routes clicks from its five
 * row layouts to the activity's onViewClicked. The constructor looks up the title bar, five
 * TextViews and five LinearLayout rows under a source view. It stores each clickable row a second
 * time in this object so that unbind can detach the listeners later. unbind reverses the binding:
 * it clears the activity's fields first, then removes and drops the row listeners. A second call
 * to unbind throws.
 */
package cn.aldarix.app.activity.ly;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JHealthInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null here is the marker that unbind checks to
   * reject a repeated call.
   */
  private JHealthInfoActivity target;

  /**
   * Kept apart from target.llAllergy so unbind can still reach the view to remove its listener
   * after the activity's fields are nulled; the four fields below serve the same purpose for their
   * rows.
   */
  private View llAllergyView;

  private View llComeView;

  private View llFamilyView;

  private View llInheritanceView;

  private View llDisabilityView;

  @UiThread
  public JHealthInfoActivity_ViewBinding(JHealthInfoActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set before
    // this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JHealthInfoActivity_ViewBinding(final JHealthInfoActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvAllergy = Utils.findRequiredViewAsType(source, R.id.tv_allergy, "field 'tvAllergy'", TextView.class);
    // findRequiredView throws when the id is absent; the description names both the field and the
    // method so the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.ll_allergy, "field 'llAllergy' and method 'onViewClicked'");
    // castView checks that the found view really is a LinearLayout before storing it in the
    // activity field.
    target.llAllergy = Utils.castView(view, R.id.ll_allergy, "field 'llAllergy'", LinearLayout.class);
    llAllergyView = view;
    // All five rows send clicks to the same onViewClicked, so that method has to tell them apart
    // by v.getId(); the debouncing listener filters rapid repeat clicks before they reach it.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCome = Utils.findRequiredViewAsType(source, R.id.tv_come, "field 'tvCome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_come, "field 'llCome' and method 'onViewClicked'");
    target.llCome = Utils.castView(view, R.id.ll_come, "field 'llCome'", LinearLayout.class);
    llComeView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFamily = Utils.findRequiredViewAsType(source, R.id.tv_family, "field 'tvFamily'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_family, "field 'llFamily' and method 'onViewClicked'");
    target.llFamily = Utils.castView(view, R.id.ll_family, "field 'llFamily'", LinearLayout.class);
    llFamilyView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInheritance = Utils.findRequiredViewAsType(source, R.id.tv_inheritance, "field 'tvInheritance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_inheritance, "field 'llInheritance' and method 'onViewClicked'");
    target.llInheritance = Utils.castView(view, R.id.ll_inheritance, "field 'llInheritance'", LinearLayout.class);
    llInheritanceView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDisability = Utils.findRequiredViewAsType(source, R.id.tv_disability, "field 'tvDisability'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_disability, "field 'llDisability' and method 'onViewClicked'");
    target.llDisability = Utils.castView(view, R.id.ll_disability, "field 'llDisability'", LinearLayout.class);
    llDisabilityView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JHealthInfoActivity target = this.target;
    // Rejects a second unbind instead of silently doing nothing, because the row view fields would
    // already be null at that point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvAllergy = null;
    target.llAllergy = null;
    target.tvCome = null;
    target.llCome = null;
    target.tvFamily = null;
    target.llFamily = null;
    target.tvInheritance = null;
    target.llInheritance = null;
    target.tvDisability = null;
    target.llDisability = null;

    // Removing the listener drops the row's reference to the anonymous listener, which captures
    // the activity.
    llAllergyView.setOnClickListener(null);
    llAllergyView = null;
    llComeView.setOnClickListener(null);
    llComeView = null;
    llFamilyView.setOnClickListener(null);
    llFamilyView = null;
    llInheritanceView.setOnClickListener(null);
    llInheritanceView = null;
    llDisabilityView.setOnClickListener(null);
    llDisabilityView = null;
  }
}
