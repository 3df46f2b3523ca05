/*
 * Pairs one investor id with one equipment id plus a type code; each instance is a single link, so
 * an investor with several devices needs several instances.
 */
package cn.aldarix.app.beans;

import cn.aldarix.app.lybeans.BaseDateEntity;

/**
 * 设备与投资人的绑定关系；方便查询
 * 
 *
 */
public class LyInvestEquipment extends BaseDateEntity {

	private static final long serialVersionUID = 27306367748006986L;
	//投资人id
	private String investId;
	//设备id
	private String equipmentId;
	//类型，1-投资人，2-设备合作商
	private String type;
	public String getEquipmentId() {
		return equipmentId;
	}
	public String getInvestId() {
		return investId;
	}
	/**
	 * The type codes 1 and 2 coincide with LyInvest.TYPE_区域投资人 and LyInvest.TYPE_设备合作商.
	 */
	public String getType() { 
		return type;
	}
	public void setEquipmentId(String equipmentId) {
		this.equipmentId = equipmentId;
	}
	public void setInvestId(String investId) {
		this.investId = investId;
	}
	public void setType(String type) {
		this.type = type;
	}
	
	
}
