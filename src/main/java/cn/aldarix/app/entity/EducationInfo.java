/*
 * Read-only id and text of one entry, with no setters or constructor.
 */
package cn.aldarix.app.entity;

/**
 * Education dictionary entry.
 */
public class EducationInfo {

    private int id;
    private String content;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
