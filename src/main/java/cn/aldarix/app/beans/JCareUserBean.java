/*
 * Plain record of one entry with a groupId: user id, name, tel, logo, idNum, age, relationship
 * code and name, an isAdmin value, and createdt and updatedt values.
 */
package cn.aldarix.app.beans;

public class JCareUserBean {

    /**
     * A primitive int, so an unset age reads as 0.
     */
    private int age;
    /**
     * createdt is a String and updatedt is an Object, unlike the long date fields in the other
     * beans, so callers cannot handle the two the same way.
     */
    private String createdt;
    private String groupId;
    private String id;
    private String idNum;
    /**
     * isAdmin is an int rather than a boolean; any value is accepted, and an unset one reads as 0.
     */
    private int isAdmin;
    private String relationship;
    private String relationshipName;
    /**
     * Typed as Object, so it holds whatever value was put in and needs a type check before use.
     */
    private Object updatedt;
    private String userId;
    private String userLogo;
    private String userName;
    private String userTel;

    public int getAge() {
        return age;
    }

    public String getCreatedt() {
        return createdt;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public String getIdNum() {
        return idNum;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getRelationshipName() {
        return relationshipName;
    }

    public Object getUpdatedt() {
        return updatedt;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setCreatedt(String createdt) {
        this.createdt = createdt;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setRelationshipName(String relationshipName) {
        this.relationshipName = relationshipName;
    }

    public void setUpdatedt(Object updatedt) {
        this.updatedt = updatedt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }
}
