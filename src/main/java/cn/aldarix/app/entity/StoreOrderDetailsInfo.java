/*
 * Groups three separately settable parts of one order's details: a user record, a shop record and
 * an order record. Each part is a static nested class made only of plain fields with a getter and
 * setter per field. Nothing is computed or checked. Values go in through setters and come back
 * through getters unchanged, and every field is null until set. The outer object keeps references
 * to the three beans, so changing a bean obtained from a getter changes what this object returns.
 * toString nests each bean's own toString into one line of text.
 */
package cn.aldarix.app.entity;

/**
 * @Name StoreOrderDetailsInfo
 * @Dedcription ${订单详情}
 */
public class StoreOrderDetailsInfo {

    /**
     * Null until setUserInfo runs; afterwards the getter returns the same UserInfoBean reference
     * that was passed in, so later changes to that bean show through here.
     */
    private UserInfoBean userInfo;
    /**
     * Holds a ShopInfoBean, whose fields match StoreShopInfo in this package plus shopStatus; the
     * two are distinct types, so one cannot be assigned to the other.
     */
    private ShopInfoBean shopInfo;
    /**
     * May stay null like the other two parts, so callers must check it before reading any order
     * field.
     */
    private OrderInfoBean orderInfo;

    /**
     * Returns the stored reference, not a copy, and null when nothing was set.
     */
    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public ShopInfoBean getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(ShopInfoBean shopInfo) {
        this.shopInfo = shopInfo;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    /**
     * Replaces the whole order bean, and passing null clears it; nothing checks that its buyUserId
     * or other fields agree with the user and shop beans held alongside it.
     */
    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    @Override
    public String toString() {
        // String concatenation calls each bean's own toString and writes the word null for an
        // unset part; with only orderInfo set the text starts StoreOrderDetailsInfo{userInfo=null,
        // shopInfo=null, orderInfo=OrderInfoBean{.
        return "StoreOrderDetailsInfo{" +
                "userInfo=" + userInfo +
                ", shopInfo=" + shopInfo +
                ", orderInfo=" + orderInfo +
                '}';
    }

    /**
     * Static nested, so it holds no reference to an outer StoreOrderDetailsInfo and can be created
     * alone with new StoreOrderDetailsInfo.UserInfoBean(); it has only the implicit no-argument
     * constructor.
     */
    public static class UserInfoBean {

        /**
         * Every text field of the user starts as null, and the setters store whatever they
         * receive, including empty strings, without trimming or checks.
         */
        private String userPersonalizedSignature;
        private String userNum;
        private String userRealName;
        private String userPhone;
        private String userHeadImg;
        private String userEducationBackground;
        private String userName;
        /**
         * Kept as a boxed Long, so an absent value is null and unboxing it into a long throws
         * NullPointerException; the shown code gives the number no unit.
         */
        private Long userBirthDate;
        /**
         * Boxed Integer with no range or allowed-value check; compare with equals, or unbox after
         * a null check, because == on two Integer objects compares references outside the cached
         * range of -128 to 127.
         */
        private Integer userType;

        public String getUserPersonalizedSignature() {
            return userPersonalizedSignature;
        }

        public void setUserPersonalizedSignature(String userPersonalizedSignature) {
            this.userPersonalizedSignature = userPersonalizedSignature;
        }

        public String getUserNum() {
            return userNum;
        }

        public void setUserNum(String userNum) {
            this.userNum = userNum;
        }

        public String getUserRealName() {
            return userRealName;
        }

        public void setUserRealName(String userRealName) {
            this.userRealName = userRealName;
        }

        /**
         * Returned exactly as stored; no format is applied or checked.
         */
        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public void setUserHeadImg(String userHeadImg) {
            this.userHeadImg = userHeadImg;
        }

        public String getUserEducationBackground() {
            return userEducationBackground;
        }

        public void setUserEducationBackground(String userEducationBackground) {
            this.userEducationBackground = userEducationBackground;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Long getUserBirthDate() {
            return userBirthDate;
        }

        public void setUserBirthDate(Long userBirthDate) {
            this.userBirthDate = userBirthDate;
        }

        public Integer getUserType() {
            return userType;
        }

        public void setUserType(Integer userType) {
            this.userType = userType;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes and numbers are not, so userName set to
            // Li prints userName='Li'. A null string prints userName='null', which looks the same
            // as the literal text null, while userBirthDate and userType print bare.
            return "UserInfoBean{" +
                    "userPersonalizedSignature='" + userPersonalizedSignature + '\'' +
                    ", userNum='" + userNum + '\'' +
                    ", userRealName='" + userRealName + '\'' +
                    ", userPhone='" + userPhone + '\'' +
                    ", userHeadImg='" + userHeadImg + '\'' +
                    ", userEducationBackground='" + userEducationBackground + '\'' +
                    ", userName='" + userName + '\'' +
                    ", userBirthDate=" + userBirthDate +
                    ", userType=" + userType +
                    '}';
        }
    }

    /**
     * Static nested shop record with the same fields and types as StoreShopInfo plus shopStatus;
     * nothing converts between the two classes, so moving data across means calling each setter.
     */
    public static class ShopInfoBean {

        /**
         * Identifiers are boxed Integers and may be null; this id is a separate field from
         * OrderInfoBean.id even though both are named id.
         */
        private Integer refMerchantId;
        private String shopName;
        private String shopHeadImg;
        private String shopAddress;
        private String shopEncode;
        /**
         * shopStatus is an Integer while OrderInfoBean.status is a String, so status tests need a
         * different kind of comparison in each bean.
         */
        private Integer shopStatus;
        /**
         * Region codes are held as Strings, which keeps leading zeros that a number type would
         * drop; for example 0571 stays four characters.
         */
        private String shopCityCode;
        private String shopBusinessTimes;
        private Integer id;
        private String shopProvinceCode;
        private Integer isDelete;
        /**
         * updateTime and importTime are boxed Longs; the code gives them no unit, and null means
         * not set.
         */
        private Long updateTime;
        private Integer shopBusinessStatus;
        private String shopTel;
        private String shopAreaCode;
        private String shopOrderTakingTimes;
        /**
         * Coordinates are Strings, so any distance or map arithmetic must parse them first;
         * Double.parseDouble throws NumberFormatException on non-numeric text and
         * NullPointerException on null.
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

        public Integer getShopStatus() {
            return shopStatus;
        }

        public void setShopStatus(Integer shopStatus) {
            this.shopStatus = shopStatus;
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
            // Uses the same quoting rule as UserInfoBean.toString and prints the fields in
            // declaration order, so a shop with only shopName set begins
            // ShopInfoBean{refMerchantId=null, shopName='.
            return "ShopInfoBean{" +
                    "refMerchantId=" + refMerchantId +
                    ", shopName='" + shopName + '\'' +
                    ", shopHeadImg='" + shopHeadImg + '\'' +
                    ", shopAddress='" + shopAddress + '\'' +
                    ", shopEncode='" + shopEncode + '\'' +
                    ", shopStatus=" + shopStatus +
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

    /**
     * Static nested order record; its getters and setters come in a different order from the
     * fields, so find members by name rather than by position.
     */
    public static class OrderInfoBean {

        private String afterSaleService;
        private String goodsName;
        /**
         * overdueDate is a Long while goodsExpiryDate is an Integer, and nothing in this class
         * ties the two together.
         */
        private Long overdueDate;
        private String orderNo;
        private Integer isDelete;
        private Long updateTime;
        /**
         * masterOrderId and the other ids are boxed Integers; unboxing an unset one, as in int x =
         * getMasterOrderId(), throws NullPointerException.
         */
        private Integer masterOrderId;
        private String couponsNo;
        private Integer goodsExpiryDate;
        /**
         * Money amounts here and below are Doubles, so arithmetic on them is binary floating
         * point: 0.1 + 0.2 gives 0.30000000000000004, and totals need rounding before display or
         * equality tests.
         */
        private Double goodsPrice;
        /**
         * couponsStatus and status are Strings, so test them with equals; this class defines no
         * set of allowed values.
         */
        private String couponsStatus;
        private Long importTime;
        private String status;

        private Long successDate;
        private Long placeOrderTime;

        /**
         * orderPrice is stored independently of goodsPrice, orderNum and discountAmount; the class
         * never derives one from the others, so whoever fills the bean must keep them consistent.
         */
        private Double orderPrice;
        private Integer goodsId;
        /**
         * The setter accepts any count, including zero, negative values or null.
         */
        private Integer orderNum;
        private Integer id;
        private Integer buyUserId;
        private Long paymentTime;
        private String goodsImg;

        /**
         * goodsCostPrice, goodsSellingPrice and goodsPrice are three separate Doubles; nothing
         * here states or enforces how they relate.
         */
        private Double goodsCostPrice;
        private Double goodsSellingPrice;
        private Double discountAmount;

        /**
         * Returns the discount exactly as set, or null when it was never set; no sign or bound is
         * checked.
         */
        public Double getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(Double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public Double getGoodsSellingPrice() {
            return goodsSellingPrice;
        }

        public void setGoodsSellingPrice(Double goodsSellingPrice) {
            this.goodsSellingPrice = goodsSellingPrice;
        }

        public Double getGoodsCostPrice() {
            return goodsCostPrice;
        }

        public void setGoodsCostPrice(Double goodsCostPrice) {
            this.goodsCostPrice = goodsCostPrice;
        }

        public Long getPaymentTime() {
            return paymentTime;
        }

        public void setPaymentTime(Long paymentTime) {
            this.paymentTime = paymentTime;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public Integer getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(Integer goodsId) {
            this.goodsId = goodsId;
        }

        public Integer getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(Integer orderNum) {
            this.orderNum = orderNum;
        }

        public Long getSuccessDate() {
            return successDate;
        }

        public void setSuccessDate(Long successDate) {
            this.successDate = successDate;
        }

        public Long getPlaceOrderTime() {
            return placeOrderTime;
        }

        public void setPlaceOrderTime(Long placeOrderTime) {
            this.placeOrderTime = placeOrderTime;
        }

        public Integer getBuyUserId() {
            return buyUserId;
        }

        public void setBuyUserId(Integer buyUserId) {
            this.buyUserId = buyUserId;
        }

        public Double getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(Double orderPrice) {
            this.orderPrice = orderPrice;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getAfterSaleService() {
            return afterSaleService;
        }

        public void setAfterSaleService(String afterSaleService) {
            this.afterSaleService = afterSaleService;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public Long getOverdueDate() {
            return overdueDate;
        }

        public void setOverdueDate(Long overdueDate) {
            this.overdueDate = overdueDate;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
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

        public Integer getMasterOrderId() {
            return masterOrderId;
        }

        public void setMasterOrderId(Integer masterOrderId) {
            this.masterOrderId = masterOrderId;
        }

        public String getCouponsNo() {
            return couponsNo;
        }

        public void setCouponsNo(String couponsNo) {
            this.couponsNo = couponsNo;
        }

        public Integer getGoodsExpiryDate() {
            return goodsExpiryDate;
        }

        public void setGoodsExpiryDate(Integer goodsExpiryDate) {
            this.goodsExpiryDate = goodsExpiryDate;
        }

        public Double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(Double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getCouponsStatus() {
            return couponsStatus;
        }

        public void setCouponsStatus(String couponsStatus) {
            this.couponsStatus = couponsStatus;
        }

        public Long getImportTime() {
            return importTime;
        }

        public void setImportTime(Long importTime) {
            this.importTime = importTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @Override
        public String toString() {
            // Fields print in their own order, starting with goodsImg, goodsId and orderNum rather
            // than declaration order, so match the output by its labels. Doubles use Java's
            // default form, for example 12.5, or 1.0E7 for ten million.
            return "OrderInfoBean{" +
                    "goodsImg='" + goodsImg + '\'' +
                    ", goodsId=" + goodsId +
                    ", orderNum=" + orderNum +
                    ", successDate=" + successDate +
                    ", placeOrderTime=" + placeOrderTime +
                    ", buyUserId=" + buyUserId +
                    ", orderPrice=" + orderPrice +
                    ", id=" + id +
                    ", afterSaleService='" + afterSaleService + '\'' +
                    ", goodsName='" + goodsName + '\'' +
                    ", overdueDate=" + overdueDate +
                    ", orderNo='" + orderNo + '\'' +
                    ", isDelete=" + isDelete +
                    ", updateTime=" + updateTime +
                    ", masterOrderId=" + masterOrderId +
                    ", couponsNo='" + couponsNo + '\'' +
                    ", goodsExpiryDate=" + goodsExpiryDate +
                    ", goodsPrice=" + goodsPrice +
                    ", couponsStatus='" + couponsStatus + '\'' +
                    ", importTime=" + importTime +
                    ", status='" + status + '\'' +
                    '}';
        }
    }
}
