/*
 * Describes one configured product: title, status, who sells it and in which shop, images, shelf
 * state and date, code, order and remark, on top of whatever BaseDateEntity declares. Type and
 * seller type are stored as strings, and the public constants give their codes: "1" to "4" for
 * type and "1" to "3" for seller type. Setters store any value they are given, without checking it
 * against those constants.
 */
package cn.aldarix.app.beans;

import cn.aldarix.app.lybeans.BaseDateEntity;

import java.util.Date;

/**
 * 产品配置
 */
public class YkProduct extends BaseDateEntity {

	/**
	 * Explicit value, so serialized forms stay compatible across edits. Change it only if older
	 * stored forms should stop deserializing.
	 */
	private static final long serialVersionUID = 45254181505015410L;

	private String title; // 标题
	private String status; // 状态
	private String userId; // 登录人
	private String doctorTeamId; // 医生团队
	private String sellerId; // 使用者
	private String sellerType;
	private String shopId; // 店铺
	private String des; // 简述
	private String category; // 类型
	private String type;
	private String imgUrl;
	private String imgKey;
	/**
	 * setShelfDate stores the given Date object itself, so a caller that later mutates that object
	 * also changes this record's shelf date.
	 */
	private Date shelfDate; // 上架时间
	private String shelf; // 上下架
	private String code; // 编号
	private Integer oid; // 排序
	private String remark; // 备注

	/**
	 * 类型
	 */
	public static final String TYPE_产品 = "1";
	/**
	 * The codes are strings, so compare them with equals. Using == would compare identity, which
	 * fails for equal text read from JSON or a database.
	 */
	public static final String TYPE_服务 = "2";
	public static final String TYPE_配方 = "3";
	public static final String TYPE_方案 = "4";

	/**
	 * 1 用户 2 医生团队 3 商户
	 */
	public static final String SELLER_TYPR_医生用户 = "1";
	/**
	 * Seller-type codes reuse the numbers "1" to "3" from the TYPE_ codes. The same string means
	 * different things depending on whether it sits in sellerType or type.
	 */
	public static final String SELLER_TYPR_医生团队 = "2";
	public static final String SELLER_TYPR_商户门店 = "3";
	

	public String getCategory() {
		return category;
	}

	public String getCode() {
		return code;
	}

	public String getDes() {
		return des;
	}

	public String getDoctorTeamId() {
		return doctorTeamId;
	}

	public String getImgKey() {
		return imgKey;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public Integer getOid() {
		return oid;
	}

	public String getRemark() {
		return remark;
	}

	public String getSellerId() {
		return sellerId;
	}

	public String getSellerType() {
		return sellerType;
	}

	public String getShelf() {
		return shelf;
	}

	public Date getShelfDate() {
		return shelfDate;
	}

	public String getShopId() {
		return shopId;
	}

	public String getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public String getUserId() {
		return userId;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public void setDoctorTeamId(String doctorTeamId) {
		this.doctorTeamId = doctorTeamId;
	}

	public void setImgKey(String imgKey) {
		this.imgKey = imgKey;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setOid(Integer oid) {
		this.oid = oid;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setSellerId(String sellerId) {
		this.sellerId = sellerId;
	}

	public void setSellerType(String sellerType) {
		this.sellerType = sellerType;
	}

	public void setShelf(String shelf) {
		this.shelf = shelf;
	}

	public void setShelfDate(Date shelfDate) {
		this.shelfDate = shelfDate;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
