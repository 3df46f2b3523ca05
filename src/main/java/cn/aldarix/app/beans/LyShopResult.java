/*
 * Extends LyShop into a display row by adding a category name, score, recommended dishes, praise,
 * an image list, a reviewer name and name fields beside the region codes. It also redeclares
 * almost every LyShop field under the same name and overrides the matching accessors, so they read
 * and write the subclass copies. Because of dynamic dispatch, this holds even when the object is
 * held as a LyShop. Only startCreatedt and endCreatedt still use the parent's storage.
 */
package cn.aldarix.app.beans;

import java.util.Date;
import java.util.List;

/**
 * Each accessor pair must be overridden together. For example, if setCitytr were overridden but
 * getCitytr were not, setCitytr("x") would store into this class's citytr while getCitytr returned
 * LyShop's own field, still null.
 */
public class LyShopResult extends LyShop {
	/**
	 * serialVersionUID is private static, so this value belongs to LyShopResult alone and does not
	 * replace LyShop's.
	 */
	private static final long serialVersionUID = 1L;
	/** 商品分类*/
	private String categoryName;
	/** 评分*/
	private Double score;
	/** 推荐菜*/
	private String serve;
	/** 好评*/
	private String praise;
	/**
	 * typeName is held beside type, and nothing here derives one from the other. The same holds
	 * for each name field next to its code, such as provincetrName beside provincetr.
	 */
	private String type;
	private String typeName;
	private String sellerName;
	private String usName;
	private String match;
	/** 图片列表*/
	private List<String> imgs;
	
	/**
	 * operateName pairs with operateId by name only; each is set on its own.
	 */
	private String operateName;
	private String name;
	private String provincetrName;
	private String citytrName;
	private String countytrName;
	private String towntrName;
	private String lng;
	private String lat;
	
	/** 图片key*/
	private String imgKey;
	/** 图片url*/
	private String imgUrl;
	private String effective;
	/** 用户id*/
	private String userid;
	private String category;
	private String operateId;
	/** 审核状态*/
	private String status;
	private String sellerId;
	private String tel;
	private Date subdate;
	/** 地址*/
	private String address;
	private String plyremark;
	private String plyuserid;
	/**
	 * approvalName is a separate string from plyuserid; setting the reviewer id does not fill it.
	 */
	private String approvalName;
	/** 省*/
	private String provincetr;
	/** 市*/
	private String citytr;
	/** 县*/
	private String countytr;
	/** 镇*/
	private String towntr;

	private Date plydate;
	
