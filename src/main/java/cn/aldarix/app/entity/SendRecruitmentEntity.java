/*
 * Wraps a list of SendRecruitmentInfo entries in a single object.
 */
package cn.aldarix.app.entity;

import java.util.List;

public class SendRecruitmentEntity {


    /**
     * Package-private, so same-package code can bypass the accessors.
     */
    List<SendRecruitmentInfo> list;


    public List<SendRecruitmentInfo> getList() {
        return list;
    }

    public void setList(List<SendRecruitmentInfo> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "SendRecruitmentEntity{" +
                "list=" + list +
                '}';
    }
}
