/*
 * Wraps a list of EnterpriseTypeInfo items in one field named list, with a getter, a setter and a
 * toString that prints it.
 */
package cn.aldarix.app.entity;

import java.util.List;

public class EnterpriseTypeEntity {

    List<EnterpriseTypeInfo> list;

    public List<EnterpriseTypeInfo> getList() {
        return list;
    }

    public void setList(List<EnterpriseTypeInfo> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "EnterpriseTypeEntity{" +
                "list=" + list +
                '}';
    }
}
