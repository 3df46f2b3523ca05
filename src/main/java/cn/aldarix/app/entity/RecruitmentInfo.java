/*
 * Holds one user's occupation certificate record as plain mutable state: whose it is, the
 * occupation it names, who issued it and when, how it was reviewed, bookkeeping times, and the
 * skill labels attached to it. Every field is read and written only through its paired getter and
 * setter. None of them validates, defaults or derives anything, so any field may be null until it
 * is set. No call order is required. toString prints each field, skillList included, in
 * declaration order for logging.
 */
package cn.aldarix.app.entity;

import java.util.List;

public class RecruitmentInfo {

	/**
	 * Kept as a String rather than a Boolean, so callers must agree on the text values; nothing
	 * here parses or checks it.
	 */
	private   String	isLongTerm;	//	— 是否长期有效
	

	private  String userRealName;//-用户姓名

	/**
	 * Like the other Long time fields, this is a bare number with no unit or zone fixed by this
	 * class; null means it was never set.
	 */
	private   Long    issurDate;//	— 印发时间

	private	 String  occupationName;//	— 职业名称
	private	  Long    entTime;   //	店铺入店时间
	private   Integer  merchantId; //	商户id
	
	private  Integer  occupationCategoryId;//  职业分类id
	private	 Long    startTime; //	  简历就业日期
	private	 Integer  examineUserId; //	审核用户id
	private  Integer	    id;

	private  String  issur;//	印发机关
	private   Long    examineTime;//	 审核时间
	/**
	 * One String, not a list; how several images are packed into it is left to whoever writes and
	 * reads it.
	 */
	private   String  imgs;//	证书图片集合
	/**
	 * Boxed Integer: an unset record yields null, not 0, so a comparison such as isDelete == 0
	 * unboxes and throws NullPointerException.
	 */
	private	  Integer isDelete; //	 是否删除 0 否 1是
	private	  Integer  isValid;//  是否有效 0 否 1 是
	private	  String  updateUser; //	修改人
	private	  Long  updateTime;	//修改时间
	private	  String  occupationFullName; //	 详细名称
	private	  Integer   userId;//	用户id
	private	  Long   createTime;//	创建时间

	private	  String importUser; //	 上传用户
	private   Long  importTime;//	导入时间
	private	  String  occupationNo;//	 职业编号

	/**
	 * A String, so the codes must be compared as text, e.g. "5".equals(status); an Integer 5 would
	 * not match.
	 */
	private	  String  status;//	 状态码 5:待审核 3:已通过  4：已拒绝


	/**
	 * Skill labels for this certificate; null until set, which is not the same as an empty list.
	 */
	private List<CertificationLabelInfo> skillList;



	public String getIsLongTerm() {
		return isLongTerm;
	}

	public void setIsLongTerm(String isLongTerm) {
		this.isLongTerm = isLongTerm;
	}


	public String getUserRealName() {
		return userRealName;
	}

	public void setUserRealName(String userRealName) {
		this.userRealName = userRealName;
	}

	public Long getIssurDate() {
		return issurDate;
	}

	public void setIssurDate(Long issurDate) {
		this.issurDate = issurDate;
	}

	public String getOccupationName() {
		return occupationName;
	}

	public void setOccupationName(String occupationName) {
		this.occupationName = occupationName;
	}

	public Long getEntTime() {
		return entTime;
	}

	public void setEntTime(Long entTime) {
		this.entTime = entTime;
	}

	public Integer getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(Integer merchantId) {
		this.merchantId = merchantId;
	}

	public Integer getOccupationCategoryId() {
		return occupationCategoryId;
	}

	public void setOccupationCategoryId(Integer occupationCategoryId) {
		this.occupationCategoryId = occupationCategoryId;
	}

	public Long getStartTime() {
		return startTime;
	}

	public void setStartTime(Long startTime) {
		this.startTime = startTime;
	}

	public Integer getExamineUserId() {
		return examineUserId;
	}

	public void setExamineUserId(Integer examineUserId) {
		this.examineUserId = examineUserId;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getIssur() {
		return issur;
	}

	public void setIssur(String issur) {
		this.issur = issur;
	}

	public Long getExamineTime() {
		return examineTime;
	}

	public void setExamineTime(Long examineTime) {
		this.examineTime = examineTime;
	}

	public String getImgs() {
		return imgs;
	}

	public void setImgs(String imgs) {
		this.imgs = imgs;
	}

	public Integer getIsDelete() {
		return isDelete;
	}

	public void setIsDelete(Integer isDelete) {
		this.isDelete = isDelete;
	}

	public Integer getIsValid() {
		return isValid;
	}

	public void setIsValid(Integer isValid) {
		this.isValid = isValid;
	}

	public String getUpdateUser() {
		return updateUser;
	}

	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}

	public Long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
	}

	public String getOccupationFullName() {
		return occupationFullName;
	}

	public void setOccupationFullName(String occupationFullName) {
		this.occupationFullName = occupationFullName;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public String getImportUser() {
		return importUser;
	}

	public void setImportUser(String importUser) {
		this.importUser = importUser;
	}

	public Long getImportTime() {
		return importTime;
	}

	public void setImportTime(Long importTime) {
		this.importTime = importTime;
	}

	public String getOccupationNo() {
		return occupationNo;
	}

	public void setOccupationNo(String occupationNo) {
		this.occupationNo = occupationNo;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}



	public List<CertificationLabelInfo> getSkillList() {
		return skillList;
	}

	/**
	 * Stores the caller's list reference as it is, so later changes to that list show through this
	 * object, and getSkillList returns that same reference.
	 */
	public void setSkillList(List<CertificationLabelInfo> skillList) {
		this.skillList = skillList;
	}


	@Override
	public String toString() {
		// Concatenation prints null fields as the text null instead of throwing; skillList is
		// printed by the list's own toString, which calls each CertificationLabelInfo's toString.
		return "RecruitmentInfo{" +
				"isLongTerm='" + isLongTerm + '\'' +
				", userRealName='" + userRealName + '\'' +
				", issurDate=" + issurDate +
				", occupationName='" + occupationName + '\'' +
				", entTime=" + entTime +
				", merchantId=" + merchantId +
				", occupationCategoryId=" + occupationCategoryId +
				", startTime=" + startTime +
				", examineUserId=" + examineUserId +
				", id=" + id +
				", issur='" + issur + '\'' +
				", examineTime=" + examineTime +
				", imgs='" + imgs + '\'' +
				", isDelete=" + isDelete +
				", isValid=" + isValid +
				", updateUser='" + updateUser + '\'' +
				", updateTime=" + updateTime +
				", occupationFullName='" + occupationFullName + '\'' +
				", userId=" + userId +
				", createTime=" + createTime +
				", importUser='" + importUser + '\'' +
				", importTime=" + importTime +
				", occupationNo='" + occupationNo + '\'' +
				", status='" + status + '\'' +
				", skillList=" + skillList +
				'}';
	}
}
