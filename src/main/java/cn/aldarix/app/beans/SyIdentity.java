/*
 * Mutable record of one user's identity submission: personal details, identity document number and
 * validity range, region codes, image keys with their URLs, and the review outcome. Its status
 * uses the same four String codes as SyDoctor, declared again here rather than shared. Every
 * accessor stores or returns the field as is, with no validation, formatting or check that
 * startDate comes before endDate.
 */
package cn.aldarix.app.beans;

import cn.aldarix.app.lybeans.BaseDateEntity;

import java.util.Date;

public class SyIdentity extends BaseDateEntity {
  /**
   * Fixed, non-default serialization id; changing it makes previously serialized instances
   * unreadable by this class.
   */
  private static final long serialVersionUID = -25328541568733961L;
  /**
   * String codes 0, 1, 2 and 4, with no 3; compare status to them with equals, since == on Strings
   * tests identity.
   */
  public static final String STATUS_NOT_SUBMIT = "0";
  public static final String STATUS_SUBMIT = "1";
  public static final String STATUS_PASS = "2";
  public static final String STATUS_NOT_PASS = "4";
  /**
   * Constant base address ending in a slash, so a value appended by plain concatenation forms a
   * full address without an extra separator.
   */
  public static final String QRCODE_URL = "http://m.clinic.example/qr/qrcode/";
  private String userid; // 用户Id
  /**
   * Free String with no set of allowed values declared here.
   */
  private String sync; // 用户操作
  private String status; // 状态
  private Date subdate; // 提交审核时间
  private String plyuserid; // 审核人Id
  private String plyremark; // 审核备注
  private Date plydate; // 审核时间
  private String sex; // 性别
  private String name;// 真实名字
  private String idcard; // 身份证号码
  /**
   * Independent of endDate: setting one never adjusts the other, and either may be null.
   */
  private Date startDate; // 身份证有效期始
  private Date endDate; // 身份证有效期止
  private Date birthday; // 出生日期
  private String address; // 地址
  private String provincetr; // 省
  private String citytr; // 市
  private String countytr; // 县
  /**
   * Each image has a Key field and a Url field, set separately; setting imgKey does not fill
   * imgUrl, and the same holds for the back and held pairs.
   */
  private String imgKey; // 全身照
  private String imgUrl;
  private String imgBackKey; // 身份证反面
  private String imgBackUrl;
  private String imgHeldKey; // 身份证手持
  private String imgHeldUrl;
  private String operateId;
  /**
   * recommendCode and idcardStatus are plain Strings with no allowed values defined here;
   * idcardStatus is separate from status.
   */
  private String recommendCode;
  private String idcardStatus;
   
  
  public String getAddress() {
    return address;
  }
  /**
   * Returns the stored Date itself, so changes made to the returned object show up in this record;
   * the same holds for every Date getter here.
   */
  public Date getBirthday() {
    return birthday;
  }
  public String getCitytr() {
    return citytr;
  }
  public String getCountytr() {
    return countytr;
  }
  public Date getEndDate() {
    return endDate;
  }
  public String getIdcard() {
    return idcard;
  }
  public String getIdcardStatus() {
    return idcardStatus;
  }
  public String getImgBackKey() {
    return imgBackKey;
  }
  public String getImgBackUrl() {
    return imgBackUrl;
  }
  public String getImgHeldKey() {
    return imgHeldKey;
  }
  public String getImgHeldUrl() {
    return imgHeldUrl;
  }
  public String getImgKey() {
    return imgKey;
  }
  public String getImgUrl() {
    return imgUrl;
  }
  public String getName() {
    return name;
  }
  public String getOperateId() {
    return operateId;
  }
  public Date getPlydate() {
    return plydate;
  }
  public String getPlyremark() {
    return plyremark;
  }
  public String getPlyuserid() {
    return plyuserid;
  }
  public String getProvincetr() {
    return provincetr;
  }
  public String getRecommendCode() {
    return recommendCode;
  }
  public String getSex() {
    return sex;
  }
  public Date getStartDate() {
    return startDate;
  }
  public String getStatus() {
    return status;
  }
  public Date getSubdate() {
    return subdate;
  }
  public String getSync() {
    return sync;
  }
  public String getUserid() {
    return userid;
  }
  public void setAddress(String address) {
    this.address = address;
  }
  public void setBirthday(Date birthday) {
    this.birthday = birthday;
  }
  public void setCitytr(String citytr) {
    this.citytr = citytr;
  }
  public void setCountytr(String countytr) {
    this.countytr = countytr;
  }
  public void setEndDate(Date endDate) {
    this.endDate = endDate;
  }
  public void setIdcard(String idcard) {
    this.idcard = idcard;
  }
  public void setIdcardStatus(String idcardStatus) {
    this.idcardStatus = idcardStatus;
  }
  public void setImgBackKey(String imgBackKey) {
    this.imgBackKey = imgBackKey;
  }
  public void setImgBackUrl(String imgBackUrl) {
    this.imgBackUrl = imgBackUrl;
  }
  public void setImgHeldKey(String imgHeldKey) {
    this.imgHeldKey = imgHeldKey;
  }
  public void setImgHeldUrl(String imgHeldUrl) {
    this.imgHeldUrl = imgHeldUrl;
  }
  public void setImgKey(String imgKey) {
    this.imgKey = imgKey;
  }
  public void setImgUrl(String imgUrl) {
    this.imgUrl = imgUrl;
  }
  public void setName(String name) {
    this.name = name;
  }
  public void setOperateId(String operateId) {
    this.operateId = operateId;
  }
  public void setPlydate(Date plydate) {
    this.plydate = plydate;
  }
  public void setPlyremark(String plyremark) {
    this.plyremark = plyremark;
  }
  public void setPlyuserid(String plyuserid) {
    this.plyuserid = plyuserid;
  }
  public void setProvincetr(String provincetr) {
    this.provincetr = provincetr;
  }
  public void setRecommendCode(String recommendCode) {
    this.recommendCode = recommendCode;
  }
  public void setSex(String sex) {
    this.sex = sex;
  }
  public void setStartDate(Date startDate) {
    this.startDate = startDate;
  }
  public void setStatus(String status) {
    this.status = status;
  }
  public void setSubdate(Date subdate) {
    this.subdate = subdate;
  }
  public void setSync(String sync) {
    this.sync = sync;
  }
  public void setUserid(String userid) {
    this.userid = userid;
  }
  


}
