/*
 * Describes one shop: its identity, address and region codes, contact details and business hours,
 * images, status flags, and a set of order and visitor figures. Text fields and identifiers start
 * as null, while the figure fields start at zero and read 0 even when nothing was filled in. Every
 * getter and setter stores or returns the given value unchanged, and toString lists every field on
 * one line. The setters copy neither the category list nor any string and check neither.
 */
package cn.aldarix.app.entity;

import java.util.List;

public class ShopInfo {
    /**
     * id
     */
    private Integer id;

    /**
     * 商家id
     */
    private Integer refMerchantId;


    /**
     * The list is stored by reference, so changes a caller later makes to it show up here and in
     * toString.
     */
    private List<MerchantServerCategoryInfo> shopCategoryTypes;

    /**
     * 店铺名称
     */
    private String shopName;

    /**
     * 店铺头像
     */
    private String shopHeadImg;

    /**
     * 店铺地址
     */
    private String shopAddress;

    /**
     * 门店编码
     */
    private String shopEncode;

    /**
     * 省份code
     */
    private String shopProvinceCode;

    /**
     * 城市code
     */
    private String shopCityCode;

    /**
     * 区县编码
     */
    private String shopAreaCode;

    /**
     * 商家电话
     */
    private String shopTel;

    /**
     * 营业时间
     */
    private String shopBusinessTimes;

    /**
     * 营业状态
     */
    private Integer shopBusinessStatus;

    /**
     * 经度
     */
    private String shopLng;

    /**
     * 纬度
     */
    private String shopLat;

    /**
     * 接单时间
     */
    private String shopOrderTakingTimes;

    //门店内外环境
    private String shopInnerImagesUrl;

    /**
     * 门店门口
     */
    private String shopDoorwayImagesUrl;

    /**
     * 修改时间
     */
    private Long updateTime;

    /**
     * 删除标记
     */
    private Integer isDelete;

    /**
     * 代付款数量
     */
    private Integer toBePaidCount = 0;

    /**
     * 代发货数量
     */
    private Integer toBeDeliverCount = 0;

    /**
     * 售后数量
     */
    private Integer afterSalesCount = 0;

    /**
     * 复购率
     */
    private float repeatRate = 0;

    /**
     * 昨日订单数
     */
    private float yesterdayOrderCount = 0;

    /**
     * 收藏数量
     */
    private Integer collectCount = 0;

    /**
     * 昨日订单金额
     */
    private float yesterdayOrderAmount = 0;

    /**
     * 昨日访问用户数
     */
    private float yesterdayAccessUserCount = 0;

    /**
     * Like updateTime, importTime is a boxed Long with no initial value, so it is null until set,
     * and unboxing it to long before then throws NullPointerException.
     */
    private Long importTime;

    public List<MerchantServerCategoryInfo> getShopCategoryTypes() {
        return shopCategoryTypes;
    }

    public void setShopCategoryTypes(List<MerchantServerCategoryInfo> shopCategoryTypes) {
        this.shopCategoryTypes = shopCategoryTypes;
    }

    /**
     * Each image field is a single String, and nothing here parses it or checks its content.
     */
    public String getShopDoorwayImagesUrl() {
        return shopDoorwayImagesUrl;
    }

    public void setShopDoorwayImagesUrl(String shopDoorwayImagesUrl) {
        this.shopDoorwayImagesUrl = shopDoorwayImagesUrl;
    }

    public String getShopInnerImagesUrl() {
        return shopInnerImagesUrl;
    }

    public void setShopInnerImagesUrl(String shopInnerImagesUrl) {
        this.shopInnerImagesUrl = shopInnerImagesUrl;
    }

    /**
     * The yesterday figures and repeatRate are primitive floats that start at 0, so an unset
     * figure and a real zero look the same.
     */
    public float getYesterdayAccessUserCount() {
        return yesterdayAccessUserCount;
    }

    public void setYesterdayAccessUserCount(float yesterdayAccessUserCount) {
        this.yesterdayAccessUserCount = yesterdayAccessUserCount;
    }

    /**
     * The three Integer counters start at 0, yet the setter accepts null; after
     * setToBePaidCount(null) this returns null, and unboxing it then throws NullPointerException.
     */
    public Integer getToBePaidCount() {
        return toBePaidCount;
    }

    public void setToBePaidCount(Integer toBePaidCount) {
        this.toBePaidCount = toBePaidCount;
    }

    public Integer getToBeDeliverCount() {
        return toBeDeliverCount;
    }

    public void setToBeDeliverCount(Integer toBeDeliverCount) {
        this.toBeDeliverCount = toBeDeliverCount;
    }

    public Integer getAfterSalesCount() {
        return afterSalesCount;
    }

    public void setAfterSalesCount(Integer afterSalesCount) {
        this.afterSalesCount = afterSalesCount;
    }

    /**
     * Here repeatRate is a float, while ShopCustomerEntity.ShopCustomerBean keeps its repeatRate
     * as a double, so copying from the bean needs an explicit cast that may drop precision.
     */
    public float getRepeatRate() {
        return repeatRate;
    }

    public void setRepeatRate(float repeatRate) {
        this.repeatRate = repeatRate;
    }

    /**
     * The figure is a float, so whole numbers stay exact only up to 16777216; setting 16777217
     * stores 16777216.
     */
    public float getYesterdayOrderCount() {
        return yesterdayOrderCount;
    }

    public void setYesterdayOrderCount(float yesterdayOrderCount) {
        this.yesterdayOrderCount = yesterdayOrderCount;
    }

