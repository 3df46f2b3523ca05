/*
 * Wires the views of JProductDetailActivity into its fields and routes taps on the buy button to
 * its onViewClicked method. The constructor looks up each required view by id, and unbind later
 * clears those fields and the click listener. The binding must be built before the activity reads
 * any bound field, and unbind may run only once.
 */
package cn.aldarix.app.activity.lk;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.google.android.material.tabs.TabLayout;
import com.vondear.rxui.view.RxTitle;

public class JProductDetailActivity_ViewBinding implements Unbinder {
  private JProductDetailActivity target;

  private View buyClickView;

  @UiThread
  public JProductDetailActivity_ViewBinding(JProductDetailActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JProductDetailActivity_ViewBinding(final JProductDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The buy button is found once and used two ways: it is cast into the btnBuy field and kept in
    // buyClickView, so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    buyClickView = view;
    // ButterKnife's debouncing listener drops a tap that arrives right after another. The
    // no-argument onViewClicked is called because this activity handles only one clickable view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JProductDetailActivity target = this.target;
    // Clearing target first makes a second unbind call fail fast here, rather than nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.btnBuy = null;

    // Removing the listener stops the button from keeping this binding and its captured activity
    // reachable after unbind.
    buyClickView.setOnClickListener(null);
    buyClickView = null;
  }
}
