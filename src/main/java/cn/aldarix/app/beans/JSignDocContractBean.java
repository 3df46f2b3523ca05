/*
 * Carries identity and address data for one contract as nine string fields with plain accessors
 * and no logic; every value starts as null and is returned as stored.
 */
package cn.aldarix.app.beans;

/**
 * Identity data shown on a family-doctor contract.
 */
public class JSignDocContractBean {

    private String address;
    /**
     * Kept apart from address, so the two addresses can differ; nothing here copies one into the
     * other.
     */
    private String cardaddress;
    private String citytr;
    private String countytr;
    /**
     * The ID number is a String, which keeps any leading zeros or trailing letter that a numeric
     * type would lose.
     */
    private String idcard;
    /**
     * imgBackUrl and imgUrl hold two separate image locations as plain strings; no URL form is
     * checked, so relative paths pass through unchanged.
     */
    private String imgBackUrl;
    private String imgUrl;
    private String name;
    private String provincetr;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCardaddress() {
        return cardaddress;
    }

    public void setCardaddress(String cardaddress) {
        this.cardaddress = cardaddress;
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

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getImgBackUrl() {
        return imgBackUrl;
    }

    public void setImgBackUrl(String imgBackUrl) {
        this.imgBackUrl = imgBackUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvincetr() {
        return provincetr;
    }

    public void setProvincetr(String provincetr) {
        this.provincetr = provincetr;
    }
}
