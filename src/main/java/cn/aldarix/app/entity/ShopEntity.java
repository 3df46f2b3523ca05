/*
 * Bundles three ShopInfo objects with a list of server categories; all four fields are
 * package-private, start as null and are replaced only through their setters.
 */
package cn.aldarix.app.entity;

import java.util.List;

public class ShopEntity {

    /**
     * All three fields share the ShopInfo type, and any ShopInfo field that is not set keeps that
     * class's defaults: zero for the counters and null for the rest.
     */
    ShopInfo shopOrderData;
    ShopInfo shopStatisticalData;
    ShopInfo shopInfo;

    List<MerchantServerCategoryInfo> serverItems;

    public List<MerchantServerCategoryInfo> getServerItems() {
        return serverItems;
    }

    public void setServerItems(List<MerchantServerCategoryInfo> serverItems) {
        this.serverItems = serverItems;
    }


    public ShopInfo getShopOrderData() {
        return shopOrderData;
    }

    public void setShopOrderData(ShopInfo shopOrderData) {
        this.shopOrderData = shopOrderData;
    }

    public ShopInfo getShopStatisticalData() {
        return shopStatisticalData;
    }

    public void setShopStatisticalData(ShopInfo shopStatisticalData) {
        this.shopStatisticalData = shopStatisticalData;
    }

    public ShopInfo getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(ShopInfo shopInfo) {
        this.shopInfo = shopInfo;
    }

    /**
     * Prints shopInfo first, ahead of the order and statistical data, so the output order differs
     * from the field order.
     */
    @Override
    public String toString() {
        return "ShopEntity{" +
                "shopInfo=" + shopInfo +
                ", shopOrderData=" + shopOrderData +
                ", shopStatisticalData=" + shopStatisticalData +
                ", serverItems=" + serverItems +
                '}';
    }
}
