/*
 * Wraps a list of StoreShopInfo records behind one getter and setter; the list is stored as given
 * and may be null.
 */
package cn.aldarix.app.entity;

import java.util.List;

public class StoreShopEntity {
    List<StoreShopInfo> list;

    public List<StoreShopInfo> getList() {
        return list;
    }

    public void setList(List<StoreShopInfo> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "StoreShopEntity{" +
                "list=" + list +
                '}';
    }
}
