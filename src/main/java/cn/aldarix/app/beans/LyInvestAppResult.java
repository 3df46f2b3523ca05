/*
 * A flat result row describing an investor for display: its id and user id, a merchant name, a
 * user name, an image and a cooperation status. All are strings with no logic beyond the
 * accessors.
 */
package cn.aldarix.app.beans;

/**
 * 简写INV
 * 
 * 推荐人相关信息
 *
 */
public class LyInvestAppResult {
		
	/**pk*/
	private String id; 
	/**用户id*/
	private String userid;
	/**商户名称*/
	private String investName;
	/**用户名称*/
	private String usName;
	/**用户头像*/
	private String investImg;
	/**合作状态*/
	private String cooperationStatu;
	/**
	 * cooperationStatu is a free string with no allowed values defined here, so any codes it holds
	 * come from the code that sets it.
	 */
	public String getCooperationStatu() {
		return cooperationStatu;
	}
	public String getId() {
		return id;
	}
	public String getInvestImg() {
		return investImg;
	}
	public String getInvestName() {
		return investName;
	}
	public String getUsName() {
		return usName;
	}
	public String getUserid() {
		return userid;
	}
	public void setCooperationStatu(String cooperationStatu) {
		this.cooperationStatu = cooperationStatu;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setInvestImg(String investImg) {
		this.investImg = investImg;
	}
	public void setInvestName(String investName) {
		this.investName = investName;
	}
	public void setUsName(String usName) {
		this.usName = usName;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	
	
	
	
}
