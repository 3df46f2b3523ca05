/*
 * Plain record of forty fields for one application entry: mostly strings, plus two doubles and two
 * longs, each stored and returned as given with no checks.
 */
package cn.aldarix.app.beans;

public class JApplyRecodr {

    private String address;
    private String category;
    private String categoryName;
    /**
     * provincetr, citytr and countytr each have a matching Name field holding text; towntr has no
     * Name field here.
     */
    private String citytr;
    private String citytrName;
    private String countytr;
    private String countytrName;
    private String doctorJob;
    private String id;
    /**
     * imgs is a single String rather than a list, so splitting any values packed inside it is left
     * to the caller.
     */
    private String imgUrl;
    private String imgs;
    private String jobName;
    /**
     * lat and lng are primitive doubles, so a record without coordinates reads as 0.0, 0.0 rather
     * than null.
     */
    private double lat;
    private String legalIdcard;
    private String legalName;
    /**
     * level and levelName, like category and categoryName and type and typeName, are stored
     * separately, and neither is derived from the other.
     */
    private String level;
    private String levelName;
    private String licenseImg;
    private double lng;
    private String name;
    private String orgCode;
    private String orgName;
    /**
     * plydate and subdate are primitive longs and read as 0 when unset.
     */
    private long plydate;
    private String plyremark;
    private String plyuserid;
    private String portraitImg;
    private String provincetr;
    private String provincetrName;
    private String status;
    private long subdate;
    /**
     * tagIds and tagNames are single strings. Nothing here splits them or checks that they line
     * up.
     */
    private String tagIds;
    private String tagNames;
    private String tel;
    private String towntr;
    private String type;
    private String typeName;
    /**
     * unite, uniteImgKey and uniteImgUrl are independent strings; setting one does not change the
     * others.
     */
    private String unite;
    private String uniteImgKey;
    private String uniteImgUrl;
    /**
     * userid and plyuserid are separate strings, and neither is filled from the other.
     */
    private String userid;

    public String getAddress() {
        return address;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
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

    public String getDoctorJob() {
        return doctorJob;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getImgs() {
        return imgs;
    }

    public String getJobName() {
        return jobName;
    }

    public double getLat() {
        return lat;
    }

    public String getLegalIdcard() {
        return legalIdcard;
    }

    public String getLegalName() {
        return legalName;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getLicenseImg() {
        return licenseImg;
    }

    public double getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public long getPlydate() {
        return plydate;
    }

    public String getPlyremark() {
        return plyremark;
    }

    public String getPlyuserid() {
        return plyuserid;
    }

    public String getPortraitImg() {
        return portraitImg;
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

    public long getSubdate() {
        return subdate;
    }

    public String getTagIds() {
        return tagIds;
    }

    public String getTagNames() {
        return tagNames;
    }

    public String getTel() {
        return tel;
    }

    public String getTowntr() {
        return towntr;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUnite() {
        return unite;
    }

    public String getUniteImgKey() {
        return uniteImgKey;
    }

    public String getUniteImgUrl() {
        return uniteImgUrl;
    }

    public String getUserid() {
        return userid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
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

    public void setDoctorJob(String doctorJob) {
        this.doctorJob = doctorJob;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLegalIdcard(String legalIdcard) {
        this.legalIdcard = legalIdcard;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLicenseImg(String licenseImg) {
        this.licenseImg = licenseImg;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPlydate(long plydate) {
        this.plydate = plydate;
    }

    public void setPlyremark(String plyremark) {
        this.plyremark = plyremark;
    }

    public void setPlyuserid(String plyuserid) {
        this.plyuserid = plyuserid;
    }

    public void setPortraitImg(String portraitImg) {
        this.portraitImg = portraitImg;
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

    public void setSubdate(long subdate) {
        this.subdate = subdate;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public void setTagNames(String tagNames) {
        this.tagNames = tagNames;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTowntr(String towntr) {
        this.towntr = towntr;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUnite(String unite) {
        this.unite = unite;
    }

    public void setUniteImgKey(String uniteImgKey) {
        this.uniteImgKey = uniteImgKey;
    }

    public void setUniteImgUrl(String uniteImgUrl) {
        this.uniteImgUrl = uniteImgUrl;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
