package cn.aldarix.app.entity;

/**
 * Picker option (category, charging mode); the picker shows toString().
 */
public class BasePickerBean {

    private int id;
    private String name;

    public BasePickerBean(int id, String name) {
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
