/*
 * Has no setters and no constructor arguments, so its count and name stay 0 and null unless set
 * reflectively.
 */
package cn.aldarix.app.entity;

/**
 * Visits of one goods item.
 */
public class AccessGoodInfo {

    private int accessCount;
    private String goodsName;

    public int getAccessCount() {
        return accessCount;
    }

    public String getGoodsName() {
        return goodsName;
    }
}
