/*
 * Read-only customer entry with a time kept as a String, the userHeadImg value and the user name;
 * no setters follow.
 */
package cn.aldarix.app.entity;

/**
 * Customer of a store.
 */
public class CustomerInfo {

    private String time;
    private String userHeadImg;
    private String userName;

    public String getTime() {
        return time;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public String getUserName() {
        return userName;
    }
}
