/*
 * Binds YkFragment's title bar, nine tile layouts and count badge. Clicks on each tile go to
 * onViewClicked(View) with the clicked view, and the fragment dispatches on its id. Each clickable
 * view is also kept in its own field, so unbind can remove its listener after the fragment's
 * fields are nulled. The constructor must run before the fragment uses these fields, and unbind
 * works only once.
 */
package cn.aldarix.app.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class YkFragment_ViewBinding implements Unbinder {
  private YkFragment target;

  /**
   * This field and the eight below it are used only by unbind to detach the click listeners.
   */
  private View healthView;

  private View doctorView;

  private View doctorTeamView;

  private View storesView;

  private View productView;

  private View planView;

  private View formulaView;

  private View door2doorView;

  private View seeDoctorView;

  @UiThread
  public YkFragment_ViewBinding(final YkFragment target, View source) {
    this.target = target;

    View view;
    // rxTitle has no click handler, so it is found and cast in one call; a missing id fails with
    // the description.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    // Views that are both fields and click sources are looked up once with findRequiredView and
    // then cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_health, "field 'llHealth' and method 'onViewClicked'");
    target.llHealth = Utils.castView(view, R.id.ll_health, "field 'llHealth'", LinearLayout.class);
    healthView = view;
    // Butter Knife's DebouncingOnClickListener drops rapid repeat clicks before calling doClick,
    // which passes the clicked view on so the fragment can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_douctor, "field 'llDouctor' and method 'onViewClicked'");
    target.llDouctor = Utils.castView(view, R.id.ll_douctor, "field 'llDouctor'", LinearLayout.class);
    doctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_douctorTeam, "field 'llDouctorTeam' and method 'onViewClicked'");
    target.llDouctorTeam = Utils.castView(view, R.id.ll_douctorTeam, "field 'llDouctorTeam'", LinearLayout.class);
    doctorTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stores, "field 'llStores' and method 'onViewClicked'");
    target.llStores = Utils.castView(view, R.id.ll_stores, "field 'llStores'", LinearLayout.class);
    storesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product, "field 'llProduct' and method 'onViewClicked'");
    target.llProduct = Utils.castView(view, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
    productView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_plan, "field 'llPlan' and method 'onViewClicked'");
    target.llPlan = Utils.castView(view, R.id.ll_plan, "field 'llPlan'", LinearLayout.class);
    planView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_formula, "field 'llFormula' and method 'onViewClicked'");
    target.llFormula = Utils.castView(view, R.id.ll_formula, "field 'llFormula'", LinearLayout.class);
    formulaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_door2door, "field 'llDoor2door' and method 'onViewClicked'");
    target.llDoor2door = Utils.castView(view, R.id.ll_door2door, "field 'llDoor2door'", LinearLayout.class);
    door2doorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The badge is a plain field with no listener, so it uses the single typed lookup.
    target.itemCount9 = Utils.findRequiredViewAsType(source, R.id.item_count9, "field 'itemCount9'", TextView.class);
    // ll_seeDoctor is bound last but follows the same pattern; the fragment shows or hides it at
    // runtime, and its listener stays attached either way.
    view = Utils.findRequiredView(source, R.id.ll_seeDoctor, "field 'llSeeDoctor' and method 'onViewClicked'");
    target.llSeeDoctor = Utils.castView(view, R.id.ll_seeDoctor, "field 'llSeeDoctor'", LinearLayout.class);
    seeDoctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YkFragment target = this.target;
    // target is cleared immediately, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding no views after teardown.
    target.rxTitle = null;
    target.llHealth = null;
    target.llDouctor = null;
    target.llDouctorTeam = null;
    target.llStores = null;
    target.llProduct = null;
    target.llPlan = null;
    target.llFormula = null;
    target.llDoor2door = null;
    target.itemCount9 = null;
    target.llSeeDoctor = null;

    // Each anonymous listener captures the final target, so every listener is removed before its
    // view reference is dropped.
    healthView.setOnClickListener(null);
    healthView = null;
    doctorView.setOnClickListener(null);
    doctorView = null;
    doctorTeamView.setOnClickListener(null);
    doctorTeamView = null;
    storesView.setOnClickListener(null);
    storesView = null;
    productView.setOnClickListener(null);
    productView = null;
    planView.setOnClickListener(null);
    planView = null;
    formulaView.setOnClickListener(null);
    formulaView = null;
    door2doorView.setOnClickListener(null);
    door2doorView = null;
    seeDoctorView.setOnClickListener(null);
    seeDoctorView = null;
  }
}
