/*
 * Holds one record as mutable fields with plain getters and setters and no validation or
 * conversion. It does not implement Serializable, so Java serialization of an instance, or of an
 * object holding one, throws NotSerializableException. No constructor, equals or hashCode is
 * declared, so fields start null or 0 and instances compare by identity.
 */
package cn.aldarix.app.beans;

public class JFamilyPersonBean {
    private String account;
    private String address;
    /**
     * age and count are Strings, so any text is stored. Numeric use needs parsing, and
     * Integer.parseInt on null or non-digit text throws NumberFormatException.
     */
    private String age;
    /**
     * citytr, countytr and provincetr each have a separate ...Name field. Setting one of the pair
     * never updates the other.
     */
    private String citytr;
    private String citytrName;
    private String count;
    private String countytr;
    private String countytrName;
    /**
     * createdt and updatedt are longs that read 0 until set. Nothing checks their order.
     */
    private long createdt;
    private String familyId;
    private String headImg;
    private String id;
    /**
     * idcard and tel are Object, so they accept any type. Callers must check and cast what
     * getIdcard and getTel return.
     */
    private Object idcard;
    /**
     * isAdmin is a String with no fixed set of allowed values.
     */
    private String isAdmin;
    private String provincetr;
    private String provincetrName;
    /**
     * relationship and relationshipName are set independently, so nothing keeps them consistent
     * after either changes.
     */
    private String relationship;
    private String relationshipName;
    private String sex;
    private String status;
    private Object tel;
    private long updatedt;
    private String usName;
    private String userId;

    public String getAccount() {
        return this.account;
    }

    public String getAddress() {
        return this.address;
    }

    public String getAge() {
        return this.age;
    }

    public String getCitytr() {
        return this.citytr;
    }

    public String getCitytrName() {
        return this.citytrName;
    }

    public String getCount() {
        return this.count;
    }

    public String getCountytr() {
        return this.countytr;
    }

    public String getCountytrName() {
        return this.countytrName;
    }

    public long getCreatedt() {
        return this.createdt;
    }

    public String getFamilyId() {
        return this.familyId;
    }

    public String getHeadImg() {
        return this.headImg;
    }

    public String getId() {
        return this.id;
    }

    public Object getIdcard() {
        return this.idcard;
    }

    public String getIsAdmin() {
        return this.isAdmin;
    }

    public String getProvincetr() {
        return this.provincetr;
    }

    public String getProvincetrName() {
        return this.provincetrName;
    }

    public String getRelationship() {
        return this.relationship;
    }

    public String getRelationshipName() {
        return this.relationshipName;
    }

    public String getSex() {
        return this.sex;
    }

    public String getStatus() {
        return this.status;
    }

    public Object getTel() {
        return this.tel;
    }

    public long getUpdatedt() {
        return this.updatedt;
    }

    public String getUsName() {
        return this.usName;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setCitytr(String citytr) {
        this.citytr = citytr;
    }

    public void setCitytrName(String citytrName) {
        this.citytrName = citytrName;
    }

    public void setCount(String count) {
        this.count = count;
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

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdcard(Object idcard) {
        this.idcard = idcard;
    }

    public void setIsAdmin(String isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setProvincetr(String provincetr) {
        this.provincetr = provincetr;
    }

    public void setProvincetrName(String provincetrName) {
        this.provincetrName = provincetrName;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setRelationshipName(String relationshipName) {
        this.relationshipName = relationshipName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTel(Object tel) {
        this.tel = tel;
    }

    public void setUpdatedt(long updatedt) {
        this.updatedt = updatedt;
    }

    public void setUsName(String usName) {
        this.usName = usName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
