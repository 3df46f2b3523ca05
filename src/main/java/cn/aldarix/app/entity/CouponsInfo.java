/*
 * Holds one coupon's id and number together with a child order's id and number, each behind a
 * getter and setter; toString quotes the two String fields.
 */
package cn.aldarix.app.entity;

public class CouponsInfo {

    private String childOrderNo;
    /**
     * The Integer ids may be null when never set, unlike an int field's default of 0.
     */
    private Integer childOrderId;
    private Integer couponsId;

    public String getChildOrderNo() {
        return childOrderNo;
    }

    public void setChildOrderNo(String childOrderNo) {
        this.childOrderNo = childOrderNo;
    }

    /**
     * Declared between accessors but still a field like the others; toString lists it last.
     */
    private String couponsNo;

    public Integer getChildOrderId() {
        return childOrderId;
    }

    public void setChildOrderId(Integer childOrderId) {
        this.childOrderId = childOrderId;
    }

    public Integer getCouponsId() {
        return couponsId;
    }

    public void setCouponsId(Integer couponsId) {
        this.couponsId = couponsId;
    }

    public String getCouponsNo() {
        return couponsNo;
    }

    public void setCouponsNo(String couponsNo) {
        this.couponsNo = couponsNo;
    }

    @Override
    public String toString() {
        return "CouponsInfo{" +
                "childOrderNo='" + childOrderNo + '\'' +
                ", childOrderId=" + childOrderId +
                ", couponsId=" + couponsId +
                ", couponsNo='" + couponsNo + '\'' +
                '}';
    }
}
