/*
 * Shows a vertically scrolling list of GoodsInfo rows through StoreBindDevicesAdapter inside the
 * shared base recycler-view layout, and the rows shown are those in mGoods when initViews runs.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.StoreBindDevicesAdapter;
import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.entity.GoodsInfo;
import cn.qiliuclub.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreDeviceBindActivity extends BaseActivity {

    @BindView(R.id.base_rv)
    RecyclerView recyclerView;

    private StoreBindDevicesAdapter mDevicesAdapter;
    /**
     * Package-visible list handed to the adapter, which starts out empty.
     */
    List<GoodsInfo> mGoods = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, StoreDeviceBindActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_baserecyclerview_layout;
    }

    @Override
    protected void initDatas() {
    }

    @Override
    protected void initViews() {

        // Starts with an empty placeholder list, and the setNewData call below replaces it with
        // mGoods once the adapter is attached.
        mDevicesAdapter = new StoreBindDevicesAdapter(R.layout.item_store_bind_devices_layout, new ArrayList<>(0));

        recyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
        recyclerView.setAdapter(mDevicesAdapter);

        mDevicesAdapter.setNewData(mGoods);

    }
}
