package cn.aldarix.app.view.Filter;

/**
 * Selectable node of a filter tree: a leaf unless it is a FilterGroup. It carries an id, a name
 * shown by FilterTreeView and free data.
 */
public class FilterNode {

    private String ID;
    private String displayName;
    private Object data;
    private Object tag;
    private boolean selected;
    FilterGroup parent;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public FilterGroup getParent() {
        return parent;
    }

    public boolean isLeaf() {
        return true;
    }

    public boolean isSelected() {
        return selected;
    }

    void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Selects or deselects this node. Selecting it in a single-choice group deselects its
     * siblings.
     */
    public void requestSelect(boolean select) {
        if (select && parent != null && parent.isSingleChoice()) {
            for (FilterNode sibling : parent.getChildren(true)) {
                sibling.setSelected(false);
            }
        }
        setSelected(select);
    }
}
