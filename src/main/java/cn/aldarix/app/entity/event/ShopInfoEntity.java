/*
 * Holds one ShopInfo from its constructor and returns it from getShopInfo; toString prints that
 * shop's own text inside a label.
 */
package cn.aldarix.app.entity.event;

import cn.aldarix.app.entity.ShopInfo;

public class ShopInfoEntity {

    ShopInfo shopInfo;

    public ShopInfoEntity(ShopInfo shopInfo) {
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
