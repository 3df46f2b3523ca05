/*
 * Holds one record as plain mutable fields, each read and written only through its own getter and
 * setter, with no validation, conversion or derived value. No constructor is declared, so the
 * implicit no-argument one leaves every reference field null and every int field 0 until a setter
 * runs. Because the class implements Serializable, any value put into an Object-typed field must
 * itself be serializable, or writing the instance throws NotSerializableException. There is no
 * equals or hashCode, so two instances holding the same id are unequal and stay separate entries
 * in hash-based collections.
 */
package cn.aldarix.app.beans;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class structure. Adding,
 * removing or retyping any field changes that value, and bytes written before the change then fail
 * to deserialize with InvalidClassException.
 */
public class JDoctorTeamBean implements Serializable{
    private String address;
    /**
     * category and categoryName are stored independently. Setting one never touches the other, so
     * a caller that changes one must set the other itself or the pair will disagree.
     */
    private String category;
    private String categoryName;
    /**
     * citytr, countytr and provincetr each pair with a separate ...Name field under the same rule
     * as category: no setter keeps a value and its name in step.
     */
    private String citytr;
    private String citytrName;
    private String countytr;
    private String countytrName;
    /**
     * described, doctorAmount, honor, honorImgs, jobName, matchingNum, operateName, userName and
     * userTel are typed Object and accept a value of any type. A caller that casts one to the
     * wrong type fails there with ClassCastException, not when the value was set.
     */
    private Object described;
    private Object doctorAmount;
    private String doctorJob;
    private String effective;
    /**
     * followNum, pressNum and serviceNum are ints with no range check. A negative count is stored
     * as given, and a count never set reads 0, the same as a real zero.
     */
    private int followNum;
    private String headimgurl;
    private Object honor;
    private Object honorImgs;
    private String id;
    /**
     * isAdmin is a String while isBail and isFollow are ints. None is checked against allowed
     * values, so any string, including null, or any int is kept.
     */
    private String isAdmin;
    private int isBail;
    private int isFollow;
    private Object jobName;
    private String level;
    private String levelName;
    private Object matchingNum;
    private String name;
    private String operateId;
    private Object operateName;
    private String portraitImg;
    private int pressNum;
    private String provincetr;
    private String provincetrName;
    private int serviceNum;
    private String status;
    /**
     * tagIds, tagNames, teamIds and teamNames are each one String. The class does no splitting and
     * never checks that the ids and the names correspond.
     */
    private String tagIds;
    private String tagNames;
    private String teamId;
    private String teamIds;
    private String teamNames;
    private String usName;
    private String userId;
    private Object userName;
    private Object userTel;
    /**
     * userid differs from userId only in letter case, yet each has its own field and accessors
     * (getUserid, getUserId). Writing one leaves the other unchanged, so they can hold different
     * values.
     */
    private String userid;

    /**
     * Each getter returns the field itself with no copy. A mutable object held in an Object field
     * can therefore be changed through the returned reference, and every later reader of this bean
     * sees the change.
     */
    public String getAddress() {
        return this.address;
    }

    public String getCategory() {
        return this.category;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public String getCitytr() {
        return this.citytr;
    }

    public String getCitytrName() {
        return this.citytrName;
    }

    public String getCountytr() {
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

    public String getDoctorJob() {
        return this.doctorJob;
    }

    public String getEffective() {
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

    public Object getJobName() {
        return this.jobName;
    }

    public String getLevel() {
        return this.level;
    }

    public String getLevelName() {
        return this.levelName;
    }

    public Object getMatchingNum() {
        return this.matchingNum;
    }

    public String getName() {
        return this.name;
    }

    public String getOperateId() {
        return this.operateId;
    }

    public Object getOperateName() {
        return this.operateName;
    }

    public String getPortraitImg() {
        return this.portraitImg;
    }

    public int getPressNum() {
        return this.pressNum;
    }

    public String getProvincetr() {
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

    public String getTeamNames() {
        return this.teamNames;
    }

    public String getUsName() {
        return this.usName;
    }

    public String getUserId() {
        return this.userId;
    }

    public Object getUserName() {
        return this.userName;
    }

    public Object getUserTel() {
        return this.userTel;
    }

    public String getUserid() {
        return this.userid;
    }

    /**
     * Each setter overwrites its field unconditionally, accepting null for reference types and any
     * int, and changes no other field.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCitytr(String citytr) {
        this.citytr = citytr;
    }

    public void setCitytrName(String citytrName) {
        this.citytrName = citytrName;
    }

    public void setCountytr(String countytr) {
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

    public void setDoctorJob(String doctorJob) {
        this.doctorJob = doctorJob;
    }

    public void setEffective(String effective) {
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

    public void setJobName(Object jobName) {
        this.jobName = jobName;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setMatchingNum(Object matchingNum) {
        this.matchingNum = matchingNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public void setOperateName(Object operateName) {
        this.operateName = operateName;
    }

    public void setPortraitImg(String portraitImg) {
        this.portraitImg = portraitImg;
    }

    public void setPressNum(int pressNum) {
        this.pressNum = pressNum;
    }

    public void setProvincetr(String provincetr) {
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

    public void setTeamNames(String teamNames) {
        this.teamNames = teamNames;
    }

    public void setUsName(String usName) {
        this.usName = usName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    public void setUserTel(Object userTel) {
        this.userTel = userTel;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
