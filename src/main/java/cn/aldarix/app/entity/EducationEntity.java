/*
 * Holds only the education list; getList() returns null when none was set.
 */
package cn.aldarix.app.entity;

import java.util.List;

/**
 * Education dictionary.
 */
public class EducationEntity {

    private List<EducationInfo> list;

    public List<EducationInfo> getList() {
        return list;
    }
}
