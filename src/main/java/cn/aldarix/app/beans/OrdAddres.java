/*
 * Stores one address of a user: recipient name and phone, free-text address, province, city and
 * county codes, a status of "1" or "2" and a default flag of "0" or "1". All values are strings
 * kept exactly as set.
 */
package cn.aldarix.app.beans;

import cn.aldarix.app.lybeans.BaseDateEntity;

public class OrdAddres extends BaseDateEntity {

	private String name;
	private String tel;
	private String address;
	private String userid;
	/** '1-普通;2-特殊'*/ 
	private String status;
	/** 0-否，1-是*/
	private String isdefault;
	
	private String citytr;
	private String countytr;
	private String provincetr;
	
	public String getAddress() {
		return address;
	}
	public String getCitytr() {
		return citytr;
	}
	public String getCountytr() {
		return countytr;
	}
	/**
	 * isdefault is a string flag, so tests must compare it with "1" via equals. Nothing in this
	 * class keeps only one address per user marked as default.
	 */
	public String getIsdefault() {
		return isdefault;
	}
	public String getName() {
		return name;
	}
	public String getProvincetr() {
		return provincetr;
	}
	public String getStatus() {
		return status;
	}
	public String getTel() {
		return tel;
	}
	public String getUserid() {
		return userid;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setCitytr(String citytr) {
		this.citytr = citytr;
	}
	public void setCountytr(String countytr) {
		this.countytr = countytr;
	}
	public void setIsdefault(String isdefault) {
		this.isdefault = isdefault;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setProvincetr(String provincetr) {
		this.provincetr = provincetr;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	
	
}
