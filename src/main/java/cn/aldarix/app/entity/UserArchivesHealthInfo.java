/*
 * Holds the body figures of one health archive as plain fields behind accessors; sex is an int
 * code while userSex is text, and height and weight are strings with no unit or numeric check.
 */
package cn.aldarix.app.entity;

/**
 * Body data of the user's health archive; sex 1 male, 2 female.
 */
public class UserArchivesHealthInfo {

    private int sex;
    /**
     * Boxed, so an unset birth date is null rather than 0, and callers that unbox it must check
     * first.
     */
    private Long userBirthDate;
    private String userHeight;
    private String userName;
    private String userSex;
    private String userWeight;

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public Long getUserBirthDate() {
        return userBirthDate;
    }

    public void setUserBirthDate(Long userBirthDate) {
        this.userBirthDate = userBirthDate;
    }

    public String getUserHeight() {
        return userHeight;
    }

    public void setUserHeight(String userHeight) {
        this.userHeight = userHeight;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Unlike the other fields it has no setter, so it can't be changed through this class.
     */
    public String getUserSex() {
        return userSex;
    }

    public String getUserWeight() {
        return userWeight;
    }

    public void setUserWeight(String userWeight) {
        this.userWeight = userWeight;
    }
}
