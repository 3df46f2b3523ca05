/*
 * Describes one merchant's recruitment posting as a set of mutable fields: the shop and its
 * location, the occupation wanted, head counts for applicants, pending, successful and refused
 * hires, prices in both fen and yuan, payment details, and the write-off codes attached to it.
 * Every member is a plain getter or setter with no checks, defaults or conversions. Any field may
 * therefore be null, and related fields are only as consistent as the code that fills them.
 * toString reports most fields for logging, but not all of them.
 */
package cn.aldarix.app.entity;

import java.util.List;

public class SendRecruitmentInfo {

	/**
	 * Fen and yuan are kept in separate fields with no conversion between them; setting one leaves
	 * the other untouched, so writers must set both, e.g. 1500 fen together with 15 yuan.
	 */
	private	Integer paymentAmountFen	;//	付款金额(分)
	private   String	recruitDescribe	;//	必 招聘描述
	/**
	 * applyCount, pendingCount, successCount and refuseCount are independent Integers; nothing
	 * here checks that they add up or stay within recruiPerson.
	 */
	private   Integer  applyCount;//	应聘人数
	private	 String  shopName;//	店铺名
	private	  Long   entTime	;//入驻时间
	private   String  shopHeadImg;//字段说明:店铺头像
	private	 String  categoryName; //必	商家需求的职业名称
	/**
	 * A Long time with no unit fixed here; null means it was never set.
	 */
	private	 Long  payExpiryTime;//	必 支付过期时间
	/**
	 * payType and paymentMethod are two separate String fields, each set independently of the
	 * other.
	 */
	private	 String  payType; //	 必 支付方式
	private	 Integer   merchantId; //	 必 商户id
	private	  Integer pendingCount; //	 必 待进行
	private   Integer  occupationCategoryId;//必  商家需求的职业id
	private	  Integer  successCount; //	 必 成功招聘数
	/**
	 * startTime and payExpiryTime are never compared by this class, so nothing ensures that
	 * payment expires before the start.
	 */
	private	  Long  startTime; //	必 	预计开始时间
	private	  Integer  id;
	private	  Integer  shopId;//	必 店铺id
	private	  String    recruitNo;//	必	招聘编号
	/**
	 * Latitude and longitude are held as Strings; callers must parse them before doing any
	 * arithmetic.
	 */
	private   String  lat;//	必 纬度
	private	  String  tellPhone;//	必 招聘商家联系方式
	private   String  address; //	必 地址
	private   String  lng;//	必 经度
	/**
	 * Boxed Integer: null when unset, so comparing it to an int literal unboxes it and throws
	 * NullPointerException.
	 */
	private	 Integer  isDelete; //	必 是否删除 0-否，1-是'
	private	 Long  updateTime; //	 更新时间
	private	Integer 	paymentAmountYuan;	//支付金额(元)
	private	Integer 	refuseCount;	 //拒绝数
	/**
	 * Same fen/yuan split as the payment amount, this time for the original price; nothing ties
	 * these fields to the payment amount fields either.
	 */
	private	Integer 	paymentPriceFen;	//原价（分）
	private	Integer 	paymentPriceYuan;//原价 （元）
	private	String 	paymentMethod;//	支付方式
	private	Integer 	recruiPerson; //	 必	招聘人数
	private	Long 	importTime;	//导入时间
	/**
	 * Status codes are Strings, so compare them as text with equals rather than with ==.
	 */
	private	String 	status;	//状态码

	/**
	 * These accessors come before the field they use; Java allows a field to be declared after the
	 * methods that refer to it.
	 */
	public String getSuccessCoudCount() {
		return successCoudCount;
	}

	public void setSuccessCoudCount(String successCoudCount) {
		this.successCoudCount = successCoudCount;
	}

	/**
	 * A String, unlike the Integer successCount, and left out of toString.
	 */
	private   String successCoudCount;

	/**
	 * A list of RecruitExtraInfo despite its name; the setter stores the caller's reference as it
	 * is, and toString prints it under the label extraInfo.
	 */
	private   List<RecruitExtraInfo> writeOffCode;

	public List<RecruitExtraInfo> getWriteOffCode() {
		return writeOffCode;
	}

	public void setWriteOffCode(List<RecruitExtraInfo> writeOffCode) {
		this.writeOffCode = writeOffCode;
	}

	/**
	 * Also a String count, and also left out of toString.
	 */
	private   String  availableCodeCount;//有效码

	public String getAvailableCodeCount() {
		return availableCodeCount;
	}

	public void setAvailableCodeCount(String availableCodeCount) {
		this.availableCodeCount = availableCodeCount;
	}





	public Integer getPaymentAmountFen() {
		return paymentAmountFen;
	}

	public void setPaymentAmountFen(Integer paymentAmountFen) {
		this.paymentAmountFen = paymentAmountFen;
	}

	public String getRecruitDescribe() {
		return recruitDescribe;
	}

	public void setRecruitDescribe(String recruitDescribe) {
		this.recruitDescribe = recruitDescribe;
	}

