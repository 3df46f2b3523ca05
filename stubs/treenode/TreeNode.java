// Stand-in for the tree RecyclerView adapter of package treenode, written from the app's calls.
package treenode;

import java.util.ArrayList;
import java.util.List;

public class TreeNode<T> {

    private final T value;
    private TreeNode<T> parent;
    private final List<TreeNode<T>> children = new ArrayList<>();
    boolean expanded;

    public TreeNode(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void addChild(TreeNode<T> child) {
        child.parent = this;
        children.add(child);
    }

    List<TreeNode<T>> getChildren() {
        return children;
    }

    /** 0 for a root. */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }
}
