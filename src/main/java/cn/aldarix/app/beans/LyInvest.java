/*
 * Holds one investor-side record tied to a user and an inviting operator, with a province, city
 * and county scope, a name, phone, address, status and type code. Every field is a plain string
 * that is stored and read back unchanged, and whatever else the record carries comes from
 * BaseDateEntity.
 */
package cn.aldarix.app.beans;

import cn.aldarix.app.lybeans.BaseDateEntity;

public class LyInvest extends BaseDateEntity{
	/**
	 * The type field is compared against these string codes, so checks must use equals rather than
	 * ==. The codes are also not in declaration order: 1, 3, 2, then 6.
	 */
	public static final String TYPE_区域投资人= "1";
	public static final String TYPE_区域政府=  "3";
	public static final String TYPE_设备合作商 = "2";
	public static final String TYPE_服务商 = "6";
	//邀请人id 
	private String operateId; 
	//代理区域省，
	private String provincetr;
	//代理区域市
	private String citytr;
	//代理区县
	private String countytr;
	
	private String name;
	private String tel;
	private String address;
	/**
	 * status has no constant set in this class, so its allowed values are fixed by the code that
	 * fills it.
	 */
	private String status;
	private String userid;
	//类型，取值见 TYPE_ 常量
	private String type;
	public String getAddress() {
		return address;
	}
	public String getCitytr() {
		return citytr;
	}
	public String getCountytr() {
		return countytr;
	}
	
	public String getName() {
		return name;
	}
	public String getOperateId() {
		return operateId;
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
	public String getType() {
		return type;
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
	
	public void setName(String name) {
		this.name = name;
	}
	public void setOperateId(String operateId) {
		this.operateId = operateId;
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
	public void setType(String type) {
		this.type = type;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	
	
	
	
	
}
