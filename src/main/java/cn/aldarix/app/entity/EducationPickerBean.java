/*
 * Immutable id and name pair. toString() returns only the name, so a list built from it shows
 * names while getId() still gives the id.
 */
package cn.aldarix.app.entity;

/**
 * Education option; the picker shows toString().
 */
public class EducationPickerBean {

    private int id;
    private String name;

    public EducationPickerBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
