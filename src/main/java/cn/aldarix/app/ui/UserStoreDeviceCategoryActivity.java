/*
 * Shows a device category hierarchy as an indented list that expands and collapses, and hands a
 * chosen leaf category back through EventBus. initViews asks the presenter for categories.
 * showDeviceCategory, the view callback that receives a category list, turns each top-level
 * category and its nested children into a TreeNode tree, keeps the roots in mTreeNode and installs
 * an adapter over them. Tapping a node with children toggles it, while tapping a leaf posts its
 * DeviceCategoryInfo and closes the screen.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.controllers.UserStoreDeviceDataController;
import cn.aldarix.app.entity.CouponsInfo;
import cn.aldarix.app.entity.DeviceCategoryInfo;
import cn.aldarix.app.entity.DeviceInfo;
import cn.aldarix.app.entity.DeviceModelInfo;
import cn.aldarix.app.entity.GoodDetailsInfo;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.UserStoreDeviceDataPresenter;
import cn.aldarix.app.view.CustomActionBar;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import treenode.SimpleTreeNodeAdapter;
import treenode.TreeNode;
import treenode.TreeNodeAdapter;
import treenode.ViewHolder;

public class UserStoreDeviceCategoryActivity extends BasePresenterActivity<UserStoreDeviceDataPresenter> implements UserStoreDeviceDataController.View {


    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.base_rv)
    RecyclerView recyclerView;
    
    
    /**
     * Roots of the displayed trees, one per top-level category; deeper nodes hang off these roots
     * rather than being stored here.
     */
    List<TreeNode<DeviceCategoryInfo>> mTreeNode = new ArrayList<TreeNode<DeviceCategoryInfo>>();


    public static void start(Context context){
        context.startActivity(new Intent(context,UserStoreDeviceCategoryActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_baserecyclerview_layout;
    }

    @Override
    protected void initViews() {
        mActionBar.setTitleText("设备树形");

        // Requests the categories once the views are bound; nothing is listed until
        // showDeviceCategory receives them.
        presenter.getDeviceCategoryList();
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected UserStoreDeviceDataPresenter setPresenter() {
        return new UserStoreDeviceDataPresenter(this);
    }


    /**
     * Depth-first copy of deviceInfo's children into treeNode: each child becomes a node added
     * under treeNode and then gets its own children the same way. For A with children B and C,
     * where B has child D, the result is A→B→D and A→C. The passed node is returned, and the
     * recursive call ignores that result because it fills n in place.
     */
    private TreeNode<DeviceCategoryInfo> getTreeNodes(DeviceCategoryInfo deviceInfo, TreeNode<DeviceCategoryInfo> treeNode) {
        List<DeviceCategoryInfo> node = deviceInfo.getChildrens();
        // A null or empty child list ends the recursion and leaves treeNode a leaf.
        if(node == null || node.size() == 0){
            return treeNode;
        }
        for (DeviceCategoryInfo d : node) {
            TreeNode<DeviceCategoryInfo> n = new TreeNode<>(d);
            treeNode.addChild(n);
            getTreeNodes(d, n);
        }
        return treeNode;
    }


    @Override
    public void showDeviceCategory(List<DeviceCategoryInfo> list) {
        for (DeviceCategoryInfo d :list){
            
            TreeNode<DeviceCategoryInfo> treeNode =  new TreeNode<>(d);
            
            getTreeNodes(d,treeNode);

            mTreeNode.add(treeNode);
            
        }
        
        // Binds each item_test_1 row: indents it by depth, shows the category name and sets what a
        // tap does.
        recyclerView.setAdapter(new SimpleTreeNodeAdapter<DeviceCategoryInfo>(this, R.layout.item_test_1, mTreeNode) {
            @Override
            public void convert(final TreeNodeAdapter<DeviceCategoryInfo> adapter, ViewHolder holder,final TreeNode<DeviceCategoryInfo> treeNode) {
                
                LinearLayout testLayout = (LinearLayout) holder.getView(R.id.testLayout);
                // Indents by 50 pixels per level, so a node whose getLevel() returns 2 starts 100
                // pixels in.
                testLayout.setPadding(treeNode.getLevel() * 50, 0, 0, 0);
                TextView textView = (TextView) holder.getView(R.id.textTv);
                
                DeviceCategoryInfo info = treeNode.getValue();
                textView.setText(info.getDeviceCategoryName());

                //在内部注册点击事件 , 返回到具体的设备类目
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Logger.i("DeviceCategoryInfo:::"+info.toString());
                        // Only nodes without children count as a chosen category. For those, the
                        // info is posted on the default EventBus and the activity finishes;
                        // otherwise the node's children are toggled in place.
                        if(treeNode.isLeaf()){
                            //这是有具体的设备类目
                            EventBus.getDefault().post(info);
                            UserStoreDeviceCategoryActivity.this.finish();
                        }else{
                            //点击展开或者收回孩子节点 
                            adapter.expandOrCollapseTreeNode(treeNode);
                        }
                    }
                });
                
            }
        });

        recyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
    }


    @Override
    public void callbackFileUrl(String fileUrl) {

    }

    @Override
    public FragmentActivity context() {
        return this;
    }

    @Override
    public void showUpdateSuccess() {

    }

    @Override
    public void showCouponsList(List<CouponsInfo> couponsList) {

    }

    @Override
    public void showGoodDevices(List<DeviceInfo> list) {

    }

    @Override
    public void showDeviceDetails(DeviceInfo deviceInfo) {

    }

    @Override
    public void showDeviceModels(List<DeviceModelInfo> list) {

    }

    @Override
    public void showGoodDetails(GoodDetailsInfo data) {

    }
}
