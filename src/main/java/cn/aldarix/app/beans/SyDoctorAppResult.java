/*
 * Flat, serializable view of a doctor that pairs code fields with Name fields (level and
 * levelName, provincetr and provincetrName, category and categoryName, operateId and operateName),
 * plus user profile fields and counters. It shares many field names with SyDoctor but does not
 * extend it, so values have to be copied across field by field. Every accessor only reads or
 * writes one field; the one conversion is in setIsBail and setIsFollow, which take an Integer and
 * unbox it into an int.
 */
package cn.aldarix.app.beans;

import java.io.Serializable;

public class SyDoctorAppResult implements Serializable {
  private static final long serialVersionUID = 1L;
  private String id;
  private String userid;
  private String status;

  /**
   * jobName, userLogo, userName and userTel sit next to the doctor fields; none of them is derived
   * from userid here.
   */
  private String jobName;
  private String userLogo;
  private String userName;
  private String userTel;

  private String usName;
  private String doctorJob;
  private String doctorAmount;
  /**
   * tagIds and tagNames are two separate Strings; nothing here splits them or checks that they
   * have the same number of entries.
   */
  private String tagIds;
  private String tagNames;
  private String effective;
  private String honor;
  private String honorImgs;
  private String level;
  private String levelName;
  private String provincetr;
  private String provincetrName;
  private String citytr;
  private String citytrName;
  private String countytr;
  private String countytrName;
  private String described;
  private String category;
  private String categoryName;
  private String address;
  private String operateId;
  private String operateName;

  /**
   * Primitive ints default to 0 and can never hold null, unlike the Integer counters below, which
   * start as null until set.
   */
  private int isBail;
  private int isFollow;
  /**
   * The Integer counters stay null until a setter runs, so callers that unbox getServiceNum,
   * getPressNum, getFollowNum or getMatchingNum into an int must handle null first.
   */
  private Integer serviceNum;
  private Integer pressNum;
  private Integer followNum;
  private Integer matchingNum;

  public String getAddress() {
    return address;
  }

  public String getCategory() {
    return category;
  }

  public String getCategoryName() {
    return categoryName;
  }

  public String getCitytr() {
    return citytr;
  }

  public String getCitytrName() {
    return citytrName;
  }

  public String getCountytr() {
    return countytr;
  }

  public String getCountytrName() {
    return countytrName;
  }

  public String getDescribed() {
    return described;
  }

  public String getDoctorAmount() {
    return doctorAmount;
  }

  public String getDoctorJob() {
    return doctorJob;
  }

  public String getEffective() {
    return effective;
  }

  public Integer getFollowNum() {
    return followNum;
  }

  /**
   * Reads headimgurl, which is declared at the end of the class; Java resolves fields wherever
   * they sit in the class body.
   */
  public String getHeadimgurl() {
    return headimgurl;
  }

  public String getHonor() {
    return honor;
  }

  public String getHonorImgs() {
    return honorImgs;
  }

  public String getId() {
    return id;
  }

  /**
   * Returns the primitive, so an unset value reads as 0 rather than null.
   */
  public int getIsBail() {
    return isBail;
  }

  public int getIsFollow() {
    return isFollow;
  }

  public String getJobName() {
    return jobName;
  }

  public String getLevel() {
    return level;
  }

  public String getLevelName() {
    return levelName;
  }

  public Integer getMatchingNum() {
    return matchingNum;
  }

  public String getOperateId() {
    return operateId;
  }

  public String getOperateName() {
    return operateName;
  }

  public Integer getPressNum() {
    return pressNum;
  }

  public String getProvincetr() {
    return provincetr;
  }

  public String getProvincetrName() {
    return provincetrName;
  }

  public Integer getServiceNum() {
    return serviceNum;
  }

  public String getStatus() {
    return status;
  }

  public String getTagIds() {
    return tagIds;
  }

  public String getTagNames() {
    return tagNames;
  }

  /**
   * Like headimgurl, teamIds and teamNames are declared after the methods, at the bottom of the
   * class.
   */
  public String getTeamIds() {
    return teamIds;
  }

  public String getTeamNames() {
    return teamNames;
  }

  public String getUsName() {
    return usName;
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

  public String getUserid() {
    return userid;
  }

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

  public void setDescribed(String described) {
    this.described = described;
  }

  public void setDoctorAmount(String doctorAmount) {
    this.doctorAmount = doctorAmount;
  }

  public void setDoctorJob(String doctorJob) {
    this.doctorJob = doctorJob;
  }

  public void setEffective(String effective) {
    this.effective = effective;
  }

  public void setFollowNum(Integer followNum) {
    this.followNum = followNum;
  }

  public void setHeadimgurl(String headimgurl) {
    this.headimgurl = headimgurl;
  }

  public void setHonor(String honor) {
    this.honor = honor;
  }

  public void setHonorImgs(String honorImgs) {
    this.honorImgs = honorImgs;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * The argument must not be null: assigning the Integer to the int field unboxes it, and a null
   * throws NullPointerException. For example, setIsBail(1) stores 1, and getIsBail then returns 1.
   */
  public void setIsBail(Integer isBail) {
    this.isBail = isBail;
  }

  /**
   * Unboxes the same way as setIsBail: null throws NullPointerException, and any other Integer is
   * stored as its int value.
   */
  public void setIsFollow(Integer isFollow) {
    this.isFollow = isFollow;
  }

  public void setJobName(String jobName) {
    this.jobName = jobName;
  }

  public void setLevel(String level) {
    this.level = level;
  }

  public void setLevelName(String levelName) {
    this.levelName = levelName;
  }

  public void setMatchingNum(Integer matchingNum) {
    this.matchingNum = matchingNum;
  }

  public void setOperateId(String operateId) {
    this.operateId = operateId;
  }

  public void setOperateName(String operateName) {
    this.operateName = operateName;
  }

  public void setPressNum(Integer pressNum) {
    this.pressNum = pressNum;
  }

  public void setProvincetr(String provincetr) {
    this.provincetr = provincetr;
  }

  public void setProvincetrName(String provincetrName) {
    this.provincetrName = provincetrName;
  }

  public void setServiceNum(Integer serviceNum) {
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

  public void setTeamIds(String teamIds) {
    this.teamIds = teamIds;
  }

  public void setTeamNames(String teamNames) {
    this.teamNames = teamNames;
  }

  public void setUsName(String usName) {
    this.usName = usName;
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

  public void setUserid(String userid) {
    this.userid = userid;
  }

  /**
   * These three fields come after all methods; their getters and setters fall in alphabetical
   * order among the others above.
   */
  private String headimgurl;
  private String teamIds;
  private String teamNames;
}
