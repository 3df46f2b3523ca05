/*
 * Holds one record as mutable fields with plain getters and setters, none of which validates,
 * converts or derives a value. It does not implement Serializable, so Java serialization of an
 * instance, or of a Serializable object that holds one, throws NotSerializableException. Sixteen
 * of its 37 fields are typed Object, so callers must check and cast what those getters return. No
 * constructor is declared, so new instances start with null references and zero numbers.
 */
package cn.aldarix.app.beans;

public class JFamilyDocBean {
    private Object address;
    private Object age;
    private Object agreement;
    private Object amount;
    /**
     * apply and status are free strings. No setter limits them to a fixed set of values.
     */
    private String apply;
    private Object cardaddress;
    /**
     * category is an int, so an unset category reads 0 and looks the same as one explicitly set to
     * 0.
     */
    private int category;
    private String citytr;
    /**
     * contractId, productId and userDoctorId are Strings but orderId is an Object. The class never
     * links these ids to one another.
     */
    private String contractId;
    private String countytr;
    /**
     * createdt and updatedt are longs defaulting to 0. Nothing checks their order or updates them
     * when other fields change.
     */
    private long createdt;
    private String doctorJobName;
    private String doctorName;
    /**
     * endDate and startDate are Object while serverDate is a String, so the three date fields can
     * hold values of different types. None of them is compared with the others.
     */
    private Object endDate;
    private String headimgurl;
    private String id;
    /**
     * idcard, imgUrl and imgBackUrl are Object, accepted as any type and returned uncast.
     */
    private Object idcard;
    private Object imgBackUrl;
    private Object imgUrl;
    /**
     * leftDay is stored exactly as set and is never computed from startDate or endDate. After
     * either date changes, leftDay keeps its old value until setLeftDay is called, and a negative
     * value is accepted.
     */
    private int leftDay;
    /**
     * list is an Object with no element type, and it is null until set. A caller that treats it as
     * a collection must check it with instanceof and cast it.
     */
    private Object list;
    private Object lynumber;
    private Object name;
    private Object orderId;
    private String productId;
    private String provincetr;
    private String serverDate;
    private Object startDate;
    private String status;
    private String tagNames;
    private String teamname;
    private String tel;
    private Object towntr;
    private Object type;
    private long updatedt;
    private String userDoctorId;
    private String userId;

    /**
     * Getters return the stored value or reference directly, with no copy or conversion.
     */
    public Object getAddress() {
        return this.address;
    }

    public Object getAge() {
        return this.age;
    }

    public Object getAgreement() {
        return this.agreement;
    }

    public Object getAmount() {
        return this.amount;
    }

    public String getApply() {
        return this.apply;
    }

    public Object getCardaddress() {
        return this.cardaddress;
    }

    public int getCategory() {
        return this.category;
    }

    public String getCitytr() {
        return this.citytr;
    }

    public String getContractId() {
        return this.contractId;
    }

    public String getCountytr() {
        return this.countytr;
    }

    public long getCreatedt() {
        return this.createdt;
    }

    public String getDoctorJobName() {
        return this.doctorJobName;
    }

    public String getDoctorName() {
        return this.doctorName;
    }

    public Object getEndDate() {
        return this.endDate;
    }

    public String getHeadimgurl() {
        return this.headimgurl;
    }

    public String getId() {
        return this.id;
    }

    public Object getIdcard() {
        return this.idcard;
    }

    public Object getImgBackUrl() {
        return this.imgBackUrl;
    }

    public Object getImgUrl() {
        return this.imgUrl;
    }

    public int getLeftDay() {
        return this.leftDay;
    }

    public Object getList() {
        return this.list;
    }

    public Object getLynumber() {
        return this.lynumber;
    }

    public Object getName() {
        return this.name;
    }

    public Object getOrderId() {
        return this.orderId;
    }

    public String getProductId() {
        return this.productId;
    }

    public String getProvincetr() {
        return this.provincetr;
    }

    public String getServerDate() {
        return this.serverDate;
    }

    public Object getStartDate() {
        return this.startDate;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTagNames() {
        return this.tagNames;
    }

    public String getTeamname() {
        return this.teamname;
    }

    public String getTel() {
        return this.tel;
    }

    public Object getTowntr() {
        return this.towntr;
    }

    public Object getType() {
        return this.type;
    }

    public long getUpdatedt() {
        return this.updatedt;
    }

    public String getUserDoctorId() {
        return this.userDoctorId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public void setAge(Object age) {
        this.age = age;
    }

    public void setAgreement(Object agreement) {
        this.agreement = agreement;
    }

    public void setAmount(Object amount) {
        this.amount = amount;
    }

    public void setApply(String apply) {
        this.apply = apply;
    }

    public void setCardaddress(Object cardaddress) {
        this.cardaddress = cardaddress;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setCitytr(String citytr) {
        this.citytr = citytr;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setCountytr(String countytr) {
        this.countytr = countytr;
    }

    public void setCreatedt(long createdt) {
        this.createdt = createdt;
    }

    public void setDoctorJobName(String doctorJobName) {
        this.doctorJobName = doctorJobName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setEndDate(Object endDate) {
        this.endDate = endDate;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdcard(Object idcard) {
        this.idcard = idcard;
    }

    public void setImgBackUrl(Object imgBackUrl) {
        this.imgBackUrl = imgBackUrl;
    }

    public void setImgUrl(Object imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLeftDay(int leftDay) {
        this.leftDay = leftDay;
    }

    public void setList(Object list) {
        this.list = list;
    }

    public void setLynumber(Object lynumber) {
        this.lynumber = lynumber;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public void setOrderId(Object orderId) {
        this.orderId = orderId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProvincetr(String provincetr) {
        this.provincetr = provincetr;
    }

    public void setServerDate(String serverDate) {
        this.serverDate = serverDate;
    }

    public void setStartDate(Object startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTagNames(String tagNames) {
        this.tagNames = tagNames;
    }

    public void setTeamname(String teamname) {
        this.teamname = teamname;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTowntr(Object towntr) {
        this.towntr = towntr;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public void setUpdatedt(long updatedt) {
        this.updatedt = updatedt;
    }

    public void setUserDoctorId(String userDoctorId) {
        this.userDoctorId = userDoctorId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
