/*
 * Loads merchant service categories through the presenter and shows them as an expandable tree.
 * Only leaf rows get a checkbox. Tapping a leaf adds it to or removes it from a shared selection
 * list, and tapping an inner node expands or collapses it. The confirm action, function 2, posts
 * the selection list on EventBus and closes the screen, or shows a toast if nothing is picked.
 * Function 8 closes without posting.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.controllers.CategoryController;
import cn.aldarix.app.entity.MerchantServerCategoryInfo;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.CategoryPresenter;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.view.CustomActionBar;
import cn.qiliuclub.utils.LibCollections;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import treenode.SimpleTreeNodeAdapter;
import treenode.TreeNode;
import treenode.TreeNodeAdapter;
import treenode.ViewHolder;

public class ChoiceCategoryActivity extends BasePresenterActivity<CategoryPresenter> implements CategoryController.View, CustomActionBar.OnActionBarClickListerner {

    public static void start(Context context) {
        Intent intent = new Intent(context, ChoiceCategoryActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_baserecyclerview_layout;
    }

    @Override
    protected void initViews() {
        mActionBar.setTitleText("选择类目");
        mActionBar.addFunction(2);
        mActionBar.setRightText("确定");
        mActionBar.setOnActionBarClickListerner(this);

        // The loaded categories come back later through showAllCategory, which builds the adapter.
        presenter.getMerchantServerCategory();

    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected CategoryPresenter setPresenter() {
        return new CategoryPresenter(this);
    }

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;

    @BindView(R.id.base_rv)
    RecyclerView recyclerView;

    List<TreeNode<MerchantServerCategoryInfo>> mTreeNode = new ArrayList<>();
    /**
     * Holds the picked leaf categories. Row binding, clicks and the confirm action all read or
     * change this list.
     */
    private List<MerchantServerCategoryInfo> mSelectTypes = new ArrayList<>();

    /**
     * Walks the category depth-first and attaches a child node under node for each child,
     * recursing into it. A category with null or no children adds nothing. The node passed in is
     * returned, so the caller gets the root with its whole subtree.
     */
    private TreeNode<MerchantServerCategoryInfo> getTreeNodes(MerchantServerCategoryInfo merchantServerCategoryInfo, TreeNode<MerchantServerCategoryInfo> node) {
        List<MerchantServerCategoryInfo> children = merchantServerCategoryInfo.getChildren();
        if (children == null || children.size() == 0) {
        } else {
            for (MerchantServerCategoryInfo info : children) {
                TreeNode<MerchantServerCategoryInfo> childNode = new TreeNode<>(info);
                node.addChild(childNode);
                getTreeNodes(info, childNode);
            }
        }
        return node;

    }

    @Override
    public void showAllCategory(List<MerchantServerCategoryInfo> data) {
        // Turns each top-level category into one root node and appends it to mTreeNode.
        for (MerchantServerCategoryInfo info : data) {
            TreeNode<MerchantServerCategoryInfo> node = new TreeNode<>(info);
            TreeNode<MerchantServerCategoryInfo> treeNodes = getTreeNodes(info, node);
            mTreeNode.add(treeNodes);
        }
        recyclerView.setAdapter(new SimpleTreeNodeAdapter<MerchantServerCategoryInfo>(this, R.layout.item_type_choice, mTreeNode) {
            @Override
            public void convert(final TreeNodeAdapter<MerchantServerCategoryInfo> adapter, ViewHolder holder, final TreeNode<MerchantServerCategoryInfo> treeNode) {
                LinearLayout testLayout = holder.getView(R.id.testLayout);
                // Indents each row by 50 pixels per tree level, so a level-2 node gets 100 pixels
                // of left padding.
                testLayout.setPadding(treeNode.getLevel() * 50, 0, 0, 0);
                TextView textView = holder.getView(R.id.textTv);
                CheckBox mCheckBox = holder.getView(R.id.check_box);
                MerchantServerCategoryInfo info = treeNode.getValue();
                textView.setText(info.getServerCategoryName());
                if (treeNode.isLeaf()) {
                    mCheckBox.setVisibility(View.VISIBLE);
                } else {
                    mCheckBox.setVisibility(View.GONE);
                }
                // Rows are reused, so the checked state is rebuilt on every bind from mSelectTypes
                // membership, which uses the entity's equals.
                mCheckBox.setChecked(mSelectTypes.contains(info));
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (treeNode.isLeaf()) {
                            // Flips the box first, then copies its new state into the selection
                            // list. This keeps the list and the visible box in step.
                            mCheckBox.setChecked(!mCheckBox.isChecked());
                            if (mCheckBox.isChecked()) {
                                mSelectTypes.add(info);
                            } else {
                                mSelectTypes.remove(info);
                            }
                        } else {
                            adapter.expandOrCollapseTreeNode(treeNode);
                        }
                    }
                });

            }
        });
        recyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
    }

    @Override
    public boolean onActionBarClickListener(int func) {
        switch (func) {
            case 2: {
                Logger.i("mSelectTypes->size()::::" + mSelectTypes.size());
                if (LibCollections.isEmpty(mSelectTypes)) {
                    ToastUtils.showShort("未选择任何类目");
                } else {
                    // Subscribers receive mSelectTypes itself.
                    EventBus.getDefault().post(mSelectTypes);
                    finish();
                }
                break;
            }
            case 8: {
                finish();
                break;
            }
        }
        // Returns false for every function code.
        return false;
    }

    @Override
    public FragmentActivity context() {
        return this;
    }

}
