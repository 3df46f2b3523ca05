/*
 * Read-only view of a share code, since nothing here sets the fields; registerTotal is text, so it
 * must be parsed before any arithmetic.
 */
package cn.aldarix.app.entity;

/**
 * The user's invitation code and how many registered with it.
 */
public class UserShareCodeInfo {

    private String invitationCode;
    private String registerTotal;
    private String userHeadImg;
    private String userName;

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getRegisterTotal() {
        return registerTotal;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public String getUserName() {
        return userName;
    }
}
