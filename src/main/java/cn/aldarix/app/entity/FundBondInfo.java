package cn.aldarix.app.entity;

/**
 * Bond amount on offer; payType is the chosen pay method (0 WeChat, 1 Alipay).
 */
public class FundBondInfo {

    private String amount;
    private String description;
    private int payType;

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
