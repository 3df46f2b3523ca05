package cn.aldarix.app.entity.event;

import cn.aldarix.app.entity.UserInfo;

/**
 * Posted after a login with the user it returned.
 */
public class LoginEvent {
    UserInfo userInfo;

    public LoginEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
