/*
 * Adds display names for the province, city and county, plus a user name, to an address. It
 * redeclares no parent field, so the inherited accessors keep using the parent's storage, unlike
 * LyShopResult.
 */
package cn.aldarix.app.beans;

public class OrdAddresResult   extends OrdAddres {
	private String provincetrName;
	private String citytrName;
	private String countytrName;
	private String userName;
	public String getCitytrName() {
		return citytrName;
	}
	public String getCountytrName() {
		return countytrName;
	}
	public String getProvincetrName() {
		return provincetrName;
	}
	public String getUserName() {
		return userName;
	}
	public void setCitytrName(String citytrName) {
		this.citytrName = citytrName;
	}
	public void setCountytrName(String countytrName) {
		this.countytrName = countytrName;
	}
	public void setProvincetrName(String provincetrName) {
		this.provincetrName = provincetrName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	
	
}
