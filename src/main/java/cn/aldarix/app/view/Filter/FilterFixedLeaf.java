package cn.aldarix.app.view.Filter;

/**
 * Leaf that stays selected once chosen: a click on it while selected is ignored.
 */
public class FilterFixedLeaf extends FilterNode {
}
