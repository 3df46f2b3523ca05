/*
 * Binds the statistics screen's action bar, line chart and eight heading and amount text views to
 * their layout ids, and clears them on unbind. The one-argument constructor binds against the
 * activity's window decor view. Each lookup throws at bind time if its id is missing or its view
 * has another type.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

import com.github.mikephil.charting.charts.LineChart;

public class RevenueAndExpenditureStatisticsActivity_ViewBinding implements Unbinder {
  private RevenueAndExpenditureStatisticsActivity target;

  @UiThread
  public RevenueAndExpenditureStatisticsActivity_ViewBinding(
      RevenueAndExpenditureStatisticsActivity target) {
    // Searching the decor view finds ids anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RevenueAndExpenditureStatisticsActivity_ViewBinding(
      RevenueAndExpenditureStatisticsActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.actLineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'actLineChart'", LineChart.class);
    target.mCurrentDayTv = Utils.findRequiredViewAsType(source, R.id.current_day_add_tv, "field 'mCurrentDayTv'", TextView.class);
    target.mTotalAddAmountTv = Utils.findRequiredViewAsType(source, R.id.totalAddAmount_tv, "field 'mTotalAddAmountTv'", TextView.class);
    target.mCurrentDayDecTv = Utils.findRequiredViewAsType(source, R.id.current_day_dec_tv, "field 'mCurrentDayDecTv'", TextView.class);
    target.mServiceAddAmountTv = Utils.findRequiredViewAsType(source, R.id.serviceAddAmount_tv, "field 'mServiceAddAmountTv'", TextView.class);
    target.mOtherDecAmountTv = Utils.findRequiredViewAsType(source, R.id.otherDecAmount_tv, "field 'mOtherDecAmountTv'", TextView.class);
    target.mTotalDecAmountTv = Utils.findRequiredViewAsType(source, R.id.totalDecAmount_tv, "field 'mTotalDecAmountTv'", TextView.class);
    target.mDeductionDecAmountTv = Utils.findRequiredViewAsType(source, R.id.deductionDecAmount_tv, "field 'mDeductionDecAmountTv'", TextView.class);
    target.mOtherAddAmountTv = Utils.findRequiredViewAsType(source, R.id.otherAddAmount_tv, "field 'mOtherAddAmountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RevenueAndExpenditureStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail the check above, and the nulled
    // fields leave the activity with no references to these views.
    this.target = null;

    target.mActionBar = null;
    target.actLineChart = null;
    target.mCurrentDayTv = null;
    target.mTotalAddAmountTv = null;
    target.mCurrentDayDecTv = null;
    target.mServiceAddAmountTv = null;
    target.mOtherDecAmountTv = null;
    target.mTotalDecAmountTv = null;
    target.mDeductionDecAmountTv = null;
    target.mOtherAddAmountTv = null;
  }
}
