/*
 * Plain holder for one person entry: five string fields and a flag typed as Object, each stored
 * and returned as given.
 */
package cn.aldarix.app.beans;

public class JAddDoctorTeamPersonBean {

    /**
     * Typed as Object, so it holds whatever value was put in, and callers must check its runtime
     * type before using it.
     */
    private Object flag;
    private String headImg;
    private String idcard;
    private String type;
    private String usName;
    private String userId;

    public Object getFlag() {
        return flag;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getType() {
        return type;
    }

    public String getUsName() {
        return usName;
    }

    public String getUserId() {
        return userId;
    }

    public void setFlag(Object flag) {
        this.flag = flag;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsName(String usName) {
        this.usName = usName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
