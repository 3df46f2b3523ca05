/*
 * Carries one family member's profile as strings: identity and contact fields, three region fields
 * and a relationship field, each region and relationship field paired with a matching Name field.
 * Being Serializable, the whole object can be put into a Bundle or Intent. Every field is a
 * String, so all of them serialize with it.
 */
package cn.aldarix.app.beans;

import java.io.Serializable;

/**
 * Details of one family member, passed between screens in a Bundle.
 */
public class JFamilyPersonDescBean implements Serializable {

    /**
     * Free text, separate from the three region fields and their names.
     */
    private String address;
    /**
     * Kept as a string, so it must be parsed before comparing or counting with it.
     */
    private String age;
    /**
     * citytr, countytr and provincetr each have a Name partner with its own setter. Nothing here
     * keeps a pair in step, so code that changes one half has to set the other as well.
     */
    private String citytr;
    private String citytrName;
    private String countytr;
    private String countytrName;
    private String headImg;
    private String idcard;
    private String provincetr;
    private String provincetrName;
    /**
     * relationship and relationshipName are set through separate setters, so like the region pairs
     * they can drift apart unless both are updated together.
     */
    private String relationship;
    private String relationshipName;
    /**
     * A count held as text, for example "3"; parse it before using it as a number.
     */
    private String reportCount;
    private String sex;
    private String tel;
    private String usName;
    /**
     * Kept apart from the name and phone fields, so a change to those does not change this value.
     */
    private String userId;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getCitytr() {
        return citytr;
    }

    public void setCitytr(String citytr) {
        this.citytr = citytr;
    }

    public String getCitytrName() {
        return citytrName;
    }

    public void setCitytrName(String citytrName) {
        this.citytrName = citytrName;
    }

    public String getCountytr() {
        return countytr;
    }

    public void setCountytr(String countytr) {
        this.countytr = countytr;
    }

    public String getCountytrName() {
        return countytrName;
    }

    public void setCountytrName(String countytrName) {
        this.countytrName = countytrName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getProvincetr() {
        return provincetr;
    }

    public void setProvincetr(String provincetr) {
        this.provincetr = provincetr;
    }

    public String getProvincetrName() {
        return provincetrName;
    }

    public void setProvincetrName(String provincetrName) {
        this.provincetrName = provincetrName;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getRelationshipName() {
        return relationshipName;
    }

    public void setRelationshipName(String relationshipName) {
        this.relationshipName = relationshipName;
    }

    public String getReportCount() {
        return reportCount;
    }

    public void setReportCount(String reportCount) {
        this.reportCount = reportCount;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getUsName() {
        return usName;
    }

    public void setUsName(String usName) {
        this.usName = usName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
