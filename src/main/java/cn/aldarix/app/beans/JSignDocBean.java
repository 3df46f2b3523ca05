/*
 * Holds the contract fields of JSignCustomerBean without idcard, lynumber, name, userId and the
 * list of periods, as a flat set of getters and setters with no logic. Values are stored and
 * returned unchanged, and every field but category starts as null.
 */
package cn.aldarix.app.beans;

/**
 * Family-doctor contract seen from the user's side.
 */
public class JSignDocBean {

    private String apply;
    /**
     * An int rather than a String, so it defaults to 0 when never set, while the string fields
     * default to null.
     */
    private int category;
    private String citytr;
    private String countytr;
    private String doctorName;
    private String headimgurl;
    /**
     * Identifier held as a String, so equality must use equals rather than ==, since distinct
     * String objects can hold the same id.
     */
    private String id;
    /**
     * Text, not a number; comparing two values as strings orders "10" before "9", so parse them
     * before comparing.
     */
    private String leftDay;
    private String productId;
    private String provincetr;
    /**
     * A date kept as a string; no format is enforced, so two values may differ in layout.
     */
    private String serverDate;
    /**
     * The bean defines no allowed status values and accepts any text, null included.
     */
    private String status;
    private String teamname;
    private String tel;
    private String type;

    public String getApply() {
        return apply;
    }

    public void setApply(String apply) {
        this.apply = apply;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getCitytr() {
        return citytr;
    }

    public void setCitytr(String citytr) {
        this.citytr = citytr;
    }

    public String getCountytr() {
        return countytr;
    }

    public void setCountytr(String countytr) {
        this.countytr = countytr;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLeftDay() {
        return leftDay;
    }

    public void setLeftDay(String leftDay) {
        this.leftDay = leftDay;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProvincetr() {
        return provincetr;
    }

    public void setProvincetr(String provincetr) {
        this.provincetr = provincetr;
    }

    public String getServerDate() {
        return serverDate;
    }

    public void setServerDate(String serverDate) {
        this.serverDate = serverDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTeamname() {
        return teamname;
    }

    public void setTeamname(String teamname) {
        this.teamname = teamname;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
