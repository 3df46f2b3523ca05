/*
 * Wraps a list of merchant qualification records. The list field has package access and is null
 * until set; toString prints each element through its own toString, which
 * MerchantQualificationInfo does not override.
 */
package cn.aldarix.app.entity;

import java.util.List;

public class MerchantQualificationEntity {
    List<MerchantQualificationInfo> list;

    public List<MerchantQualificationInfo> getList() {
        return list;
    }

    public void setList(List<MerchantQualificationInfo> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "MerchantQualificationEntity{" +
                "list=" + list +
                '}';
    }
}
