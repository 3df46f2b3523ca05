/*
 * Carries one UserInfoBean reference, set once through the constructor and read back through
 * getUserInfo. There is no setter.
 */
package cn.aldarix.app.entity;

public class UserInfoEvent {
    UserInfoBean userInfo;

    /**
     * Null is accepted and stored as is, and it later prints as null in toString.
     */
    public UserInfoEvent(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    @Override
    public String toString() {
        return "UserInfoEvent{" +
                "userInfo=" + userInfo +
                '}';
    }
}
