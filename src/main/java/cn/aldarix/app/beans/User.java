/*
 * Serializable account record holding identity, contact details, credentials, recommend codes and
 * status, each behind a plain getter and setter with no validation. Every field is non-transient,
 * so Java serialization writes all of them, password and token included.
 */
package cn.aldarix.app.beans;

import java.io.Serializable;

public class User implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * id is a String, matching the String userid fields of the other records in this package.
   */
  private String id;
  private String name;
  /**
   * name and userName are separate fields, with no rule here linking them.
   */
  private String userName;
  private String idcard;
  private String email;
  private String tel;
  private String password;
  private String token;
  /**
   * headimgurl shares its name with fields in SyDoctorAppResult and SyDoctorMyAppResult, but
   * nothing here copies values between them.
   */
  private String headimgurl;
  /**
   * recommendCode and myRecommendCode are distinct fields; setting one never changes the other.
   */
  private String recommendCode;
  private String myRecommendCode;
  private String operateId;
  /**
   * status and sync are free Strings; unlike SyDoctor and SyIdentity, this class declares no
   * status codes.
   */
  private String status;
  private String sync;

  public String getEmail() {
    return email;
  }

  public String getHeadimgurl() {
    return headimgurl;
  }

  public String getId() {
    return id;
  }

  public String getIdcard() {
    return idcard;
  }

  public String getMyRecommendCode() {
    return myRecommendCode;
  }

  public String getName() {
    return name;
  }

  public String getOperateId() {
    return operateId;
  }

  public String getPassword() {
    return password;
  }

  public String getRecommendCode() {
    return recommendCode;
  }

  public String getStatus() {
    return status;
  }

  public String getSync() {
    return sync;
  }

  public String getTel() {
    return tel;
  }

  public String getToken() {
    return token;
  }

  public String getUserName() {
    return userName;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setHeadimgurl(String headimgurl) {
    this.headimgurl = headimgurl;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setIdcard(String idcard) {
    this.idcard = idcard;
  }

  public void setMyRecommendCode(String myRecommendCode) {
    this.myRecommendCode = myRecommendCode;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOperateId(String operateId) {
    this.operateId = operateId;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public void setRecommendCode(String recommendCode) {
    this.recommendCode = recommendCode;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setSync(String sync) {
    this.sync = sync;
  }

  public void setTel(String tel) {
    this.tel = tel;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }



}
