/*
 * One bond entry, read-only, since nothing here sets its fields; amount is text, and time is a
 * long that reads 0 when unset.
 */
package cn.aldarix.app.entity;

/**
 * Bond record; type "0" decrease, "1" increase.
 */
public class UserBondInfo {

    private String amount;
    private long time;
    private String title;
    private String type;

    public String getAmount() {
        return amount;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
