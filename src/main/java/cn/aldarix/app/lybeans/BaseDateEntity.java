/*
 * Abstract base that adds creation and update timestamps to BaseEntity, so subclasses get the two
 * Date fields and their accessors for free.
 */
package cn.aldarix.app.lybeans;

import java.util.Date;

public abstract class BaseDateEntity extends BaseEntity {

	private static final long serialVersionUID = 5800376520461205292L;

	// 系统信息===========================================
	protected Date createdt;

	protected Date updatedt;

	public Date getCreatedt() {
		return createdt;
	}

	public Date getUpdatedt() {
		return updatedt;
	}

	public void setCreatedt(Date createdt) {
		this.createdt = createdt;
	}

	public void setUpdatedt(Date updatedt) {
		this.updatedt = updatedt;
	}

}
