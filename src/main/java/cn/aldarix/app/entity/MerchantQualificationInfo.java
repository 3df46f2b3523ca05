/*
 * Holds one merchant's qualification record: the merchant's id, name, phone, head image and type,
 * an ID card name, the qualification's name and an authentication record id. It is a mutable bean
 * with a full constructor, an empty one, and getters and setters that store values unchanged.
 */
package cn.aldarix.app.entity;

public class MerchantQualificationInfo {
    private String merchantUserHeadImg;
    private String merchantPhone;
    /**
     * Three Integer ids sit side by side here: merchantId, id and authenticRecordId. Nothing in
     * the types tells them apart.
     */
    private Integer merchantId;
    private Integer id;
    private Integer authenticRecordId;
    private String idcardName;
    /**
     * Merchant type is a numeric code, and its meanings are not defined in this class.
     */
    private Integer merchantType;
    private String qualificationName;
    private String merchantName;

    /**
     * Arguments follow the field order exactly, with four Integer and five String parameters, so
     * swapped ids or swapped strings compile without error.
     */
    public MerchantQualificationInfo(String merchantUserHeadImg, String merchantPhone,
                                     Integer merchantId, Integer id,
                                     Integer authenticRecordId, String idcardName,
                                     Integer merchantType, String qualificationName,
                                     String merchantName) {
        this.merchantUserHeadImg = merchantUserHeadImg;
        this.merchantPhone = merchantPhone;
        this.merchantId = merchantId;
        this.id = id;
        this.authenticRecordId = authenticRecordId;
        this.idcardName = idcardName;
        this.merchantType = merchantType;
        this.qualificationName = qualificationName;
        this.merchantName = merchantName;
    }

    /**
     * Leaves every field null, so the object is filled through setters afterwards.
     */
    public MerchantQualificationInfo() {
    }

    public String getMerchantUserHeadImg() {
        return merchantUserHeadImg;
    }

    public void setMerchantUserHeadImg(String merchantUserHeadImg) {
        this.merchantUserHeadImg = merchantUserHeadImg;
    }

    public String getMerchantPhone() {
        return merchantPhone;
    }

    public void setMerchantPhone(String merchantPhone) {
        this.merchantPhone = merchantPhone;
    }

    public Integer getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getAuthenticRecordId() {
        return authenticRecordId;
    }

    public void setAuthenticRecordId(Integer authenticRecordId) {
        this.authenticRecordId = authenticRecordId;
    }

    public String getIdcardName() {
        return idcardName;
    }

    public void setIdcardName(String idcardName) {
        this.idcardName = idcardName;
    }

    public Integer getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(Integer merchantType) {
        this.merchantType = merchantType;
    }

    public String getQualificationName() {
        return qualificationName;
    }

    public void setQualificationName(String qualificationName) {
        this.qualificationName = qualificationName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

}
