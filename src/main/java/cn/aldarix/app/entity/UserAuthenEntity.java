/*
 * Wraps a single UserAuthenInfo record under the name info and adds no logic beyond its accessors.
 */
package cn.aldarix.app.entity;

public class UserAuthenEntity {
    //["info":{"effectiveTime":null,"userIdcardObverse":"Header/social_cover.jpeg",
    // "userIdCardNum":"123456","userRealName":"大黄蜂","userRealBirthDate":1531800540000,
    // "updateUser":null,"description":null,"updateTime":null,"userId":1,
    // "userIdcardReverse":"Header/social_homepage1.png","userAutonymAuthCheckState":1,
    // "userAutonymAuthCheckResult":0,"id":1,"importUser":"Header/userID/user1/IDCard/1531800582968.png","importTime":1531800590604}]
    UserAuthenInfo info;

    public UserAuthenInfo getInfo() {
        return info;
    }

    public void setInfo(UserAuthenInfo info) {
        this.info = info;
    }

    /**
     * Delegates to the info object's own toString. String concatenation turns a null info into the
     * text null.
     */
    @Override
    public String toString() {
        return "UserAuthenEntity{" +
                "info=" + info +
                '}';
    }
}
