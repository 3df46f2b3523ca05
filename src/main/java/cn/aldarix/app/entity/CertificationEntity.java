/*
 * Holds one list of CertificationInfo records with a getter and setter; toString prints the list,
 * or null when it was never set.
 */
package cn.aldarix.app.entity;

import java.util.List;

public class CertificationEntity {
    List<CertificationInfo> list ;

    public List<CertificationInfo> getList() {
        return list;
    }

    public void setList(List<CertificationInfo> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "CertificationEntity{" +
                "list=" + list +
                '}';
    }
}
