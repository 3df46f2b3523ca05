package cn.aldarix.app.entity;

/**
 * Item of the education picker.
 */
public class EducationItem {

    private String name;

    public EducationItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
