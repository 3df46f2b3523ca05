/*
 * Holds one order row as nine plain fields with accessors and no logic. Three of them, isGoing,
 * treatIsEnd and type, are ints that read 0 when never set.
 */
package cn.aldarix.app.beans;

/**
 * Guarantee-service order row.
 */
public class JGuaranteeOrderBean {

    /**
     * bizId is a separate field from id, and the class never links or compares the two.
     */
    private String bizId;
    private String id;
    private int isGoing;
    /**
     * Price is text, so parse it before comparing or summing. Parsing null or empty text throws.
     */
    private String price;
    private String title;
    private int treatIsEnd;
    /**
     * type is an int here but a String in JServerBean, so values from the two classes cannot be
     * compared directly.
     */
    private int type;
    private String userLogo;
    private String userName;

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsGoing() {
        return isGoing;
    }

    public void setIsGoing(int isGoing) {
        this.isGoing = isGoing;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTreatIsEnd() {
        return treatIsEnd;
    }

    public void setTreatIsEnd(int treatIsEnd) {
        this.treatIsEnd = treatIsEnd;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
