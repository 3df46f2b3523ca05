/*
 * Shows a FilterRootGroup as two scrolling panes built in code. The root's children run down the
 * left; the children of the group at openPosition sit on the right, three to a row. refresh
 * rebuilds both panes from scratch, reading each node's selection and the NodeStyle tags. A change
 * to the tree or to openPosition therefore shows only after a refresh. Clicks go through
 * onNodeClick: with a listener set, leaf and group clicks are handed to it; without one, a leaf
 * toggles its selection and a group opens on the right.
 */
package cn.aldarix.app.view.Filter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

/**
 * Two-pane view of a filter tree: the root's groups in a left column, the children of the open
 * group on the right (three per row). Clicks are handed to the OnItemClickListener; the look of
 * each pane comes from the NodeStyle set as tag on the root and on the open group.
 */
public class FilterTreeView extends LinearLayout {

    private static final int COLOR_SELECTED = Color.parseColor("#049eff");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    private static final int COLUMNS = 3;

    private final LinearLayout groupColumn;
    private final ScrollView groupScroll;
    private final LinearLayout childPane;
    private final ScrollView childScroll;
    private FilterRootGroup rootGroup;
    /**
     * Index into rootGroup.getChildren(true); -1 means no group is open.
     */
    private int openPosition = -1;
    private OnItemClickListener onItemClickListener;

    public FilterTreeView(Context context) {
        this(context, null);
    }

