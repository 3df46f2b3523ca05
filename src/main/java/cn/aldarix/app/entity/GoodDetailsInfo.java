/*
 * Holds the details of one goods item as a mutable record: text attributes, prices, stock and ids,
 * the shop's name, coordinates and address, plus nested lists of coupons, images and DeviceInfo
 * records. Two static nested classes, CouponsBean and CarouselImgUrlBean, give the element types
 * for the coupon and image lists. The same image type serves both the carousel list and the detail
 * list. Every accessor stores or returns the value as given, with no validation, and toString
 * prints the whole object graph, nested lists included.
 */
package cn.aldarix.app.entity;

import java.util.List;

public class GoodDetailsInfo {

    /**
     * Flags such as isParcel, isSetMeal and isBinding are Strings, not booleans. Any text is
     * accepted, nothing here turns it into a boolean, and unset flags stay null.
     */
    private String isParcel;
    private String isSetMeal;
    private String isBinding;
    private String goodsImgUrl;
    private String afterSaleService;
    private String goodsVideoUrl;
    private String goodsNo;
    private String shopName;
    /**
     * Shop coordinates are kept as Strings. Turning them into numbers, e.g. with
     * Double.parseDouble, is left to the caller and fails on null or non-numeric text.
     */
    private String shopLng;
    private String shopLat;
    private String shopAddress;
    private String goodsStatus;
    private String goodsType;
    private String existOrder;
    /**
     * goodsExamineStatus and goodsStatus are separate Strings, and this class does not relate one
     * to the other.
     */
    private String goodsExamineStatus;
    private String deliveryMode;
    private String isManyAttribute;
    private String goodsName;
    /**
     * Boxed numeric fields start as null rather than zero, so a missing price, stock or id can be
     * told apart from a real 0. Unboxing a null one, as in double p = getSellingPrice(), throws
     * NullPointerException.
     */
    private Long importTime;
    /**
     * Prices are binary Doubles, so a value such as 0.1 is held only approximately. Adding 0.1 and
     * 0.2 gives 0.30000000000000004.
     */
    private Double sellingPrice;
    private Double goodsCostPrice;
    private Integer goodsExpiryDates;
    private Integer merchantId;
    private Integer id;
    /**
     * shopId and merchantId are held apart from shopName and the other shop fields, and nothing
     * here keeps them consistent.
     */
    private Integer shopId;
    private Integer isDelete;
    /**
     * A stock count with no lower bound here, so a negative value is stored as given.
     */
    private Integer goodsStock;
    private Integer categoryId;
    /**
     * A nested object whose own toString is used when this record is printed.
     */
    private GoodOrderQrCodeInfo orderExtInfo;
    /**
     * The elements are the nested CouponsBean type declared below.
     */
    private List<CouponsBean> couponsList;
    /**
     * detailImgUrl and carouselImgUrl share one element type but are separate lists, so setting
     * one leaves the other unchanged.
     */
    private List<CarouselImgUrlBean> detailImgUrl;
    private List<CarouselImgUrlBean> carouselImgUrl;
    /**
     * The elements are DeviceInfo records, whose toString prints every field, so printing this
     * record can produce long output.
     */
    private List<DeviceInfo> deviceInfo;

    public GoodOrderQrCodeInfo getOrderExtInfo() {
        return orderExtInfo;
    }

