/*
 * Holds one list of AccessGoodInfo records behind a plain getter and setter; toString prints that
 * list, or null when it was never set.
 */
package cn.aldarix.app.entity;

import java.util.List;

public class AccessGoodEntity {

    List<AccessGoodInfo> list;

    public List<AccessGoodInfo> getList() {
        return list;
    }

    public void setList(List<AccessGoodInfo> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "AccessGoodEntity{" +
                "list=" + list +
                '}';
    }
}
