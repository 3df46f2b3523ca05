/*
 * Holds one list entry with an int image id, a title, a subtitle and a count; count is text, so
 * numeric use needs parsing, and the getters and setters only store and return values.
 */
package cn.aldarix.app.beans;

public class ShoppingBean {
    private int imagId;
    private String title;
    private String count;
    private String subTitle;


    public String getCount() {
        return count;
    }

    public int getImagId() {
        return imagId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setImagId(int imagId) {
        this.imagId = imagId;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
