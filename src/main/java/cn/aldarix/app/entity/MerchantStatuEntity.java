package cn.aldarix.app.entity;

/**
 * Merchant application state; isApply "0" means none yet.
 */
public class MerchantStatuEntity {

    private String isApply;
    private MerchantStatuInfo merchantInfo;

    public String getIsApply() {
        return isApply;
    }

    public MerchantStatuInfo getMerchantInfo() {
        return merchantInfo;
    }
}
