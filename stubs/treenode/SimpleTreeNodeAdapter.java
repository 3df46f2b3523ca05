// Stand-in for the tree RecyclerView adapter of package treenode, written from the app's calls.
package treenode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/** Inflates one layout per row and lets convert() fill it from the row's node. */
public abstract class SimpleTreeNodeAdapter<T> extends TreeNodeAdapter<T> {

    private final Context context;
    private final int layoutId;

    public SimpleTreeNodeAdapter(Context context, int layoutId, List<TreeNode<T>> nodes) {
        super(nodes);
        this.context = context;
        this.layoutId = layoutId;
    }

    public abstract void convert(TreeNodeAdapter<T> adapter, ViewHolder holder, TreeNode<T> treeNode);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(this, holder, getNode(position));
    }
}
