package cn.aldarix.app.view.Filter;

/**
 * Group that stays selected once chosen: a click on it while selected is ignored.
 */
public class FilterFixedGroup extends FilterGroup {
}
