/*
 * Holds one full user record: identity and login data, account state, audit times and users, and
 * profile text and counters. It has a single 32-argument constructor and no no-argument one, so
 * every creation must pass all the values at once; after that, each field changes only through its
 * setter. Every int and long field is a primitive, so an absent number reads as 0 and can't be
 * told apart from a real zero, while the String fields may be null.
 */
package cn.aldarix.app.entity;

/**
 * User profile, stored by greenDAO (table USER_INFO_BEAN).
 */
public class UserInfoBean {

    /**
     * A primitive, unlike UserInfo's Integer id, so it is never null; the constructor always sets
     * it.
     */
    private int id;
    private String userNum;
    private String userPhone;
    /**
     * userPassword and userSalt sit side by side as plain Strings and their getters return them
     * unchanged; the class does no hashing or checking of its own.
     */
    private String userPassword;
    private int userType;
    private String userSalt;
    private String userSex;
    private String userName;
    /**
     * The age is a String and the birth date further down is a long, and the class does not keep
     * the two in step: setting one leaves the other as it was.
     */
    private String userAge;
    private String userRealName;
    private String userIdCard;
    private int userState;
    /**
     * importTime and updateTime are longs, but deleteTime and lastUpdateUserNumTime are Strings,
     * so time values in this record come in two forms and need different handling when they are
     * compared or formatted.
     */
    private long importTime;
    private String importUser;
    private long updateTime;
    private String updateUser;
    private String deleteTime;
    private String lastUpdateUserNumTime;
    private String deleteUser;
    /**
     * An int, not a boolean, so any value can be stored; nothing here maps it to deleted or not
     * deleted.
     */
    private int isDelete;
    private String extraInfo;
    private String description;
    private String userHeadImg;
    /**
     * A long, unlike UserInfo's String birth date and UserArchivesHealthInfo's boxed Long, so
     * moving the value between these classes needs a conversion. A caller with no birth date must
     * still pass some long, because no value here is set aside to mean missing.
     */
    private long userBirthDate;
    private String userEducationBackground;
    private String userPersonalizedSignature;
    /**
     * userIcon and userHeadImg are two separate String fields; setting one does not change the
     * other.
     */
    private String userIcon;
    /**
     * Named differently from UserInfo's userBasicInformationId, and a primitive int rather than an
     * Integer; the code here does not link the two.
     */
    private int userBaseId;
    /**
     * These counters are primitive ints that start from whatever the constructor was given; the
     * setters accept any int, negatives included, with no range check.
     */
    private int worksNumber;
    private int privacyNumber;
    private int likeNumber;
    /**
     * Same name as in UserInfo and also a primitive int, so copying it between the two classes
     * needs no conversion or null check.
     */
    private int isCompleteUserHealthInfo;

    /**
     * Arguments are stored by position in field order. Many neighbours share a type; for example,
     * userNum, userPhone and userPassword are three Strings in a row. A swapped pair therefore
     * compiles and lands in the wrong fields without warning.
     */
    public UserInfoBean(
            int id, String userNum, String userPhone, String userPassword, int userType,
            String userSalt, String userSex, String userName, String userAge, String userRealName,
            String userIdCard, int userState, long importTime, String importUser, long updateTime,
            String updateUser, String deleteTime, String lastUpdateUserNumTime, String deleteUser,
            int isDelete, String extraInfo, String description, String userHeadImg,
            long userBirthDate, String userEducationBackground, String userPersonalizedSignature,
            String userIcon, int userBaseId, int worksNumber, int privacyNumber, int likeNumber,
            int isCompleteUserHealthInfo) {
        this.id = id;
        this.userNum = userNum;
        this.userPhone = userPhone;
        this.userPassword = userPassword;
        this.userType = userType;
        this.userSalt = userSalt;
        this.userSex = userSex;
        this.userName = userName;
        this.userAge = userAge;
        this.userRealName = userRealName;
        this.userIdCard = userIdCard;
        this.userState = userState;
        this.importTime = importTime;
        this.importUser = importUser;
        this.updateTime = updateTime;
        this.updateUser = updateUser;
        this.deleteTime = deleteTime;
        this.lastUpdateUserNumTime = lastUpdateUserNumTime;
        this.deleteUser = deleteUser;
        this.isDelete = isDelete;
        this.extraInfo = extraInfo;
        this.description = description;
        this.userHeadImg = userHeadImg;
        this.userBirthDate = userBirthDate;
        this.userEducationBackground = userEducationBackground;
        this.userPersonalizedSignature = userPersonalizedSignature;
        this.userIcon = userIcon;
        this.userBaseId = userBaseId;
        this.worksNumber = worksNumber;
        this.privacyNumber = privacyNumber;
        this.likeNumber = likeNumber;
        this.isCompleteUserHealthInfo = isCompleteUserHealthInfo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getUserSalt() {
        return userSalt;
    }

    public void setUserSalt(String userSalt) {
        this.userSalt = userSalt;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAge() {
        return userAge;
    }

    public void setUserAge(String userAge) {
        this.userAge = userAge;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public String getUserIdCard() {
        return userIdCard;
    }

    public void setUserIdCard(String userIdCard) {
        this.userIdCard = userIdCard;
    }

    public int getUserState() {
        return userState;
    }

    public void setUserState(int userState) {
        this.userState = userState;
    }

    public long getImportTime() {
        return importTime;
    }

    public void setImportTime(long importTime) {
        this.importTime = importTime;
    }

    public String getImportUser() {
        return importUser;
    }

    public void setImportUser(String importUser) {
        this.importUser = importUser;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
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

    public String getLastUpdateUserNumTime() {
        return lastUpdateUserNumTime;
    }

    public void setLastUpdateUserNumTime(String lastUpdateUserNumTime) {
        this.lastUpdateUserNumTime = lastUpdateUserNumTime;
    }

    public String getDeleteUser() {
        return deleteUser;
    }

    public void setDeleteUser(String deleteUser) {
        this.deleteUser = deleteUser;
    }

    /**
     * Returns the raw int; callers decide which values count as deleted.
     */
    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public long getUserBirthDate() {
        return userBirthDate;
    }

    public void setUserBirthDate(long userBirthDate) {
        this.userBirthDate = userBirthDate;
    }

    public String getUserEducationBackground() {
        return userEducationBackground;
    }

    public void setUserEducationBackground(String userEducationBackground) {
        this.userEducationBackground = userEducationBackground;
    }

    public String getUserPersonalizedSignature() {
        return userPersonalizedSignature;
    }

    public void setUserPersonalizedSignature(String userPersonalizedSignature) {
        this.userPersonalizedSignature = userPersonalizedSignature;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public int getUserBaseId() {
        return userBaseId;
    }

    public void setUserBaseId(int userBaseId) {
        this.userBaseId = userBaseId;
    }

    public int getWorksNumber() {
        return worksNumber;
    }

    public void setWorksNumber(int worksNumber) {
        this.worksNumber = worksNumber;
    }

    public int getPrivacyNumber() {
        return privacyNumber;
    }

    public void setPrivacyNumber(int privacyNumber) {
        this.privacyNumber = privacyNumber;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public int getIsCompleteUserHealthInfo() {
        return isCompleteUserHealthInfo;
    }

    public void setIsCompleteUserHealthInfo(int isCompleteUserHealthInfo) {
        this.isCompleteUserHealthInfo = isCompleteUserHealthInfo;
    }
}
