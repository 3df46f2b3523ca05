/*
 * Holds one product record: number, name, image, cost and selling price, stock, review and sale
 * status, owning merchant and shop, and a time stamp. It is a plain mutable carrier; the full
 * constructor and the setters store values as given, with no checks or conversions. Prices and
 * stock are double here, while GoodsInfo below keeps the same values as Integer, so moving a value
 * between the two needs an explicit conversion.
 */
package cn.aldarix.app.entity;

/**
 * 商品对象
 *
 */
public class GoodInfo {

    /**
     * 商品编号
     */
    private String goodsNo;
    /**
     * 是否是套餐
     */
    private String isSetMeal;
    /**
     * 商品成本价
     */
    private double goodsCostPrice;
    /**
     * 商品图片
     */
    private String goodsImgUrl;
    /**
     * 商品库存
     */
    private double goodsStock;
    /**
     * 审核状态
     */
    private String goodsExamineStatus;
    /**
     * 商品售价
     */
    private double sellingPrice;
    /**
     * 商品售卖状态
     */
    private String goodsStatus;
    /**
     * Record key, boxed, so it stays null until set, for example on an object built with the
     * no-argument constructor.
     */
    private Integer id;
    /**
     * 商品名称
     */
    private String goodsName;


    /**
     * 商家id
     */
    private Integer merchantId;
    /**
     * 店铺id
     */
    private Integer shopId;
    /**
     * 店铺名称
     */

    private String shopName;
    /**
     * 更改或添加时间
     */
    private Long importTime;

    /**
     * Arguments follow their own order, not the field order: merchantId and shopId come before id,
     * goodsName, shopName and importTime. Because id, merchantId and shopId are all Integer, a
     * call that passes them in field order compiles and silently swaps the ids.
     */
    public GoodInfo(String goodsNo, String isSetMeal, double goodsCostPrice, String goodsImgUrl,
                    double goodsStock, String goodsExamineStatus, double sellingPrice, String goodsStatus,
                    Integer merchantId, Integer shopId, Integer id, String goodsName, String shopName,
                    Long importTime) {
        this.goodsNo = goodsNo;
        this.isSetMeal = isSetMeal;
        this.goodsCostPrice = goodsCostPrice;
        this.goodsImgUrl = goodsImgUrl;
        this.goodsStock = goodsStock;
        this.goodsExamineStatus = goodsExamineStatus;
        this.sellingPrice = sellingPrice;
        this.goodsStatus = goodsStatus;
        this.merchantId = merchantId;
        this.shopId = shopId;
        this.id = id;
        this.goodsName = goodsName;
        this.shopName = shopName;
        this.importTime = importTime;
    }

    /**
     * Leaves the three double fields at 0.0 and every object field null, so the object is filled
     * through setters afterwards.
     */
    public GoodInfo() {
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public String getIsSetMeal() {
        return isSetMeal;
    }

    public void setIsSetMeal(String isSetMeal) {
        this.isSetMeal = isSetMeal;
    }

    public double getGoodsCostPrice() {
        return goodsCostPrice;
    }

    public void setGoodsCostPrice(double goodsCostPrice) {
        this.goodsCostPrice = goodsCostPrice;
    }

    public String getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public void setGoodsImgUrl(String goodsImgUrl) {
        this.goodsImgUrl = goodsImgUrl;
    }

    public double getGoodsStock() {
        return goodsStock;
    }

    /**
     * Stock is a double, so a count read from it may need rounding or casting before it is used as
     * a whole number.
     */
    public void setGoodsStock(double goodsStock) {
        this.goodsStock = goodsStock;
    }

    public String getGoodsExamineStatus() {
        return goodsExamineStatus;
    }

    public void setGoodsExamineStatus(String goodsExamineStatus) {
        this.goodsExamineStatus = goodsExamineStatus;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }


    public Integer getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public Long getImportTime() {
        return importTime;
    }

    public void setImportTime(Long importTime) {
        this.importTime = importTime;
    }
}
