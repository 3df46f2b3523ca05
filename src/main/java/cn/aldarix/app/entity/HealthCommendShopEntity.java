/*
 * Lists recommended shops, each wrapped with its own goods, so the goods come grouped per shop.
 */
package cn.aldarix.app.entity;

import java.util.List;

/**
 * Recommended shops with their goods.
 */
public class HealthCommendShopEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Pairs one ShopInfo with that shop's goods list. Either one is null when the data omits it.
     */
    public static class ListBean {

        private List<GoodInfo> goodsList;
        private ShopInfo shopInfo;

        public List<GoodInfo> getGoodsList() {
            return goodsList;
        }

        public ShopInfo getShopInfo() {
            return shopInfo;
        }
    }
}
