/*
 * Binds PayOrderActivity to its layout. It looks up the list, action bar, price text and quantity
 * field by id. Clicks on submit, reduce and add all go to the single onClicked method, which tells
 * them apart by view id. Each clickable view is kept in its own field so unbind can detach it;
 * unbind also clears the four view fields and may run only once.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

public class PayOrderActivity_ViewBinding implements Unbinder {
  private PayOrderActivity target;

  /**
   * The submit button, kept for unbind; the next two fields do the same for the reduce and add
   * views.
   */
  private View view7f090102;

  private View view7f090495;

  private View view7f090098;

  /**
   * Uses the decor view as the root, so the ids are searched across the whole activity layout.
   */
  public PayOrderActivity_ViewBinding(PayOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    View view;
    // A lookup fails with a message naming the field if the id is missing or the view has another
    // type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_pay_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mCustomActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mCustomActionBar'", CustomActionBar.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mBuyEt = Utils.findRequiredViewAsType(source, R.id.buy_num_et, "field 'mBuyEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClicked'");
    view7f090102 = view;
    // All three listeners call the same onClicked with the clicked view, and
    // DebouncingOnClickListener filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reduce_et, "method 'onClicked'");
    view7f090495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_et, "method 'onClicked'");
    view7f090098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayOrderActivity target = this.target;
    // target is cleared just below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCustomActionBar = null;
    target.mPriceTv = null;
    target.mBuyEt = null;

    // Detaching each listener drops the reference it holds to the activity.
    view7f090102.setOnClickListener(null);
    view7f090102 = null;
    view7f090495.setOnClickListener(null);
    view7f090495 = null;
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
  }
}
