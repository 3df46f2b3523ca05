/*
 * Plain bean with a count, a status and an isOk flag. Its getter isIsOk and setter setIsOk both
 * map to the bean property isOk.
 */
package cn.aldarix.app.beans;

public class isDoctorBean {
	private int count;
	private String status;
	private boolean isOk;

	public int getCount() {
		return count;
	}

	public String getStatus() {
		return status;
	}

	public boolean isIsOk() {
		return isOk;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setIsOk(boolean isOk) {
		this.isOk = isOk;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
