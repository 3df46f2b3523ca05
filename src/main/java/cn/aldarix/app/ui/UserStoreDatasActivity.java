/*
 * Shows statistics for one store: yesterday's order and visit figures, a line chart of store
 * access counts over a date range, and a list of access counts for goods. The store id arrives as
 * an intent extra through start. initViews wires two radio groups, and each 7-day or 30-day choice
 * builds a date list with DateFormatUtils and asks the presenter for data between the list's first
 * and last dates. The View callbacks render the results: showShopInfo fills the text views,
 * showShopAccess rebuilds the chart and showAccessGoods replaces the list rows. The other
 * callbacks are left empty. mDateTimes is shared state, read both by the store request and by the
 * chart's x-axis labels.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.UserStoreGoodDatasAdapter;
import cn.aldarix.app.controllers.UserStoreDataController;
import cn.aldarix.app.entity.AccessGoodEntity;
import cn.aldarix.app.entity.CustomerCountInfo;
import cn.aldarix.app.entity.CustomerInfo;
import cn.aldarix.app.entity.DateTimeInfo;
import cn.aldarix.app.entity.MerchantServerCategoryInfo;
import cn.aldarix.app.entity.ShopAccessCountEntity;
import cn.aldarix.app.entity.ShopAccessCountInfo;
import cn.aldarix.app.entity.ShopCustomerEntity;
import cn.aldarix.app.entity.ShopEntity;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.UserStoreDataPresenter;
import cn.aldarix.app.utils.DateFormatUtils;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.view.cityPicker.bean.CustomCityData;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class UserStoreDatasActivity extends BasePresenterActivity<UserStoreDataPresenter> implements UserStoreDataController.View {

    /**
     * Intent extra key written by start and read in initViews; UserStoreDealCustomersActivity
     * declares the same literal for its own extra.
     */
    private static final String KEY_TO_STORE_ID = "_KEY_TO_STORE_ID_";
    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.line_chart)
    LineChart actLineChart;
    @BindView(R.id.date_range_rg)
    RadioGroup mDateRg;
    @BindView(R.id.goods_date_range_rg)
    RadioGroup mGoodDateRg;
    @BindView(R.id.last_seven_days_rb)
    RadioButton mLastSevenDaysRb;
    @BindView(R.id.last_thirty_days_rb)
    RadioButton mLastThirtyDaysRb;
    @BindView(R.id.custom_days_rb)
    RadioButton mCustomDaysRb;
    @BindView(R.id.goods_last_seven_days_rb)
    RadioButton mGoodSevenDaysRb;
    @BindView(R.id.goods_last_thirty_days_rb)
    RadioButton mGoodThirtyDaysRb;
    @BindView(R.id.goods_custom_days_rb)
    RadioButton mGoodCustomDaysRb;
    @BindView(R.id.goods_list_rv)
    RecyclerView mGoodListRv;
    @BindView(R.id.yesterdayOrderAmount_tv)
    TextView mYesterdayOrderAmountTV;
    @BindView(R.id.yesterdayOrderCount_tv)
    TextView mYesterdayOrderCountTV;
    @BindView(R.id.yesterday_visit_usercount_tv)
    TextView mYesterdayVisitUserCountTV;
    @BindView(R.id.yesterday_visit_count_tv)
    TextView mYesterdayVisitCountTV;


    /**
     * Created in initViews with an empty list, then refilled by showAccessGoods.
     */
    UserStoreGoodDatasAdapter mAdapter;

    private String mStoreId;
    /**
     * Current date range for the store chart. It starts as 7 days, can be replaced by a 7-day or
     * 30-day list from the radio groups, and the x-axis formatter in showShopAccess indexes it by
     * point position.
     */
    List<DateTimeInfo> mDateTimes;
    /**
     * Loaded from assets in initViews before any fetch, then applied to the x axis and both y axes
     * in showShopAccess.
     */
    private Typeface mTf;

    /**
     * Opens this screen for one store; the id travels under KEY_TO_STORE_ID and is read back in
     * initViews.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, UserStoreDatasActivity.class);
        starter.putExtra(KEY_TO_STORE_ID, id);
        context.startActivity(starter);
    }

    @Override
    protected UserStoreDataPresenter setPresenter() {
        return new UserStoreDataPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_store_data_layout;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews() {
        mActionBar.setTitleText("店铺数据");
        // Must be set before the initial fetches at the end of this method, which index into it.
        mDateTimes = DateFormatUtils.getDateTimes(7);
        mTf = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");
        // Read before any presenter call, because every request below passes the store id.
        mStoreId = getIntent().getStringExtra(KEY_TO_STORE_ID);
        initLineChat();
        mDateRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The checked id is matched against each button's id. Choosing 7 days rebuilds
                // mDateTimes with 7 entries, so the request spans entry 0 to entry 6.
                if (i == mLastSevenDaysRb.getId()) {
                    mDateTimes = DateFormatUtils.getDateTimes(7);
                    getStatisticsCountForDate(mDateTimes);
                } else if (i == mLastThirtyDaysRb.getId()) {
                    mDateTimes = DateFormatUtils.getDateTimes(30);
                    getStatisticsCountForDate(mDateTimes);
                } else if (i == mCustomDaysRb.getId()) {

                }
            }
        });
        mGoodDateRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The goods group makes its own request. Only its 30-day branch also replaces
                // mDateTimes, the list that the chart's x-axis labels read.
                if (checkedId == mGoodSevenDaysRb.getId()) {
                    getGoodVisitForDate(DateFormatUtils.getDateTimes(7));
                } else if (checkedId == mGoodThirtyDaysRb.getId()) {
                    mDateTimes = DateFormatUtils.getDateTimes(30);
                    getGoodVisitForDate(mDateTimes);
                } else if (checkedId == mGoodCustomDaysRb.getId()) {

                }
            }
        });
        // The adapter starts empty, so the list shows no rows until showAccessGoods supplies them.
        mAdapter = new UserStoreGoodDatasAdapter(R.layout.item_store_good_data_layout, new ArrayList<>(0));
        mGoodListRv.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
        mGoodListRv.setAdapter(mAdapter);
        // The first load uses the 7-day list for both the chart and the goods list, and also
        // requests the store details that feed the yesterday figures.
        getStatisticsCountForDate(mDateTimes);
        getGoodVisitForDate(mDateTimes);
        presenter.getStoreDetails(mStoreId);
    }

    /**
     * Only the first and last entries are used, as the start and end; for a 30-entry list that
     * means entries 0 and 29. An empty list throws from get(0).
     */
    private void getStatisticsCountForDate(List<DateTimeInfo> dateTimes) {
        DateTimeInfo dateTimeInfo0 = dateTimes.get(0);
        DateTimeInfo dateTimeInfo1 = dateTimes.get(dateTimes.size() - 1);
        // Each date is the getters' year, month and day values joined with hyphens.
        String startCount = dateTimeInfo0.getYear() + "-" + dateTimeInfo0.getMonth() + "-" + dateTimeInfo0.getDay();
        String endCount = dateTimeInfo1.getYear() + "-" + dateTimeInfo1.getMonth() + "-" + dateTimeInfo1.getDay();
        presenter.getStatisticsCount(mStoreId, startCount, endCount);
    }

    private void getGoodVisitForDate(List<DateTimeInfo> dateTimes) {
        DateTimeInfo dateTimeInfo0 = dateTimes.get(0);
        DateTimeInfo dateTimeInfo1 = dateTimes.get(dateTimes.size() - 1);
        String startCount = dateTimeInfo0.getYear() + "-" + dateTimeInfo0.getMonth() + "-" + dateTimeInfo0.getDay();
        String endCount = dateTimeInfo1.getYear() + "-" + dateTimeInfo1.getMonth() + "-" + dateTimeInfo1.getDay();
        // Sends the same start and end pair as the store request, followed by PAGE_INDEX and 100.
        presenter.getGoodsAccessCountList(mStoreId, startCount, endCount, PAGE_INDEX, 100);
    }

    /**
     * Sets the chart-wide options once. Axis setup and data are redone for each result in
     * showShopAccess.
     */
    private void initLineChat() {
        // no description text
        actLineChart.getDescription().setEnabled(false);

        // no grid background
        actLineChart.setDrawGridBackground(false);

        // disable scaling
        actLineChart.setScaleEnabled(false);
        actLineChart.getLegend().setEnabled(false);
    }


    @Override
    public FragmentActivity context() {
        return this;
    }

    /**
     * These callbacks are required by the shared View interface, and this screen leaves them
     * empty.
     */
    @Override
    public void showAllAddr(List<CustomCityData> cityData) {

    }

    @Override
    public void showAllCategory(List<MerchantServerCategoryInfo> data) {

    }

    @Override
    public void showOnSuccess() {

    }

    /**
     * 店铺信息
     */
    @Override
    public void showShopInfo(ShopEntity data) {
        // If the entity or its statistics part is null, the text views keep whatever they showed
        // before.
        if (data != null && data.getShopStatisticalData() != null) {
            mYesterdayOrderAmountTV.setText("¥" + data.getShopStatisticalData().getYesterdayOrderAmount());
            // Concatenating with an empty string turns the count into text, so setText shows the
            // number instead of taking it as a resource id.
            mYesterdayOrderCountTV.setText("" + data.getShopStatisticalData().getYesterdayOrderCount());
            mYesterdayVisitUserCountTV.setText("" + data.getShopStatisticalData().getYesterdayAccessUserCount());
            mYesterdayVisitCountTV.setText("" + data.getShopStatisticalData().getYesterdayAccessUserCount());
        }
    }


    @Override
    public void callbackFileUrl(String fileUrl) {

    }

    @Override
    public void callbackFilesUrl(List<String> fileUrlList) {

    }

    /**
     * 店铺访问量
     */
    @Override
    public void showShopAccess(ShopAccessCountEntity data) {
        // Clears the previous range's data before the axes are set up again.
        actLineChart.clear();
        XAxis xAxis = actLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(mTf);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        // Forces exactly one label per point, so 7 points give 7 labels.
        xAxis.setLabelCount(data.getCountList().size(), true);
        YAxis leftAxis = actLineChart.getAxisLeft();
        YAxis rightAxis = actLineChart.getAxisRight();

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, AxisBase axisBase) {
                // v is the entry index set in generateDataLine, so the label for point i is the
                // day of mDateTimes entry i followed by 日. For example, v = 2.0 shows the third
                // date's day.
                return mDateTimes.get((int) v).getDay() + "日";
            }
        });
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, AxisBase axisBase) {
                return "" + (int) v;
            }
        });
        rightAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, AxisBase axisBase) {
                return "" + (int) v;
            }
        });

        leftAxis.setTypeface(mTf);
        leftAxis.setLabelCount(5, false);
        // Both y axes start at zero and show about five labels, each formatted as an integer by
        // truncation.
        leftAxis.setAxisMinimum(0f);
        rightAxis.setTypeface(mTf);
        rightAxis.setLabelCount(5, false);
        rightAxis.setDrawGridLines(true);
        rightAxis.setAxisMinimum(0f);
        actLineChart.animateX(750);

        // create a dataset
        LineData lineData = generateDataLine(data.getCountList());
        // Point value labels use the whole-number formatter below.
        lineData.setValueFormatter(new MonthlyIntegerYValueFormatter());

        // set data
        actLineChart.setData(lineData);
        actLineChart.animateX(750);
    }

    /**
     * Draws point values as whole numbers by casting to int, so 12.7 is shown as "12".
     */
    public class MonthlyIntegerYValueFormatter implements IValueFormatter {

        @Override
        public String getFormattedValue(float value, Entry entry, int i, ViewPortHandler viewPortHandler) {
            return "" + (int) value;
        }
    }


    @Override
    public void showCustomerCount(CustomerCountInfo data) {

    }

    @Override
    public void showAccessGoods(AccessGoodEntity data) {
        // Replaces all rows with the list from the response.
        mAdapter.setNewData(data.getList());
    }

    @Override
    public void showShopCustomer(ShopCustomerEntity data) {

    }

    @Override
    public void showCustomerList(List<CustomerInfo> list) {

    }


    /**
     * Builds a single dataset where x is the position in countList and y is the access count
     * truncated to int. Three items with counts 4, 0 and 9 give the points (0,4), (1,0) and (2,9).
     * An empty list gives a dataset with no entries.
     */
    private LineData generateDataLine(List<ShopAccessCountInfo> countList) {
        ArrayList<Entry> e1 = new ArrayList<>();

        for (int i = 0; i < countList.size(); i++) {
            e1.add(new Entry(i, countList.get(i).getAccessCount().intValue()));
        }

        LineDataSet d1 = new LineDataSet(e1, "疗源统计");
        d1.setLineWidth(0.5f);
        d1.setCircleRadius(2.5f);
        d1.setHighLightColor(Color.rgb(82, 120, 255));
        d1.setDrawValues(true);

        ArrayList<ILineDataSet> sets = new ArrayList<ILineDataSet>();
        sets.add(d1);

        LineData cd = new LineData(sets);
        return cd;
    }

}
