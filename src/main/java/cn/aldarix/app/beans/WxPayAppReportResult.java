/*
 * Collects the seven strings a client needs to start a payment, all set and read through plain
 * accessors with no checks or conversion.
 */
package cn.aldarix.app.beans;

/**
 * WeChat app-pay parameters returned when an order is paid.
 */
public class WxPayAppReportResult {

    private String nonceStr;
    private String orderId;
    /**
     * Named packageValue because package is a Java keyword and cannot be used as a field name.
     */
    private String packageValue;
    private String partnerId;
    private String prepayId;
    /**
     * The sign is only stored here; this class neither computes nor verifies it, so changing
     * another field does not update it.
     */
    private String sign;
    /**
     * The timestamp is a string, not a number, so it is returned exactly as set, leading zeros or
     * not.
     */
    private String timeStamp;

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
