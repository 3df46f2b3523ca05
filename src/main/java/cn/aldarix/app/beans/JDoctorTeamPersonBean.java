/*
 * Holds one record as mutable fields, each with a getter and setter that only store and return the
 * value. The class does not implement Serializable, so Java serialization of an instance, or of a
 * Serializable object holding one in a field, throws NotSerializableException. Sixteen of its 39
 * fields are typed Object, so many values come back uncast and each caller must decide their type.
 * No constructor, equals or hashCode is declared: new instances start with null references and
 * zero ints, and instances compare by identity.
 */
package cn.aldarix.app.beans;

public class JDoctorTeamPersonBean {
    /**
     * address, category, citytr, countytr and provincetr are Object, while categoryName,
     * citytrName, countytrName and provincetrName are String. Reading one of the Object values
     * needs a cast, and no setter keeps a value and its name in step.
     */
    private Object address;
    private Object category;
    private String categoryName;
    private Object citytr;
    private String citytrName;
    private Object countytr;
    private String countytrName;
    private Object described;
    private Object doctorAmount;
    /**
     * doctorJob and effective are Object, so any type is accepted. A caller that expects text must
     * check with instanceof before casting.
     */
    private Object doctorJob;
    private Object effective;
    /**
     * followNum, pressNum and serviceNum are unchecked ints. Negatives are kept, and an unset
     * count reads 0.
     */
    private int followNum;
    private String headimgurl;
    private Object honor;
    private Object honorImgs;
    private String id;
    /**
     * isAdmin is a String while isBail and isFollow are ints. None is limited to a set of allowed
     * values.
     */
    private String isAdmin;
    private int isBail;
    private int isFollow;
    /**
     * level is an Object and levelName a String, and each is set separately. Changing the level
     * leaves the old name in place until setLevelName runs.
     */
    private Object level;
    private String levelName;
    private Object matchingNum;
    /**
     * operateId and operateName are both Object and are never checked against each other.
     */
    private Object operateId;
    private Object operateName;
    private int pressNum;
    private Object provincetr;
    private String provincetrName;
    private int serviceNum;
    private String status;
    /**
     * tagIds and tagNames are single strings with no splitting or matching. teamIds is a String
     * but teamNames is an Object, so that pair can even differ in type.
     */
    private String tagIds;
    private String tagNames;
    private String teamId;
    private String teamIds;
    private Object teamNames;
    private String usName;
    /**
     * userId and userid differ only in letter case but are separate fields with separate
     * accessors. Setting one never updates the other.
     */
    private String userId;
    /**
     * userName and userTel are Strings, so they can be used as text without a cast. They stay null
     * until set.
     */
    private String userName;
    private String userTel;
    private String userid;

    /**
     * Getters return the stored reference with no copy, so a mutable object placed in an Object
     * field can be changed by any holder of that reference.
     */
    public Object getAddress() {
        return this.address;
    }

    public Object getCategory() {
        return this.category;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public Object getCitytr() {
        return this.citytr;
    }

    public String getCitytrName() {
        return this.citytrName;
    }

    public Object getCountytr() {
        return this.countytr;
    }

    public String getCountytrName() {
        return this.countytrName;
    }

    public Object getDescribed() {
        return this.described;
    }

    public Object getDoctorAmount() {
        return this.doctorAmount;
    }

    public Object getDoctorJob() {
        return this.doctorJob;
    }

    public Object getEffective() {
        return this.effective;
    }

    public int getFollowNum() {
        return this.followNum;
    }

    public String getHeadimgurl() {
        return this.headimgurl;
    }

    public Object getHonor() {
        return this.honor;
    }

    public Object getHonorImgs() {
        return this.honorImgs;
    }

    public String getId() {
        return this.id;
    }

    public String getIsAdmin() {
        return this.isAdmin;
    }

    public int getIsBail() {
        return this.isBail;
    }

    public int getIsFollow() {
        return this.isFollow;
    }

    public Object getLevel() {
        return this.level;
    }

    public String getLevelName() {
        return this.levelName;
    }

    public Object getMatchingNum() {
        return this.matchingNum;
    }

    public Object getOperateId() {
        return this.operateId;
    }

    public Object getOperateName() {
        return this.operateName;
    }

    public int getPressNum() {
        return this.pressNum;
    }

    public Object getProvincetr() {
        return this.provincetr;
    }

    public String getProvincetrName() {
        return this.provincetrName;
    }

    public int getServiceNum() {
        return this.serviceNum;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTagIds() {
        return this.tagIds;
    }

    public String getTagNames() {
        return this.tagNames;
    }

    public String getTeamId() {
        return this.teamId;
    }

    public String getTeamIds() {
        return this.teamIds;
    }

    public Object getTeamNames() {
        return this.teamNames;
    }

    public String getUsName() {
        return this.usName;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getUserTel() {
        return this.userTel;
    }

    public String getUserid() {
        return this.userid;
    }

    /**
     * Setters overwrite their own field unconditionally, null included, and never touch another
     * field.
     */
    public void setAddress(Object address) {
        this.address = address;
    }

    public void setCategory(Object category) {
        this.category = category;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCitytr(Object citytr) {
        this.citytr = citytr;
    }

    public void setCitytrName(String citytrName) {
        this.citytrName = citytrName;
    }

    public void setCountytr(Object countytr) {
        this.countytr = countytr;
    }

    public void setCountytrName(String countytrName) {
        this.countytrName = countytrName;
    }

    public void setDescribed(Object described) {
        this.described = described;
    }

    public void setDoctorAmount(Object doctorAmount) {
        this.doctorAmount = doctorAmount;
    }

    public void setDoctorJob(Object doctorJob) {
        this.doctorJob = doctorJob;
    }

    public void setEffective(Object effective) {
        this.effective = effective;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setHonor(Object honor) {
        this.honor = honor;
    }

    public void setHonorImgs(Object honorImgs) {
        this.honorImgs = honorImgs;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAdmin(String isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setIsBail(int isBail) {
        this.isBail = isBail;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setLevel(Object level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setMatchingNum(Object matchingNum) {
        this.matchingNum = matchingNum;
    }

    public void setOperateId(Object operateId) {
        this.operateId = operateId;
    }

    public void setOperateName(Object operateName) {
        this.operateName = operateName;
    }

    public void setPressNum(int pressNum) {
        this.pressNum = pressNum;
    }

    public void setProvincetr(Object provincetr) {
        this.provincetr = provincetr;
    }

    public void setProvincetrName(String provincetrName) {
        this.provincetrName = provincetrName;
    }

    public void setServiceNum(int serviceNum) {
        this.serviceNum = serviceNum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public void setTagNames(String tagNames) {
        this.tagNames = tagNames;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamIds(String teamIds) {
        this.teamIds = teamIds;
    }

    public void setTeamNames(Object teamNames) {
        this.teamNames = teamNames;
    }

    public void setUsName(String usName) {
        this.usName = usName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
