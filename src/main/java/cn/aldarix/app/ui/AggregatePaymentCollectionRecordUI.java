/*
 * Shows the collection-record screen: a titled action bar above a vertical list that supports
 * pull-to-refresh. initViews expects the three annotated views to be bound already. It builds the
 * adapter on an empty list, then attaches it and a vertical linear layout manager to the
 * RecyclerView. It registers the refresh and load-more listener, and finally fills mDatas and
 * hands it to the adapter. start opens the screen with a plain explicit intent that carries no
 * extras.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.AggregatePaymentCollectionRecordAdapter;
import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.view.CustomActionBar;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/*********************************************************************************
 * 聚合支付 收款记录
 ***********************************************************************************/
public class AggregatePaymentCollectionRecordUI extends BaseActivity {
    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.ac_activity_srl)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.activity_rv)
    RecyclerView mRecyclerView;
    /**
     * Rows handed to the adapter; after initViews it holds 29 empty strings.
     */
    List<String> mDatas = new ArrayList<>();
    AggregatePaymentCollectionRecordAdapter mAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AggregatePaymentCollectionRecordUI.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_aggregate_payment_collection_record_layout;
    }

    @Override
    protected void initViews() {
        mActionBar.setTitleText("收款记录");
        // The adapter starts on an empty list so that it is valid when attached, before mDatas
        // replaces it at the end of initViews.
        mAdapter = new AggregatePaymentCollectionRecordAdapter(R.layout.item_aggregate_payment_collection_record_layout, new ArrayList(0));
        mRecyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh only sets PAGE_INDEX, a field inherited from BaseActivity,
                // back to 0.
                PAGE_INDEX = 0;
            }
        });
        // index runs from 1 to 29, so 29 empty rows are added; the loop counter itself is not
        // stored.
        for (int index = 1; index < 30; index++) {
            mDatas.add("");
        }
        mAdapter.setNewData(mDatas);
    }

    @Override
    protected void initDatas() {

    }
}
