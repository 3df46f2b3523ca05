/*
 * Wraps a list of RecruitMember records, stored and returned by reference and null until set;
 * toString prints it through the list's own toString.
 */
package cn.aldarix.app.entity;

import java.util.List;

public class RecruitMemberEntity {

    public List<RecruitMember> getList() {
        return list;
    }

    public void setList(List<RecruitMember> list) {
        this.list = list;
    }

    List<RecruitMember> list;

    @Override
    public String toString() {
        return "RecruitMemberEntity{" +
                "list=" + list +
                '}';
    }
}
