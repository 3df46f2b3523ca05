// Stand-in for the tree RecyclerView adapter of package treenode, written from the app's calls.
package treenode;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Lists the roots, each expanded node followed by its children; nodes start collapsed. */
public abstract class TreeNodeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    private final List<TreeNode<T>> roots;
    private final List<TreeNode<T>> visible = new ArrayList<>();

    protected TreeNodeAdapter(List<TreeNode<T>> roots) {
        this.roots = roots;
        collectVisible(roots);
    }

    public void expandOrCollapseTreeNode(TreeNode<T> node) {
        node.expanded = !node.expanded;
        visible.clear();
        collectVisible(roots);
        notifyDataSetChanged();
    }

    protected TreeNode<T> getNode(int position) {
        return visible.get(position);
    }

    @Override
    public int getItemCount() {
        return visible.size();
    }

    private void collectVisible(List<TreeNode<T>> nodes) {
        for (TreeNode<T> node : nodes) {
            visible.add(node);
            if (node.expanded) {
                collectVisible(node.getChildren());
            }
        }
    }
}
