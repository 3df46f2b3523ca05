/*
 * Screen for picking health-type tags from a two-level tree, which returns the chosen tag names
 * and ids to the caller with result code 1007. The caller's extras seed selectedIds and canEmpty.
 * loadDatas then fetches every tag through HttpRequest, which reports back to handler95. The
 * handler builds a FilterRootGroup of groups and leaf nodes, marks leaves whose ids were passed
 * in, and draws the current choice as chips in tagFlowLayout. Leaf clicks, the clear button and
 * the title's "完成" button all read and rewrite the shared selectedNames and selectedIds lists.
 */
package cn.aldarix.app.activity.userAbout;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.TagBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.DebouncedClickListener;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.view.Filter.FilterFixedGroup;
import cn.aldarix.app.view.Filter.FilterFixedLeaf;
import cn.aldarix.app.view.Filter.FilterGroup;
import cn.aldarix.app.view.Filter.FilterNode;
import cn.aldarix.app.view.Filter.FilterRootGroup;
import cn.aldarix.app.view.Filter.FilterTreeView;

import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.RxImageTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 类型标签选择页面
 */
public class TagSelActivity extends JBaseActivity {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.filter_tree)
    FilterTreeView filterTree;
    @BindView(R.id.tagFlowLayout)
    TagFlowLayout tagFlowLayout;//目前已经选择
    @BindView(R.id.tv_clear)
    TextView tvClear;//清空选择

    /**
     * Names and ids of the chosen leaves; leaf clicks rebuild both lists together, so there they
     * share order and length.
     */
    private ArrayList<String> selectedNames = new ArrayList<String>();
    private ArrayList<String> selectedIds= new ArrayList<String>();

    /**
     * Read from the "isCanEmpty" extra, false by default; when true, finishing with nothing chosen
     * still sets result 1007, with an empty Intent.
     */
    private boolean canEmpty;//是否可以空选
    /**
     * Receives both the start message (what 0) and the HTTP reply (what 10023), and setHandler
     * exposes it, returning null until loadDatas has run.
     */
    private Handler handler95;
    @SuppressLint({"HandlerLeak"})
    @Override
    protected void loadDatas() {
        handler95=new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0://加载数据  获取所有
                        showProgress("正在获取类型数据", true);
                        // setSUCCESS(10023) picks the what code of the success message, which is
                        // why the reply lands in case 10023 below.
                        HttpRequest mHttpRequest = new HttpRequest(MyApplication.getInstance(), handler95);
                        mHttpRequest.setSerletUrlPattern("product-service/healthTags").setMethod(HttpRequest.METHOD_GET).setAddHeadFlag(true).setSUCCESS(10023).getData();
                        break;
                    case 10023://获取所有
                        dissmissLoadingDialog();
                        // msg.obj is the raw JSON reply; the TypeReference keeps the List<TagBean>
                        // generic type for parsing.
                        ApiResponse<List<TagBean>> allResp = new ApiResponse<List<TagBean>>((String) msg.obj, new TypeReference<List<TagBean>>() {
                        });
                        // A flag of "0" means success; any other flag only shows the server
                        // message as a toast.
                        if (allResp.getFlag().equals("0")) {
                            List<TagBean> datas = allResp.getData();
                            // Each TagBean becomes a FilterGroup under the root, and each of its
                            // children becomes a FilterNode whose data holds the parent group id.
                            FilterRootGroup rootGroup = new FilterRootGroup();
                            for (TagBean data : datas) {
                                FilterGroup group = new FilterGroup();
                                group.setDisplayName(data.getName());
                                group.setID(data.getId());
                                rootGroup.addNode(group);
                                List<TagBean.ChildrenBean> childData = data.getChildren();
                                for (TagBean.ChildrenBean childDatum : childData) {
                                    FilterNode node = new FilterNode();
                                    node.setDisplayName(childDatum.getName());
                                    node.setID(childDatum.getId());
                                    node.setData(data.getId());
                                    group.addNode(node);
                                    // Pre-selection needs selectedIds already filled from the
                                    // extras; break stops at the first match, so a repeated id
                                    // still adds the name once.
                                    if(selectedIds.size()>0){
                                        for (String id : selectedIds) {
                                            if(id.equals(childDatum.getId())){
                                                selectedNames.add(node.getDisplayName());
                                                group.addSelectNode(node);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            // Styles are attached before the tree is handed to the view.
                            applyNodeStyle(rootGroup);
                            filterTree.setFilterGroup(rootGroup);
                            CommonUtils.initTags(activity,selectedNames,tagFlowLayout);

                        } else {
                            com.vondear.rxtool.view.RxToast.normal("" + allResp.getMessage());
                        }
                        break;
                }
            }
        };
        // Starts the load by routing through the handler's case 0.
        handler95.sendEmptyMessage(0);
    }

    @Override
    public Handler setHandler() {
        return handler95;
    }

    @Override
    protected void initData2() {
        filterTree.setOnItemClickListener(new FilterTreeView.OnItemClickListener() {
            @Override
            public void onGroupItemClick(FilterTreeView parent, View view, FilterGroup data, FilterGroup clickGroup, int position) {
                // A group is styled only when its tag is not yet a NodeStyle, so groups already
                // styled by the recursive pass are left alone.
                if (!(clickGroup.getTag() instanceof FilterTreeView.NodeStyle)) {
                    applyNodeStyle(clickGroup);
                }

                parent.openSubTree(position);
            }

            @Override
            public void onLeafItemClick(FilterTreeView parent, View view, FilterGroup data, FilterNode clickNode, int position) {
                //1.若已选中，固定项点击作废
               if (clickNode.isSelected() && (clickNode instanceof FilterFixedLeaf || clickNode instanceof FilterFixedGroup)) {

                } else {
                    //2.单选项点击后，若已选中，则作废；否则，切换选中状态并刷新已选列表
                    if (!clickNode.isSelected() || !data.isSingleChoice()) {
                        clickNode.requestSelect(!clickNode.isSelected());
                        parent.refresh();
                        // Both lists are rebuilt from the tree instead of patched, so they always
                        // match what the tree shows. Only selected children of FilterGroup entries
                        // count; a group with x and y selected gives names [x, y] and their ids in
                        // the same order.
                        selectedNames.clear();
                        selectedIds.clear();
                        List<FilterNode> allSelNode = filterTree.getAllSelNode();
                        for (FilterNode filterNode : allSelNode) {
                            if(filterNode instanceof FilterGroup){
                                FilterGroup filterGroup = (FilterGroup)filterNode;
                                List<FilterNode> selectedChildren = filterGroup.getSelectedChildren();
                                for (FilterNode allSelNodeChild : selectedChildren) {
                                    selectedNames.add(allSelNodeChild.getDisplayName());
                                    selectedIds.add(allSelNodeChild.getID());
                                }
                            }
                        }
                        CommonUtils.initTags(activity,selectedNames,tagFlowLayout);
                    }
                }
            }
        });
    }

    @Override
    protected void initViews() {

        rxTitle.setLeftFinish(activity);
        rxTitle.setTitle("类型选择");
        rxTitle.setRightText("完成");
        rxTitle.setRightTextVisibility(true);
        rxTitle.setRightTextOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing chosen and canEmpty false, only a toast is shown. finish still runs
                // below, so the screen closes without a result.
                if(selectedNames.size()==0){
                    if(!canEmpty){
                        com.vondear.rxtool.view.RxToast.normal("您还未做任何选择!");
                    }else{
                        Intent in=new Intent();
                        setResult(1007,in);
                    }
                }else{
                    // Joins names with commas and no trailing separator, for example [a, b, c]
                    // gives "a,b,c" and a single name gives just that name.
                    StringBuilder sb=new StringBuilder();
                    for (int i = 0; i < selectedNames.size(); i++) {
                        String title = selectedNames.get(i);
                        if(i==selectedNames.size()-1){
                            sb.append(title);
                        }else{
                            sb.append(title).append(",");
                        }
                    }

                    StringBuilder sb2=new StringBuilder();
                    for (int i = 0; i < selectedIds.size(); i++) {
                        String title = selectedIds.get(i);
                        if(i==selectedIds.size()-1){
                            sb2.append(title);
                        }else{
                            sb2.append(title).append(",");
                        }
                    }
                    // The result carries both the joined strings and the lists themselves, so
                    // callers can read either form.
                    Intent in=new Intent();
                    Bundle b=new Bundle();
                    b.putString("tags",sb.toString());
                    b.putString("tagIds",sb2.toString());
                    b.putSerializable("tagList",selectedNames);
                    b.putSerializable("tagIdList",selectedIds);
                    in.putExtras(b);
                    setResult(1007,in);
                }
                finish();
            }}));

        Intent intent=getIntent();
        Bundle extras = intent.getExtras();
        if(extras!=null){
            canEmpty=extras.getBoolean("isCanEmpty",false);
            String title = extras.getString("title");
            if (title != null) {
                rxTitle.setTitle(title);
            }
            // "selStrings" is a comma-separated id string, so "3,7" yields ids 3 and 7 and a
            // string without commas yields one id.
            String selTypes = extras.getString("selStrings");
            if (selTypes != null && !selTypes.isEmpty()) {
                if(selTypes.contains(",")){
                    String[] split = selTypes.split(",");
                    for (String s : split) {
                        selectedIds.add(s);
                    }
                }else{
                    selectedIds.add(selTypes);
                }
            }
            // A "selList" extra replaces the list parsed from "selStrings" outright rather than
            // merging with it.
            Serializable list = extras.getSerializable("selList");
            if(list!=null){
                selectedIds= (ArrayList<String>) list;
            }
        }
    }

    @OnClick({R.id.tv_clear})
    public void onViewClicked() {
        // Returns early when CommonUtils.isReClick treats the tap as a repeat.
        if(CommonUtils.isReClick(tvClear)){
            return;
        }
        // Clearing runs only when some id is chosen; otherwise a toast says there is nothing left.
        if(selectedIds.size()>0){
            filterTree.clearSel();
            selectedIds.clear();
            selectedNames.clear();
            CommonUtils.initTags(activity,selectedNames,tagFlowLayout);
        }else{
            com.vondear.rxtool.view.RxToast.normal("已经没有数据啦！");
        }

    }

    /**
     * Gives the group a fresh NodeStyle and sets it from the first child that is a FilterGroup, or
     * else from the last child. It then recurses into every child group, so one call on the root
     * styles the whole tree. For a group whose children are all leaves, the last leaf decides:
     * grey, 5dp spacing, size 80 when the parent is the root, otherwise 120. For the root whose
     * first child is a non-leaf group, the style is enabled, grey, ratio 0.28 and size 120. A
     * group with no children keeps a default NodeStyle.
     */
    protected void applyNodeStyle(FilterGroup group) {
        FilterTreeView.NodeStyle style = new FilterTreeView.NodeStyle();
        group.setTag(style);
        List<FilterNode> children = group.getChildren(true);
        boolean hasStyle = false;
        int len = children.size();
        for (int i = 0; i < len; i++) {
            FilterNode child = children.get(i);
            // hasStyle ensures that only the first qualifying child sets the style.
            if (!hasStyle && (child instanceof FilterGroup || i == len - 1)) {
                if (child.isLeaf()) {
                    style.color = Color.parseColor("#dddddd");
                    style.spacing = RxImageTool.dip2px( 5);
                    if (!(group.getParent() instanceof FilterRootGroup))
                        style.size = 120;
                    else
                        style.size = 80;
                } else {
                    if (group instanceof FilterRootGroup) {
                        style.enabled = true;
                        style.color = Color.parseColor("#dddddd");
                        style.ratio = 0.28f;
                        style.size = 120;
                    } else {
                        style.ratio = 0.4f;
                        style.size = 120;
                        style.spacing = RxImageTool.dip2px( 5);
                    }
                }

                hasStyle = true;
            }

            // Recursion happens for every child group, not only the one that chose the style.
            if (child instanceof FilterGroup) {
                FilterGroup childGroup = (FilterGroup) child;
                applyNodeStyle(childGroup);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tagsel;
    }
}
