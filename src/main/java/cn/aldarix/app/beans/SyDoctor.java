/*
 * Mutable data holder for one doctor record: submission and review state, position, region codes,
 * descriptive text and reviewer details, each reachable only through a plain getter and setter
 * pair. Nothing is validated or derived; every setter stores its argument as given, including
 * null, and every getter returns the stored reference. Date fields are stored and returned as the
 * same mutable java.util.Date objects, so a caller that changes a returned Date changes this
 * record too.
 */
package cn.aldarix.app.beans;

import cn.aldarix.app.lybeans.BaseDateEntity;

import java.util.Date;

public class SyDoctor extends BaseDateEntity {

    /**
     * The status codes are Strings, so comparing status against them needs equals rather than ==;
     * the declared codes are 0, 1, 2 and 4, with no constant for 3.
     */
    public static final String STATUS_NOT_SUBMIT = "0";
    
    public static final String STATUS_SUBMIT = "1";
    
    public static final String STATUS_PASS = "2";
    
    public static final String STATUS_NOT_PASS = "4";
    
    private static final long serialVersionUID = 1L;

    private String userid;
    /**
     * Free String with no check that it matches one of the STATUS_ constants above.
     */
    private String status;
    private Date subdate;
    private String level;
    private String doctorJob;
    private String effective;
    private String honor;
    
    /**
     * provincetr, citytr and countytr are three independent codes; no setter keeps them consistent
     * with each other.
     */
    private String provincetr;
    private String citytr;
    private String countytr;
    private String described;
    private String category;
    private String address;
    private String operateId;
    /**
     * Each of plydate, plyremark and plyuserid is set on its own, so any of them can be null
     * whatever status holds.
     */
    private Date plydate;
    private String plyremark;
    private String plyuserid;

    public String getAddress() {
      return address;
    }

    public String getCategory() {
      return category;
    }

    public String getCitytr() {
      return citytr;
    }

    public String getCountytr() {
      return countytr;
    }

    public String getDescribed() {
      return described;
    }

    public String getDoctorJob() {
      return doctorJob;
    }

    public String getEffective() {
      return effective;
    }

    public String getHonor() {
      return honor;
    }

    public String getLevel() {
      return level;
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

    public String getStatus() {
      return status;
    }

    public Date getSubdate() {
      return subdate;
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

    public void setCitytr(String citytr) {
      this.citytr = citytr;
    }

    public void setCountytr(String countytr) {
      this.countytr = countytr;
    }

    public void setDescribed(String described) {
      this.described = described;
    }

    public void setDoctorJob(String doctorJob) {
      this.doctorJob = doctorJob;
    }

    public void setEffective(String effective) {
      this.effective = effective;
    }

    public void setHonor(String honor) {
      this.honor = honor;
    }

    public void setLevel(String level) {
      this.level = level;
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

    public void setStatus(String status) {
      this.status = status;
    }

    public void setSubdate(Date subdate) {
      this.subdate = subdate;
    }

    public void setUserid(String userid) {
      this.userid = userid;
    }
}
