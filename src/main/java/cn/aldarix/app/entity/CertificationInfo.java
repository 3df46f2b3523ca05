/*
 * Holds one certification record: occupation names and ids, issuer, issue and end times, image
 * text, flags and audit times. Every field is a boxed type or String, so any of them can be null,
 * and each has a getter; all but entTime also have a setter. Values come in either through the
 * 19-argument constructor or through the no-arg constructor followed by setters. The class does
 * not override toString, equals or hashCode, so printing shows only the class name and hash, and
 * two records with equal data compare unequal.
 */
package cn.aldarix.app.entity;

public class CertificationInfo {
    /**
     * Held as a String rather than a boolean, so any text value passes through unchecked; nothing
     * here maps it to true or false.
     */
    private String isLongTerm;
    private String occupationName;
    /**
     * Timestamps here and below are Long objects with no unit or zone attached in this class; a
     * missing value stays null instead of 0.
     */
    private Long issurDate;
    /**
     * The end date sent with a certification that is not long-term.
     */
    private Long entTime;
    private String occupationCategoryName;
    private Integer merchantId;
    private Integer occupationCategoryId;
    private Integer id;
    private String issur;
    /**
     * imgs is stored exactly as given; this class does not parse or split it.
     */
    private String imgs;
    /**
     * isDelete and isValid are Integer flags; no range is enforced, and a null one throws
     * NullPointerException if auto-unboxed to int.
     */
    private Integer isDelete;
    private Integer isValid;
    private Long updateTime;
    private String occupationFullName;
    private Integer userId;
    private Long createTime;
    private String importUser;
    private Long importTime;
    private String occupationNo;
    private String status;

    /**
     * Parameters follow field declaration order with entTime left out, so entTime stays null. Many
     * neighbours share a type, such as merchantId, occupationCategoryId and id (all Integer),
     * issur and imgs, isDelete and isValid, or occupationNo and status, so swapping two of them
     * still compiles and silently stores values in the wrong fields.
     */
    public CertificationInfo(String isLongTerm, String occupationName, Long issurDate, String occupationCategoryName, Integer merchantId, Integer occupationCategoryId, Integer id, String issur, String imgs, Integer isDelete, Integer isValid, Long updateTime, String occupationFullName, Integer userId, Long createTime, String importUser, Long importTime, String occupationNo, String status) {
        this.isLongTerm = isLongTerm;
        this.occupationName = occupationName;
        this.issurDate = issurDate;
        this.occupationCategoryName = occupationCategoryName;
        this.merchantId = merchantId;
        this.occupationCategoryId = occupationCategoryId;
        this.id = id;
        this.issur = issur;
        this.imgs = imgs;
        this.isDelete = isDelete;
        this.isValid = isValid;
        this.updateTime = updateTime;
        this.occupationFullName = occupationFullName;
        this.userId = userId;
        this.createTime = createTime;
        this.importUser = importUser;
        this.importTime = importTime;
        this.occupationNo = occupationNo;
        this.status = status;
    }

    /**
     * Leaves every field null; the setters can fill all of them except entTime.
     */
    public CertificationInfo() {
    }

    /**
     * 获取
     * @return isLongTerm
     */
    public String getIsLongTerm() {
        return isLongTerm;
    }

    /**
     * 设置
     * @param isLongTerm
     */
    public void setIsLongTerm(String isLongTerm) {
        this.isLongTerm = isLongTerm;
    }

    /**
     * 获取
     * @return occupationName
     */
    public String getOccupationName() {
        return occupationName;
    }

    /**
     * 设置
     * @param occupationName
     */
    public void setOccupationName(String occupationName) {
        this.occupationName = occupationName;
    }

    /**
     * 获取
     * @return issurDate
     */
    public Long getIssurDate() {
        return issurDate;
    }

    /**
     * 设置
     * @param issurDate
     */
    public void setIssurDate(Long issurDate) {
        this.issurDate = issurDate;
    }

