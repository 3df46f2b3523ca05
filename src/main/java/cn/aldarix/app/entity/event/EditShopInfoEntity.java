/*
 * Holds one ShopInfo from its constructor and returns it from getShopInfo; toString wraps the
 * shop's own text in a fixed label.
 */
package cn.aldarix.app.entity.event;

import cn.aldarix.app.entity.ShopInfo;

public class EditShopInfoEntity {

    ShopInfo shopInfo;

    public EditShopInfoEntity(ShopInfo shopInfo) {
        this.shopInfo = shopInfo;
    }

    public ShopInfo getShopInfo() {
        return shopInfo;
    }

    @Override
    public String toString() {
        return "ShopInfoEntity{" +
                "shopInfo=" + shopInfo +
                '}';
    }
}
