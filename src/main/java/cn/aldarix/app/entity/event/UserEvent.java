package cn.aldarix.app.entity.event;

import cn.aldarix.app.entity.UserInfo;

/**
 * Sticky event handing a freshly logged-in user to the main screen.
 */
public class UserEvent {
    UserInfo userInfo;

    public UserEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
