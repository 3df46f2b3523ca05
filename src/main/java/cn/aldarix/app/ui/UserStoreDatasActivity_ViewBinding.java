/*
 * Assigns the activity's view fields from views found by id, and clears them again. The
 * one-argument constructor searches the window's decor view, and the two-argument constructor
 * searches any root it is given, type-checking each field. unbind then nulls every field and can
 * succeed only once per binding.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

import com.github.mikephil.charting.charts.LineChart;

public class UserStoreDatasActivity_ViewBinding implements Unbinder {
  private UserStoreDatasActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * the required lookups fail.
   */
  public UserStoreDatasActivity_ViewBinding(UserStoreDatasActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserStoreDatasActivity_ViewBinding(UserStoreDatasActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class. The quoted field name
    // appears in the exception raised when the view is missing or has another type.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.actLineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'actLineChart'", LineChart.class);
    target.mDateRg = Utils.findRequiredViewAsType(source, R.id.date_range_rg, "field 'mDateRg'", RadioGroup.class);
    target.mGoodDateRg = Utils.findRequiredViewAsType(source, R.id.goods_date_range_rg, "field 'mGoodDateRg'", RadioGroup.class);
    target.mLastSevenDaysRb = Utils.findRequiredViewAsType(source, R.id.last_seven_days_rb, "field 'mLastSevenDaysRb'", RadioButton.class);
    target.mLastThirtyDaysRb = Utils.findRequiredViewAsType(source, R.id.last_thirty_days_rb, "field 'mLastThirtyDaysRb'", RadioButton.class);
    target.mCustomDaysRb = Utils.findRequiredViewAsType(source, R.id.custom_days_rb, "field 'mCustomDaysRb'", RadioButton.class);
    target.mGoodSevenDaysRb = Utils.findRequiredViewAsType(source, R.id.goods_last_seven_days_rb, "field 'mGoodSevenDaysRb'", RadioButton.class);
    target.mGoodThirtyDaysRb = Utils.findRequiredViewAsType(source, R.id.goods_last_thirty_days_rb, "field 'mGoodThirtyDaysRb'", RadioButton.class);
    target.mGoodCustomDaysRb = Utils.findRequiredViewAsType(source, R.id.goods_custom_days_rb, "field 'mGoodCustomDaysRb'", RadioButton.class);
    target.mGoodListRv = Utils.findRequiredViewAsType(source, R.id.goods_list_rv, "field 'mGoodListRv'", RecyclerView.class);
    target.mYesterdayOrderAmountTV = Utils.findRequiredViewAsType(source, R.id.yesterdayOrderAmount_tv, "field 'mYesterdayOrderAmountTV'", TextView.class);
    target.mYesterdayOrderCountTV = Utils.findRequiredViewAsType(source, R.id.yesterdayOrderCount_tv, "field 'mYesterdayOrderCountTV'", TextView.class);
    target.mYesterdayVisitUserCountTV = Utils.findRequiredViewAsType(source, R.id.yesterday_visit_usercount_tv, "field 'mYesterdayVisitUserCountTV'", TextView.class);
    target.mYesterdayVisitCountTV = Utils.findRequiredViewAsType(source, R.id.yesterday_visit_count_tv, "field 'mYesterdayVisitCountTV'", TextView.class);
  }

  @Override
  public void unbind() {
    UserStoreDatasActivity target = this.target;
    // target was nulled by the first call, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulls target before the fields, which marks this binding as used.
    this.target = null;

    // Dropping the view references lets the views be collected once the activity no longer shows
    // them.
    target.mActionBar = null;
    target.actLineChart = null;
    target.mDateRg = null;
    target.mGoodDateRg = null;
    target.mLastSevenDaysRb = null;
    target.mLastThirtyDaysRb = null;
    target.mCustomDaysRb = null;
    target.mGoodSevenDaysRb = null;
    target.mGoodThirtyDaysRb = null;
    target.mGoodCustomDaysRb = null;
    target.mGoodListRv = null;
    target.mYesterdayOrderAmountTV = null;
    target.mYesterdayOrderCountTV = null;
    target.mYesterdayVisitUserCountTV = null;
    target.mYesterdayVisitCountTV = null;
  }
}
