package cn.aldarix.app.view.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Node holding child nodes. It counts as selected while any child is selected. Groups are
 * multiple-choice unless set otherwise.
 */
public class FilterGroup extends FilterNode {

    private final List<FilterNode> children = new ArrayList<>();
    private boolean singleChoice;

    public void addNode(FilterNode node) {
        node.parent = this;
        children.add(node);
    }

    /**
     * Adds node as a child if it is not one yet, and selects it.
     */
    public void addSelectNode(FilterNode node) {
        if (!children.contains(node)) {
            addNode(node);
        }
        node.requestSelect(true);
    }

    /**
     * @param includeFixed whether fixed entries (FilterFixedLeaf, FilterFixedGroup) are included
     */
    public List<FilterNode> getChildren(boolean includeFixed) {
        List<FilterNode> list = new ArrayList<>();
        for (FilterNode child : children) {
            if (includeFixed || !(child instanceof FilterFixedLeaf || child instanceof FilterFixedGroup)) {
                list.add(child);
            }
        }
        return list;
    }

    public List<FilterNode> getSelectedChildren() {
        List<FilterNode> list = new ArrayList<>();
        for (FilterNode child : children) {
            if (child.isSelected()) {
                list.add(child);
            }
        }
        return list;
    }

    public boolean isSingleChoice() {
        return singleChoice;
    }

    public void setSingleChoice(boolean singleChoice) {
        this.singleChoice = singleChoice;
    }

    @Override
    public boolean isLeaf() {
        return false;
    }

    @Override
    public boolean isSelected() {
        return !getSelectedChildren().isEmpty();
    }

    /**
     * Deselecting a group deselects all its children, down the whole subtree.
     */
    @Override
    public void requestSelect(boolean select) {
        if (!select) {
            for (FilterNode child : children) {
                child.requestSelect(false);
            }
        }
    }
}