    public Integer getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(Integer collectCount) {
        this.collectCount = collectCount;
    }

    /**
     * A float keeps about seven significant digits, so setYesterdayOrderAmount(12345678.9f) stores
     * 12345679, and toString prints it as 1.2345679E7.
     */
    public float getYesterdayOrderAmount() {
        return yesterdayOrderAmount;
    }

    public void setYesterdayOrderAmount(float yesterdayOrderAmount) {
        this.yesterdayOrderAmount = yesterdayOrderAmount;
    }

    public Integer getRefMerchantId() {
        return refMerchantId;
    }

    public void setRefMerchantId(Integer refMerchantId) {
        this.refMerchantId = refMerchantId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopHeadImg() {
        return shopHeadImg;
    }

    public void setShopHeadImg(String shopHeadImg) {
        this.shopHeadImg = shopHeadImg;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getShopEncode() {
        return shopEncode;
    }

    public void setShopEncode(String shopEncode) {
        this.shopEncode = shopEncode;
    }

    public String getShopCityCode() {
        return shopCityCode;
    }

    public void setShopCityCode(String shopCityCode) {
        this.shopCityCode = shopCityCode;
    }

    /**
     * Business hours and order-taking hours are single free-form Strings, and no format is
     * enforced on them.
     */
    public String getShopBusinessTimes() {
        return shopBusinessTimes;
    }

    public void setShopBusinessTimes(String shopBusinessTimes) {
        this.shopBusinessTimes = shopBusinessTimes;
    }

    /**
     * The id is a boxed Integer with no initial value, so it is null for any object that was never
     * given one.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Province, city and area codes are Strings, so any leading zeros are kept exactly as given.
     */
    public String getShopProvinceCode() {
        return shopProvinceCode;
    }

    public void setShopProvinceCode(String shopProvinceCode) {
        this.shopProvinceCode = shopProvinceCode;
    }

    /**
     * isDelete is an Integer with no default, so a fresh object holds null here rather than 0, and
     * reading it as an int before it is set throws NullPointerException.
     */
    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * The business status also starts as null, and this class puts no limit on which numbers it
     * may hold.
     */
    public Integer getShopBusinessStatus() {
        return shopBusinessStatus;
    }

    public void setShopBusinessStatus(Integer shopBusinessStatus) {
        this.shopBusinessStatus = shopBusinessStatus;
    }

    public String getShopTel() {
        return shopTel;
    }

    public void setShopTel(String shopTel) {
        this.shopTel = shopTel;
    }

    public String getShopAreaCode() {
        return shopAreaCode;
    }

    public void setShopAreaCode(String shopAreaCode) {
        this.shopAreaCode = shopAreaCode;
    }

    public String getShopOrderTakingTimes() {
        return shopOrderTakingTimes;
    }

    public void setShopOrderTakingTimes(String shopOrderTakingTimes) {
        this.shopOrderTakingTimes = shopOrderTakingTimes;
    }

    /**
     * Longitude and latitude are kept as Strings, so any text is accepted, and arithmetic first
     * needs a parse such as Double.parseDouble.
     */
    public String getShopLng() {
        return shopLng;
    }

    public void setShopLng(String shopLng) {
        this.shopLng = shopLng;
    }

    public String getShopLat() {
        return shopLat;
    }

    public void setShopLat(String shopLat) {
        this.shopLat = shopLat;
    }

    public Long getImportTime() {
        return importTime;
    }

    public void setImportTime(Long importTime) {
        this.importTime = importTime;
    }

    /**
     * Lists all 29 fields in its own order rather than declaration order, starting with
     * refMerchantId; every String is wrapped in single quotes, so an unset shopName prints as
     * shopName='null', while numbers and the category list print bare.
     */
    @Override
    public String toString() {
        return "ShopInfo{" +
                "refMerchantId=" + refMerchantId +
                ", shopName='" + shopName + '\'' +
                ", shopHeadImg='" + shopHeadImg + '\'' +
                ", shopAddress='" + shopAddress + '\'' +
                ", shopEncode='" + shopEncode + '\'' +
                ", shopCityCode='" + shopCityCode + '\'' +
                ", shopBusinessTimes='" + shopBusinessTimes + '\'' +
                ", id=" + id +
                ", shopProvinceCode='" + shopProvinceCode + '\'' +
                ", isDelete=" + isDelete +
                ", updateTime=" + updateTime +
                ", shopBusinessStatus=" + shopBusinessStatus +
                ", shopTel='" + shopTel + '\'' +
                ", shopAreaCode='" + shopAreaCode + '\'' +
                ", shopInnerImagesUrl='" + shopInnerImagesUrl + '\'' +
                ", shopDoorwayImagesUrl='" + shopDoorwayImagesUrl + '\'' +
                ", shopOrderTakingTimes='" + shopOrderTakingTimes + '\'' +
                ", shopLng='" + shopLng + '\'' +
                ", shopLat='" + shopLat + '\'' +
                ", importTime=" + importTime +
                ", shopCategoryTypes=" + shopCategoryTypes +
                ", toBePaidCount=" + toBePaidCount +
                ", toBeDeliverCount=" + toBeDeliverCount +
                ", afterSalesCount=" + afterSalesCount +
                ", repeatRate=" + repeatRate +
                ", yesterdayOrderCount=" + yesterdayOrderCount +
                ", collectCount=" + collectCount +
                ", yesterdayOrderAmount=" + yesterdayOrderAmount +
                ", yesterdayAccessUserCount=" + yesterdayAccessUserCount +
                '}';
    }
}
