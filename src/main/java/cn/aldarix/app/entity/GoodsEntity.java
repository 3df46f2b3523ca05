/*
 * Holds only the goods list; getList() returns null when none was set.
 */
package cn.aldarix.app.entity;

import java.util.List;

/**
 * Page of goods.
 */
public class GoodsEntity {

    private List<GoodInfo> list;

    public List<GoodInfo> getList() {
        return list;
    }
}
