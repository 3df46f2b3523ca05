/*
 * Extends LyApptPhysical with display strings: address, equipment name and phone, the province,
 * city, county and town names, coordinates, opening hours, an operator name and a QR code value.
 * Every added accessor only returns or replaces a String, with no lookup or formatting here.
 */
package cn.aldarix.app.beans;

/**
 * 体检预约返回json
 */
public class LyApptPhysicalResult extends LyApptPhysical {
    
    /**
     * Used by Java serialization when instances are serialized; keeping it fixed keeps serialized
     * forms stable across compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    private String address;
    private String equipmentName;
    /**
     * qrcode is kept as an opaque string; this class neither generates nor validates it.
     */
    private String qrcode;
    private String userName; 
    /**
     * The four region-name fields are independent strings; setting one does not fill or clear the
     * others.
     */
    private String countytrName;
    private String towntrName;
    private String citytrName; 
    private String provincetrName;
    /**
     * lng and lat are plain strings; nothing here checks that they parse as numbers or lie in a
     * valid range.
     */
    private String lng; 
    private String lat;
    private String usNameOperate;
    /**
     * hoursEnt and hoursStart are free text; no format is imposed, and nothing checks that the
     * start comes before the end.
     */
    private String hoursEnt;
    private String hoursStart;
    private String equipmentTel;

    public String getAddress() {
        return address;
    }

    public String getCitytrName() {
        return citytrName;
    }

    public String getCountytrName() {
        return countytrName;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public String getEquipmentTel() {
        return equipmentTel;
    }

    public String getHoursEnt() {
        return hoursEnt;
    }

    public String getHoursStart() {
        return hoursStart;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getProvincetrName() {
        return provincetrName;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getTowntrName() {
        return towntrName;
    }

    public String getUsNameOperate() {
        return usNameOperate;
    }

    public String getUserName() {
        return userName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCitytrName(String citytrName) {
        this.citytrName = citytrName;
    }

    public void setCountytrName(String countytrName) {
        this.countytrName = countytrName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public void setEquipmentTel(String equipmentTel) {
        this.equipmentTel = equipmentTel;
    }

    public void setHoursEnt(String hoursEnt) {
        this.hoursEnt = hoursEnt;
    }

    public void setHoursStart(String hoursStart) {
        this.hoursStart = hoursStart;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setProvincetrName(String provincetrName) {
        this.provincetrName = provincetrName;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setTowntrName(String towntrName) {
        this.towntrName = towntrName;
    }

    public void setUsNameOperate(String usNameOperate) {
        this.usNameOperate = usNameOperate;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    
  
     

}
