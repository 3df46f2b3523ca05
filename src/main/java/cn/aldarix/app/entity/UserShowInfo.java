/*
 * Bundles a UserInfoBean with a base id, three counters and two Boolean authentication flags in
 * one object. The counters start at 0 and the flags start as null, so a fresh instance reads as
 * zero counts with both flags unknown rather than false. The accessors store and return values
 * without checks.
 */
package cn.aldarix.app.entity;

public class UserShowInfo {
    private UserInfoBean userInfo;
    private int userBaseId;
    /**
     * The explicit 0 matches the int default. The setters accept any int, including negatives, and
     * the class keeps no rule linking the three counters.
     */
    private int worksNumber = 0;
    private int privacyNumber = 0;
    private int likeNumber = 0;
    /**
     * Boolean rather than boolean, so there are three states: true, false, and null when never
     * set. Writing if (getRealNameAuthentication()) throws NullPointerException in the null case.
     */
    private Boolean isRealNameAuthentication;
    private Boolean isMerchantAuthentication;

    /**
     * The accessor names drop the is prefix of the field, so under JavaBeans naming the properties
     * are merchantAuthentication and realNameAuthentication.
     */
    public Boolean getMerchantAuthentication() {
        return isMerchantAuthentication;
    }

    public void setMerchantAuthentication(Boolean merchantAuthentication) {
        isMerchantAuthentication = merchantAuthentication;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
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

    public int getUserBaseId() {
        return userBaseId;
    }

    public void setUserBaseId(int userBaseId) {
        this.userBaseId = userBaseId;
    }

    public Boolean getRealNameAuthentication() {
        return isRealNameAuthentication;
    }

    public void setRealNameAuthentication(Boolean realNameAuthentication) {
        isRealNameAuthentication = realNameAuthentication;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public String toString() {
        return "UserShowInfo{" +
                "userInfo=" + userInfo +
                ", userBaseId=" + userBaseId +
                ", worksNumber=" + worksNumber +
                ", privacyNumber=" + privacyNumber +
                ", likeNumber=" + likeNumber +
                ", isRealNameAuthentication=" + isRealNameAuthentication +
                ", isMerchantAuthentication=" + isMerchantAuthentication +
                '}';
    }
}