	public Integer getApplyCount() {
		return applyCount;
	}

	public void setApplyCount(Integer applyCount) {
		this.applyCount = applyCount;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public Long getEntTime() {
		return entTime;
	}

	public void setEntTime(Long entTime) {
		this.entTime = entTime;
	}

	public String getShopHeadImg() {
		return shopHeadImg;
	}

	public void setShopHeadImg(String shopHeadImg) {
		this.shopHeadImg = shopHeadImg;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public Long getPayExpiryTime() {
		return payExpiryTime;
	}

	public void setPayExpiryTime(Long payExpiryTime) {
		this.payExpiryTime = payExpiryTime;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public Integer getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(Integer merchantId) {
		this.merchantId = merchantId;
	}

	public Integer getPendingCount() {
		return pendingCount;
	}

	public void setPendingCount(Integer pendingCount) {
		this.pendingCount = pendingCount;
	}

	public Integer getOccupationCategoryId() {
		return occupationCategoryId;
	}

	public void setOccupationCategoryId(Integer occupationCategoryId) {
		this.occupationCategoryId = occupationCategoryId;
	}

	public Integer getSuccessCount() {
		return successCount;
	}

	public void setSuccessCount(Integer successCount) {
		this.successCount = successCount;
	}

	public Long getStartTime() {
		return startTime;
	}

	public void setStartTime(Long startTime) {
		this.startTime = startTime;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getShopId() {
		return shopId;
	}

	public void setShopId(Integer shopId) {
		this.shopId = shopId;
	}

	public String getRecruitNo() {
		return recruitNo;
	}

	public void setRecruitNo(String recruitNo) {
		this.recruitNo = recruitNo;
	}

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getTellPhone() {
		return tellPhone;
	}

	public void setTellPhone(String tellPhone) {
		this.tellPhone = tellPhone;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getLng() {
		return lng;
	}

	public void setLng(String lng) {
		this.lng = lng;
	}

	public Integer getIsDelete() {
		return isDelete;
	}

	public void setIsDelete(Integer isDelete) {
		this.isDelete = isDelete;
	}

	public Long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
	}

	public Integer getPaymentAmountYuan() {
		return paymentAmountYuan;
	}

	public void setPaymentAmountYuan(Integer paymentAmountYuan) {
		this.paymentAmountYuan = paymentAmountYuan;
	}

	public Integer getRefuseCount() {
		return refuseCount;
	}

	public void setRefuseCount(Integer refuseCount) {
		this.refuseCount = refuseCount;
	}

	public Integer getPaymentPriceFen() {
		return paymentPriceFen;
	}

	public void setPaymentPriceFen(Integer paymentPriceFen) {
		this.paymentPriceFen = paymentPriceFen;
	}

	public Integer getPaymentPriceYuan() {
		return paymentPriceYuan;
	}

	public void setPaymentPriceYuan(Integer paymentPriceYuan) {
		this.paymentPriceYuan = paymentPriceYuan;
	}

	public String getPaymentMethod() {
		return paymentMethod;
	}

	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public Integer getRecruiPerson() {
		return recruiPerson;
	}

	public void setRecruiPerson(Integer recruiPerson) {
		this.recruiPerson = recruiPerson;
	}

	public Long getImportTime() {
		return importTime;
	}

	public void setImportTime(Long importTime) {
		this.importTime = importTime;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}



	@Override
	public String toString() {
		// Concatenation prints null fields as the text null; successCoudCount and
		// availableCodeCount do not appear, so logs show nothing of them.
		return "SendRecruitmentInfo{" +
				"paymentAmountFen=" + paymentAmountFen +
				", recruitDescribe='" + recruitDescribe + '\'' +
				", applyCount=" + applyCount +
				", shopName='" + shopName + '\'' +
				", entTime=" + entTime +
				", shopHeadImg='" + shopHeadImg + '\'' +
				", categoryName='" + categoryName + '\'' +
				", payExpiryTime=" + payExpiryTime +
				", payType='" + payType + '\'' +
				", merchantId=" + merchantId +
				", pendingCount=" + pendingCount +
				", occupationCategoryId=" + occupationCategoryId +
				", successCount=" + successCount +
				", startTime=" + startTime +
				", id=" + id +
				", shopId=" + shopId +
				", recruitNo='" + recruitNo + '\'' +
				", lat='" + lat + '\'' +
				", tellPhone='" + tellPhone + '\'' +
				", address='" + address + '\'' +
				", lng='" + lng + '\'' +
				", isDelete=" + isDelete +
				", updateTime=" + updateTime +
				", paymentAmountYuan=" + paymentAmountYuan +
				", refuseCount=" + refuseCount +
				", paymentPriceFen=" + paymentPriceFen +
				", paymentPriceYuan=" + paymentPriceYuan +
				", paymentMethod='" + paymentMethod + '\'' +
				", recruiPerson=" + recruiPerson +
				", importTime=" + importTime +
				", status='" + status + '\'' +
				", extraInfo=" + writeOffCode +
				'}';
	}
}
