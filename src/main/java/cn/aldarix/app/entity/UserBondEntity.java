/*
 * Wraps a list of UserBondInfo records. It holds only the reference, which stays null until
 * setList is called.
 */
package cn.aldarix.app.entity;

import java.util.List;

public class UserBondEntity {
    List<UserBondInfo> list;

    public List<UserBondInfo> getList() {
        return list;
    }

    public void setList(List<UserBondInfo> list) {
        this.list = list;
    }

    /**
     * Uses the list's own toString, which prints each element's toString, or null if no list was
     * set.
     */
    @Override
    public String toString() {
        return "UserBondEntity{" +
                "list=" + list +
                '}';
    }
}
