/*
 * Holds fansName, headimgurl and userName as three independent strings. The class never compares
 * fansName with userName or derives one from the other.
 */
package cn.aldarix.app.beans;

/**
 * Follower row.
 */
public class JMyFansBean {

    private String fansName;
    private String headimgurl;
    private String userName;

    public String getFansName() {
        return fansName;
    }

    public void setFansName(String fansName) {
        this.fansName = fansName;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
