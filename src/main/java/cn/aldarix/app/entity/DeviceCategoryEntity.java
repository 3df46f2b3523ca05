/*
 * Holds one list of DeviceCategoryInfo records with a getter and setter; toString prints the list,
 * or null when it was never set.
 */
package cn.aldarix.app.entity;

import java.util.List;

public class DeviceCategoryEntity {

    List<DeviceCategoryInfo> list;

    public List<DeviceCategoryInfo> getList() {
        return list;
    }

    public void setList(List<DeviceCategoryInfo> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "DeviceCategoryEntity{" +
                "list=" + list +
                '}';
    }
}
