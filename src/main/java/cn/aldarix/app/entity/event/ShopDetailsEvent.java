/*
 * Carries one shop list item; HealthCategoryFragment posts it sticky with the tapped row just
 * before it opens ShopDetailsActivity, so the item travels ahead of the screen.
 */
package cn.aldarix.app.entity.event;

import cn.aldarix.app.entity.HealthCommendShopEntity;

public class ShopDetailsEvent {

    HealthCommendShopEntity.ListBean shopData;

    public ShopDetailsEvent(HealthCommendShopEntity.ListBean shopData) {
        this.shopData = shopData;
    }

    public HealthCommendShopEntity.ListBean getShopData() {
        return shopData;
    }

    @Override
    public String toString() {
        return "ShopDetailsEvent{" +
                "shopData=" + shopData +
                '}';
    }
}
