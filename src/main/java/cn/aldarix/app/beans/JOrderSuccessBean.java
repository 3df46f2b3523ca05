/*
 * Holds the fields of one order record as a plain mutable data holder. Every field is private and
 * is read and written only through its matching getter and setter, with no validation, conversion
 * or derived values between them. Fields left unset keep Java defaults: String and Object fields
 * read as null, and the long, int and double fields read as zero. No method depends on another or
 * on call order. Nothing is synchronized, so an instance shared between threads needs outside
 * coordination.
 */
package cn.aldarix.app.beans;

public class JOrderSuccessBean {

    /**
     * Typed as Object, like operateSellerId, buyershopid and towntr, so it accepts any value;
     * callers must check or cast what they read back.
     */
    private Object extra;
    private String id;
    private String title;
    private String param;
    private String code;
    private String type;
    /**
     * priceDm is a double and is separate from the int price further down. Setting one never
     * updates the other, so code that needs both must set both.
     */
    private double priceDm;
    private String operateBuyerId;
    private Object operateSellerId;
    private String profitCode;
    private String productid;
    private Object buyershopid;
    private String buyeruserid;
    /**
     * updatedt and createdt are long values kept exactly as given; no method here formats,
     * compares or orders them.
     */
    private long updatedt;
    private String createuserid;
    private String status;
    private long createdt;

    /**
     * Fields in this group are stored and returned unchanged, like those above; addrestype is a
     * String, so nothing here checks it against a numeric code.
     */
    private String orderon;
    private String addrestype;
    private String citytr;
    private String countytr;
    private String provincetr;
    private String addresid;
    private String address;
    /**
     * towntr is the only Object in this group, while citytr, countytr and provincetr are Strings,
     * so a caller reading it cannot rely on it being text.
     */
    private Object towntr;

    private String tbName;
    private String sellershopid;
    private String selleruserid;
    private String statusCode;
    /**
     * price is an int and so holds only whole numbers. JRightOrderBean.getPrice returns a double,
     * so a value copied from there would have to be converted.
     */
    private int price;


    public String getAddresid() {
        return addresid;
    }

    public String getAddress() {
        return address;
    }

    public String getAddrestype() {
        return addrestype;
    }

    /**
     * Returns the stored reference as is; the caller decides its real type.
     */
    public Object getBuyershopid() {
        return buyershopid;
    }

    public String getBuyeruserid() {
        return buyeruserid;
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

    public long getCreatedt() {
        return createdt;
    }

    public String getCreateuserid() {
        return createuserid;
    }

    public Object getExtra() {
        return extra;
    }

    public String getId() {
        return id;
    }

    public String getOperateBuyerId() {
        return operateBuyerId;
    }

    public Object getOperateSellerId() {
        return operateSellerId;
    }

    public String getOrderon() {
        return orderon;
    }

    public String getParam() {
        return param;
    }

    public int getPrice() {
        return price;
    }

    public double getPriceDm() {
        return priceDm;
    }

    public String getProductid() {
        return productid;
    }

    /**
     * profitCode is a String here, whereas JRightOrderBean.getProfitCode yields an int, so a value
     * moving between the two needs an explicit conversion.
     */
    public String getProfitCode() {
        return profitCode;
    }

    public String getProvincetr() {
        return provincetr;
    }

    public String getSellershopid() {
        return sellershopid;
    }

    public String getSelleruserid() {
        return selleruserid;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getTbName() {
        return tbName;
    }

    public String getTitle() {
        return title;
    }

    public Object getTowntr() {
        return towntr;
    }

    public String getType() {
        return type;
    }

    public long getUpdatedt() {
        return updatedt;
    }

    public void setAddresid(String addresid) {
        this.addresid = addresid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddrestype(String addrestype) {
        this.addrestype = addrestype;
    }

    public void setBuyershopid(Object buyershopid) {
        this.buyershopid = buyershopid;
    }

    public void setBuyeruserid(String buyeruserid) {
        this.buyeruserid = buyeruserid;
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

    public void setCreatedt(long createdt) {
        this.createdt = createdt;
    }

    public void setCreateuserid(String createuserid) {
        this.createuserid = createuserid;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOperateBuyerId(String operateBuyerId) {
        this.operateBuyerId = operateBuyerId;
    }

    /**
     * Accepts any Object, including null, with no type check.
     */
    public void setOperateSellerId(Object operateSellerId) {
        this.operateSellerId = operateSellerId;
    }

    public void setOrderon(String orderon) {
        this.orderon = orderon;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    /**
     * Only priceDm changes here; the int price keeps its own value.
     */
    public void setPriceDm(double priceDm) {
        this.priceDm = priceDm;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public void setProfitCode(String profitCode) {
        this.profitCode = profitCode;
    }

    public void setProvincetr(String provincetr) {
        this.provincetr = provincetr;
    }

    public void setSellershopid(String sellershopid) {
        this.sellershopid = sellershopid;
    }

    public void setSelleruserid(String selleruserid) {
        this.selleruserid = selleruserid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setTbName(String tbName) {
        this.tbName = tbName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTowntr(Object towntr) {
        this.towntr = towntr;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Overwrites updatedt without comparing it to createdt, so any ordering between the two is
     * left to the caller.
     */
    public void setUpdatedt(long updatedt) {
        this.updatedt = updatedt;
    }
}
