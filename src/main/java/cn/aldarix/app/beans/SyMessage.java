/*
 * Adds objectName and content to BaseDateEntity; content is stored as raw text and nothing here
 * parses it.
 */
package cn.aldarix.app.beans;

import cn.aldarix.app.lybeans.BaseDateEntity;

/**
 * System message; objectName gives its kind, content is a JSON text.
 */
public class SyMessage extends BaseDateEntity {

    /**
     * Pins the Java serialization version, so field edits alone do not stop older serialized forms
     * from being read.
     */
    private static final long serialVersionUID = 1L;

    private String objectName;
    private String content;

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