    public FilterTreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        groupScroll = new ScrollView(context);
        groupColumn = new LinearLayout(context);
        groupColumn.setOrientation(VERTICAL);
        groupScroll.addView(groupColumn);
        // Default split is 28% left, 72% right; a root NodeStyle with ratio above 0 replaces both
        // weights in refresh.
        addView(groupScroll, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.28f));
        childScroll = new ScrollView(context);
        childPane = new LinearLayout(context);
        childPane.setOrientation(VERTICAL);
        childScroll.addView(childPane);
        addView(childScroll, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.72f));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Shows the tree with its first group open.
     */
    public void setFilterGroup(FilterRootGroup rootGroup) {
        this.rootGroup = rootGroup;
        // An empty root gives -1, so the right pane stays empty; rootGroup must be non-null here.
        openPosition = rootGroup.getChildren(true).isEmpty() ? -1 : 0;
        refresh();
    }

    /**
     * Opens the root's group at position in the right pane.
     */
    public void openSubTree(int position) {
        // Not range-checked here; refresh leaves the right pane empty for an out-of-range index or
        // a leaf.
        openPosition = position;
        refresh();
    }

    /**
     * The root's children that are selected: groups holding a selected child, and selected
     * leaves.
     */
    public List<FilterNode> getAllSelNode() {
        // Needs setFilterGroup first; only the root's direct children are examined.
        return rootGroup.getSelectedChildren();
    }

    public void clearSel() {
        // FilterGroup.requestSelect(false) recurses through every child, so every node, fixed ones
        // included, ends up deselected.
        rootGroup.requestSelect(false);
        refresh();
    }

    /**
     * Redraws both panes from the tree, for example after a selection changed.
     */
    public void refresh() {
        // Views are cleared before the null check, so an unset tree shows empty panes.
        groupColumn.removeAllViews();
        childPane.removeAllViews();
        if (rootGroup == null) {
            return;
        }
        NodeStyle rootStyle = styleOf(rootGroup);
        if (rootStyle.enabled) {
            groupColumn.setBackgroundColor(rootStyle.color);
        }
        // e.g. ratio 0.25 gives the group column weight 0.25 and the child pane 0.75.
        if (rootStyle.ratio > 0) {
            ((LayoutParams) groupScroll.getLayoutParams()).weight = rootStyle.ratio;
            ((LayoutParams) childScroll.getLayoutParams()).weight = 1 - rootStyle.ratio;
        }
        // Fixed nodes are included, so positions match getChildren(true) everywhere in this class.
        List<FilterNode> groups = rootGroup.getChildren(true);
        for (int i = 0; i < groups.size(); i++) {
            final int position = i;
            FilterNode node = groups.get(i);
            TextView item = itemView(node, rootStyle.size);
            // The open group is marked by a white background and the selected color, overriding
            // the color itemView chose.
            if (i == openPosition) {
                item.setBackgroundColor(Color.WHITE);
                item.setTextColor(COLOR_SELECTED);
            }
            item.setOnClickListener(v -> onNodeClick(v, rootGroup, node, position));
            groupColumn.addView(item);
        }
        if (openPosition < 0 || openPosition >= groups.size() || groups.get(openPosition).isLeaf()) {
            return;
        }
        FilterGroup open = (FilterGroup) groups.get(openPosition);
        NodeStyle style = styleOf(open);
        List<FilterNode> children = open.getChildren(true);
        LinearLayout row = null;
        for (int i = 0; i < children.size(); i++) {
            final int position = i;
            FilterNode child = children.get(i);
            // A new row starts at every third child, e.g. 7 children give rows of 3, 3 and 1.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                // Left and top padding plus each item's right margin put the same gap on all sides
                // of the cells.
                row.setPadding(style.spacing, style.spacing, 0, 0);
                childPane.addView(row);
            }
            TextView item = itemView(child, style.size);
            item.setBackgroundColor(style.color);
            // itemView created LinearLayout params, so the cast holds; width 0 with weight 1
            // splits the row evenly.
            LayoutParams lp = (LayoutParams) item.getLayoutParams();
            lp.width = 0;
            lp.weight = 1;
            lp.rightMargin = style.spacing;
            item.setOnClickListener(v -> onNodeClick(v, open, child, position));
            row.addView(item);
        }
        if (row != null) {
            // Fillers pad the last row to three cells so its items keep the width of full rows;
            // e.g. 7 children leave remainder 1, adding two fillers, while a remainder of 0 adds
            // none.
            for (int i = children.size() % COLUMNS; i > 0 && i < COLUMNS; i++) {
                View filler = new View(getContext());
                LayoutParams lp = new LayoutParams(0, 1, 1);
                lp.rightMargin = style.spacing;
                row.addView(filler, lp);
            }
        }
    }

    /**
     * position is the node's index within parent.getChildren(true).
     */
    private void onNodeClick(View view, FilterGroup parent, FilterNode node, int position) {
        if (node.isLeaf()) {
            if (onItemClickListener != null) {
                onItemClickListener.onLeafItemClick(this, view, parent, node, position);
            } else {
                // requestSelect applies the single-choice rule, and refresh redraws the colors;
                // with a listener, nothing changes unless the listener does it.
                node.requestSelect(!node.isSelected());
                refresh();
            }
        } else if (onItemClickListener != null) {
            onItemClickListener.onGroupItemClick(this, view, parent, (FilterGroup) node, position);
        } else {
            // openSubTree reads position as an index into the root's children, whereas here it is
            // the index within parent.
            openSubTree(position);
        }
    }

    private TextView itemView(FilterNode node, int height) {
        TextView item = new TextView(getContext());
        item.setText(node.getDisplayName());
        item.setGravity(Gravity.CENTER);
        item.setTextColor(node.isSelected() ? COLOR_SELECTED : COLOR_NORMAL);
        item.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT));
        return item;
    }

    private static NodeStyle styleOf(FilterNode node) {
        // An untagged node gets defaults: transparent color, wrap height, no spacing, ratio 0 (the
        // default split is kept) and no tint.
        return node.getTag() instanceof NodeStyle ? (NodeStyle) node.getTag() : new NodeStyle();
    }

    /**
     * Look of a group's children: background color, item height (px), gap (px), and for the root
     * the share of the width its column takes (ratio) and whether its column is tinted.
     */
    public static class NodeStyle {
        public int color = Color.TRANSPARENT;
        public int size;
        public int spacing;
        public float ratio;
        public boolean enabled;
    }

    public interface OnItemClickListener {
        void onGroupItemClick(FilterTreeView parent, View view, FilterGroup data, FilterGroup clickGroup, int position);

        void onLeafItemClick(FilterTreeView parent, View view, FilterGroup data, FilterNode clickNode, int position);
    }
}
