/*
 * Serializable record of seven string fields for one customer entry, each stored and returned
 * unchanged by its accessors, with serialVersionUID fixed at 1.
 */
package cn.aldarix.app.beans;

import java.io.Serializable;

public class CustomersInfoResult implements Serializable {

	private static final long serialVersionUID = 1L;
	private String name;
	/**
	 * Held as text rather than a number, so a caller that sums or compares amounts must parse it
	 * first; it is null until set.
	 */
	private String amount;
	private String status;
	private String headimgurl;
	private String id;
	private String userName;
	private String recommendCode;

	public String getAmount() {
		return amount;
	}

	public String getHeadimgurl() {
		return headimgurl;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getRecommendCode() {
		return recommendCode;
	}

	public String getStatus() {
		return status;
	}

	public String getUserName() {
		return userName;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setHeadimgurl(String headimgurl) {
		this.headimgurl = headimgurl;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRecommendCode(String recommendCode) {
		this.recommendCode = recommendCode;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}
