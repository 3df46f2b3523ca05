/*
 * Stores one order detail as eighteen independent fields with plain accessors and no computed
 * values or cross-field checks. The location is split into separate province, city and county
 * strings. The two status values, isGoing and treatIsEnd, are ints that read 0 when never set,
 * while every String field reads null.
 */
package cn.aldarix.app.beans;

/**
 * Guarantee-service order detail.
 */
public class JGServerDescBean {

    private String city;
    private String county;
    private String doctorDes;
    private String id;
    private String idNum;
    /**
     * isGoing and treatIsEnd are bare int flags. The class gives no meaning to particular numbers,
     * so callers must agree among themselves on the values they test for.
     */
    private int isGoing;
    /**
     * Price is kept as text. Converting it with new BigDecimal(price) fails on null or non-numeric
     * input, so check the value first.
     */
    private String price;
    private String province;
    private String serviceLogo;
    /**
     * startDate has no parsed form here, so ordering or comparing dates means parsing this string
     * first.
     */
    private String startDate;
    /**
     * tagsNames holds all tag names in one string, and splitting it is left to the caller.
     */
    private String tagsNames;
    private String title;
    private int treatIsEnd;
    private String userId;
    private String userLiaoYuan;
    private String userLogo;
    private String userName;
    private String userTel;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getDoctorDes() {
        return doctorDes;
    }

    public void setDoctorDes(String doctorDes) {
        this.doctorDes = doctorDes;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getServiceLogo() {
        return serviceLogo;
    }

    public void setServiceLogo(String serviceLogo) {
        this.serviceLogo = serviceLogo;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getTagsNames() {
        return tagsNames;
    }

    public void setTagsNames(String tagsNames) {
        this.tagsNames = tagsNames;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserLiaoYuan() {
        return userLiaoYuan;
    }

    public void setUserLiaoYuan(String userLiaoYuan) {
        this.userLiaoYuan = userLiaoYuan;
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

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }
}