    /**
     * 获取
     * @return entTime
     */
    public Long getEntTime() {
        // There is no setter and the constructor skips this field, so this returns null unless the
        // value is written by reflection.
        return entTime;
    }

    /**
     * 获取
     * @return occupationCategoryName
     */
    public String getOccupationCategoryName() {
        return occupationCategoryName;
    }

    /**
     * 设置
     * @param occupationCategoryName
     */
    public void setOccupationCategoryName(String occupationCategoryName) {
        this.occupationCategoryName = occupationCategoryName;
    }

    /**
     * 获取
     * @return merchantId
     */
    public Integer getMerchantId() {
        return merchantId;
    }

    /**
     * 设置
     * @param merchantId
     */
    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * 获取
     * @return occupationCategoryId
     */
    public Integer getOccupationCategoryId() {
        return occupationCategoryId;
    }

    /**
     * 设置
     * @param occupationCategoryId
     */
    public void setOccupationCategoryId(Integer occupationCategoryId) {
        this.occupationCategoryId = occupationCategoryId;
    }

    /**
     * 获取
     * @return id
     */
    public Integer getId() {
        // May be null for a record built with the no-arg constructor when setId was never called.
        return id;
    }

    /**
     * 设置
     * @param id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 获取
     * @return issur
     */
    public String getIssur() {
        return issur;
    }

    /**
     * 设置
     * @param issur
     */
    public void setIssur(String issur) {
        this.issur = issur;
    }

    /**
     * 获取
     * @return imgs
     */
    public String getImgs() {
        return imgs;
    }

    /**
     * 设置
     * @param imgs
     */
    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    /**
     * 获取
     * @return isDelete
     */
    public Integer getIsDelete() {
        return isDelete;
    }

    /**
     * 设置
     * @param isDelete
     */
    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * 获取
     * @return isValid
     */
    public Integer getIsValid() {
        // Returns the boxed value as is; comparing it with == against another Integer checks
        // identity, so use equals, or unbox after a null check.
        return isValid;
    }

    /**
     * 设置
     * @param isValid
     */
    public void setIsValid(Integer isValid) {
        this.isValid = isValid;
    }

    /**
     * 获取
     * @return updateTime
     */
    public Long getUpdateTime() {
        // Returns null if never set; no default time is filled in.
        return updateTime;
    }

    /**
     * 设置
     * @param updateTime
     */
    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * 获取
     * @return occupationFullName
     */
    public String getOccupationFullName() {
        return occupationFullName;
    }

    /**
     * 设置
     * @param occupationFullName
     */
    public void setOccupationFullName(String occupationFullName) {
        this.occupationFullName = occupationFullName;
    }

    /**
     * 获取
     * @return userId
     */
    public Integer getUserId() {
        return userId;
    }

    /**
     * 设置
     * @param userId
     */
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * 获取
     * @return createTime
     */
    public Long getCreateTime() {
        return createTime;
    }

    /**
     * 设置
     * @param createTime
     */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * 获取
     * @return importUser
     */
    public String getImportUser() {
        return importUser;
    }

    /**
     * 设置
     * @param importUser
     */
    public void setImportUser(String importUser) {
        this.importUser = importUser;
    }

    /**
     * 获取
     * @return importTime
     */
    public Long getImportTime() {
        return importTime;
    }

    /**
     * 设置
     * @param importTime
     */
    public void setImportTime(Long importTime) {
        this.importTime = importTime;
    }

    /**
     * 获取
     * @return occupationNo
     */
    public String getOccupationNo() {
        return occupationNo;
    }

    /**
     * 设置
     * @param occupationNo
     */
    public void setOccupationNo(String occupationNo) {
        this.occupationNo = occupationNo;
    }

    /**
     * 获取
     * @return status
     */
    public String getStatus() {
        // status is free text; this class defines no allowed values and does no check when it is
        // set.
        return status;
    }

    /**
     * 设置
     * @param status
     */
    public void setStatus(String status) {
        this.status = status;
    }

}
