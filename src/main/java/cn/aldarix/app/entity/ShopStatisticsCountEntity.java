/*
 * Holds two separate lists of StatisticsInfo that start as null and change only through their
 * setters; the class does not override toString, so it prints as its class name plus a hash code.
 */
package cn.aldarix.app.entity;

import java.util.List;

public class ShopStatisticsCountEntity {

    List<StatisticsInfo> addList;
    List<StatisticsInfo> decList;

    public List<StatisticsInfo> getAddList() {
        return addList;
    }

    public void setAddList(List<StatisticsInfo> addList) {
        this.addList = addList;
    }

    public List<StatisticsInfo> getDecList() {
        return decList;
    }

    public void setDecList(List<StatisticsInfo> decList) {
        this.decList = decList;
    }

}
