/*
 * Holds one record of person and account data as a mutable bean, with private fields that are each
 * read by a get method and written by a set method. Every setter stores its argument unchanged and
 * every getter returns the stored value as is, with no check, conversion or copy. A reference
 * passed to a setter is therefore the same object the getter later hands back. Fields start at
 * Java defaults, null for references and 0 for int and long. The class is not Serializable and
 * keeps Object's equals and hashCode, so two instances holding equal values still compare unequal.
 */
package cn.aldarix.app.beans;

public class OtherBean {

    /**
     * Typed as Object, so any value can be stored here and callers must check or cast what
     * getAddress returns before using it as a particular type.
     */
    private Object address;
    /**
     * Primitive int, so an age that was never set reads 0 and cannot be told apart from one set to
     * 0.
     */
    private int age;
    private String agreement;
    /**
     * A long whose unit this class does not fix; unset it reads 0 rather than null.
     */
    private long birthday;
    private String citytr;
    private String citytrName;
    private String content;
    private String countytr;
    private String countytrName;
    /**
     * createdt, endDate, plydate, subdate and updatedt share this long form, so each reads 0 until
     * its setter runs.
     */
    private long createdt;
    /**
     * endDate is a long while startDate below is an Object, so the two ends are read differently;
     * comparing them first needs a type check and conversion of startDate.
     */
    private long endDate;
    /**
     * headImg, imgBackKey, imgHeldKey, imgHeldUrl and imgKey are Object while imgBackUrl and
     * imgUrl are String, so moving a value between these fields needs an explicit conversion.
     */
    private Object headImg;
    private String id;
    private String idcard;
    /**
     * Any text is accepted, including null; no fixed set of status values is enforced here.
     */
    private String idcardStatus;
    private Object imgBackKey;
    private String imgBackUrl;
    private Object imgHeldKey;
    private Object imgHeldUrl;
    private Object imgKey;
    private String imgUrl;
    private String name;
    private String operateId;
    private String operateName;
    private String plyUserName;
    private long plydate;
    private String plyremark;
    private String plyuserid;
    private String provincetr;
    private String provincetrName;
    private String qrcode;
    private String recommendCode;
    private String sex;
    private Object startDate;
    /**
     * Free text like idcardStatus, with no check on which values may be stored.
     */
    private String status;
    private long subdate;
    private String sync;
    private long updatedt;
    private String usName;
    private String userName;
    private String userTel;
    private String userid;

    /**
     * Returns whatever object was last stored, possibly null, leaving the runtime type for the
     * caller to decide.
     */
    public Object getAddress() {
        return address;
    }

    public int getAge() {
        return age;
    }

    public String getAgreement() {
        return agreement;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getCitytr() {
        return citytr;
    }

    public String getCitytrName() {
        return citytrName;
    }

    public String getContent() {
        return content;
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

    public long getEndDate() {
        return endDate;
    }

    public Object getHeadImg() {
        return headImg;
    }

    public String getId() {
        return id;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getIdcardStatus() {
        return idcardStatus;
    }

    public Object getImgBackKey() {
        return imgBackKey;
    }

    public String getImgBackUrl() {
        return imgBackUrl;
    }

    public Object getImgHeldKey() {
        return imgHeldKey;
    }

    public Object getImgHeldUrl() {
        return imgHeldUrl;
    }

    public Object getImgKey() {
        return imgKey;
    }

    public String getImgUrl() {
        return imgUrl;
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

    public String getPlyUserName() {
        return plyUserName;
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

    public String getProvincetr() {
        return provincetr;
    }

    public String getProvincetrName() {
        return provincetrName;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getRecommendCode() {
        return recommendCode;
    }

    public String getSex() {
        return sex;
    }

    public Object getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public long getSubdate() {
        return subdate;
    }

    public String getSync() {
        return sync;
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

    /**
     * Accepts any object, including null, and stores it without a check.
     */
    public void setAddress(Object address) {
        this.address = address;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setCitytr(String citytr) {
        this.citytr = citytr;
    }

    public void setCitytrName(String citytrName) {
        this.citytrName = citytrName;
    }

    public void setContent(String content) {
        this.content = content;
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
     * Takes a long, while setStartDate takes any Object; the two setters do not check each other's
     * values, so an end before a start is accepted.
     */
    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setHeadImg(Object headImg) {
        this.headImg = headImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setIdcardStatus(String idcardStatus) {
        this.idcardStatus = idcardStatus;
    }

    public void setImgBackKey(Object imgBackKey) {
        this.imgBackKey = imgBackKey;
    }

    public void setImgBackUrl(String imgBackUrl) {
        this.imgBackUrl = imgBackUrl;
    }

    public void setImgHeldKey(Object imgHeldKey) {
        this.imgHeldKey = imgHeldKey;
    }

    public void setImgHeldUrl(Object imgHeldUrl) {
        this.imgHeldUrl = imgHeldUrl;
    }

    public void setImgKey(Object imgKey) {
        this.imgKey = imgKey;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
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

    public void setPlyUserName(String plyUserName) {
        this.plyUserName = plyUserName;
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

    public void setProvincetr(String provincetr) {
        this.provincetr = provincetr;
    }

    public void setProvincetrName(String provincetrName) {
        this.provincetrName = provincetrName;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Accepts any object, including null; no type or range check is made against endDate.
     */
    public void setStartDate(Object startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubdate(long subdate) {
        this.subdate = subdate;
    }

    public void setSync(String sync) {
        this.sync = sync;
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

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
