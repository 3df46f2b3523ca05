/*
 * Pairs a list of QualifiationInfo records with one separate QualifiationInfo, both null until set
 * and stored by reference.
 */
package cn.aldarix.app.entity;

import java.util.List;

public class QualifiationEntity {
    List<QualifiationInfo> list;
    QualifiationInfo info;

    public QualifiationInfo getInfo() {
        return info;
    }

    public void setInfo(QualifiationInfo info) {
        this.info = info;
    }

    public List<QualifiationInfo> getList() {
        return list;
    }

    public void setList(List<QualifiationInfo> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // Prints list and info through their own toString, so an unset field appears as the word
        // null.
        return "QualifiationEntity{" +
                "list=" + list +
                ", info=" + info +
                '}';
    }
}
