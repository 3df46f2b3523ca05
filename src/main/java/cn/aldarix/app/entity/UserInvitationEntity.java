/*
 * Wraps a list of UserInvitationInfo records. It holds only the reference, which stays null until
 * setList is called.
 */
package cn.aldarix.app.entity;

import java.util.List;

public class UserInvitationEntity {
    List<UserInvitationInfo> list;

    public List<UserInvitationInfo> getList() {
        return list;
    }

    public void setList(List<UserInvitationInfo> list) {
        this.list = list;
    }

    /**
     * Delegates to the list's toString, which in turn prints each UserInvitationInfo through its
     * own toString.
     */
    @Override
    public String toString() {
        return "UserInvitationEntity{" +
                "list=" + list +
                '}';
    }
}
