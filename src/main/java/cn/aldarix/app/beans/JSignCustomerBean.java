/*
 * Carries one contract record as flat fields plus a nested list of billing periods, each period
 * held in a ListBean. Every field is read and written only through its getter and setter, with no
 * checks or conversion, so values come back exactly as they were set. Apart from the list and the
 * int category, every field is a String, including dates, day counts and amounts, so callers must
 * parse them before doing arithmetic.
 */
package cn.aldarix.app.beans;

import java.util.List;

/**
 * Family-doctor contract seen from the doctor's side.
 */
public class JSignCustomerBean {

    private String apply;
    /**
     * Primitive int, so an unset category reads as 0 rather than null, and a stored 0 cannot be
     * told apart from a missing value.
     */
    private int category;
    private String citytr;
    private String countytr;
    private String doctorName;
    private String headimgurl;
    private String id;
    private String idcard;
    /**
     * Day count kept as text; the bean never parses it, so a non-numeric value passes through
     * unchanged.
     */
    private String leftDay;
    /**
     * Null until setList is called; getList hands back this same list object, so changes made
     * through it show up in the bean.
     */
    private List<ListBean> list;
    private String lynumber;
    private String name;
    private String productId;
    private String provincetr;
    /**
     * Kept as a string in whatever layout it was set with; no date parsing or time-zone handling
     * happens here.
     */
    private String serverDate;
    private String status;
    private String teamname;
    private String tel;
    private String type;
    private String userId;

    public String getApply() {
        return apply;
    }

    public void setApply(String apply) {
        this.apply = apply;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getCitytr() {
        return citytr;
    }

    public void setCitytr(String citytr) {
        this.citytr = citytr;
    }

    public String getCountytr() {
        return countytr;
    }

    public void setCountytr(String countytr) {
        this.countytr = countytr;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getLeftDay() {
        return leftDay;
    }

    public void setLeftDay(String leftDay) {
        this.leftDay = leftDay;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getLynumber() {
        return lynumber;
    }

    public void setLynumber(String lynumber) {
        this.lynumber = lynumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProvincetr() {
        return provincetr;
    }

    public void setProvincetr(String provincetr) {
        this.provincetr = provincetr;
    }

    public String getServerDate() {
        return serverDate;
    }

    public void setServerDate(String serverDate) {
        this.serverDate = serverDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTeamname() {
        return teamname;
    }

    public void setTeamname(String teamname) {
        this.teamname = teamname;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * One period of the contract with its amount and its begin and finish dates; nothing here
     * checks that the begin date comes before the finish date.
     */
    public static class ListBean {

        /**
         * Amount as text, not a number type, so no rounding happens here; summing the periods
         * needs explicit parsing.
         */
        private String amount;
        private String beginDate;
        private String finishDate;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getFinishDate() {
            return finishDate;
        }

        public void setFinishDate(String finishDate) {
            this.finishDate = finishDate;
        }
    }
}
