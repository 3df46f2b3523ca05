/*
 * Plain record of one address entry: provincetr, citytr and countytr codes with their Name fields,
 * an address line, name, tel, isdefault, status, owner ids and two long fields, createdt and
 * updatedt.
 */
package cn.aldarix.app.beans;

public class JAddresBean {

    private String address;
    /**
     * Each of provincetr, citytr and countytr has a separate Name field. A code and its name stay
     * consistent only if the caller sets both together.
     */
    private String citytr;
    private String citytrName;
    private String countytr;
    private String countytrName;
    /**
     * createdt and updatedt are primitive longs, so an unset value reads as 0 rather than null.
     */
    private long createdt;
    private String id;
    /**
     * A string rather than a boolean; whatever text arrives is kept as is, and null means unset.
     */
    private String isdefault;
    private String name;
    private String provincetr;
    private String provincetrName;
    private String status;
    private String tel;
    private long updatedt;
    private String userName;
    private String userid;

    public String getAddress() {
        return address;
    }

    public String getCitytr() {
        return citytr;
    }

    public String getCitytrName() {
        return citytrName;
    }

    public String getCountytr() {
        return countytr;
    }

    public String getCountytrName() {
        return countytrName;
    }

    public long getCreatedt() {
        return createdt;
    }

    public String getId() {
        return id;
    }

    public String getIsdefault() {
        return isdefault;
    }

    public String getName() {
        return name;
    }

    public String getProvincetr() {
        return provincetr;
    }

    public String getProvincetrName() {
        return provincetrName;
    }

    public String getStatus() {
        return status;
    }

    public String getTel() {
        return tel;
    }

    public long getUpdatedt() {
        return updatedt;
    }

    public String getUserName() {
        return userName;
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

    public void setCitytrName(String citytrName) {
        this.citytrName = citytrName;
    }

    public void setCountytr(String countytr) {
        this.countytr = countytr;
    }

    public void setCountytrName(String countytrName) {
        this.countytrName = countytrName;
    }

    public void setCreatedt(long createdt) {
        this.createdt = createdt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsdefault(String isdefault) {
        this.isdefault = isdefault;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvincetr(String provincetr) {
        this.provincetr = provincetr;
    }

    public void setProvincetrName(String provincetrName) {
        this.provincetrName = provincetrName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUpdatedt(long updatedt) {
        this.updatedt = updatedt;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
