/*
 * Wires UserWalletActivity to its layout. It looks up the six view fields by id, and on five
 * clickable views it installs a debouncing listener that forwards the click to target.onClicked.
 * unbind clears the fields, removes the five listeners and drops its own view references.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

public class UserWalletActivity_ViewBinding implements Unbinder {
  private UserWalletActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View bondLayoutView;
  private View walletDataExplainView;
  private View withdrawalTextView;
  private View revenueAndExpenditureLayoutView;
  private View revenueAndExpenditureStatisticsLayoutView;

  public UserWalletActivity_ViewBinding(UserWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public UserWalletActivity_ViewBinding(final UserWalletActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.mUserBalanceTv = Utils.findRequiredViewAsType(source, R.id.user_wallet_balance_tv, "field 'mUserBalanceTv'", TextView.class);
    target.mEstimatedIncomeTv = Utils.findRequiredViewAsType(source, R.id.estimated_income_tv, "field 'mEstimatedIncomeTv'", TextView.class);
    target.mEstimateExpensesTv = Utils.findRequiredViewAsType(source, R.id.estimate_expenses_tv, "field 'mEstimateExpensesTv'", TextView.class);
    target.mCashExpensesTv = Utils.findRequiredViewAsType(source, R.id.cash_expenses_tv, "field 'mCashExpensesTv'", TextView.class);
    // bond_layout is both a field and a click target, so it is found once as a plain View, cast to
    // TextView for the field, and also given a listener.
    view = Utils.findRequiredView(source, R.id.bond_layout, "field 'mBondLl' and method 'onClicked'");
    target.mBondLl = Utils.castView(view, R.id.bond_layout, "field 'mBondLl'", TextView.class);
    bondLayoutView = view;
    // DebouncingOnClickListener ignores a click that arrives before it re-enables itself on the
    // next main-thread post, so a quick double tap calls onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the tapped view, and onClicked tells the views apart by id.
        target.onClicked(p0);
      }
    });
    // Click-only views have no activity field; only this binding holds them.
    view = Utils.findRequiredView(source, R.id.wallet_data_explain, "method 'onClicked'");
    walletDataExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawal_text, "method 'onClicked'");
    withdrawalTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.revenue_and_expenditure_layout, "method 'onClicked'");
    revenueAndExpenditureLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.revenue_and_expenditure_statistics_layout, "method 'onClicked'");
    revenueAndExpenditureStatisticsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else so a repeat call throws at the check above.
    this.target = null;

    target.mActionBar = null;
    target.mUserBalanceTv = null;
    target.mEstimatedIncomeTv = null;
    target.mEstimateExpensesTv = null;
    target.mCashExpensesTv = null;
    target.mBondLl = null;

    // Removing the listeners means the views no longer hold objects that capture the activity.
    bondLayoutView.setOnClickListener(null);
    bondLayoutView = null;
    walletDataExplainView.setOnClickListener(null);
    walletDataExplainView = null;
    withdrawalTextView.setOnClickListener(null);
    withdrawalTextView = null;
    revenueAndExpenditureLayoutView.setOnClickListener(null);
    revenueAndExpenditureLayoutView = null;
    revenueAndExpenditureStatisticsLayoutView.setOnClickListener(null);
    revenueAndExpenditureStatisticsLayoutView = null;
  }
}
