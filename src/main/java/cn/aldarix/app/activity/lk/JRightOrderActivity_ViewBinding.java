/*
 * Connects the views of JRightOrderActivity to its fields and sends taps on the address row, the
 * pay button and the time row to its single onViewClicked(View) method. The constructor finds each
 * view by id, and a missing id makes the lookup fail. The three clickable views are also kept here
 * so that unbind can remove their listeners after clearing every field. The binding must finish
 * before the activity uses its views, and unbind is allowed only once.
 */
package cn.aldarix.app.activity.lk;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JRightOrderActivity_ViewBinding implements Unbinder {
  private JRightOrderActivity target;

  /**
   * Only the three views that get listeners are kept here. The other views are stored only in the
   * activity's fields.
   */
  private View addressClickView;
  private View payClickView;
  private View timeClickView;

  @UiThread
  public JRightOrderActivity_ViewBinding(JRightOrderActivity target) {
    // Uses the decor view as the search root, so the ids can sit anywhere in the window's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JRightOrderActivity_ViewBinding(final JRightOrderActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv__next, "field 'ivNext'", ImageView.class);
    // The address row serves as both a field and a click target. The reused local view carries it
    // from the lookup into the cast and the listener.
    view = Utils.findRequiredView(source, R.id.ll, "field 'll' and method 'onViewClicked'");
    target.ll = Utils.castView(view, R.id.ll, "field 'll'", LinearLayout.class);
    addressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view itself is passed on, and onViewClicked switches on its id. That lets all
        // three listeners share one method.
        target.onViewClicked(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tv_count1, "field 'tvCount1'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.tvPriceRun = Utils.findRequiredViewAsType(source, R.id.tv_price_run, "field 'tvPriceRun'", TextView.class);
    target.tvPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_price3, "field 'tvPrice3'", TextView.class);
    // The pay button's listener debounces, so a quick double tap posts the order message only
    // once.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The time row is clickable even when initViews hides it. A hidden row simply gets no taps.
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    timeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llFreight is only bound, never given a listener. unbind clears the field, and there is
    // nothing to detach.
    target.llFreight = Utils.findRequiredViewAsType(source, R.id.ll_freight, "field 'llFreight'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JRightOrderActivity target = this.target;
    // A second unbind call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.iv = null;
    target.tvNamePhone = null;
    target.tvDesc = null;
    target.ivNext = null;
    target.ll = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvType = null;
    target.tvPrice = null;
    target.tvCount = null;
    target.tvCount1 = null;
    target.tvPrice1 = null;
    target.tvPrice2 = null;
    target.tvPriceRun = null;
    target.tvPrice3 = null;
    target.btnPay = null;
    target.tvTime = null;
    target.llTime = null;
    target.llFreight = null;

    // Detaching the three listeners drops their references to the activity, and clearing the
    // stored views lets the layout be released.
    addressClickView.setOnClickListener(null);
    addressClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
    timeClickView.setOnClickListener(null);
    timeClickView = null;
  }
}
