/*
 * Shows a store's collection statistics: a tabbed pager of customer lists built by
 * StoreCollectCustomerAdapter, above a line chart of daily collect counts. initViews takes a date
 * list from DateFormatUtils.getBeforeDateTimes(15), sets up the chart and asks the presenter for
 * counts between the list's first and last dates. The reply arrives in showShopAccess, which sets
 * up the axes and plots one point per returned entry. The x-axis labels read from the same date
 * list, so the returned counts must line up with it by index.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.StoreCollectCustomerAdapter;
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

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class UserStoreCollectActivity extends BasePresenterActivity<UserStoreDataPresenter> implements UserStoreDataController.View {

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;

    @BindView(R.id.act_store_collect_customers_vp)
    ViewPager fgHomePageConsultVp;
    @BindView(R.id.act_store_collect_customers_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.collect_line_chart)
LineChart actLineChart;

    StoreCollectCustomerAdapter mAdapter;

    /**
     * Extra key written by start and read back in initViews.
     */
    private static final String KEY_TO_STORE_ID = "_KEY_TO_STORE_ID_";
    private String mStoreId;
    /**
     * Font loaded from the app's assets in initDatas and used for the axis labels in
     * showShopAccess.
     */
    private Typeface mTf;
    /**
     * The first entry gives the query's start date and the last the end date; the x-axis formatter
     * also indexes into this list.
     */
    List<DateTimeInfo> mDateTimes;

    public static void start(Context context,String storeId){
        Intent intent = new Intent(context, UserStoreCollectActivity.class);
        intent.putExtra(KEY_TO_STORE_ID,storeId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_store_collect_customers_layout;
    }

    @Override
    protected void initDatas() {

        mTf = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");
    }

    @Override
    protected void initViews() {
        // The dates must exist before getShopCollectForDate reads them at the end of this method.
        mDateTimes = DateFormatUtils.getBeforeDateTimes(15);
        mStoreId = getIntent().getStringExtra(KEY_TO_STORE_ID);
        mActionBar.setTitleText("店铺收藏客户");
        initLineChat();
        // The pager adapter gets the store id, and the tab layout then takes its tabs from this
        // pager.
        mAdapter = new StoreCollectCustomerAdapter(getSupportFragmentManager(),mStoreId);
        fgHomePageConsultVp.setAdapter(mAdapter);

        tabLayout.setupWithViewPager(fgHomePageConsultVp);
        getShopCollectForDate(mDateTimes);
    }

    /**
     * The end index is taken from mDateTimes' size, so items is expected to be mDateTimes itself.
     * Date parts are joined with hyphens exactly as the getters return them, with no zero padding,
     * so month 3 and day 5 end in "-3-5".
     */
    private void getShopCollectForDate(List<DateTimeInfo> items){
        DateTimeInfo beforeTimeInfo = items.get(0);
        DateTimeInfo nowTimeInfo = items.get(mDateTimes.size()-1);
        String beforeTime = beforeTimeInfo.getYear()+"-"+beforeTimeInfo.getMonth()+"-"+beforeTimeInfo.getDay();
        String nowTime = nowTimeInfo.getYear()+"-"+nowTimeInfo.getMonth()+"-"+nowTimeInfo.getDay();
        presenter.getShopCollectCount(mStoreId,beforeTime,nowTime);
    };

    /**
     * Sets only the chart options that do not depend on data: no description, grid background,
     * scaling or legend. Axes and data are set once counts arrive.
     */
    private void initLineChat(){

        // no description text
        actLineChart.getDescription().setEnabled(false);

        actLineChart.setDrawGridBackground(false);

        actLineChart.setScaleEnabled(false);

        Legend l = actLineChart.getLegend();
        l.setEnabled(false);

    }

    @Override
    public void callbackFileUrl(String url) {

    }

    @Override
    public void callbackFilesUrl(List<String> list) {

    }

    @Override
    public void showOnSuccess() {

    }

    @Override
    public void showAllCategory(List<MerchantServerCategoryInfo> data) {

    }

    @Override
    public void showCustomerCount(CustomerCountInfo data) {

    }

    @Override
    public void showCustomerList(List<CustomerInfo> data) {

    }

    @Override
    public void showShopInfo(ShopEntity data) {

    }

    /**
     * Presenter reply with the collect counts; it sets up the axes and then the data each time it
     * is called.
     */
    @Override
    public void showShopAccess(ShopAccessCountEntity data) {
        XAxis xAxis = actLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(mTf);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        // Forces exactly one x label per returned entry; with true, the labels are spread evenly
        // from the first point to the last.
        xAxis.setLabelCount(data.getCountList().size(),true);

        YAxis leftAxis = actLineChart.getAxisLeft();
        YAxis rightAxis = actLineChart.getAxisRight();

        // The x value is cut to an int and used as an index into mDateTimes, so value 3.0 shows
        // the day of the fourth date followed by "日". Every entry index must therefore lie within
        // mDateTimes.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int v = (int)value;
                return mDateTimes.get(v).getDay()+"日";
            }
        });

        // Both y axes show whole numbers cut toward zero, so 2.5 is labelled "2".
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int v = (int)value;
                return v+"";
            }
        });

        rightAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int v = (int)value;
                return v+"";
            }
        });

        leftAxis.setTypeface(mTf);
        // The second argument false means five labels are only a target, not forced; axis values
        // start at zero.
        leftAxis.setLabelCount(5, false);
        leftAxis.setAxisMinimum(0f);

        rightAxis.setTypeface(mTf);
        rightAxis.setLabelCount(5, false);
        rightAxis.setDrawGridLines(true);
        rightAxis.setAxisMinimum(0f);

        LineData lineData = generateDataLine(data.getCountList());
        // Point values drawn on the line are also shown as truncated integers through the inner
        // formatter.
        lineData.setValueFormatter(new MonthlyIntegerYValueFormatter());
        // set data
        actLineChart.setData(lineData);
        // Animates the line across the x-axis over 1000 milliseconds.
        actLineChart.animateX(1000);
    }

    /**
     * Each entry's list position becomes its x and its collect count its y. All points go into one
     * data set, and an empty list gives a data set with no points.
     */
    private LineData generateDataLine(List<ShopAccessCountInfo> accessCountInfos) {
        ArrayList<Entry> values1 = new ArrayList<>();
        for (int i = 0; i < accessCountInfos.size(); i++)
            values1.add(new Entry(i, accessCountInfos.get(i).getCollectCount()));

        LineDataSet set1 = new LineDataSet(values1, "疗源统计");

        set1.setLineWidth(0.5f);
        set1.setCircleRadius(2.5f);

        set1.setHighLightColor(Color.rgb(82, 120, 255));
        set1.setDrawValues(true);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        LineData data = new LineData(dataSets);
        return data;
    }

    @Override
    public void showShopCustomer(ShopCustomerEntity data) {

    }

    @Override
    public void showAllAddr(List<CustomCityData> data) {

    }

    @Override
    public void showAccessGoods(AccessGoodEntity data) {

    }

    @Override
    protected UserStoreDataPresenter setPresenter() {
        return new UserStoreDataPresenter(this);
    }

    @Override
    public FragmentActivity context() {
        return this;
    }


    /**
     * Value formatter for the points on the chart; it cuts each value toward zero, so 7.9 is drawn
     * as "7".
     */
    public class MonthlyIntegerYValueFormatter implements IValueFormatter {

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            int v = (int)value;
            return v+"";
        }

    }
}
