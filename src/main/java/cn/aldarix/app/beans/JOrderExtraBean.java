/*
 * Holds thirteen string fields covering identity, address, images, price, days and time, all set
 * and read through plain accessors with no derived values. Because every field is a String, the
 * Serializable marker covers the whole state. No field is required, so a partly filled object is
 * accepted as is.
 */
package cn.aldarix.app.beans;

import java.io.Serializable;

/**
 * Order extra: the signing record of a family-doctor contract or the chosen days/time, sent again
 * as the order's "extra" JSON.
 */
public class JOrderExtraBean implements Serializable {

    /**
     * address and cardaddress are separate fields, and the class never copies one into the other.
     */
    private String address;
    private String cardaddress;
    /**
     * citytr, countytr and provincetr are stored exactly as given, with no check that they belong
     * together.
     */
    private String citytr;
    private String countytr;
    /**
     * days and serverTime stay unparsed strings. Any date or time arithmetic needs parsing first.
     */
    private String days;
    private String id;
    private String idcard;
    /**
     * imgBackUrl and imgUrl are two independent image strings, and either may be null.
     */
    private String imgBackUrl;
    private String imgUrl;
    private String name;
    /**
     * priceDm is text like every other field here, so parse it before any arithmetic.
     */
    private String priceDm;
    private String provincetr;
    private String serverTime;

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

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getPriceDm() {
        return priceDm;
    }

    public void setPriceDm(String priceDm) {
        this.priceDm = priceDm;
    }

    public String getProvincetr() {
        return provincetr;
    }

    public void setProvincetr(String provincetr) {
        this.provincetr = provincetr;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }
}
