/*
 * Holds one community equipment record on top of BaseDateEntity: code, type, model, contact,
 * address and coordinates, opening hours, count, region values, status, remark and two user ids.
 * Every accessor only returns or replaces a field; no value is parsed, validated or looked up
 * here. LyEquipmentResult and LyEquipmentCountResult extend this class, so fields added here are
 * inherited by both.
 */
package cn.aldarix.app.beans;

import cn.aldarix.app.lybeans.BaseDateEntity;

/**
 * 社区设备管理
 */
public class LyEquipment extends BaseDateEntity {
    /**
     * Used by Java serialization when instances are serialized; subclasses declare their own
     * value.
     */
    private static final long serialVersionUID = 1L;
    //设施编码
    private String code;
    //服务类型名称
    private String name;
    //服务类型id
    private String equipmentType;
    //投资类型
    private String investType;
    //联系电话
    private String tel;
    //详细地址
    private String address;
    //经度
    private String lng;
    //纬度
    private String lat;
    //营业开始时间
    private String hoursStart;
    //营业结束时间
    private String hoursEnt;
    //设备模组
    private String equipmentModel;
    //台数
    private Integer num;
    //所在省
    private String provincetr;
    //所在市
    private String citytr;
    //所在区
    private String countytr;
    //所在镇
    private String towntr;
    //设备状态
    private String status;
    //备注
    private String remark;
    //负责人id
    private String userid;
    //检修人员的id
    private String operateId;
    
    public String getAddress() {
        return address;
    }
    public String getCitytr() {
        return citytr;
    }
    public String getCode() {
        return code;
    }
    public String getCountytr() {
        return countytr;
    }
    public String getEquipmentModel() {
        return equipmentModel;
    }
    public String getEquipmentType() {
        return equipmentType;
    }
    public String getHoursEnt() {
        return hoursEnt;
    }
    /**
     * hoursStart and hoursEnt are free text with no imposed format, and nothing checks that the
     * start precedes the end.
     */
    public String getHoursStart() {
        return hoursStart;
    }
    public String getInvestType() {
        return investType;
    }
    /**
     * lat and lng are returned exactly as stored text; any numeric use needs parsing outside this
     * class.
     */
    public String getLat() {
        return lat;
    }
    public String getLng() {
        return lng;
    }
    public String getName() {
        return name;
    }
    /**
     * num is an Integer, so an unset count returns null; unboxing it into an int at a call site
     * throws NullPointerException.
     */
    public Integer getNum() {
        return num;
    }
    /**
     * operateId and userid are separate person ids; setting one never changes the other.
     */
    public String getOperateId() {
        return operateId;
    }
    /**
     * provincetr, citytr, countytr and towntr hold region values as strings; LyEquipmentResult
     * keeps matching name fields separately, and nothing here keeps the two in step.
     */
    public String getProvincetr() {
        return provincetr;
    }
    public String getRemark() {
        return remark;
    }
    /**
     * status accepts any string; this class defines no allowed values for it.
     */
    public String getStatus() {
        return status;
    }
    public String getTel() {
        return tel;
    }
    public String getTowntr() {
        return towntr;
    }
    public String getUserid() {
        return userid;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public void setCitytr(String citytr) {
        this.citytr = citytr;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public void setCountytr(String countytr) {
        this.countytr = countytr;
    }
    public void setEquipmentModel(String equipmentModel) {
        this.equipmentModel = equipmentModel;
    }
    public void setEquipmentType(String equipmentType) {
        this.equipmentType = equipmentType;
    }
    public void setHoursEnt(String hoursEnt) {
        this.hoursEnt = hoursEnt;
    }
    public void setHoursStart(String hoursStart) {
        this.hoursStart = hoursStart;
    }
    public void setInvestType(String investType) {
        this.investType = investType;
    }
    public void setLat(String lat) {
        this.lat = lat;
    }
    public void setLng(String lng) {
        this.lng = lng;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setNum(Integer num) {
        this.num = num;
    }
    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }
    public void setProvincetr(String provincetr) {
        this.provincetr = provincetr;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public void setTel(String tel) {
        this.tel = tel;
    }
    public void setTowntr(String towntr) {
        this.towntr = towntr;
    }
    public void setUserid(String userid) {
        this.userid = userid;
    }
  
    
}
