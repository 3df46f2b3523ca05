/*
 * Shows the other-income screen: an action bar titled for it above a refreshable vertical list.
 * initViews needs the three bound views. It makes the adapter with an empty list, sets a vertical
 * linear layout manager and the adapter on the RecyclerView, and registers the refresh and
 * load-more callbacks. Last, it passes mDatas to the adapter. start launches the screen with a
 * bare explicit intent.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.AggregatePaymentOtherIncomeAdapter;
import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.view.CustomActionBar;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/*********************************************************************************
 *  聚合支付 其他收益
 ***********************************************************************************/
public class AggregatePaymentOtherIncomeUI extends BaseActivity {
    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.ac_activity_srl)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.activity_rv)
    RecyclerView mRecyclerView;
    AggregatePaymentOtherIncomeAdapter mAdapter;
    /**
     * Data for the list; initViews fills it with 29 empty strings before handing it to the
     * adapter.
     */
    List<String> mDatas = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, AggregatePaymentOtherIncomeUI.class));
    }

    @Override
    protected int getContentViewId() {
        // The same layout as the my-clients screen; it must provide custom_bar, ac_activity_srl
        // and activity_rv for the required lookups in the binding.
        return R.layout.activity_smart_baserecyclerview_layout;
    }

    @Override
    protected void initViews() {
        mActionBar.setTitleText("其他收益");
        // The adapter is built on an empty list so it can be attached now and filled later by
        // setNewData.
        mAdapter = new AggregatePaymentOtherIncomeAdapter(R.layout.item_aggregate_payment_other_income_layout, new ArrayList(0));
        mRecyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh sets only PAGE_INDEX, a BaseActivity field, to 0.
                PAGE_INDEX = 0;

            }
        });

        // The counter starts at 1 and stops before 30, giving 29 empty rows.
        for (int index = 1; index < 30; index++) {
            mDatas.add("");
        }
        mAdapter.setNewData(mDatas);
    }

    @Override
    protected void initDatas() {

    }
}
