package cn.aldarix.app.beans;

/**
 * Whether the user may apply for a family: isPay "1".
 */
public class JIsFamilyBean {

    private String isPay;

    public String getIsPay() {
        return isPay;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }
}
