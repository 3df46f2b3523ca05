/*
 * Holds one row of access figures, keyed by a date kept as a plain String that is never parsed or
 * checked for format.
 */
package cn.aldarix.app.entity;

public class ShopAccessCountInfo {
    private String date;
    /**
     * Both counts are boxed Integers that start as null, so a caller that unboxes them to int
     * before they are set gets a NullPointerException.
     */
    private Integer accessCount;
    private Integer collectCount;


    public Integer getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(Integer collectCount) {
        this.collectCount = collectCount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getAccessCount() {
        return accessCount;
    }

    public void setAccessCount(Integer accessCount) {
        this.accessCount = accessCount;
    }

    @Override
    public String toString() {
        return "ShopAccessCountInfo{" +
                "date='" + date + '\'' +
                ", accessCount=" + accessCount +
                ", collectCount=" + collectCount +
                '}';
    }
}
