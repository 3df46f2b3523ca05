/*
 * Shows a paged list of wallet bill records under a drop-down bar with three filter tabs: bill
 * type, date and arrival status. initViews builds each filter panel and keeps the chosen filters
 * in fields (businessType, mArrivalType, mFinalDateStr). Each panel's confirm button closes the
 * menu and starts a refresh. A refresh or load-more asks the presenter for 20 rows from PAGE_INDEX
 * with the current filters. showWalletList takes each returned page, replaces or extends mDatas
 * with it, and decides whether more pages can be loaded; the first load starts at the end of
 * initViews.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.ChoiceMonthAdapter;
import cn.aldarix.app.adapters.RevenueAndExpenditureAdapter;
import cn.aldarix.app.controllers.UserWalletController;
import cn.aldarix.app.entity.DayStatisticsInfo;
import cn.aldarix.app.entity.ShopStatisticsCountEntity;
import cn.aldarix.app.entity.StatisticInfo;
import cn.aldarix.app.entity.UserWalletInfo;
import cn.aldarix.app.entity.WalletInfo;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.UserWalletPresenter;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.view.DropDownMenu;
import cn.qiliuclub.lib_utils.ToastUtils;
import cn.qiliuclub.utils.LibCollections;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 收支明细 提现明细
 */
public class RevenueAndExpenditureActivity extends BasePresenterActivity<UserWalletPresenter> implements UserWalletController.View {


    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;

    /**
     * 类型tabBar
     */
    @BindView(R.id.drop_down_menu)
    DropDownMenu mDropDownMenu;


    /**
     * 筛选view
     */
    RadioGroup mAllRg;
    /**
     * These eight type buttons are looked up from the type panel in initViews; mChangeListener
     * maps the checked one to businessType and unchecks the rest.
     */
    RadioButton mAllTypeRb;
    RadioButton mWithdrawalRecordRb;
    RadioButton mAllIncomeRb;
    RadioButton mServiceIncomeRb;
    RadioButton mOtherIncomeRb;
    RadioButton mAllExpendRb;
    RadioButton mDeductionExpendRb;
    RadioButton mOtherExpendRb;


    /**
     * 判断账单类型
     */
    private volatile int businessType = 10000;
    /**
     * 账单类型 是否到账
     */
    private volatile int mArrivalType = -1;

    /**
     * Filter panels for the three tabs, added in initViews in header order: type, date, arrival.
     */
    private List<View> popupViews = new ArrayList<>();
    /**
     * Tab titles; their order must stay in step with popupViews, since both lists are passed
     * together to setDropDownMenu.
     */
    private String headers[] = {"全部类型","日期筛选", "到账情况"};

    /**
     * 当前时间查询
     */
    private String mFinalDateStr;


    /**
     * Year and month chosen in month mode. The year arrows change the year with no bounds and the
     * month grid sets the month as 1 to 12. They are used only when the date panel is confirmed
     * with the day option unchecked.
     */
    private int mCurrentChoiceYear;
    private int mCurrentChoiceMonth;

    /**
     * Last calendar selection, updated on every pick; it becomes mFinalDateStr only when the date
     * panel is confirmed in day mode.
     */
    private int mCalendarViewYear;
    private int mCalendarViewMonth;
    private int mCalendarViewDay;

    /**
     * Built once and given to the adapter only when a load leaves the list empty.
     */
    private View emptyView;

    /**
     * 列表
     */
    SmartRefreshLayout mSmartRefreshLayout;
    RecyclerView mRecyclerView;
    RevenueAndExpenditureAdapter mAdapter;
    /**
     * Rows shown so far: replaced by the first page and extended by later pages, and its size is
     * the offset for the next load-more.
     */
    private List<WalletInfo> mDatas = new ArrayList<>();


    /**
     * Starts this screen; the intent carries no extras, so every filter starts from its field
     * default.
     */
    public static void start(Context cxt) {
        Intent intent = new Intent(cxt, RevenueAndExpenditureActivity.class);
        cxt.startActivity(intent);
    }





    @Override
    protected int getContentViewId() {
        return R.layout.activity_revenue_and_expenditure_layout;
    }


