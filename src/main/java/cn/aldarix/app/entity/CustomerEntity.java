/*
 * Holds one list of CustomerInfo records with a getter and setter; toString prints the list, or
 * null when it was never set.
 */
package cn.aldarix.app.entity;

import java.util.List;

public class CustomerEntity {

    List<CustomerInfo> list ;

    public List<CustomerInfo> getList() {
        return list;
    }

    public void setList(List<CustomerInfo> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "CustomerEntity{" +
                "list=" + list +
                '}';
    }
}
