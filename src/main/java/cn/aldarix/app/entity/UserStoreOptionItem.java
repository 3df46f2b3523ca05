/*
 * One fixed menu entry: title, resId and optionId are set once by the constructor and only read
 * afterwards, with no setters to change them.
 */
package cn.aldarix.app.entity;

/**
 * Menu item of the store centre.
 */
public class UserStoreOptionItem {

    private String title;
    private int resId;
    private int optionId;

    public UserStoreOptionItem(String title, int resId, int optionId) {
        this.title = title;
        this.resId = resId;
        this.optionId = optionId;
    }

    public String getTitle() {
        return title;
    }

    public int getResId() {
        return resId;
    }

    public int getOptionId() {
        return optionId;
    }
}
