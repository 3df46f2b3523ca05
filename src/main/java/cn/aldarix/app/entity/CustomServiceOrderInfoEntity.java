/*
 * Carries an order's service id, payment id and reward id, the service and added amounts as text,
 * and a nested WeiChatPayInfo, each with a getter and setter. It has only the implicit no-arg
 * constructor, so the int ids start at 0 and the other fields at null.
 */
package cn.aldarix.app.entity;

public class CustomServiceOrderInfoEntity {
    int customServiceId;
    /**
     * Amounts are Strings, so any text is accepted and callers must parse it themselves.
     */
    String addAmount;
    int paymentId;//平台支付编号
    String customServiceAmount;
    int rewardId;
    WeiChatPayInfo wechatOrder;


    public int getRewardId() {
        return rewardId;
    }

    public void setRewardId(int rewardId) {
        this.rewardId = rewardId;
    }


    public String getAddAmount() {
        return addAmount;
    }

    public void setAddAmount(String addAmount) {
        this.addAmount = addAmount;
    }

    public int getCustomServiceId() {
        return customServiceId;
    }

    public void setCustomServiceId(int customServiceId) {
        this.customServiceId = customServiceId;
    }


    public int getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    public String getCustomServiceAmount() {
        return customServiceAmount;
    }

    public void setCustomServiceAmount(String customServiceAmount) {
        this.customServiceAmount = customServiceAmount;
    }

    public WeiChatPayInfo getWechatOrder() {
        return wechatOrder;
    }

    public void setWechatOrder(WeiChatPayInfo wechatOrder) {
        this.wechatOrder = wechatOrder;
    }

    @Override
    public String toString() {
        // Amounts are printed unquoted, so an unset addAmount shows as addAmount=null, and the
        // nested order prints through its own toString.
        return "CustomServiceOrderInfoEntity{" +
                "customServiceId=" + customServiceId +
                ", paymentId=" + paymentId +
                ", customServiceAmount=" + customServiceAmount +
                ", rewardId=" + rewardId +
                ", addAmount=" + addAmount +
                ", wechatOrder=" + wechatOrder +
                '}';
    }
}
