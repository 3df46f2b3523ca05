/*
 * Groups three sets of customer figures under one object, each held in the same nested
 * ShopCustomerBean type, with getters, setters and a toString that nests each bean's own text. The
 * outer fields start as null and change only through their setters. Nothing here computes or
 * checks any value, so every figure is whatever the caller stored.
 */
package cn.aldarix.app.entity;

public class ShopCustomerEntity {

    /**
     * All three slots use the same bean type, and any counter not set in a slot stays null there.
     */
    private ShopCustomerBean dealCustomer;
    private ShopCustomerBean potentialCustomer;
    private ShopCustomerBean shopCustomer;

    public ShopCustomerBean getDealCustomer() {
        return dealCustomer;
    }

    public void setDealCustomer(ShopCustomerBean dealCustomer) {
        this.dealCustomer = dealCustomer;
    }

    public ShopCustomerBean getPotentialCustomer() {
        return potentialCustomer;
    }

    public void setPotentialCustomer(ShopCustomerBean potentialCustomer) {
        this.potentialCustomer = potentialCustomer;
    }

    public ShopCustomerBean getShopCustomer() {
        return shopCustomer;
    }

    public void setShopCustomer(ShopCustomerBean shopCustomer) {
        this.shopCustomer = shopCustomer;
    }

    @Override
    public String toString() {
        return "ShopCustomerEntity{" +
                "dealCustomer=" + dealCustomer +
                ", potentialCustomer=" + potentialCustomer +
                ", shopCustomer=" + shopCustomer +
                '}';
    }

    /**
     * As a static nested class, a bean can be created with new
     * ShopCustomerEntity.ShopCustomerBean() without an outer instance, and one bean can fill
     * several slots at once because the setters store the reference they are given.
     */
    public static class ShopCustomerBean {
        /**
         * The nine Integer counters start as null rather than zero, so toString on a fresh bean
         * shows newDealCount=null and likewise for the rest.
         */
        private Integer newDealCount;
        private Integer repeatDealCount;
        private Integer lossDealCount;

        private Integer shoppingCartCount;
        private Integer toBePaidCount;
        private Integer couponCount;
        private Integer goodsCollectCount;
        private Integer cancelOrderCount;
        private Integer goodsViewCount;

        /**
         * Unlike the counters, repeatRate is a primitive double, so it reads 0.0 before it is set
         * and cannot be told apart from a real zero rate.
         */
        private double repeatRate;
        /**
         * The amount is kept as a String, so it is stored and printed exactly as supplied, with no
         * rounding or number check.
         */
        private String customerPer7DayAmount;
        private Integer customerCount;

        public Integer getNewDealCount() {
            return newDealCount;
        }

        public void setNewDealCount(Integer newDealCount) {
            this.newDealCount = newDealCount;
        }

        public Integer getRepeatDealCount() {
            return repeatDealCount;
        }

        public void setRepeatDealCount(Integer repeatDealCount) {
            this.repeatDealCount = repeatDealCount;
        }

        public Integer getLossDealCount() {
            return lossDealCount;
        }

        public void setLossDealCount(Integer lossDealCount) {
            this.lossDealCount = lossDealCount;
        }

        public Integer getShoppingCartCount() {
            return shoppingCartCount;
        }

        public void setShoppingCartCount(Integer shoppingCartCount) {
            this.shoppingCartCount = shoppingCartCount;
        }

        public Integer getToBePaidCount() {
            return toBePaidCount;
        }

        public void setToBePaidCount(Integer toBePaidCount) {
            this.toBePaidCount = toBePaidCount;
        }

        public Integer getCouponCount() {
            return couponCount;
        }

        public void setCouponCount(Integer couponCount) {
            this.couponCount = couponCount;
        }

        public Integer getGoodsCollectCount() {
            return goodsCollectCount;
        }

        public void setGoodsCollectCount(Integer goodsCollectCount) {
            this.goodsCollectCount = goodsCollectCount;
        }

        public Integer getCancelOrderCount() {
            return cancelOrderCount;
        }

        public void setCancelOrderCount(Integer cancelOrderCount) {
            this.cancelOrderCount = cancelOrderCount;
        }

        public Integer getGoodsViewCount() {
            return goodsViewCount;
        }

        public void setGoodsViewCount(Integer goodsViewCount) {
            this.goodsViewCount = goodsViewCount;
        }

        public double getRepeatRate() {
            return repeatRate;
        }

        /**
         * The parameter is a primitive double, so passing a boxed Double that is null throws
         * NullPointerException during unboxing.
         */
        public void setRepeatRate(double repeatRate) {
            this.repeatRate = repeatRate;
        }

        public String getCustomerPer7DayAmount() {
            return customerPer7DayAmount;
        }

        public void setCustomerPer7DayAmount(String customerPer7DayAmount) {
            this.customerPer7DayAmount = customerPer7DayAmount;
        }

        public Integer getCustomerCount() {
            return customerCount;
        }

        public void setCustomerCount(Integer customerCount) {
            this.customerCount = customerCount;
        }

        /**
         * Builds one line in field order, where null counters print as the text null and the
         * String amount is wrapped in single quotes, so an unset amount appears as
         * customerPer7DayAmount='null'.
         */
        @Override
        public String toString() {
            return "ShopCustomerBean{" +
                    "newDealCount=" + newDealCount +
                    ", repeatDealCount=" + repeatDealCount +
                    ", lossDealCount=" + lossDealCount +
                    ", shoppingCartCount=" + shoppingCartCount +
                    ", toBePaidCount=" + toBePaidCount +
                    ", couponCount=" + couponCount +
                    ", goodsCollectCount=" + goodsCollectCount +
                    ", cancelOrderCount=" + cancelOrderCount +
                    ", goodsViewCount=" + goodsViewCount +
                    ", repeatRate='" + repeatRate + '\'' +
                    ", customerPer7DayAmount='" + customerPer7DayAmount + '\'' +
                    ", customerCount=" + customerCount +
                    '}';
        }
    }
}
