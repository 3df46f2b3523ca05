/*
 * Holds one order as a mutable bean: goods, shop, buyer and merchant ids, money amounts,
 * timestamps, usage counters and a list of child orders of the same type. Values go in only
 * through setters and come out through getters, which store and return fields as given with no
 * checks or conversions. Because orderChildrenList holds OrderInfo again, one instance can carry a
 * parent order with its items nested below it, and toString walks into that nesting. Fields never
 * set keep Java defaults: null for the wrapper and String fields, 0 for the int fields.
 */
package cn.aldarix.app.entity;

import java.util.List;

/**
 * No constructor is declared, so Java's default no-argument constructor is the only way to create
 * an instance, and every value must be filled in afterwards by setters.
 */
public class OrderInfo {

    /**
     * Backed by a primitive int, so this returns 0 when the value was never set, which a caller
     * cannot tell apart from a real id of 0.
     */
    public int getOrderChildrenId() {
        return orderChildrenId;
    }

    public void setOrderChildrenId(int orderChildrenId) {
        this.orderChildrenId = orderChildrenId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    /**
     * The three counters allCount, usedCount and unUsedCount are set separately, and nothing here
     * keeps allCount equal to the other two. For example, after setUsedCount(3) alone, a prior
     * allCount of 5 and unUsedCount of 5 stay as they were.
     */
    public int getUnUsedCount() {
        return unUsedCount;
    }

    public void setUnUsedCount(int unUsedCount) {
        this.unUsedCount = unUsedCount;
    }

    public int getUsedCount() {
        return usedCount;
    }

    public void setUsedCount(int usedCount) {
        this.usedCount = usedCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    /**
     * Returns a Double that is null until set; assigning it straight to a double unboxes it and
     * throws NullPointerException in that case.
     */
    public Double getGoodsSellingPrice() {
        return this.goodsSellingPrice;
    }

    public void setGoodsSellingPrice(Double goodsSellingPrice) {
        this.goodsSellingPrice = goodsSellingPrice;
    }

    public String getIsSetMeal() {
        return isSetMeal;
    }

    public void setIsSetMeal(String isSetMeal) {
        this.isSetMeal = isSetMeal;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public Double getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(Double goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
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

    public String getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public void setGoodsImgUrl(String goodsImgUrl) {
        this.goodsImgUrl = goodsImgUrl;
    }

    public String getShopEncode() {
        return shopEncode;
    }

    public void setShopEncode(String shopEncode) {
        this.shopEncode = shopEncode;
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

    public Integer getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * dealAmountCent and dealAmount are separate fields of different types, and neither setter
     * derives the other, so a caller that changes one amount must set the other itself to keep
     * them in agreement.
     */
    public Integer getDealAmountCent() {
        return dealAmountCent;
    }

    public void setDealAmountCent(Integer dealAmountCent) {
        this.dealAmountCent = dealAmountCent;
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

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public Integer getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(Integer goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Double getDealAmount() {
        return dealAmount;
    }

    public void setDealAmount(Double dealAmount) {
        this.dealAmount = dealAmount;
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

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * Returns the stored list object itself, not a copy, so adding to or removing from the result
     * changes this order's children directly.
     */
    public List<OrderInfo> getOrderChildrenList() {
        return orderChildrenList;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * here; passing null leaves the order with no child list.
     */
    public void setOrderChildrenList(List<OrderInfo> orderChildrenList) {
        this.orderChildrenList = orderChildrenList;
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

    private Double goodsSellingPrice;
    private String isSetMeal;
    private Integer goodsId;
    private Double goodsAmount;
    private Double discountAmount;
    private String shopName;
    private String shopHeadImg;
    private String goodsImgUrl;
    private String goodsImg;
    private String shopEncode;
    private Long placeOrderTime;
    private Integer buyUserId;
    private Integer merchantId;
    private Integer dealAmountCent;
    private Integer id;
    private Integer shopId;
    private String goodsName;
    private Integer goodsNum;
    private String goodsNo;
    private String orderNo;
    private Double dealAmount;
    private Integer isDelete;
    private Double goodsCostPrice;
    private String paymentMethod;
    /**
     * Children are OrderInfo objects again, so each child may carry its own orderChildrenList,
     * giving a tree of any depth.
     */
    private List<OrderInfo> orderChildrenList;
    private Long importTime;
    private String status;
    /**
     * These int fields start at 0 rather than null, so an order read back without counts set
     * reports all three counters as 0.
     */
    private int allCount;
    private int unUsedCount;
    private int usedCount;

    private int orderId;
    private int orderChildrenId;

    @Override
    public String toString() {
        // Builds the text by string concatenation, so a null field prints as the word null: quoted
        // for String fields, e.g. isSetMeal='null', and bare for numbers, e.g. goodsId=null.
        // orderChildrenList is printed through the list's toString, which calls each child's
        // toString in turn.
        return "OrderInfo{" +
                "goodsSellingPrice=" + goodsSellingPrice +
                ", isSetMeal='" + isSetMeal + '\'' +
                ", goodsId=" + goodsId +
                ", goodsAmount=" + goodsAmount +
                ", discountAmount=" + discountAmount +
                ", shopName='" + shopName + '\'' +
                ", shopHeadImg='" + shopHeadImg + '\'' +
                ", goodsImgUrl='" + goodsImgUrl + '\'' +
                ", goodsImg='" + goodsImg + '\'' +
                ", shopEncode='" + shopEncode + '\'' +
                ", placeOrderTime=" + placeOrderTime +
                ", buyUserId=" + buyUserId +
                ", merchantId=" + merchantId +
                ", dealAmountCent=" + dealAmountCent +
                ", id=" + id +
                ", shopId=" + shopId +
                ", goodsName='" + goodsName + '\'' +
                ", goodsNum=" + goodsNum +
                ", goodsNo='" + goodsNo + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", dealAmount=" + dealAmount +
                ", isDelete=" + isDelete +
                ", goodsCostPrice=" + goodsCostPrice +
                ", paymentMethod='" + paymentMethod + '\'' +
                ", orderChildrenList=" + orderChildrenList +
                ", importTime=" + importTime +
                ", status='" + status + '\'' +
                ", allCount=" + allCount +
                ", unUsedCount=" + unUsedCount +
                ", usedCount=" + usedCount +
                ", orderId=" + orderId +
                '}';
    }
}
