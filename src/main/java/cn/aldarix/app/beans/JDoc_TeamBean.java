/*
 * Holds one flat record that combines profile fields like those in JDocDescBean with team-entry
 * fields such as teamId, tmName and portraitImg. It also adds extra values such as price, subdate
 * and the ply-prefixed fields. Every member is a private field with a plain getter and setter.
 * Setters store their argument unchanged and getters return it, with no validation, conversion or
 * cross-field consistency. Unset object fields read as null, unset int and long fields as 0, and
 * an unset price as 0.0.
 */
package cn.aldarix.app.beans;

public class JDoc_TeamBean {

    /**
     * As in JDocDescBean, location, category and level come as separate code and name fields, and
     * nothing here keeps each pair in step.
     */
    private String address;
    private String category;
    private String categoryName;
    private String citytr;
    private String citytrName;
    private String countytr;
    private String countytrName;
    /**
     * createdt, plydate, subdate and updatedt are raw long values stored unchanged; the bean never
     * fills them from the clock or orders them.
     */
    private long createdt;
    /**
     * described, honor and honorImgs are Object here but String in JDocDescBean. Moving a value
     * between the two beans therefore needs a type check and cast, or a conversion.
     */
    private Object described;
    /**
     * doctorAmount stays a String while price is a double, so the two amount-like fields need
     * different handling and are not linked by any code here.
     */
    private String doctorAmount;
    private String doctorJob;
    private String effective;
    /**
     * fans and highPraiseNum are counts held as String, unlike followNum and the other int counts.
     * Reading them as numbers needs parsing, with null and non-numeric text handled by the caller.
     */
    private String fans;
    private int followNum;
    private String headimgurl;
    private String highPraiseNum;
    /**
     * Declared as Object, so honor accepts any value, and a reader must check the runtime type
     * before casting.
     */
    private Object honor;
    private Object honorImgs;
    private String id;
    private String img;
    private int isBail;
    private int isFollow;
    private String jobName;
    /**
     * Declared as Object; juli may hold any type or null, while km next to it is always a String.
     */
    private Object juli;
    private String km;
    private String lat;
    private String level;
    private String levelName;
    private String lng;
    private int matchingNum;
    private String name;
    private String operateId;
    private String operateName;
    /**
     * plyName, plydate, plyremark and plyuserid form their own group of values. Nothing in the
     * bean ties them to the main userid or userName fields.
     */
    private String plyName;
    private long plydate;
    private String plyremark;
    private String plyuserid;
    private String portraitImg;
    private String portraitImgKey;
    private int pressNum;
    /**
     * A double with no rounding or range check, so negative, NaN or fractional values such as 0.1
     * are stored as given.
     */
    private double price;
    private String provincetr;
    private String provincetrName;
    private int serviceNum;
    private String status;
    private long subdate;
    private String tagIds;
    private String tagNames;
    /**
     * teamId holds a single id while teamIds holds a string of ids; they are set separately and
     * never compared or merged.
     */
    private String teamId;
    private String teamIds;
    private String teamNames;
    private String tmName;
    private long updatedt;
    private String usName;
    private String userName;
    private String userTel;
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

    public long getCreatedt() {
        return createdt;
    }

    /**
     * Returns the stored Object as is; callers get whatever type setDescribed last received.
     */
    public Object getDescribed() {
        return described;
    }

    public String getDoctorAmount() {
        return doctorAmount;
    }

    public String getDoctorJob() {
        return doctorJob;
    }

    public String getEffective() {
        return effective;
    }

    public String getFans() {
        return fans;
    }

    public int getFollowNum() {
        return followNum;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getHighPraiseNum() {
        return highPraiseNum;
    }

    public Object getHonor() {
        return honor;
    }

    public Object getHonorImgs() {
        return honorImgs;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getIsBail() {
        return isBail;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public String getJobName() {
        return jobName;
    }

    public Object getJuli() {
        return juli;
    }

    public String getKm() {
        return km;
    }

    public String getLat() {
        return lat;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getLng() {
        return lng;
    }

    public int getMatchingNum() {
        return matchingNum;
    }

    public String getName() {
        return name;
    }

    public String getOperateId() {
        return operateId;
    }

    public String getOperateName() {
        return operateName;
    }

    public String getPlyName() {
        return plyName;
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

    public String getPortraitImgKey() {
        return portraitImgKey;
    }

    public int getPressNum() {
        return pressNum;
    }

    /**
     * Returns the stored double; it is 0.0 when setPrice was never called.
     */
    public double getPrice() {
        return price;
    }

    public String getProvincetr() {
        return provincetr;
    }

    public String getProvincetrName() {
        return provincetrName;
    }

    public int getServiceNum() {
        return serviceNum;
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

    public String getTeamId() {
        return teamId;
    }

    public String getTeamIds() {
        return teamIds;
    }

    public String getTeamNames() {
        return teamNames;
    }

    public String getTmName() {
        return tmName;
    }

    public long getUpdatedt() {
        return updatedt;
    }

    public String getUsName() {
        return usName;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserTel() {
        return userTel;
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

    public void setCreatedt(long createdt) {
        this.createdt = createdt;
    }

    /**
     * The parameter describedd is assigned to the described field; it takes any Object, unlike the
     * String-typed setter in JDocDescBean.
     */
    public void setDescribed(Object describedd) {
        this.described = describedd;
    }

    public void setDoctorAmount(String doctorAmount) {
        this.doctorAmount = doctorAmount;
    }

    public void setDoctorJob(String doctorJob) {
        this.doctorJob = doctorJob;
    }

    public void setEffective(String effective) {
        this.effective = effective;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setHighPraiseNum(String highPraiseNum) {
        this.highPraiseNum = highPraiseNum;
    }

    /**
     * Any object or null is stored without conversion; honorImgs is handled the same way by its
     * setter.
     */
    public void setHonor(Object honor) {
        this.honor = honor;
    }

    public void setHonorImgs(Object honorImgs) {
        this.honorImgs = honorImgs;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsBail(int isBail) {
        this.isBail = isBail;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public void setJuli(Object juli) {
        this.juli = juli;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setMatchingNum(int matchingNum) {
        this.matchingNum = matchingNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    public void setPlyName(String plyName) {
        this.plyName = plyName;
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

    public void setPortraitImgKey(String portraitImgKey) {
        this.portraitImgKey = portraitImgKey;
    }

    public void setPressNum(int pressNum) {
        this.pressNum = pressNum;
    }

    /**
     * No check is made, so a caller relying on a non-negative price must validate before calling.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public void setProvincetr(String provincetr) {
        this.provincetr = provincetr;
    }

    public void setProvincetrName(String provincetrName) {
        this.provincetrName = provincetrName;
    }

    public void setServiceNum(int serviceNum) {
        this.serviceNum = serviceNum;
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

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamIds(String teamIds) {
        this.teamIds = teamIds;
    }

    public void setTeamNames(String teamNames) {
        this.teamNames = teamNames;
    }

    public void setTmName(String tmName) {
        this.tmName = tmName;
    }

    public void setUpdatedt(long updatedt) {
        this.updatedt = updatedt;
    }

    public void setUsName(String usName) {
        this.usName = usName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    /**
     * userid is lowercase here, matching JDocDescBean but not the userId accessors of its
     * TeamsBean entries.
     */
    public void setUserid(String userid) {
        this.userid = userid;
    }
}
