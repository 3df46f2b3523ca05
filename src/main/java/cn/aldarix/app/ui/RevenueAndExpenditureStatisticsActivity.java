/*
 * Shows wallet income and expense as two lines on a chart, plus a per-day breakdown of amounts.
 * initViews reads today's date, sets up the chart and asks the presenter for the bill trend. The
 * presenter answers through showBillStatistics, which keeps the income list, requests today's
 * breakdown and draws both series via showShopAccess and generateDataLine. Tapping a point uses
 * its x position as an index into the kept income list to pick a date, relabels the day headings
 * and requests that day's breakdown. showDayStatistics writes that breakdown into the amount
 * fields; the remaining view callbacks do nothing.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.controllers.UserWalletController;
import cn.aldarix.app.entity.DayStatisticsInfo;
import cn.aldarix.app.entity.ShopStatisticsCountEntity;
import cn.aldarix.app.entity.StatisticInfo;
import cn.aldarix.app.entity.StatisticsInfo;
import cn.aldarix.app.entity.UserWalletInfo;
import cn.aldarix.app.entity.WalletInfo;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.UserWalletPresenter;
import cn.aldarix.app.view.CustomActionBar;
import cn.qiliuclub.doctorlibrary.util.common.DateUtil;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * description :   收支统计
 */

