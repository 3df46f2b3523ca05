/*
 * Pairs a code with a name as plain strings; the getters return whatever the setters last stored,
 * or null before any set.
 */
package cn.aldarix.app.beans;

/**
 * Shop type or category dictionary entry.
 */
public class JStoreTypeBean {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
