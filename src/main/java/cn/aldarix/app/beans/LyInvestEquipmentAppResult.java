/*
 * Extends the investor-equipment link with income figures, referral counts and equipment details
 * for one listing row. The inherited investId, equipmentId and type still live in the parent's
 * fields and accessors, while the added values are only stored and returned.
 */
package cn.aldarix.app.beans;

public class LyInvestEquipmentAppResult  extends LyInvestEquipment {
	/**
	 * Money totals and counts are held as strings, so nothing here adds, compares or formats them.
	 * Callers that sum or sort must parse them first and handle a null or non-numeric value there.
	 */
	private String moneyCount;/*累计收益金额**/
	private String incomeCount;/*累计成交收益数**/
	private String personalIncome;/*个人累计收益*/
	private String peopleCount;/*推荐人数*/
	private String equipmentAddress;/*设备地址*/
	private String equipmentCode;/*设备编号*/
	private String countytrName;/*区县**/
	private String adminName;
	private String peopleNum;/*终端数量*/
	/**
	 * equipmentType is separate from the inherited type field; setting one leaves the other as it
	 * was.
	 */
	private String equipmentType ; /**设备类型 合作商为金宣台，首发为合作商还是自己*/
	
	public String getAdminName() {
		return adminName;
	}
	public String getCountytrName() {
		return countytrName;
	}
	public String getEquipmentAddress() {
		return equipmentAddress;
	}
	public String getEquipmentCode() {
		return equipmentCode;
	}
	public String getEquipmentType() {
		return equipmentType;
	}
	public String getIncomeCount() {
		return incomeCount;
	}
	public String getMoneyCount() {
		return moneyCount;
	}
	public String getPeopleCount() {
		return peopleCount;
	}
	public String getPeopleNum() {
		return peopleNum;
	}
	public String getPersonalIncome() {
		return personalIncome;
	}
	public void setAdminName(String adminName) {
		this.adminName = adminName;
	}
	public void setCountytrName(String countytrName) {
		this.countytrName = countytrName;
	}
	public void setEquipmentAddress(String equipmentAddress) {
		this.equipmentAddress = equipmentAddress;
	}
	public void setEquipmentCode(String equipmentCode) {
		this.equipmentCode = equipmentCode;
	}
	public void setEquipmentType(String equipmentType) {
		this.equipmentType = equipmentType;
	}
	public void setIncomeCount(String incomeCount) {
		this.incomeCount = incomeCount;
	}
	public void setMoneyCount(String moneyCount) {
		this.moneyCount = moneyCount;
	}
	public void setPeopleCount(String peopleCount) {
		this.peopleCount = peopleCount;
	}
	public void setPeopleNum(String peopleNum) {
		this.peopleNum = peopleNum;
	}
	public void setPersonalIncome(String personalIncome) {
		this.personalIncome = personalIncome;
	}
	
	
}
