/*
 * Describes a merchant shop record: contact and location data, type and category codes, an audit
 * status meant to hold a STATUS_ code, an effective flag, reviewer id, remark and time, and a
 * submission time. Every value is stored as given, and no method checks a status or flag against
 * the constants, so that rule lives with the callers.
 */
package cn.aldarix.app.beans;

import cn.aldarix.app.lybeans.BaseDateEntity;

import java.util.Date;

/**
 * Status codes are the strings "0", "1", "2" and "4"; no constant uses "3", so a stored "3"
 * matches none of them.
 */
public class LyShop extends BaseDateEntity {
	
	/**状态参数，待提交*/
	public static final String STATUS_NOT_SUBMIT= "0";
	/**提交状态*/
	public static final String STATUS_SUBMIT= "1";
	/**通过*/
	public static final String STATUS_PASS= "2";
	/**不通过*/
	public static final String STATUS_NOT_PASS= "4";
	/**商家 是否生效 0无效，1生效*/
	public static final String EFFECTIVE_FALSE = "0";
	/**
	 * effective is independent of status: nothing in this class ties STATUS_PASS to
	 * EFFECTIVE_TRUE, or any status to either flag.
	 */
	public static final String EFFECTIVE_TRUE = "1";
	
	private static final long serialVersionUID = 1L;
	/** 名称*/
	private String name;
	/** 联系人手机号*/
	private String tel;
	/** 开始创建时间*/
	private String startCreatedt;
	/** 结束创建时间*/
	private String endCreatedt;
	/** 1-商超，2-餐厅，3-KTV，4-夜店，5-大学餐厅，6-学校小卖点，7-其他*/
	private String type;
	/** 类别-1-吃，2-玩*/
	private String category;
	/** 地址*/
	private String address;
	
	/** 经度*/
	private String lng;
	/** 纬度*/
	private String lat;
	/** 审核状态，取值见 STATUS_ 常量*/
	private String status;
	/** 操作人ID*/
	private String operateId;
	/** 代理区域省*/
	private String provincetr;
	/** 代理区域市*/
	private String citytr;
	/** 代理区域区县*/
	private String countytr;
	/** 用户id*/
	private String userid;
	/** 是否生效*/
	private String effective;
	/** 图片url接口*/
	private String imgUrl;
	
	/** 图片key*/
	private String imgKey;
	/** 审核人*/
	private String plyuserid;
	/** 审核备注*/
	private String plyremark;
	/** 审核时间*/
	private Date plydate;
	
	/** 商户的商户号*/
	private String sellerId;
	/** 提交时间*/
	private Date subdate;
	
	
	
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
	public String getEffective() {
		return effective;
	}
	/**
	 * Unlike plydate and subdate, the two creation-time bounds are strings, so their format is
	 * whatever the setter receives. They are also the only fields whose accessors LyShopResult
	 * does not override.
	 */
	public String getEndCreatedt() {
		return endCreatedt;
	}
	public String getImgKey() {
		return imgKey;
	}
	public String getImgUrl() {
		return imgUrl;
	}
	/**
	 * Coordinates are strings, so any distance math must parse them and handle a null or
	 * non-numeric value itself.
	 */
	public String getLat() {
		return lat;
	}
	public String getLng() {
		return lng;
	}
	public String getName() {
		return name;
	}
	public String getOperateId() {
		return operateId;
	}
	/**
	 * plydate and subdate are returned as the stored Date objects, so changing one through a
	 * caller changes the shop too.
	 */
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
	public String getSellerId() {
		return sellerId;
	}
	public String getStartCreatedt() {
		return startCreatedt;
	}
	public String getStatus() {
		return status;
	}
	public Date getSubdate() {
		return subdate;
	}
	public String getTel() {
		return tel;
	}
	/**
	 * Reads a field declared further down, which Java allows. towntr adds a town level below
	 * province, city and county that LyInvest and OrdAddres do not have.
	 */
	public String getTowntr() {
		return towntr;
	}
	public String getType() {
		return type;
	}
	public String getUserid() {
		return userid;
	}
	
	/** 代理区域乡镇*/
	private String towntr;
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
	public void setEffective(String effective) {
		this.effective = effective;
	}
	public void setEndCreatedt(String endCreatedt) {
		this.endCreatedt = endCreatedt;
	}
	public void setImgKey(String imgKey) {
		this.imgKey = imgKey;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	public void setLat(String lat) {
		this.lat = lat;
	}
	public void setLng(String lng) {
		this.lng = lng;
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
	public void setSellerId(String sellerId) {
		this.sellerId = sellerId;
	}
	public void setStartCreatedt(String startCreatedt) {
		this.startCreatedt = startCreatedt;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setSubdate(Date subdate) {
		this.subdate = subdate;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public void setTowntr(String towntr) {
		this.towntr = towntr;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	
	
	
}
