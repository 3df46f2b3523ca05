/*
 * Wraps a list of WalletInfo records. The reference stays null until setList is called.
 */
package cn.aldarix.app.entity;

import java.util.List;

public class WalletListEntity {
    List<WalletInfo> list;

    public List<WalletInfo> getList() {
        return list;
    }

    public void setList(List<WalletInfo> list) {
        this.list = list;
    }

    /**
     * Delegates to the list's toString, which prints each WalletInfo in turn.
     */
    @Override
    public String toString() {
        return "WalletListEntity{" +
                "list=" + list +
                '}';
    }
}
