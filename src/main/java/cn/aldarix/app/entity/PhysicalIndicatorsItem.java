/*
 * Read-only indicator row whose value and unit are separate Strings and whose icon is an int.
 * Nothing here sets them.
 */
package cn.aldarix.app.entity;

/**
 * One physical indicator with its icon and unit.
 */
public class PhysicalIndicatorsItem {

    private int icon;
    private String title;
    private String unit;
    private String value;

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public String getValue() {
        return value;
    }
}