	@Override
	public String getAddress() {
		return address;
	}
	public String getApprovalName() {
		return approvalName;
	}
	@Override
	public String getCategory() {
		return category;
	}
	public String getCategoryName() {
		return categoryName;
	}
	@Override
	public String getCitytr() {
		return citytr;
	}
	public String getCitytrName() {
		return citytrName;
	}
	@Override
	public String getCountytr() {
		return countytr;
	}
	public String getCountytrName() {
		return countytrName;
	}
	@Override
	public String getEffective() {
		return effective;
	}
	@Override
	public String getImgKey() {
		return imgKey;
	}
	@Override
	public String getImgUrl() {
		return imgUrl;
	}
	/**
	 * getImgs and setImgs pass the list reference through unchanged, so caller and object share
	 * one list, which is null until set. imgs is independent of imgUrl and imgKey.
	 */
	public List<String> getImgs() {
		return imgs;
	}
	@Override
	public String getLat() {
		return lat;
	}
	@Override
	public String getLng() {
		return lng;
	}
	public String getMatch() {
		return match;
	}
	@Override
	public String getName() {
		return name;
	}
	@Override
	public String getOperateId() {
		return operateId;
	}
	public String getOperateName() {
		return operateName;
	}
	@Override
	public Date getPlydate() {
		return plydate;
	}
	@Override
	public String getPlyremark() {
		return plyremark;
	}
	@Override
	public String getPlyuserid() {
		return plyuserid;
	}
	public String getPraise() {
		return praise;
	}
	@Override
	public String getProvincetr() {
		return provincetr;
	}
	public String getProvincetrName() {
		return provincetrName;
	}
	/**
	 * score is a boxed Double and is null when never set, so unboxing it into a double throws
	 * NullPointerException.
	 */
	public Double getScore() {
		return score;
	}
	@Override
	public String getSellerId() {
		return sellerId;
	}
	public String getSellerName() {
		return sellerName;
	}
	public String getServe() {
		return serve;
	}
	@Override
	public String getStatus() {
		return status;
	}
	@Override
	public Date getSubdate() {
		return subdate;
	}
	@Override
	public String getTel() {
		return tel;
	}
	@Override
	public String getTowntr() {
		return towntr;
	}
	public String getTowntrName() {
		return towntrName;
	}
	@Override
	public String getType() {
		return type;
	}
	public String getTypeName() {
		return typeName;
	}
	public String getUsName() {
		return usName;
	}
	@Override
	public String getUserid() {
		return userid;
	}
	@Override
	public void setAddress(String address) {
		this.address = address;
	}
	public void setApprovalName(String approvalName) {
		this.approvalName = approvalName;
	}
	@Override
	public void setCategory(String category) {
		this.category = category;
	}
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	@Override
	public void setCitytr(String citytr) {
		this.citytr = citytr;
	}
	public void setCitytrName(String citytrName) {
		this.citytrName = citytrName;
	}
	@Override
	public void setCountytr(String countytr) {
		this.countytr = countytr;
	}
	public void setCountytrName(String countytrName) {
		this.countytrName = countytrName;
	}
	@Override
	public void setEffective(String effective) {
		this.effective = effective;
	}
	@Override
	public void setImgKey(String imgKey) {
		this.imgKey = imgKey;
	}
	@Override
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	public void setImgs(List<String> imgs) {
		this.imgs = imgs;
	}
	@Override
	public void setLat(String lat) {
		this.lat = lat;
	}
	@Override
	public void setLng(String lng) {
		this.lng = lng;
	}
	public void setMatch(String match) {
		this.match = match;
	}
	@Override
	public void setName(String name) {
		this.name = name;
	}
	@Override
	public void setOperateId(String operateId) {
		this.operateId = operateId;
	}
	public void setOperateName(String operateName) {
		this.operateName = operateName;
	}
	@Override
	public void setPlydate(Date plydate) {
		this.plydate = plydate;
	}
	@Override
	public void setPlyremark(String plyremark) {
		this.plyremark = plyremark;
	}
	@Override
	public void setPlyuserid(String plyuserid) {
		this.plyuserid = plyuserid;
	}
	public void setPraise(String praise) {
		this.praise = praise;
	}
	@Override
	public void setProvincetr(String provincetr) {
		this.provincetr = provincetr;
	}
	public void setProvincetrName(String provincetrName) {
		this.provincetrName = provincetrName;
	}
	public void setScore(Double score) {
		this.score = score;
	}
	@Override
	public void setSellerId(String sellerId) {
		this.sellerId = sellerId;
	}
	public void setSellerName(String sellerName) {
		this.sellerName = sellerName;
	}
	public void setServe(String serve) {
		this.serve = serve;
	}
	@Override
	public void setStatus(String status) {
		this.status = status;
	}
	@Override
	public void setSubdate(Date subdate) {
		this.subdate = subdate;
	}
	@Override
	public void setTel(String tel) {
		this.tel = tel;
	}
	@Override
	public void setTowntr(String towntr) {
		this.towntr = towntr;
	}
	public void setTowntrName(String towntrName) {
		this.towntrName = towntrName;
	}
	@Override
	public void setType(String type) {
		this.type = type;
	}
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
	public void setUsName(String usName) {
		this.usName = usName;
	}
	@Override
	public void setUserid(String userid) {
		this.userid = userid;
	}
	
	
}