    public void setOrderExtInfo(GoodOrderQrCodeInfo orderExtInfo) {
        this.orderExtInfo = orderExtInfo;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getExistOrder() {
        return existOrder;
    }

    public void setExistOrder(String existOrder) {
        this.existOrder = existOrder;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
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

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getIsParcel() {
        return isParcel;
    }

    public void setIsParcel(String isParcel) {
        this.isParcel = isParcel;
    }

    public String getIsSetMeal() {
        return isSetMeal;
    }

    public void setIsSetMeal(String isSetMeal) {
        this.isSetMeal = isSetMeal;
    }

    public String getIsBinding() {
        return isBinding;
    }

    public void setIsBinding(String isBinding) {
        this.isBinding = isBinding;
    }

    public String getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public void setGoodsImgUrl(String goodsImgUrl) {
        this.goodsImgUrl = goodsImgUrl;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * object's state.
     */
    public List<CarouselImgUrlBean> getDetailImgUrl() {
        return detailImgUrl;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setDetailImgUrl(List<CarouselImgUrlBean> detailImgUrl) {
        this.detailImgUrl = detailImgUrl;
    }

    public Double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(Double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public Integer getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    public String getAfterSaleService() {
        return afterSaleService;
    }

    public void setAfterSaleService(String afterSaleService) {
        this.afterSaleService = afterSaleService;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public List<CarouselImgUrlBean> getCarouselImgUrl() {
        return carouselImgUrl;
    }

    public void setCarouselImgUrl(List<CarouselImgUrlBean> carouselImgUrl) {
        this.carouselImgUrl = carouselImgUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public Integer getGoodsExpiryDates() {
        return goodsExpiryDates;
    }

    public void setGoodsExpiryDates(Integer goodsExpiryDates) {
        this.goodsExpiryDates = goodsExpiryDates;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public Double getGoodsCostPrice() {
        return goodsCostPrice;
    }

    public void setGoodsCostPrice(Double goodsCostPrice) {
        this.goodsCostPrice = goodsCostPrice;
    }

    public Integer getGoodsStock() {
        return goodsStock;
    }

    public void setGoodsStock(Integer goodsStock) {
        this.goodsStock = goodsStock;
    }

    public String getGoodsExamineStatus() {
        return goodsExamineStatus;
    }

    public void setGoodsExamineStatus(String goodsExamineStatus) {
        this.goodsExamineStatus = goodsExamineStatus;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getGoodsVideoUrl() {
        return goodsVideoUrl;
    }

    public void setGoodsVideoUrl(String goodsVideoUrl) {
        this.goodsVideoUrl = goodsVideoUrl;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public Long getImportTime() {
        return importTime;
    }

    public void setImportTime(Long importTime) {
        this.importTime = importTime;
    }

    public String getIsManyAttribute() {
        return isManyAttribute;
    }

    public void setIsManyAttribute(String isManyAttribute) {
        this.isManyAttribute = isManyAttribute;
    }

    /**
     * Like the other list getters, this returns the live list, or null if it was never set.
     */
    public List<CouponsBean> getCouponsList() {
        return couponsList;
    }

    public void setCouponsList(List<CouponsBean> couponsList) {
        this.couponsList = couponsList;
    }


    public List<DeviceInfo> getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(List<DeviceInfo> deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override
    public String toString() {
        // String fields print inside single quotes and all others bare. A null goodsName shows as
        // goodsName='null', while a null sellingPrice shows as sellingPrice=null. Each list prints
        // as [a, b] using its elements' toString.
        return "GoodDetailsInfo{" +
                "isParcel='" + isParcel + '\'' +
                ", isSetMeal='" + isSetMeal + '\'' +
                ", isBinding='" + isBinding + '\'' +
                ", goodsImgUrl='" + goodsImgUrl + '\'' +
                ", detailImgUrl=" + detailImgUrl +
                ", sellingPrice=" + sellingPrice +
                ", deliveryMode='" + deliveryMode + '\'' +
                ", merchantId=" + merchantId +
                ", afterSaleService='" + afterSaleService + '\'' +
                ", id=" + id +
                ", shopId=" + shopId +
                ", carouselImgUrl=" + carouselImgUrl +
                ", goodsName='" + goodsName + '\'' +
                ", goodsExpiryDates=" + goodsExpiryDates +
                ", goodsNo='" + goodsNo + '\'' +
                ", isDelete=" + isDelete +
                ", goodsCostPrice=" + goodsCostPrice +
                ", goodsStock=" + goodsStock +
                ", goodsExamineStatus='" + goodsExamineStatus + '\'' +
                ", goodsStatus='" + goodsStatus + '\'' +
                ", goodsVideoUrl='" + goodsVideoUrl + '\'' +
                ", categoryId=" + categoryId +
                ", importTime=" + importTime +
                ", isManyAttribute='" + isManyAttribute + '\'' +
                ", shopName='" + shopName + '\'' +
                ", shopLng='" + shopLng + '\'' +
                ", shopLat='" + shopLat + '\'' +
                ", shopAddress='" + shopAddress + '\'' +
                ", existOrder='" + existOrder + '\'' +
                ", orderExtInfo=" + orderExtInfo +
                ", goodsType='" + goodsType + '\'' +
                ", couponsList=" + couponsList +
                ", deviceInfo=" + deviceInfo +
                '}';
    }

    /**
     * The element type of couponsList. It holds four values, two boxed Integers and two Strings,
     * each null until set.
     */
    public static class CouponsBean {
        private String childOrderNo;
        private Integer childOrderId;
        private Integer couponsId;
        private String couponsNo;

        public String getChildOrderNo() {
            return childOrderNo;
        }

        public void setChildOrderNo(String childOrderNo) {
            this.childOrderNo = childOrderNo;
        }

        public Integer getChildOrderId() {
            return childOrderId;
        }

        public void setChildOrderId(Integer childOrderId) {
            this.childOrderId = childOrderId;
        }

        public Integer getCouponsId() {
            return couponsId;
        }

        public void setCouponsId(Integer couponsId) {
            this.couponsId = couponsId;
        }

        public String getCouponsNo() {
            return couponsNo;
        }

        public void setCouponsNo(String couponsNo) {
            this.couponsNo = couponsNo;
        }

        @Override
        public String toString() {
            // Prints childOrderNo and couponsNo in quotes and the two ids bare, in field order.
            return "CouponsBean{" +
                    "childOrderNo='" + childOrderNo + '\'' +
                    ", childOrderId=" + childOrderId +
                    ", couponsId=" + couponsId +
                    ", couponsNo='" + couponsNo + '\'' +
                    '}';
        }
    }

    /**
     * The element type shared by carouselImgUrl and detailImgUrl. Each entry carries a URL, type
     * text, its own id, a goodsId, an isDelete value and an importTime.
     */
    public static class CarouselImgUrlBean {

        private String imgsUrl;
        /**
         * goodsId is stored apart from the enclosing record's id, and nothing here checks that the
         * two match.
         */
        private Integer goodsId;
        private Integer isDelete;
        private String imgsType;
        private Integer id;
        /**
         * A boxed Long, so a missing time stays null. Unlike the long importTime in DeviceInfo, it
         * has no 0 default.
         */
        private Long importTime;

        public String getImgsUrl() {
            return imgsUrl;
        }

        public void setImgsUrl(String imgsUrl) {
            this.imgsUrl = imgsUrl;
        }

        public Integer getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(Integer goodsId) {
            this.goodsId = goodsId;
        }

        public Integer getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(Integer isDelete) {
            this.isDelete = isDelete;
        }

        public String getImgsType() {
            return imgsType;
        }

        public void setImgsType(String imgsType) {
            this.imgsType = imgsType;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Long getImportTime() {
            return importTime;
        }

        public void setImportTime(Long importTime) {
            this.importTime = importTime;
        }

        @Override
        public String toString() {
            // Follows the same quoting rule as the outer toString: imgsUrl and imgsType are
            // quoted, and the numbers are not.
            return "CarouselImgUrlBean{" +
                    "imgsUrl='" + imgsUrl + '\'' +
                    ", goodsId=" + goodsId +
                    ", isDelete=" + isDelete +
                    ", imgsType='" + imgsType + '\'' +
                    ", id=" + id +
                    ", importTime=" + importTime +
                    '}';
        }
    }
}
