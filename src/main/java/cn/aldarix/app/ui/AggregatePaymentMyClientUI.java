/*
 * Shows the my-clients screen: a titled action bar above a vertical list inside a refresh layout.
 * initViews creates the adapter on an empty list and gives the RecyclerView its layout manager and
 * adapter. It installs the refresh and load-more listener, then loads mDatas into the adapter. It
 * relies on mActionBar, mSmartRefreshLayout and mRecyclerView having been bound beforehand. start
 * opens the screen with an explicit intent and no extras.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.AggregatePaymentMyClientAdapter;
import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.view.CustomActionBar;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/*********************************************************************************
 *  聚合支付 我的客户
 ***********************************************************************************/
public class AggregatePaymentMyClientUI extends BaseActivity {
    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.ac_activity_srl)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.activity_rv)
    RecyclerView mRecyclerView;
    /**
     * Row list passed to setNewData; it holds 29 empty strings once initViews has run.
     */
    List<String> mDatas = new ArrayList<>();
    AggregatePaymentMyClientAdapter mAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AggregatePaymentMyClientUI.class));
    }

    @Override
    protected int getContentViewId() {
        // This shared layout must contain custom_bar, ac_activity_srl and activity_rv, because the
        // binding class looks up all three as required views.
        return R.layout.activity_smart_baserecyclerview_layout;
    }

    @Override
    protected void initViews() {
        mActionBar.setTitleText("我的客户");
        // An empty initial list keeps the adapter usable from the moment it is attached, until
        // setNewData swaps in mDatas.
        mAdapter = new AggregatePaymentMyClientAdapter(R.layout.item_aggregate_payment_my_client_layout, new ArrayList(0));
        mRecyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refreshing only returns PAGE_INDEX, inherited from BaseActivity, to 0.
                PAGE_INDEX = 0;

            }
        });
        // With index going from 1 to 29, the loop appends 29 empty entries.
        for (int index = 1; index < 30; index++) {
           mDatas.add("");
        }
        mAdapter.setNewData(mDatas);
    }

    @Override
    protected void initDatas() {

    }
}
