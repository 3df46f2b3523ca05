package cn.aldarix.app.beans;

/**
 * Dictionary entry (code and display name) of the profile pickers.
 */
public class JBaseListBean {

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
