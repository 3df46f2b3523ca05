/*
 * Extends LyEquipment with display names for its type, model, operator, responsible user,
 * investment type and the four region levels, plus two distance strings. Each accessor only
 * returns or replaces a field, so the names are filled in by whatever code builds the result.
 */
package cn.aldarix.app.beans;

/**
 * 设备实体类
 */
public class LyEquipmentResult extends LyEquipment {
    /**
     * Declared separately from LyEquipment's value; each class in a serializable hierarchy carries
     * its own serialVersionUID.
     */
    private static final long serialVersionUID = 1L;
    private String equipmentTypeName;
    private String equipmentModelName;
    private String operateName;
    private String usName;
    private String investTypeName;
    private String provincetrName;
    private String citytrName;
    private String countytrName;
    private String towntrName;
    //存储距离
    private String juli;
    //储存根据距离来换算
    private String km;
    public String getCitytrName() {
        return citytrName;
    }
    public String getCountytrName() {
        return countytrName;
    }
    public String getEquipmentModelName() {
        return equipmentModelName;
    }
    public String getEquipmentTypeName() {
        return equipmentTypeName;
    }
    public String getInvestTypeName() {
        return investTypeName;
    }
    /**
     * juli and km are both text, and this class does no conversion between them; setting one
     * leaves the other unchanged, so they can disagree unless the caller sets both.
     */
    public String getJuli() {
        return juli;
    }
    public String getKm() {
        return km;
    }
    /**
     * operateName and usName are separate strings beside the inherited operateId and userid;
     * setting an id never updates its name.
     */
    public String getOperateName() {
        return operateName;
    }
    public String getProvincetrName() {
        return provincetrName;
    }
    public String getTowntrName() {
        return towntrName;
    }
    public String getUsName() {
        return usName;
    }
    public void setCitytrName(String citytrName) {
        this.citytrName = citytrName;
    }
    public void setCountytrName(String countytrName) {
        this.countytrName = countytrName;
    }
    public void setEquipmentModelName(String equipmentModelName) {
        this.equipmentModelName = equipmentModelName;
    }
    public void setEquipmentTypeName(String equipmentTypeName) {
        this.equipmentTypeName = equipmentTypeName;
    }
    public void setInvestTypeName(String investTypeName) {
        this.investTypeName = investTypeName;
    }
    public void setJuli(String juli) {
        this.juli = juli;
    }
    public void setKm(String km) {
        this.km = km;
    }
    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }
    public void setProvincetrName(String provincetrName) {
        this.provincetrName = provincetrName;
    }
    public void setTowntrName(String towntrName) {
        this.towntrName = towntrName;
    }
    public void setUsName(String usName) {
        this.usName = usName;
    }
    
}
