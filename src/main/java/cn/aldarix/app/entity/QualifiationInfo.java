/*
 * Holds one qualification certificate record of a merchant: its names, issuer, image path, code,
 * area, purpose and expiry, plus its authentication link and status and the usual import, update
 * and delete audit fields. Every field is private and is set and read only through a plain getter
 * and setter pair, with no validation or parsing. importTime and updateTime are primitive longs
 * preset to 0L, while the delete time is kept as a String, so the three timestamps are not read
 * the same way. toString lists every field for logging.
 */
package cn.aldarix.app.entity;

public class QualifiationInfo {
    private Integer id;
    private Integer merchantId;
    private Integer authenticRecordId;
    private String authenticStatus;
    private String qualificationName;//食品经营许可证
    private String qualificationWholeName;//食品经营许可证
    private String qualificationPublisher;//国家市场监督管理总局
    private String qualificationImgurl;//证书的图片存储的路径
    private String qualificationCode;//证书
    private String qualificationArea;
    private String qualificationPurpose;
    /**
     * The expiry date is a plain String; this class neither parses it nor compares it to any date,
     * so its format is whatever the caller supplies.
     */
    private String qualificationExpiryDate;
    /**
     * Kept as a String, so nothing here limits it to the two values noted beside it; any other
     * text or null is stored unchanged.
     */
    private String isObsolete;// N:长期有效 Y:证件有有效期
    /**
     * Initialised to 0L and primitive, so it never reads as null; a 0 here means the time was
     * never set or was set to 0.
     */
    private long importTime = 0L;
    private String importUser;
    private long updateTime = 0L;
    private String updateUser;
    /**
     * Unlike importTime and updateTime, the delete time is a String and starts as null.
     */
    private String deleteTime;
    private String deleteUser;
    /**
     * An Integer, so it can be null as well as any number; no value is checked here.
     */
    private Integer isDelete;
    private String extraInfo;

    public long getImportTime() {
        return importTime;
    }

    /**
     * Takes a primitive long, so passing a null Long from a caller unboxes it and throws
     * NullPointerException before the field is touched.
     */
    public void setImportTime(long importTime) {
        this.importTime = importTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * As with setImportTime, a null Long argument fails on unboxing.
     */
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * May return null when the record was built without a merchant id.
     */
    public Integer getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * The authentication record id is only stored here; nothing in this class looks it up or ties
     * it to authenticStatus.
     */
    public Integer getAuthenticRecordId() {
        return authenticRecordId;
    }

    public void setAuthenticRecordId(Integer authenticRecordId) {
        this.authenticRecordId = authenticRecordId;
    }

    public String getAuthenticStatus() {
        return authenticStatus;
    }

    public void setAuthenticStatus(String authenticStatus) {
        this.authenticStatus = authenticStatus;
    }

    public String getQualificationName() {
        return qualificationName;
    }

    public void setQualificationName(String qualificationName) {
        this.qualificationName = qualificationName;
    }

    public String getQualificationWholeName() {
        return qualificationWholeName;
    }

    public void setQualificationWholeName(String qualificationWholeName) {
        this.qualificationWholeName = qualificationWholeName;
    }

    public String getQualificationPublisher() {
        return qualificationPublisher;
    }

    public void setQualificationPublisher(String qualificationPublisher) {
        this.qualificationPublisher = qualificationPublisher;
    }

    public String getQualificationImgurl() {
        return qualificationImgurl;
    }

    public void setQualificationImgurl(String qualificationImgurl) {
        this.qualificationImgurl = qualificationImgurl;
    }

    public String getQualificationCode() {
        return qualificationCode;
    }

    public void setQualificationCode(String qualificationCode) {
        this.qualificationCode = qualificationCode;
    }

    public String getQualificationArea() {
        return qualificationArea;
    }

    public void setQualificationArea(String qualificationArea) {
        this.qualificationArea = qualificationArea;
    }

    public String getQualificationPurpose() {
        return qualificationPurpose;
    }

    public void setQualificationPurpose(String qualificationPurpose) {
        this.qualificationPurpose = qualificationPurpose;
    }

    public String getQualificationExpiryDate() {
        return qualificationExpiryDate;
    }

    public void setQualificationExpiryDate(String qualificationExpiryDate) {
        this.qualificationExpiryDate = qualificationExpiryDate;
    }

    public String getIsObsolete() {
        return isObsolete;
    }

    public void setIsObsolete(String isObsolete) {
        this.isObsolete = isObsolete;
    }

    public String getImportUser() {
        return importUser;
    }

    public void setImportUser(String importUser) {
        this.importUser = importUser;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getDeleteTime() {
        return deleteTime;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    public String getDeleteUser() {
        return deleteUser;
    }

    public void setDeleteUser(String deleteUser) {
        this.deleteUser = deleteUser;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    @Override
    public String toString() {
        // Wraps importTime and updateTime in single quotes like the String fields, so a record
        // with no times set prints importTime='0' and updateTime='0', while null String fields
        // print as 'null'.
        return "QualifiationEntity{" +
                "id=" + id +
                ", merchantId=" + merchantId +
                ", authenticRecordId=" + authenticRecordId +
                ", authenticStatus='" + authenticStatus + '\'' +
                ", qualificationName='" + qualificationName + '\'' +
                ", qualificationWholeName='" + qualificationWholeName + '\'' +
                ", qualificationPublisher='" + qualificationPublisher + '\'' +
                ", qualificationImgurl='" + qualificationImgurl + '\'' +
                ", qualificationCode='" + qualificationCode + '\'' +
                ", qualificationArea='" + qualificationArea + '\'' +
                ", qualificationPurpose='" + qualificationPurpose + '\'' +
                ", qualificationExpiryDate='" + qualificationExpiryDate + '\'' +
                ", isObsolete='" + isObsolete + '\'' +
                ", importTime='" + importTime + '\'' +
                ", importUser='" + importUser + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", updateUser='" + updateUser + '\'' +
                ", deleteTime='" + deleteTime + '\'' +
                ", deleteUser='" + deleteUser + '\'' +
                ", isDelete=" + isDelete +
                ", extraInfo='" + extraInfo + '\'' +
                '}';
    }
}
