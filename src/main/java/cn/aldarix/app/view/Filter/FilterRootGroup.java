package cn.aldarix.app.view.Filter;

/**
 * Top of a filter tree; its children are the groups FilterTreeView lists in its left column.
 */
public class FilterRootGroup extends FilterGroup {
}
