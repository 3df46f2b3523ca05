/*
 * Extends SyDoctor with Name fields, an image field, tag and team lists, referrer lists and three
 * counters, so one object carries both the stored doctor fields and the added values. The
 * inherited getters, setters and STATUS_ constants apply unchanged, because this class overrides
 * nothing and only adds fields with their accessors. The counters are primitive ints, so an unset
 * count reads as 0.
 */
package cn.aldarix.app.beans;

public class SyDoctorMyAppResult extends SyDoctor{

  private static final long serialVersionUID = 1L;
  private String jobName; // 医生职务
  private String usName;
  private String operateName;
  private String headimgurl;
  private String tagIds;
  private String tagNames;
  private String teamIds;
  private String teamNames;
  /**
   * seekNum, serviceNum and bailNum default to 0. Unlike SyDoctorAppResult, where serviceNum is an
   * Integer, an unset count here cannot be told apart from a count of 0.
   */
  private int seekNum;
  private int serviceNum;
  private int bailNum;
  /**
   * honorImgs sits beside the inherited honor field and is stored independently of it.
   */
  private String honorImgs;

  /**
   * referrerUserIds and referrerUserNams are separate Strings; nothing here keeps their entries
   * aligned.
   */
  private String referrerUserIds;
  private String referrerUserNams;
  
  /**
   * These Name fields sit next to the inherited provincetr, citytr and countytr codes; setting a
   * code does not update its name.
   */
  private String provincetrName;
  private String citytrName;
  private String countytrName;
  public int getBailNum() {
    return bailNum;
  }
  public String getCitytrName() {
    return citytrName;
  }
  public String getCountytrName() {
    return countytrName;
  }
  public String getHeadimgurl() {
    return headimgurl;
  }
  public String getHonorImgs() {
    return honorImgs;
  }
  public String getJobName() {
    return jobName;
  }
  public String getOperateName() {
    return operateName;
  }
  public String getProvincetrName() {
    return provincetrName;
  }
  public String getReferrerUserIds() {
    return referrerUserIds;
  }
  public String getReferrerUserNams() {
    return referrerUserNams;
  }
  public int getSeekNum() {
    return seekNum;
  }
  public int getServiceNum() {
    return serviceNum;
  }
  public String getTagIds() {
    return tagIds;
  }
  public String getTagNames() {
    return tagNames;
  }
  public String getTeamIds() {
    return teamIds;
  }
  public String getTeamNames() {
    return teamNames;
  }
  public String getUsName() {
    return usName;
  }
  public void setBailNum(int bailNum) {
    this.bailNum = bailNum;
  }
  public void setCitytrName(String citytrName) {
    this.citytrName = citytrName;
  }
  public void setCountytrName(String countytrName) {
    this.countytrName = countytrName;
  }
  public void setHeadimgurl(String headimgurl) {
    this.headimgurl = headimgurl;
  }
  public void setHonorImgs(String honorImgs) {
    this.honorImgs = honorImgs;
  }
  public void setJobName(String jobName) {
    this.jobName = jobName;
  }
  public void setOperateName(String operateName) {
    this.operateName = operateName;
  }
  public void setProvincetrName(String provincetrName) {
    this.provincetrName = provincetrName;
  }
  public void setReferrerUserIds(String referrerUserIds) {
    this.referrerUserIds = referrerUserIds;
  }
  public void setReferrerUserNams(String referrerUserNams) {
    this.referrerUserNams = referrerUserNams;
  }
  public void setSeekNum(int seekNum) {
    this.seekNum = seekNum;
  }
  public void setServiceNum(int serviceNum) {
    this.serviceNum = serviceNum;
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

  
  
}
