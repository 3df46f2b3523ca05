/*
 * Immutable pair of a gender label and an int icon, both fixed in the constructor.
 */
package cn.aldarix.app.entity;

/**
 * Gender choice with its icon.
 */
public class GenderItem {

    private String gender;
    private int icon;

    public GenderItem(String gender, int icon) {
        this.gender = gender;
        this.icon = icon;
    }

    public String getGender() {
        return gender;
    }

    public int getIcon() {
        return icon;
    }
}
