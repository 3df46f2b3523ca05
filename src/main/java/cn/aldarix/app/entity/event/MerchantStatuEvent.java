/*
 * Holds one MerchantStatuInfo; unlike the other event holders in this package it has a setter, so
 * the payload can be swapped after the event is built.
 */
package cn.aldarix.app.entity.event;

import cn.aldarix.app.entity.MerchantStatuInfo;

public class MerchantStatuEvent {

    MerchantStatuInfo merchantInfo;

    public MerchantStatuEvent(MerchantStatuInfo merchantInfo) {
        this.merchantInfo = merchantInfo;
    }

    public MerchantStatuInfo getMerchantInfo() {
        return merchantInfo;
    }

    public void setMerchantInfo(MerchantStatuInfo merchantInfo) {
        this.merchantInfo = merchantInfo;
    }

    @Override
    public String toString() {
        return "MerchantStatuEvent{" +
            "merchantInfo=" + merchantInfo +
            '}';
    }
}
