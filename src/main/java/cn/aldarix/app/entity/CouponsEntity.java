/*
 * Pairs a list of CouponsInfo with an int existOrder, both with a getter and setter; toString
 * prints existOrder first, then the list.
 */
package cn.aldarix.app.entity;

import java.util.List;

public class CouponsEntity {

    List<CouponsInfo> couponsList;

    /**
     * An int, so it is 0 when never set; no range is checked.
     */
    int existOrder;

    public int getExistOrder() {
        return existOrder;
    }

    public void setExistOrder(int existOrder) {
        this.existOrder = existOrder;
    }

    public List<CouponsInfo> getCouponsList() {
        return couponsList;
    }

    public void setCouponsList(List<CouponsInfo> couponsList) {
        this.couponsList = couponsList;
    }

    @Override
    public String toString() {
        return "CouponsEntity{" +
                "existOrder=" + existOrder +
                ", couponsList=" + couponsList +
                '}';
    }
}
