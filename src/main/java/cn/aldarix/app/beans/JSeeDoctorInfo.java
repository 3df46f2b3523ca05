/*
 * Holds one record with request, tag, price and user fields as a plain mutable data holder. Every
 * getter returns its field and every setter overwrites it, with no validation. The tagsNames
 * accessors appear between field declarations, but field order has no effect on how the class
 * behaves. Unset fields read as zero for isGoing and price, and as null otherwise.
 */
package cn.aldarix.app.beans;

public class JSeeDoctorInfo {

    private String createDate;
    private String des;
    private String doctorId;
    private String id;
    /**
     * isGoing is an int rather than a boolean, so any integer can be stored and callers decide
     * which values mean going.
     */
    private int isGoing;
    private String orderId;
    /**
     * price is an int, so only whole amounts fit; a fractional amount would have to be rounded
     * before it is set.
     */
    private int price;
    private String reqStr;
    /**
     * tagsIds and tagsNames are two separate Strings. Nothing here keeps them in step, so updating
     * one leaves the other unchanged.
     */
    private String tagsIds;
    private String tagsNames;
    private String title;
    /**
     * treatPeriod is typed Object, so callers must check its real type before using it.
     */
    private Object treatPeriod;

    public String getTagsNames() {
        return tagsNames;
    }

    public void setTagsNames(String tagsNames) {
        this.tagsNames = tagsNames;
    }

    private String userId;
    private String userLogo;
    private String userName;
    private String userTel;

    public String getCreateDate() {
        return createDate;
    }

    public String getDes() {
        return des;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getId() {
        return id;
    }

    public int getIsGoing() {
        return isGoing;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPrice() {
        return price;
    }

    public String getReqStr() {
        return reqStr;
    }

    public String getTagsIds() {
        return tagsIds;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the stored Object as is, which is null until setTreatPeriod runs.
     */
    public Object getTreatPeriod() {
        return treatPeriod;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsGoing(int isGoing) {
        this.isGoing = isGoing;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setReqStr(String reqStr) {
        this.reqStr = reqStr;
    }

    public void setTagsIds(String tagsIds) {
        this.tagsIds = tagsIds;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTreatPeriod(Object treatPeriod) {
        this.treatPeriod = treatPeriod;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }
}
