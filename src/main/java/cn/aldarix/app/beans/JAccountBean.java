package cn.aldarix.app.beans;

/**
 * Withdrawal account row: type "WX" is a WeChat account, any other an Alipay one.
 */
public class JAccountBean {

    private String id;
    private String name;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
