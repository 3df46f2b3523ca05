/*
 * Holds a product record much like GoodInfo, but with cost price, stock and selling price as
 * Integer, no shop name and no constructor beyond the implicit one. Every field is boxed, so any
 * can be null, and each getter returns the stored value with no default; unboxing a null price or
 * stock in arithmetic throws a NullPointerException. toString lists every field for logging.
 */
package cn.aldarix.app.entity;

public class GoodsInfo {

    private String goodsNo;
    private String isSetMeal;
    /**
     * Cost price as a whole number; a fractional price cannot be held here, unlike GoodInfo, where
     * the same value is a double.
     */
    private Integer goodsCostPrice;
    private String goodsImgUrl;
    /**
     * Stock as a boxed Integer; null means never set, which is not the same as a stock of 0.
     */
    private Integer goodsStock;
    private String goodsExamineStatus;
    private Integer sellingPrice;
    private String goodsStatus;
    private Integer merchantId;
    private Integer shopId;
    private Integer id;
    private String goodsName;
    private Long importTime;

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

    public Integer getGoodsCostPrice() {
        return goodsCostPrice;
    }

    public void setGoodsCostPrice(Integer goodsCostPrice) {
        this.goodsCostPrice = goodsCostPrice;
    }

    public String getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public void setGoodsImgUrl(String goodsImgUrl) {
        this.goodsImgUrl = goodsImgUrl;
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

    public Integer getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(Integer sellingPrice) {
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

    public Long getImportTime() {
        return importTime;
    }

    public void setImportTime(Long importTime) {
        this.importTime = importTime;
    }

    /**
     * Builds one line of text from all thirteen fields. String fields are wrapped in single quotes
     * and numeric ones are not, so a null name prints as goodsName='null', which looks like the
     * text null, while a null id prints as id=null.
     */
    @Override
    public String toString() {
        return "GoodsInfo{" +
                "goodsNo='" + goodsNo + '\'' +
                ", isSetMeal='" + isSetMeal + '\'' +
                ", goodsCostPrice=" + goodsCostPrice +
                ", goodsImgUrl='" + goodsImgUrl + '\'' +
                ", goodsStock=" + goodsStock +
                ", goodsExamineStatus='" + goodsExamineStatus + '\'' +
                ", sellingPrice=" + sellingPrice +
                ", goodsStatus='" + goodsStatus + '\'' +
                ", merchantId=" + merchantId +
                ", shopId=" + shopId +
                ", id=" + id +
                ", goodsName='" + goodsName + '\'' +
                ", importTime=" + importTime +
                '}';
    }
}
