/*
 * Holds one list of ArchivesReportListInfo records with a getter and setter; the list is stored as
 * passed, and toString prints null when unset.
 */
package cn.aldarix.app.entity;

import java.util.List;

public class ArchivesReportListEntity {

    List<ArchivesReportListInfo> list ;

    public List<ArchivesReportListInfo> getList() {
        return list;
    }

    public void setList(List<ArchivesReportListInfo> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "ArchivesReportListEntity{" +
                "list=" + list +
                '}';
    }
}