    @Override
    protected void initViews() {
        mActionBar.setTitleText("账户明细");

        // Created up front so showWalletList can attach it whenever a result comes back empty.
        emptyView = createEmptyListView("无数据",R.mipmap.icon_nodate);


        // 筛选 全部类型
        View allTypesView = getLayoutInflater().inflate(R.layout.drop_down_custom_alltypes_layout,null);
        // Type panel, inflated with no parent. Each of its buttons gets mChangeListener, which
        // does the unchecking of the other buttons itself.
        mAllRg = allTypesView.findViewById(R.id.all_rg);

        mAllTypeRb = allTypesView.findViewById(R.id.all_type_rb);
        mWithdrawalRecordRb = allTypesView.findViewById(R.id.withdrawal_record_rb);
        mAllIncomeRb = allTypesView.findViewById(R.id.all_income_rb);
        mServiceIncomeRb = allTypesView.findViewById(R.id.service_income_rb);
        mOtherIncomeRb = allTypesView.findViewById(R.id.other_income_rb);
        mAllExpendRb = allTypesView.findViewById(R.id.all_expend_rb);
        mDeductionExpendRb = allTypesView.findViewById(R.id.illegal_deduction_expend_rb);
        mOtherExpendRb = allTypesView.findViewById(R.id.other_expend_rb);
        mAllTypeRb.setOnCheckedChangeListener(mChangeListener);
        mWithdrawalRecordRb.setOnCheckedChangeListener(mChangeListener);
        mAllIncomeRb.setOnCheckedChangeListener(mChangeListener);
        mServiceIncomeRb.setOnCheckedChangeListener(mChangeListener);
        mOtherIncomeRb.setOnCheckedChangeListener(mChangeListener);
        mAllExpendRb.setOnCheckedChangeListener(mChangeListener);
        mDeductionExpendRb.setOnCheckedChangeListener(mChangeListener);
        mOtherExpendRb.setOnCheckedChangeListener(mChangeListener);
        TextView allSureBtn = allTypesView.findViewById(R.id.sure_button);
        // Confirming only closes the menu and refreshes. businessType was already set when a
        // button was checked, so a plain pull-to-refresh without confirming also uses the new
        // type.
        allSureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDropDownMenu.closeMenu();
                mSmartRefreshLayout.autoRefresh();
            }
        });


        View calendarLayoutView = getLayoutInflater().inflate(R.layout.drop_down_custom_calendarview_layout,null);


        ImageButton mPreMonthIb = calendarLayoutView.findViewById(R.id.pre_month_ib);
        ImageButton mNextMonthIb = calendarLayoutView.findViewById(R.id.next_month_ib);
        ImageButton mPreYearIb = calendarLayoutView.findViewById(R.id.pre_year_ib);
        ImageButton mNextYearIb = calendarLayoutView.findViewById(R.id.next_year_ib);
        TextView mSelectMonthDayTv = calendarLayoutView.findViewById(R.id.select_month_day_tv);
        TextView mYearMonthTv = calendarLayoutView.findViewById(R.id.select_year_month_tv);
        CalendarView mCalendarView = calendarLayoutView.findViewById(R.id.date_clv);
        RadioGroup mDateChangeRg = calendarLayoutView.findViewById(R.id.date_change_rg);
        RadioButton mDayBillRb = calendarLayoutView.findViewById(R.id.day_bill_rb);
        LinearLayout mYearChangeLl = calendarLayoutView.findViewById(R.id.choice_year_layout);
        LinearLayout mMonthChangeLl = calendarLayoutView.findViewById(R.id.choice_month_layout);
        RecyclerView mMonthRv = calendarLayoutView.findViewById(R.id.month_rv);


        // Month mode starts at the calendar's current year and month.
        mCurrentChoiceYear = mCalendarView.getCurYear();
        mCurrentChoiceMonth = mCalendarView.getCurMonth();


        mSelectMonthDayTv.setText((mCalendarView.getCurYear() + "年 "+mCalendarView.getCurMonth()+"月"));
        mYearMonthTv.setText(mCurrentChoiceYear+"年"+mCurrentChoiceMonth+"月");


        // Day mode also starts at the current date, so the first request filters on today's day
        // until the user confirms another choice.
        mCalendarViewYear = mCalendarView.getCurYear();
        mCalendarViewMonth = mCalendarView.getCurMonth();
        mCalendarViewDay = mCalendarView.getCurDay();

        // Builds year-MM-dd by padding single digits with a leading zero. For example, month 3 and
        // day 7 give "-03-07" after the year, while month 11 stays "11".
        mFinalDateStr = mCalendarViewYear + "-" + (mCalendarViewMonth > 9 ? mCalendarViewMonth : "0"+mCalendarViewMonth)+"-" +(mCalendarViewDay > 9 ? mCalendarViewDay : "0"+mCalendarViewDay);

        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
                ToastUtils.showShort("当前日期不可选");
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {

                // Only records and displays the pick; the query date stays unchanged until the
                // date panel's confirm button is pressed.
                mCalendarViewYear = calendar.getYear();
                mCalendarViewMonth = calendar.getMonth();
                mCalendarViewDay = calendar.getDay();

                mSelectMonthDayTv.setText(calendar.getYear() + "年" + calendar.getMonth() + "月" +calendar.getDay()+"日");
            }
        });


        // Labels for months 1 to 12, so grid position i stands for month i+1.
        List<String> mData = new ArrayList<>();
        for (int i = 1; i < 13;i++){
            mData.add(i+"月");
        }

        ChoiceMonthAdapter monthAdapter = new ChoiceMonthAdapter(R.layout.item_amount_of_money_layout,mData);
        mMonthRv.setLayoutManager(RecyclerViewUtils.getGridLayoutManager(this,4));
        mMonthRv.setAdapter(monthAdapter);


        // Highlights the current month, turning the 1-based month into the 0-based grid position.
        monthAdapter.setItemChecked(mCurrentChoiceMonth-1);
        monthAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // Tapping the month already chosen does nothing; otherwise the month is stored
            // 1-based, highlighted and shown in the label.
            if (mCurrentChoiceMonth == (i+1))return;
            mCurrentChoiceMonth = i+1;
            monthAdapter.setItemChecked(i);
            mYearMonthTv.setText(mCurrentChoiceYear+"年"+mCurrentChoiceMonth+"月");
        });



        mDateChangeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // Day mode shows the calendar with its month-stepping row, and month mode shows
                // the month grid with its year-stepping row. The confirm button later reads which
                // mode is active through mDayBillRb.
                if (i == R.id.day_bill_rb) {
                    mMonthRv.setVisibility(View.GONE);
                    mCalendarView.setVisibility(View.VISIBLE);

                    mYearChangeLl.setVisibility(View.GONE);
                    mMonthChangeLl.setVisibility(View.VISIBLE);
                }else if (i == R.id.month_bill_rb) {
                    mMonthRv.setVisibility(View.VISIBLE);
                    mCalendarView.setVisibility(View.GONE);

                    mYearChangeLl.setVisibility(View.VISIBLE);
                    mMonthChangeLl.setVisibility(View.GONE);

                }
            }
        });



        TextView calendarSureBtn = calendarLayoutView.findViewById(R.id.sure_button);

        // The month arrows only page the calendar; no stored date changes until a day is selected.
        mPreMonthIb.setOnClickListener(view -> {
            mCalendarView.scrollToPre();
        });
        mNextMonthIb.setOnClickListener(view -> {
            mCalendarView.scrollToNext();
        });
        // The year arrows change only the month-mode year, with no lower or upper bound, and
        // update its label.
        mPreYearIb.setOnClickListener(view -> {
            mCurrentChoiceYear--;
            mYearMonthTv.setText(mCurrentChoiceYear+"年"+mCurrentChoiceMonth+"月");
        });
        mNextYearIb.setOnClickListener(view -> {
            mCurrentChoiceYear++;
            mYearMonthTv.setText(mCurrentChoiceYear+"年"+mCurrentChoiceMonth+"月");

        });


        calendarSureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Day mode sends year-MM-dd from the last calendar selection. Otherwise it sends
                // year-MM from the year arrows and month grid; for example, month 4 gives "-04"
                // after the year.
                if (mDayBillRb.isChecked()) {
                    mFinalDateStr =  mCalendarViewYear + "-" + (mCalendarViewMonth > 9 ? mCalendarViewMonth : "0"+mCalendarViewMonth)
                            +"-" +(mCalendarViewDay > 9 ? mCalendarViewDay : "0"+mCalendarViewDay);
                }else{
                    mFinalDateStr = mCurrentChoiceYear +"-" + (mCurrentChoiceMonth > 9 ? mCurrentChoiceMonth : "0"+mCurrentChoiceMonth);
                }
                mDropDownMenu.closeMenu();
                mSmartRefreshLayout.autoRefresh();
            }
        });




        // 筛选 到账情况
        View receiptView = getLayoutInflater().inflate(R.layout.drop_down_custom_receipt_layout,null);

        RadioGroup mArrivalRg = receiptView.findViewById(R.id.arrival_rg);
        TextView receiptSureBtn = receiptView.findViewById(R.id.sure_button);

        // all_rb stores -1, arrival_rb 1 and non_arrival_rb 0. Like the type filter, the value is
        // read on the next refresh whether or not confirm is pressed.
        mArrivalRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.all_rb) {
                    mArrivalType = -1;
                }else if (i == R.id.arrival_rb) {
                    mArrivalType = 1;
                }else if (i == R.id.non_arrival_rb) {
                    mArrivalType = 0;
                }
            }
        });

        receiptSureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDropDownMenu.closeMenu();
                mSmartRefreshLayout.autoRefresh();
            }
        });




        // Added in the same order as headers, so the tab titles and panels line up.
        popupViews.add(allTypesView);
        popupViews.add(calendarLayoutView);
        popupViews.add(receiptView);



        // The list content is placed inside the drop-down menu, so its refresh layout and list are
        // looked up from this inflated view after setDropDownMenu.
        View dropDownMenuView = getLayoutInflater().inflate(R.layout.activity_drop_downmenu_main_layout,null,false);

        mDropDownMenu.setDropDownMenu(Arrays.asList(headers),popupViews,dropDownMenuView);

        mSmartRefreshLayout = dropDownMenuView.findViewById(R.id.ac_drop_down_srl);
        mRecyclerView = dropDownMenuView.findViewById(R.id.ac_drop_down_rv);

        // Starts empty; rows arrive through setNewData in showWalletList.
        mAdapter = new RevenueAndExpenditureAdapter(R.layout.item_revenue_and_expenditure_layout,new ArrayList<>(0));
        mRecyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {

        });


        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The first argument is the number of rows already shown, so the next page starts
                // after them; for example, after one full page of 20 rows the next request starts
                // at 20. A PAGE_INDEX other than 0 makes showWalletList append the reply.
                PAGE_INDEX = mDatas.size();
                presenter.getBillList(PAGE_INDEX,20,businessType,mArrivalType,mFinalDateStr);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at offset 0, which also tells showWalletList to replace the
                // list rather than extend it.
                PAGE_INDEX = 0;
                presenter.getBillList(PAGE_INDEX,20,businessType,mArrivalType,mFinalDateStr);
            }
        });


        // Fires onRefresh for the first page with the defaults: businessType 10000, mArrivalType
        // -1 and the current date string.
        mSmartRefreshLayout.autoRefresh();


    }

    @Override
    protected void initDatas() {


    }




    /**
     * 账单类型筛选 全部类型
     */
    final CompoundButton.OnCheckedChangeListener mChangeListener = new CompoundButton.OnCheckedChangeListener() {
        // When a button is checked, it unchecks the other seven and stores its code in
        // businessType: all 10000, withdrawal -1, all income 49, service income 2, other income
        // 50, all expense -49, deduction -4, other expense -50. Each uncheck calls back here with
        // b false, which takes no action, so the callbacks do not loop. No request is sent from
        // here.
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            if (compoundButton.getId() == mAllTypeRb.getId()) {//全部类型
                if (b){
                    mWithdrawalRecordRb.setChecked(false);

                    mAllIncomeRb.setChecked(false);
                    mServiceIncomeRb.setChecked(false);
                    mOtherIncomeRb.setChecked(false);

                    mAllExpendRb.setChecked(false);
                    mDeductionExpendRb.setChecked(false);
                    mOtherExpendRb.setChecked(false);
                    businessType = 10000;
                }
            }else if (compoundButton.getId() == mWithdrawalRecordRb.getId()) {//提现记录
                if (b){

                    mAllTypeRb.setChecked(false);


                    mAllIncomeRb.setChecked(false);
                    mServiceIncomeRb.setChecked(false);
                    mOtherIncomeRb.setChecked(false);

                    mAllExpendRb.setChecked(false);
                    mDeductionExpendRb.setChecked(false);
                    mOtherExpendRb.setChecked(false);
                    businessType = -1;
                }
            }else if (compoundButton.getId() == mAllIncomeRb.getId()) {//全部收入
                if (b){

                    mAllTypeRb.setChecked(false);
                    mWithdrawalRecordRb.setChecked(false);
                    mServiceIncomeRb.setChecked(false);
                    mOtherIncomeRb.setChecked(false);

                    mAllExpendRb.setChecked(false);
                    mDeductionExpendRb.setChecked(false);
                    mOtherExpendRb.setChecked(false);
                    businessType = 49;
                }
            }else if (compoundButton.getId() == mServiceIncomeRb.getId()) {//服务营收
                if (b){

                    mAllTypeRb.setChecked(false);
                    mWithdrawalRecordRb.setChecked(false);
                    mAllIncomeRb.setChecked(false);
                    mOtherIncomeRb.setChecked(false);

                    mAllExpendRb.setChecked(false);
                    mDeductionExpendRb.setChecked(false);
                    mOtherExpendRb.setChecked(false);
                    businessType = 2;
                }
            }else if (compoundButton.getId() == mOtherIncomeRb.getId()) {//其他收入
                if (b){

                    mAllTypeRb.setChecked(false);
                    mWithdrawalRecordRb.setChecked(false);
                    mAllIncomeRb.setChecked(false);
                    mServiceIncomeRb.setChecked(false);

                    mAllExpendRb.setChecked(false);
                    mDeductionExpendRb.setChecked(false);
                    mOtherExpendRb.setChecked(false);
                    businessType = 50;
                }
            }else if (compoundButton.getId() == mAllExpendRb.getId()) {//全部支出
                // The expense branches list the same seven other buttons in a different order; the
                // order does not change the result.
                if (b){

                    mOtherIncomeRb.setChecked(false);
                    mAllTypeRb.setChecked(false);
                    mWithdrawalRecordRb.setChecked(false);
                    mAllIncomeRb.setChecked(false);
                    mServiceIncomeRb.setChecked(false);

                    mDeductionExpendRb.setChecked(false);
                    mOtherExpendRb.setChecked(false);
                    businessType = -49;
                }
            }else if (compoundButton.getId() == mDeductionExpendRb.getId()) {//违规扣款
                if (b){

                    mOtherIncomeRb.setChecked(false);
                    mAllTypeRb.setChecked(false);
                    mWithdrawalRecordRb.setChecked(false);
                    mAllIncomeRb.setChecked(false);
                    mServiceIncomeRb.setChecked(false);

                    mAllExpendRb.setChecked(false);
                    mOtherExpendRb.setChecked(false);
                    businessType = -4;
                }
            }else if (compoundButton.getId() == mOtherExpendRb.getId()) {//其他支出
                if (b){

                    mOtherIncomeRb.setChecked(false);
                    mAllTypeRb.setChecked(false);
                    mWithdrawalRecordRb.setChecked(false);
                    mAllIncomeRb.setChecked(false);
                    mServiceIncomeRb.setChecked(false);

                    mAllExpendRb.setChecked(false);
                    mDeductionExpendRb.setChecked(false);
                    businessType = -50;
                }
            }

        }
    };




    @Override
    protected UserWalletPresenter setPresenter() {
        // The presenter is built with this view, and the refresh listeners in initViews call it
        // through presenter.
        return new UserWalletPresenter(this);
    }



    /**
     * Left empty: this screen renders only the bill list, so the other view callbacks do nothing.
     */
    @Override
    public void showUserWallet(UserWalletInfo walletInfo) {

    }





    @Override
    public FragmentActivity context() {
        // Hands this activity to the presenter as its FragmentActivity.
        return this;
    }

    @Override
    public void showBillStatistics(ShopStatisticsCountEntity shopStatisticsCountEntity) {

    }

    @Override
    public void showWalletList(List<WalletInfo> walletInfos) {


        // A page with fewer than 20 rows, or none, counts as the last page and turns load-more
        // off. For example, 20 rows keep it on and 7 rows turn it off; 20 matches the page size
        // passed to getBillList.
        if (LibCollections.isEmpty(walletInfos) || walletInfos.size() < 20) {
            mSmartRefreshLayout.setEnableLoadMore(false);
        } else {
            mSmartRefreshLayout.setEnableLoadMore(true);
        }
        // PAGE_INDEX 0, set by onRefresh, replaces the rows with the reply and ends the refresh;
        // any later page is appended and ends the load-more.
        if (PAGE_INDEX == 0){
            mDatas = walletInfos;
            mSmartRefreshLayout.finishRefresh();
        }else{
            mDatas.addAll(walletInfos);
            mSmartRefreshLayout.finishLoadMore();
        }

        // With no rows the empty view is shown. Otherwise the adapter gets the whole accumulated
        // list, not just the new page.
        if (LibCollections.isEmpty(mDatas)) {
            mAdapter.setEmptyView(emptyView);
            mAdapter.setNewData(null);
        } else {
            mAdapter.setNewData(mDatas);
        }
    }

    @Override
    public void showUserStatistic(StatisticInfo myInfoEntity) {

    }

    @Override
    public void showDayStatistics(DayStatisticsInfo dayStatisticsInfo) {

    }
}
