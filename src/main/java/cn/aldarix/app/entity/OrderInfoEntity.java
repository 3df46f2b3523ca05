/*
 * Wraps a single WeiChatPayInfo under wechatOrder; the field is package-private and null until
 * set, and toString prints it via that object's own toString.
 */
package cn.aldarix.app.entity;

public class OrderInfoEntity {

    WeiChatPayInfo wechatOrder;

    public WeiChatPayInfo getWechatOrder() {
        return wechatOrder;
    }

    public void setWechatOrder(WeiChatPayInfo wechatOrder) {
        this.wechatOrder = wechatOrder;
    }

    @Override
    public String toString() {
        return "OrderInfoEntity{" +
                "wechatOrder=" + wechatOrder +
                '}';
    }
}
