/*
 * Carries one UserInfoBean, set by the constructor and read through getUserInfo; toString puts the
 * bean's own toString inside a labelled brace.
 */
package cn.aldarix.app.entity.event;

import cn.aldarix.app.entity.UserInfoBean;

public class BaseUserInfoEvent {
    UserInfoBean userInfo;

    public BaseUserInfoEvent(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    @Override
    public String toString() {
        return "BaseUserInfoEvent{" +
                "userInfo=" + userInfo +
                '}';
    }
}
