/*
 * Connects HomePageFragment's bound fields and its onClicked handler to the views of an inflated
 * layout, and undoes that in unbind. The constructor looks each view up by id, keeps the two
 * clickable views, and sends their clicks to target.onClicked through a debouncing listener.
 * unbind clears the target's fields and the click listeners, and calling it a second time throws.
 */
package cn.aldarix.app.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * This is set to null in unbind, which is how a second unbind call is detected.
   */
  private HomePageFragment target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View view7f0904f6;

  private View view7f090286;

  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another type. The quoted text
    // names the field or method in that error.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.mHealthCareVp = Utils.findRequiredViewAsType(source, R.id.health_care_vp, "field 'mHealthCareVp'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.health_care_tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mRecommendLl = Utils.findRequiredViewAsType(source, R.id.recommend_service_layout, "field 'mRecommendLl'", LinearLayout.class);
    target.mCustomizedLl = Utils.findRequiredViewAsType(source, R.id.customized_service_layout, "field 'mCustomizedLl'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.health_care_rv, "field 'recyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.health_care_srl, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mServiceRg = Utils.findRequiredViewAsType(source, R.id.service_rg, "field 'mServiceRg'", RadioGroup.class);
    target.mRecommendRb = Utils.findRequiredViewAsType(source, R.id.recommend_service_rb, "field 'mRecommendRb'", RadioButton.class);
    target.mCustomizedRb = Utils.findRequiredViewAsType(source, R.id.customized_service_rb, "field 'mCustomizedRb'", RadioButton.class);
    target.mNoDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'mNoDataTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_customized_service_tv, "method 'onClicked'");
    view7f0904f6 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before they reach onClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_qualification, "method 'onClicked'");
    view7f090286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageFragment target = this.target;
    // The target is read and cleared before any field is touched, so a repeated call fails at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mHealthCareVp = null;
    target.mTabLayout = null;
    target.mRecommendLl = null;
    target.mCustomizedLl = null;
    target.recyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mServiceRg = null;
    target.mRecommendRb = null;
    target.mCustomizedRb = null;
    target.mNoDataTv = null;

    // Removing the listeners drops their references to the fragment.
    view7f0904f6.setOnClickListener(null);
    view7f0904f6 = null;
    view7f090286.setOnClickListener(null);
    view7f090286 = null;
  }
}
