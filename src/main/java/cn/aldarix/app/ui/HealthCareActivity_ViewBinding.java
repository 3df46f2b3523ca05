/*
 * Connects the health-care screen's views to its fields by id and routes clicks on the
 * send-customised-service view to onClicked. The two-argument constructor does all the lookups and
 * installs the listener. unbind reverses both and can succeed only once per binding.
 */
package cn.aldarix.app.ui;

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

public class HealthCareActivity_ViewBinding implements Unbinder {
  private HealthCareActivity target;

  private View sendCustomizedServiceTv;

  /**
   * The window's decor view is the root, so every id is searched in the whole activity layout.
   */
  public HealthCareActivity_ViewBinding(HealthCareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HealthCareActivity_ViewBinding(final HealthCareActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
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
    // The view is kept in a field so that unbind can detach its listener later.
    sendCustomizedServiceTv = Utils.findRequiredView(source, R.id.send_customized_service_tv, "method 'onClicked'");
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap calls onClicked once.
    sendCustomizedServiceTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HealthCareActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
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

    // Detaching the listener removes the view's reference back to the activity through the
    // anonymous listener.
    sendCustomizedServiceTv.setOnClickListener(null);
    sendCustomizedServiceTv = null;
  }
}