public class RevenueAndExpenditureStatisticsActivity extends BasePresenterActivity<UserWalletPresenter> implements OnChartValueSelectedListener,UserWalletController.View{

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.line_chart)
    LineChart actLineChart;
    @BindView(R.id.current_day_add_tv)
    TextView mCurrentDayTv;
    @BindView(R.id.totalAddAmount_tv)
    TextView mTotalAddAmountTv;
    @BindView(R.id.current_day_dec_tv)
    TextView mCurrentDayDecTv;
    @BindView(R.id.serviceAddAmount_tv)
    TextView mServiceAddAmountTv;
    @BindView(R.id.otherDecAmount_tv)
    TextView mOtherDecAmountTv;
    @BindView(R.id.totalDecAmount_tv)
    TextView mTotalDecAmountTv;;
    @BindView(R.id.deductionDecAmount_tv)
    TextView mDeductionDecAmountTv;
    @BindView(R.id.otherAddAmount_tv)
    TextView mOtherAddAmountTv;

    /**
     * Font loaded in initDatas and applied to the labels of all three axes in showShopAccess.
     */
    private Typeface mTf;

    /**
     * Income entries from the last trend result; chart x values are positions in this list, and
     * onValueSelected relies on that to map a tapped point back to a date.
     */
    List<StatisticsInfo> mStatisticsInfo;

    /**
     * Today's date in yyyy-MM-dd form, sent with the trend request and with the first
     * day-breakdown request.
     */
    String mCurrentDate;

    /**
     * Opens this screen with an explicit intent that carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, RevenueAndExpenditureStatisticsActivity.class));
    }


    @Override
    protected void initDatas() {
        mTf = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");
    }

    @Override
    protected void initViews() {
        // Set first because both the trend request below and the later day request in
        // showBillStatistics read it.
        mCurrentDate = DateUtil.getCurrentDate("yyyy-MM-dd");
        mActionBar.setTitleText("收支统计");
        // The tap listener is registered before any data arrives, so the first drawn chart already
        // responds to selection.
        initLineChat();
        presenter.getBillStatisticsTrend(mCurrentDate,10);
    }

    private void initLineChat() {
        actLineChart.getDescription().setEnabled(false);
        actLineChart.setDrawGridBackground(false);
        actLineChart.setScaleEnabled(false);
        actLineChart.getLegend().setEnabled(false);
        actLineChart.setOnChartValueSelectedListener(this);
    }

    /**
     * Configures the axes for the received data and then replaces the chart data; it runs once per
     * trend result.
     */
    public void showShopAccess(ShopStatisticsCountEntity data) {

        XAxis xAxis = actLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(mTf);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextColor(Color.WHITE);
        // Forcing one label per income entry puts every label on a whole x. With 5 entries the
        // labels fall at 0, 1, 2, 3 and 4, which the formatter below needs to index the list.
        xAxis.setLabelCount(data.getAddList().size(),true);

        YAxis leftAxis = actLineChart.getAxisLeft();
        YAxis rightAxis = actLineChart.getAxisRight();
        leftAxis.setTextColor(Color.WHITE);
        rightAxis.setTextColor(Color.WHITE);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast turns the label position back into a list index, and the third
                // dash-separated part of that entry's date is the day. A yyyy-MM-dd value ending
                // in -08 is labelled 08日.
                String[] s = data.getAddList().get((int) value).getDom().split("-");
                return s[2]+"日";
            }
        });

        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast drops the fraction, so a tick at 12.5 reads 12.
                return (int) value+"";
            }
        });

        rightAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return (int) value+"";
            }
        });

        leftAxis.setTypeface(mTf);
        leftAxis.setLabelCount(5, false);
        // Both y axes start at zero rather than at the lowest amount.
        leftAxis.setAxisMinimum(0f);

        rightAxis.setTypeface(mTf);
        rightAxis.setLabelCount(5, false);
        rightAxis.setDrawGridLines(true);
        rightAxis.setAxisMinimum(0f);
        LineData data1 = generateDataLine(data);
        // Labels on the points are also cut to whole numbers, through the formatter class below.
        data1.setValueFormatter(new MonthlyIntegerYValueFormatter());
        actLineChart.setData(data1);
        actLineChart.animateX(1000);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // e.getX() is the entry's list position, and both lines use the same positions, so a point
        // on either line takes its date from the income list.
        mCurrentDayTv.setText(mStatisticsInfo.get((int)e.getX()).getDom()+"收入(元)");
        mCurrentDayDecTv.setText(mStatisticsInfo.get((int)e.getX()).getDom()+"支出(元)");
        presenter.getDayStatisticsTrend(mStatisticsInfo.get((int)e.getX()).getDom());
    }

    @Override
    public void onNothingSelected() {
    }

    /**
     * Formats the value drawn on each point by dropping the fraction, so 99.9 is drawn as 99.
     */
    public class MonthlyIntegerYValueFormatter implements IValueFormatter {

        public MonthlyIntegerYValueFormatter() {
        }

        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return (int) value + "";
        }
    }

    /**
     * Builds two series whose x is the list position and whose y is the amount as a float. Income
     * comes from getAddList and expense from getDecList, each in its own colour; the income set is
     * added first.
     */
    private LineData generateDataLine(ShopStatisticsCountEntity totals) {

        ArrayList<Entry> e1 = new ArrayList<>();
        ArrayList<Entry> e2 = new ArrayList<>();

        for (int i = 0; i < totals.getAddList().size(); i++) {
            e1.add(new Entry(i, totals.getAddList().get(i).getAmount().floatValue()));
        }

        for (int i = 0; i < totals.getDecList().size(); i++) {
            e2.add(new Entry(i, totals.getDecList().get(i).getAmount().floatValue()));
        }

        LineDataSet inputLineDataSet = new LineDataSet(e1, "疗源统计");
        inputLineDataSet.setLineWidth(2f);
        inputLineDataSet.setCircleRadius(2.5f);
        inputLineDataSet.setColor(Color.parseColor("#FF25E33F"));
        // Point values are drawn in white, matching the white axis text.
        inputLineDataSet.setDrawValues(true);
        inputLineDataSet.setValueTextColor(Color.WHITE);

        LineDataSet outLetLineDataSet = new LineDataSet(e2, "疗源统计");
        outLetLineDataSet.setLineWidth(2f);
        outLetLineDataSet.setCircleRadius(2.5f);
        outLetLineDataSet.setColor(Color.parseColor("#FFF1DA47"));
        outLetLineDataSet.setDrawValues(true);
        outLetLineDataSet.setValueTextColor(Color.WHITE);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(inputLineDataSet);
        dataSets.add(outLetLineDataSet);

        return new LineData(dataSets);

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_revenue_and_expenditure_statistics_layout;
    }

    @Override
    protected UserWalletPresenter setPresenter() {
        return new UserWalletPresenter(this);
    }

    @Override
    public FragmentActivity context() {
        return null;
    }

    @Override
    public void showUserWallet(UserWalletInfo walletInfo) {
    }

    @Override
    public void showWalletList(List<WalletInfo> wallets) {
    }

    /**
     * Keeps the income list for tap lookups, requests today's breakdown, titles the day headings
     * from the first entry's date, and then draws the chart. The get(0) calls need at least one
     * income entry.
     */
    @Override
    public void showBillStatistics(ShopStatisticsCountEntity data) {
        mStatisticsInfo = data.getAddList();
        presenter.getDayStatisticsTrend(mCurrentDate);
        mCurrentDayTv.setText(mStatisticsInfo.get(0).getDom()+"收入(元)");
        mCurrentDayDecTv.setText(mStatisticsInfo.get(0).getDom()+"支出(元)");
        showShopAccess(data);
    }

    @Override
    public void showDayStatistics(DayStatisticsInfo data) {
        // Income amounts get a leading plus and expense amounts a leading minus; each value is
        // appended as the getter returns it.
        mTotalAddAmountTv.setText("+"+data.getTotalAddAmount());
        mServiceAddAmountTv.setText("+"+data.getServiceAddAmount());
        mOtherDecAmountTv.setText("-"+data.getOtherDecAmount());
        mTotalDecAmountTv.setText("-"+data.getTotalDecAmount());
        mDeductionDecAmountTv.setText("-"+data.getDeductionDecAmount());
        mOtherAddAmountTv.setText("+"+data.getOtherAddAmount());

    }

    @Override
    public void showUserStatistic(StatisticInfo data) {
    }
}
