/*
 * Carries the logged-in user's profile, counters, login token and verification flags as mutable
 * fields. It is built either empty and then filled through setters, or in one step by the
 * 21-argument constructor. Every field but isCompleteUserHealthInfo is a boxed type, so any of
 * them may be null and callers must check before unboxing; that one field is a primitive and reads
 * 0 when unset. Each of the two verification flags has two accessor pairs bound to the same field.
 */
package cn.aldarix.app.entity;

/**
 * The logged-in user, stored by greenDAO (table USER_INFO) and Room (table user).
 */
public class UserInfo {

    /**
     * userid and id are two separate Integer fields; setting one never changes the other.
     */
    private Integer userid;
    private String userPersonalizedSignature;
    private String userNum;
    private String userSex;
    private Integer worksNumber;
    private String userRealName;
    private String userPhone;
    private Integer followNumber;
    private String userName;
    private String token;
    private String userHeadImg;
    /**
     * This flag is read and written by two pairs, getIsMerchantAuthentication and
     * getMerchantAuthentication, so a write through either pair is seen by both getters. As a
     * Boolean it holds three states: true, false, or null when never set.
     */
    private Boolean isMerchantAuthentication;
    private Boolean isRealNameAuthentication;
    private String userEducationBackground;
    /**
     * Kept as a String here, while UserArchivesHealthInfo stores the birth date as a Long and
     * UserInfoBean as a long, so copying it between them needs a conversion.
     */
    private String userBirthDate;
    private Integer collectionNumber;
    private Integer id;
    private Integer userType;
    private Integer likeNumber;
    private Integer userBasicInformationId;
    /**
     * Primitive int, so an unset value reads 0 rather than null; the code here gives its values no
     * meaning.
     */
    private int isCompleteUserHealthInfo;

    /**
     * Leaves every field null except isCompleteUserHealthInfo, which is 0; the setters fill it
     * afterwards.
     */
    public UserInfo() {
    }

    /**
     * Arguments are assigned by position in this exact order. userPersonalizedSignature, userNum
     * and userSex are three Strings in a row, so swapping two of them still compiles and silently
     * stores each value in the other's field.
     */
    public UserInfo(
            Integer userid, String userPersonalizedSignature, String userNum, String userSex,
            Integer worksNumber, String userRealName, String userPhone, Integer followNumber,
            String userName, String token, String userHeadImg, Boolean isMerchantAuthentication,
            Boolean isRealNameAuthentication, String userEducationBackground, String userBirthDate,
            Integer collectionNumber, Integer id, Integer userType, Integer likeNumber,
            Integer userBasicInformationId, int isCompleteUserHealthInfo) {
        this.userid = userid;
        this.userPersonalizedSignature = userPersonalizedSignature;
        this.userNum = userNum;
        this.userSex = userSex;
        this.worksNumber = worksNumber;
        this.userRealName = userRealName;
        this.userPhone = userPhone;
        this.followNumber = followNumber;
        this.userName = userName;
        this.token = token;
        this.userHeadImg = userHeadImg;
        this.isMerchantAuthentication = isMerchantAuthentication;
        this.isRealNameAuthentication = isRealNameAuthentication;
        this.userEducationBackground = userEducationBackground;
        this.userBirthDate = userBirthDate;
        this.collectionNumber = collectionNumber;
        this.id = id;
        this.userType = userType;
        this.likeNumber = likeNumber;
        this.userBasicInformationId = userBasicInformationId;
        this.isCompleteUserHealthInfo = isCompleteUserHealthInfo;
    }

    public Integer getUserid() {
        return userid;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }

    public String getUserPersonalizedSignature() {
        return userPersonalizedSignature;
    }

    public void setUserPersonalizedSignature(String userPersonalizedSignature) {
        this.userPersonalizedSignature = userPersonalizedSignature;
    }

    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public Integer getWorksNumber() {
        return worksNumber;
    }

    public void setWorksNumber(Integer worksNumber) {
        this.worksNumber = worksNumber;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public Integer getFollowNumber() {
        return followNumber;
    }

    public void setFollowNumber(Integer followNumber) {
        this.followNumber = followNumber;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public Boolean getIsMerchantAuthentication() {
        return isMerchantAuthentication;
    }

    public void setIsMerchantAuthentication(Boolean isMerchantAuthentication) {
        this.isMerchantAuthentication = isMerchantAuthentication;
    }

    public Boolean getIsRealNameAuthentication() {
        return isRealNameAuthentication;
    }

    public void setIsRealNameAuthentication(Boolean isRealNameAuthentication) {
        this.isRealNameAuthentication = isRealNameAuthentication;
    }

    public String getUserEducationBackground() {
        return userEducationBackground;
    }

    public void setUserEducationBackground(String userEducationBackground) {
        this.userEducationBackground = userEducationBackground;
    }

    public String getUserBirthDate() {
        return userBirthDate;
    }

    public void setUserBirthDate(String userBirthDate) {
        this.userBirthDate = userBirthDate;
    }

    public Integer getCollectionNumber() {
        return collectionNumber;
    }

    public void setCollectionNumber(Integer collectionNumber) {
        this.collectionNumber = collectionNumber;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public Integer getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(Integer likeNumber) {
        this.likeNumber = likeNumber;
    }

    public Integer getUserBasicInformationId() {
        return userBasicInformationId;
    }

    public void setUserBasicInformationId(Integer userBasicInformationId) {
        this.userBasicInformationId = userBasicInformationId;
    }

    /**
     * Named like a flag, but it returns the raw int; the class does not restrict the value to 0
     * and 1.
     */
    public int getIsCompleteUserHealthInfo() {
        return isCompleteUserHealthInfo;
    }

    public void setIsCompleteUserHealthInfo(int isCompleteUserHealthInfo) {
        this.isCompleteUserHealthInfo = isCompleteUserHealthInfo;
    }

    /**
     * Second getter for isMerchantAuthentication, the same field getIsMerchantAuthentication
     * reads, so a stored null comes back as null here too.
     */
    public Boolean getMerchantAuthentication() {
        return isMerchantAuthentication;
    }

    /**
     * Writes isMerchantAuthentication, so this setter and setIsMerchantAuthentication overwrite
     * each other and the last call wins.
     */
    public void setMerchantAuthentication(Boolean merchantAuthentication) {
        this.isMerchantAuthentication = merchantAuthentication;
    }

    /**
     * Reads the same field as getIsRealNameAuthentication, so the two getters always agree.
     */
    public Boolean getRealNameAuthentication() {
        return isRealNameAuthentication;
    }

    public void setRealNameAuthentication(Boolean realNameAuthentication) {
        this.isRealNameAuthentication = realNameAuthentication;
    }
}
