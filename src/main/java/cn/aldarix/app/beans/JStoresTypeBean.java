/*
 * Carries a code and a display name as two strings; neither field is checked, so both stay null
 * until set.
 */
package cn.aldarix.app.beans;

/**
 * Shop type of the shop-list filter.
 */
public class JStoresTypeBean {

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
