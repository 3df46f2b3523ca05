/*
 * Fills MyOrderActivity's action bar, tab layout and view pager fields from the view tree and
 * clears them on unbind; no clicks are handled here. Binding must happen before initViews, which
 * uses all three fields. A missing or wrongly typed view throws during construction.
 */
package cn.aldarix.app.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

import com.google.android.material.tabs.TabLayout;

/**
 * Binds the annotated views and clicks of the screen; unbind may run only once.
 */
public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'actionBar'", CustomActionBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.order_tablayout, "field 'tabLayout'", TabLayout.class);
    target.orderVp = Utils.findRequiredViewAsType(source, R.id.order_vp, "field 'orderVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // The first call leaves target null, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.tabLayout = null;
    target.orderVp = null;
  }
}
