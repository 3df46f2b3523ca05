/*
 * Device model with a boxed id that can be null. toString() prints both fields, for example
 * DeviceModelInfo{id=3, content=X}.
 */
package cn.aldarix.app.entity;

/**
 * Device model.
 */
public class DeviceModelInfo {

    private Integer id;
    private String content;

    public Integer getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "DeviceModelInfo{" +
                "id=" + id +
                ", content=" + content +
                '}';
    }
}
