/*
 * Holds only the recruitment list; getList() returns null when none was set.
 */
package cn.aldarix.app.entity;

import java.util.List;

/**
 * Page of recruitments.
 */
public class RecruitmentEntity {

    private List<RecruitmentInfo> list;

    public List<RecruitmentInfo> getList() {
        return list;
    }
}
