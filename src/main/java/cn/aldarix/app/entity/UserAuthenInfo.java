/*
 * Holds one identity-verification record: a card number, a real name, a birth value, two strings
 * for the card sides, a check state and result, plus audit fields. Every field is a reference
 * type, so a value that is never set stays null rather than 0. Callers must null-check before
 * unboxing. The accessors copy values in and out without validation, and toString builds a
 * one-line dump of most fields.
 */
package cn.aldarix.app.entity;

public class UserAuthenInfo {
    //{"effectiveTime":null,"userIdcardObverse":"Header/social_cover.jpeg",
    // "userIdCardNum":"123456","userRealName":"大黄蜂","userRealBirthDate":1531800540000,
    // "updateUser":null,"description":null,"updateTime":null,"userId":1,
    // "userIdcardReverse":"Header/social_homepage1.png","userAutonymAuthCheckState":1,
    // "userAutonymAuthCheckResult":0,"id":1,"importUser":"Header/userID/user1/IDCard/1531800582968.png","importTime":1531800590604}
    private Long effectiveTime;
    /**
     * The front-side and reverse-side fields are plain strings, and the class never resolves or
     * loads what they name.
     */
    private String userIdcardObverse;
    /**
     * Kept as a String rather than a number, so leading zeros and any non-digit characters survive
     * unchanged.
     */
    private String userIdCardNum;
    private String userRealName;
    /**
     * A Long holding the numeric value as received, such as 1531800540000 in the sample. No
     * conversion to a calendar type happens here.
     */
    private Long userRealBirthDate;
    private String updateUser;
    /**
     * isDelete does not appear in the sample payload, so if the source leaves it out the field
     * stays null.
     */
    private Integer isDelete;
    private String description;
    private Long updateTime;
    private Integer userId;
    private String userIdcardReverse;
    /**
     * State and result are separate Integers, and the sample pairs state 1 with result 0, so the
     * two vary independently. The class attaches no meaning to either number.
     */
    private Integer userAutonymAuthCheckState;
    private Integer userAutonymAuthCheckResult;
    private Integer id;
    private String importUser;
    /**
     * A Long, so values past the int limit of 2147483647, such as the sample's 1531800590604, fit.
     */
    private Long importTime;

    public Long getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(Long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public String getUserIdcardObverse() {
        return userIdcardObverse;
    }

    public void setUserIdcardObverse(String userIdcardObverse) {
        this.userIdcardObverse = userIdcardObverse;
    }

    public String getUserIdCardNum() {
        return userIdCardNum;
    }

    public void setUserIdCardNum(String userIdCardNum) {
        this.userIdCardNum = userIdCardNum;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    /**
     * Returns the boxed Long. Assigning the result to a primitive long while it is null throws
     * NullPointerException.
     */
    public Long getUserRealBirthDate() {
        return userRealBirthDate;
    }

    public void setUserRealBirthDate(Long userRealBirthDate) {
        this.userRealBirthDate = userRealBirthDate;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserIdcardReverse() {
        return userIdcardReverse;
    }

    public void setUserIdcardReverse(String userIdcardReverse) {
        this.userIdcardReverse = userIdcardReverse;
    }

    public Integer getUserAutonymAuthCheckState() {
        return userAutonymAuthCheckState;
    }

    public void setUserAutonymAuthCheckState(Integer userAutonymAuthCheckState) {
        this.userAutonymAuthCheckState = userAutonymAuthCheckState;
    }

    public Integer getUserAutonymAuthCheckResult() {
        return userAutonymAuthCheckResult;
    }

    public void setUserAutonymAuthCheckResult(Integer userAutonymAuthCheckResult) {
        this.userAutonymAuthCheckResult = userAutonymAuthCheckResult;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getImportUser() {
        return importUser;
    }

    public void setImportUser(String importUser) {
        this.importUser = importUser;
    }

    public Long getImportTime() {
        return importTime;
    }

    public void setImportTime(Long importTime) {
        this.importTime = importTime;
    }

    /**
     * String fields are wrapped in single quotes and numeric ones are not, so a null String prints
     * as 'null' while a null number prints as null.
     */
    @Override
    public String toString() {
        return "UserAuthenInfo{" +
                "userIdcardObverse='" + userIdcardObverse + '\'' +
                ", userIdCardNum='" + userIdCardNum + '\'' +
                ", userRealName='" + userRealName + '\'' +
                ", userRealBirthDate=" + userRealBirthDate +
                ", isDelete=" + isDelete +
                ", updateUser='" + updateUser + '\'' +
                ", description='" + description + '\'' +
                ", updateTime=" + updateTime +
                ", userId=" + userId +
                ", userIdcardReverse='" + userIdcardReverse + '\'' +
                ", userAutonymAuthCheckState=" + userAutonymAuthCheckState +
                ", userAutonymAuthCheckResult=" + userAutonymAuthCheckResult +
                ", id=" + id +
                ", importUser='" + importUser + '\'' +
                ", importTime=" + importTime +
                '}';
    }
}
