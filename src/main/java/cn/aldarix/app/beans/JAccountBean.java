package cn.aldarix.app.beans;

/**
 * Withdrawal account row: type "WX" is a WeChat account, any other an Alipay one.
 */
public class JAccountBean {

    private String name;
    private String type;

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
