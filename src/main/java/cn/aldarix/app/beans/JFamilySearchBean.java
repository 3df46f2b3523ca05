/*
 * Carries one user's headImg, ID-card number, name, phone and id as strings through plain
 * accessors, with no check on format, length or emptiness.
 */
package cn.aldarix.app.beans;

import java.io.Serializable;

/**
 * User found by ID-card number when adding a family member.
 */
public class JFamilySearchBean implements Serializable {

    /**
     * Every field is a String, and String is serializable, so the Serializable marker on the class
     * covers all of its state.
     */
    private String headImg;
    private String idcard;
    private String name;
    private String userTel;
    private String userid;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
