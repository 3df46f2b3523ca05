/*
 * Holds one shop's data as boxed numbers and strings, with a getter and setter per field and a
 * toString that prints them all. It carries the same fields as StoreOrderDetailsInfo.ShopInfoBean
 * except shopStatus, but the two classes share no type, so data moves between them only field by
 * field. StoreShopEntity keeps these records in a list. No method validates or derives anything.
 */
package cn.aldarix.app.entity;

/**
 * @Name StoreShopInfo
 * @Dedcription ${门店}
 */
public class StoreShopInfo {

    /**
     * Numeric fields are wrapper types, so each is null until set, and unboxing an unset one
     * throws NullPointerException.
     */
    private Integer refMerchantId;
    private String shopName;
    private String shopHeadImg;
    private String shopAddress;
    private String shopEncode;
    /**
     * Region codes are Strings, which keeps leading zeros, as in 0571, that an Integer would lose.
     */
    private String shopCityCode;
    private String shopBusinessTimes;
    /**
     * The shop's own id, separate from refMerchantId; the class does not require either to be set.
     */
    private Integer id;
    private String shopProvinceCode;
    private Integer isDelete;
    private Long updateTime;
    private Integer shopBusinessStatus;
    private String shopTel;
    private String shopAreaCode;
    private String shopOrderTakingTimes;
    /**
     * Longitude and latitude are Strings; parse them with Double.parseDouble before any
     * arithmetic, which throws NumberFormatException on non-numeric text.
     */
    private String shopLng;
    private String shopLat;
    private Long importTime;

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

    public String getShopBusinessTimes() {
        return shopBusinessTimes;
    }

    public void setShopBusinessTimes(String shopBusinessTimes) {
        this.shopBusinessTimes = shopBusinessTimes;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getShopProvinceCode() {
        return shopProvinceCode;
    }

    public void setShopProvinceCode(String shopProvinceCode) {
        this.shopProvinceCode = shopProvinceCode;
    }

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

    @Override
    public String toString() {
        // Strings are shown in single quotes and numbers bare, in declaration order; an unset
        // string prints as 'null', the same as the literal text null, for example shopName='null'.
        return "StoreShopInfo{" +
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
                ", shopOrderTakingTimes='" + shopOrderTakingTimes + '\'' +
                ", shopLng='" + shopLng + '\'' +
                ", shopLat='" + shopLat + '\'' +
                ", importTime=" + importTime +
                '}';
    }
}
