/*
 * Collects the values for creating a service order: ids, service name and description, amount,
 * address with coordinates, contact phone, images, start and end times and a pay type. The
 * 13-argument constructor sets every field, and setters can change each one afterwards; there is
 * no no-arg constructor, so an instance cannot be made without supplying all values. toString
 * prints every field except categoryName.
 */
package cn.aldarix.app.entity;

public class CustomOrderCreateInfo {
    int orderId ;
    String categoryName;  //服务名称(商品名)
    int categoryId; //服务类型ID
    String describe;//服务描述 就是备注
    /**
     * The amount is kept as a String, so no numeric parsing or rounding happens here.
     */
    String serviceAmount;
    String serviceAddress;//服务地址
    /**
     * lng and lat are plain doubles with no range check, so 0.0 or values beyond ±180 and ±90 are
     * stored as given.
     */
    double lng ;
    double lat;
    String tellPhone; //服务联系电话
    String serviceImgs;//服务图片
    /**
     * Times are plain Strings; this class neither parses them nor checks that start comes before
     * end.
     */
    String startTime ;//开始时间
    String endTime;//结束时间
    /**
     * payType is an int with no set of allowed values defined here.
     */
    int payType;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setServiceAmount(String serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setTellPhone(String tellPhone) {
        this.tellPhone = tellPhone;
    }

    public void setServiceImgs(String serviceImgs) {
        this.serviceImgs = serviceImgs;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * The parameter order differs from the field order: categoryId comes before categoryName.
     * Those two differ in type, int and String, so swapping them fails to compile. The adjacent
     * doubles lng and lat, and adjacent Strings such as serviceAmount and serviceAddress or
     * startTime and endTime, compile in either order and would be stored in the wrong fields.
     */
    public CustomOrderCreateInfo(int orderId, int categoryId, String categoryName, String describe, String serviceAmount,
                                 String serviceAddress, double lng, double lat, String tellPhone, String serviceImgs,
                                 String startTime, String endTime, int payType) {
        this.orderId = orderId;
        this.categoryName = categoryName  ;
        this.categoryId = categoryId;
        this.describe = describe;
        this.serviceAmount = serviceAmount;
        this.serviceAddress = serviceAddress;
        this.lng = lng;
        this.lat = lat;
        this.tellPhone = tellPhone;
        this.serviceImgs = serviceImgs;
        this.startTime = startTime;
        this.endTime = endTime;
        this.payType = payType;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getCategoryId() {
        return categoryId;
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

    public double getLng() {
        return lng;
    }

    public double getLat() {
        return lat;
    }

    public String getTellPhone() {
        return tellPhone;
    }

    public String getServiceImgs() {
        return serviceImgs;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getPayType() {
        return payType;
    }

    @Override
    public String toString() {
        return "CustomOrderCreateInfo{" +
                "orderId=" + orderId +
                ", categoryId=" + categoryId +
                ", describe='" + describe + '\'' +
                ", serviceAmount='" + serviceAmount + '\'' +
                ", serviceAddress='" + serviceAddress + '\'' +
                ", lng=" + lng +
                ", lat=" + lat +
                ", tellPhone='" + tellPhone + '\'' +
                ", serviceImgs='" + serviceImgs + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", payType=" + payType +
                '}';
    }
}
