/*
 * Carries one health check report entry for a user at a shop: when the check took place, where the
 * report file is, and who imported it and when. Fields are set and read only through plain getters
 * and setters with no checks, so each may be null; toString lists all eight fields for logging.
 */
package cn.aldarix.app.entity;

//体检报告列表 User_Health_Report
public class ReportInfo {

	/**
	 * A Long timestamp with no unit fixed by this class, like importTime.
	 */
	private Long healthReportCheckTime;// 体检时间
	private String shopName;// 店铺名称
	/**
	 * Stored as given; nothing here checks that it is a well-formed URL.
	 */
	private String healthReportUrl;// 体检报告url
	private Integer userId;// 用户id
	private Integer id;// 编号
	private Integer shopId;// 店铺id
	private String importUser;// 导入用户
	private Long importTime;// 导入时间

	public Long getHealthReportCheckTime() {
		return healthReportCheckTime;
	}

	public void setHealthReportCheckTime(Long healthReportCheckTime) {
		this.healthReportCheckTime = healthReportCheckTime;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public String getHealthReportUrl() {
		return healthReportUrl;
	}

	public void setHealthReportUrl(String healthReportUrl) {
		this.healthReportUrl = healthReportUrl;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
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
	
	@Override
	public String toString() {
		return "ReportInfo{" +
				"healthReportCheckTime=" + healthReportCheckTime +
				", shopName='" + shopName + '\'' +
				", healthReportUrl='" + healthReportUrl + '\'' +
				", userId=" + userId +
				", id=" + id +
				", shopId=" + shopId +
				", importUser='" + importUser + '\'' +
				", importTime=" + importTime +
				'}';
	}

}
