/*
 * Gathers every value of a new recruitment order in one constructor call. After that it stays
 * fixed, except paymentMethod, which setPaymentMethod can change. Ids and coordinates are boxed
 * (Integer, Double) so they can be null, while categoryId, payType, paymentMethod and hour are
 * primitives that hold whatever was passed. Amount, times, address and phone are Strings, so their
 * format is the caller's.
 */
package cn.aldarix.app.entity;

/**
 * Recruitment order being created; payType 0 fixed price, 1 per hour; paymentMethod 1 WeChat, 2
 * Alipay.
 */
public class RecruitmentOrderCreateInfo {

    private int categoryId;
    private String categoryName;
    private int payType;
    private String recruitMember;
    /**
     * Boxed so a missing shop or merchant stays null rather than 0. Unboxing a null into an int
     * throws NullPointerException.
     */
    private Integer shopId;
    private Integer merchantId;
    private String describe;
    private String serviceAmount;
    private String serviceAddress;
    /**
     * Boxed so a missing location is null rather than 0.0, which is itself a valid coordinate.
     * Unboxing a null lat or lng into a double throws NullPointerException.
     */
    private Double lat;
    private Double lng;
    private String tellPhone;
    private String startTime;
    private String endTime;
    private int paymentMethod;
    /**
     * Hour count, used with payType 1 (per hour). A fractional value such as 1.5 is kept as given;
     * with payType 0 it is still stored exactly as passed.
     */
    private double hour;

    public RecruitmentOrderCreateInfo(
            int categoryId, String categoryName, int payType, String recruitMember, Integer shopId,
            Integer merchantId, String describe, String serviceAmount, String serviceAddress,
            Double lat, Double lng, String tellPhone, String startTime, String endTime,
            int paymentMethod, double hour) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.payType = payType;
        this.recruitMember = recruitMember;
        this.shopId = shopId;
        this.merchantId = merchantId;
        this.describe = describe;
        this.serviceAmount = serviceAmount;
        this.serviceAddress = serviceAddress;
        this.lat = lat;
        this.lng = lng;
        this.tellPhone = tellPhone;
        this.startTime = startTime;
        this.endTime = endTime;
        this.paymentMethod = paymentMethod;
        this.hour = hour;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getPayType() {
        return payType;
    }

    public String getRecruitMember() {
        return recruitMember;
    }

    public Integer getShopId() {
        return shopId;
    }

    public Integer getMerchantId() {
        return merchantId;
    }

    public String getDescribe() {
        return describe;
    }

    public String getServiceAmount() {
        return serviceAmount;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public String getTellPhone() {
        return tellPhone;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * The only setter. Changing from 1 (WeChat) to 2 (Alipay) leaves every other field of the
     * order untouched.
     */
    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public double getHour() {
        return hour;
    }
}
