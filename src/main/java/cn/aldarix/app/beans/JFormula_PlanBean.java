/*
 * Models one product detail as a top-level record plus five static nested types: attribute values,
 * a formula section, an fw section, goods entries and a plan section. Data moves only through
 * getters and setters, and no method derives one field from another, so prices, counts and flags
 * stay exactly as set. Most values are strings, while isCollection is an int and each goods
 * entry's price is a double. Code that compares or sums them has to bridge those types itself.
 */
package cn.aldarix.app.beans;

import java.util.List;

/**
 * Product detail: service, plan or formula with its goods; imgUrls is comma-separated.
 */
public class JFormula_PlanBean {

    /**
     * Null until set. The getter hands back the same list object, so a caller that modifies it
     * changes this bean too.
     */
    private List<AttrResultsBean> attrResults;
    private String category;
    /**
     * collectionNum, commentNum and orderNum are strings, not numbers. Integer.parseInt throws
     * NumberFormatException on null, empty or non-digit text, so check before doing arithmetic.
     */
    private String collectionNum;
    private String commentNum;
    private String des;
    private FormulaBean formula;
    private FwBean fw;
    private List<GoodsBean> goods;
    private String id;
    private String imgUrl;
    /**
     * Stored as one unsplit string. A caller that splits it gets one piece per delimited part, and
     * this class does not drop blank pieces such as the empty one between two adjacent separators.
     */
    private String imgUrls;
    /**
     * An int, so an unset value reads 0 rather than null. The class itself attaches no meaning to
     * any particular number.
     */
    private int isCollection;
    private String orderNum;
    private PlanBean plan;
    /**
     * The top-level price is a String, FormulaBean and PlanBean each carry their own String price,
     * and GoodsBean uses a double. Nothing keeps these values consistent with each other.
     */
    private String price;
    private String sellerType;
    private String sellerTypeName;
    private String shopId;
    private String title;
    private String usName;
    private String userId;

    public List<AttrResultsBean> getAttrResults() {
        return attrResults;
    }

    public void setAttrResults(List<AttrResultsBean> attrResults) {
        this.attrResults = attrResults;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCollectionNum() {
        return collectionNum;
    }

    public void setCollectionNum(String collectionNum) {
        this.collectionNum = collectionNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public FormulaBean getFormula() {
        return formula;
    }

    public void setFormula(FormulaBean formula) {
        this.formula = formula;
    }

    public FwBean getFw() {
        return fw;
    }

    public void setFw(FwBean fw) {
        this.fw = fw;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public PlanBean getPlan() {
        return plan;
    }

    public void setPlan(PlanBean plan) {
        this.plan = plan;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSellerType() {
        return sellerType;
    }

    public void setSellerType(String sellerType) {
        this.sellerType = sellerType;
    }

    public String getSellerTypeName() {
        return sellerTypeName;
    }

    public void setSellerTypeName(String sellerTypeName) {
        this.sellerTypeName = sellerTypeName;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUsName() {
        return usName;
    }

    public void setUsName(String usName) {
        this.usName = usName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Wraps a single attrValue string, so each element of attrResults is an object rather than a
     * bare string.
     */
    public static class AttrResultsBean {

        private String attrValue;

        public String getAttrValue() {
            return attrValue;
        }

        public void setAttrValue(String attrValue) {
            this.attrValue = attrValue;
        }
    }

    /**
     * FormulaBean and PlanBean declare the same four String fields, yet they are distinct classes.
     * A value of one cannot be passed where the other is expected, so shared handling has to copy
     * the fields across.
     */
    public static class FormulaBean {

        private String carefulDes;
        private String describeDes;
        private String price;
        private String summaryDes;

        public String getCarefulDes() {
            return carefulDes;
        }

        public void setCarefulDes(String carefulDes) {
            this.carefulDes = carefulDes;
        }

        public String getDescribeDes() {
            return describeDes;
        }

        public void setDescribeDes(String describeDes) {
            this.describeDes = describeDes;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSummaryDes() {
            return summaryDes;
        }

        public void setSummaryDes(String summaryDes) {
            this.summaryDes = summaryDes;
        }
    }

    /**
     * Three free-text description fields with no price, unlike the formula and plan sections.
     */
    public static class FwBean {

        private String carefulDes;
        private String explainDes;
        private String flowDes;

        public String getCarefulDes() {
            return carefulDes;
        }

        public void setCarefulDes(String carefulDes) {
            this.carefulDes = carefulDes;
        }

        public String getExplainDes() {
            return explainDes;
        }

        public void setExplainDes(String explainDes) {
            this.explainDes = explainDes;
        }

        public String getFlowDes() {
            return flowDes;
        }

        public void setFlowDes(String flowDes) {
            this.flowDes = flowDes;
        }
    }

    /**
     * One entry of the goods list, mixing String fields with a primitive double price.
     */
    public static class GoodsBean {

        private String imgUrl;
        /**
         * isFreight and priceFreight are both plain strings, and the class never ties one to the
         * other.
         */
        private String isFreight;
        private String name;
        /**
         * A primitive double, so a missing price reads 0.0 and cannot be told apart from a real
         * zero. Binary floating point also stores values such as 0.1 inexactly, so 0.1 + 0.2
         * yields 0.30000000000000004 when summed.
         */
        private double price;
        private String priceFreight;
        private String productId;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getIsFreight() {
            return isFreight;
        }

        public void setIsFreight(String isFreight) {
            this.isFreight = isFreight;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getPriceFreight() {
            return priceFreight;
        }

        public void setPriceFreight(String priceFreight) {
            this.priceFreight = priceFreight;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }

    /**
     * Same shape as FormulaBean: four String fields, with price kept as text.
     */
    public static class PlanBean {

        private String carefulDes;
        private String describeDes;
        private String price;
        private String summaryDes;

        public String getCarefulDes() {
            return carefulDes;
        }

        public void setCarefulDes(String carefulDes) {
            this.carefulDes = carefulDes;
        }

        public String getDescribeDes() {
            return describeDes;
        }

        public void setDescribeDes(String describeDes) {
            this.describeDes = describeDes;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSummaryDes() {
            return summaryDes;
        }

        public void setSummaryDes(String summaryDes) {
            this.summaryDes = summaryDes;
        }
    }
}
