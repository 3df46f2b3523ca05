/*
 * Holds one invitation row: a count, the invited user's name and phone, and a registration time.
 * Each is a reference type, so a value that is never set stays null.
 */
package cn.aldarix.app.entity;

public class UserInvitationInfo {
    /**
     * The count sits on each row rather than on the list wrapper, so every row carries its own
     * value and nothing keeps them consistent.
     */
    private Integer invitedCount;
    private String invitedUserName;
    private String invitedUserPhone;
    /**
     * A Long, so values above the int limit of 2147483647 fit. It is stored without conversion.
     */
    private Long invitationRegisterTime;

    public Integer getInvitedCount() {
        return invitedCount;
    }

    public void setInvitedCount(Integer invitedCount) {
        this.invitedCount = invitedCount;
    }

    public String getInvitedUserName() {
        return invitedUserName;
    }

    public void setInvitedUserName(String invitedUserName) {
        this.invitedUserName = invitedUserName;
    }

    public String getInvitedUserPhone() {
        return invitedUserPhone;
    }

    public void setInvitedUserPhone(String invitedUserPhone) {
        this.invitedUserPhone = invitedUserPhone;
    }

    /**
     * Returns the boxed Long. Unboxing it while it is null throws NullPointerException.
     */
    public Long getInvitationRegisterTime() {
        return invitationRegisterTime;
    }

    public void setInvitationRegisterTime(Long invitationRegisterTime) {
        this.invitationRegisterTime = invitationRegisterTime;
    }

    @Override
    public String toString() {
        return "UserInvitationInfo{" +
                "invitedCount=" + invitedCount +
                ", invitedUserName='" + invitedUserName + '\'' +
                ", invitedUserPhone='" + invitedUserPhone + '\'' +
                ", invitationRegisterTime=" + invitationRegisterTime +
                '}';
    }
}
