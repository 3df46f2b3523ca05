/*
 * Carries enterprise details (name, number, type, address, date, person name, phone, licence
 * image) together with ID card data and images. Implementing Serializable lets the whole instance
 * be put into a Bundle or Intent extra. Every field is a String, so it serializes with no custom
 * code.
 */
package cn.aldarix.app.entity;

import java.io.Serializable;

/**
 * Merchant licence data collected over the authentication screens.
 */
public class AuthenticationLicenseInfo implements Serializable {

    /**
     * Adding a field of a type that is not serializable would make writing the object fail,
     * because the class relies on default serialization.
     */
    private String employmentIcon;
    private String enterpriseAddress;
    private String enterpriseDate;
    private String enterpriseLicenseIcon;
    private String enterpriseName;
    private String enterpriseNum;
    private String enterprisePersonName;
    private String enterprisePhone;
    private String enterpriseType;
    private String idCardBack;
    private String idCardName;
    private String idCardNo;
    private String idCardPositive;

    public String getEmploymentIcon() {
        return employmentIcon;
    }

    /**
     * Only the employment icon and the four ID card fields have setters. The enterprise fields can
     * only be read here, so their values come from deserialization or from the serialized form.
     */
    public void setEmploymentIcon(String employmentIcon) {
        this.employmentIcon = employmentIcon;
    }

    public String getEnterpriseAddress() {
        return enterpriseAddress;
    }

    public String getEnterpriseDate() {
        return enterpriseDate;
    }

    public String getEnterpriseLicenseIcon() {
        return enterpriseLicenseIcon;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getEnterpriseNum() {
        return enterpriseNum;
    }

    public String getEnterprisePersonName() {
        return enterprisePersonName;
    }

    public String getEnterprisePhone() {
        return enterprisePhone;
    }

    public String getEnterpriseType() {
        return enterpriseType;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    public void setIdCardBack(String idCardBack) {
        this.idCardBack = idCardBack;
    }

    public String getIdCardName() {
        return idCardName;
    }

    public void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getIdCardPositive() {
        return idCardPositive;
    }

    public void setIdCardPositive(String idCardPositive) {
        this.idCardPositive = idCardPositive;
    }
}
