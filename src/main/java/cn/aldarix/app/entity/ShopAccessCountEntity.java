/*
 * Wraps a single list of per-date access counts; the list stays null until setCountList is called,
 * and toString prints each element through that element's own toString.
 */
package cn.aldarix.app.entity;

import java.util.List;

public class ShopAccessCountEntity {

    List<ShopAccessCountInfo> countList;

    public List<ShopAccessCountInfo> getCountList() {
        return countList;
    }

    public void setCountList(List<ShopAccessCountInfo> countList) {
        this.countList = countList;
    }

    @Override
    public String toString() {
        return "ShopAccessCountEntity{" +
                "countList=" + countList +
                '}';
    }
}
