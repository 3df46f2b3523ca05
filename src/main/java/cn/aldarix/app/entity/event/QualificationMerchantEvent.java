/*
 * Wraps one MerchantStatuInfo passed at construction and exposes it through getInfo; toString
 * prints the payload's own text inside a labelled brace.
 */
package cn.aldarix.app.entity.event;

import cn.aldarix.app.entity.MerchantStatuInfo;

public class QualificationMerchantEvent {

    MerchantStatuInfo info;

    public QualificationMerchantEvent(MerchantStatuInfo info) {
        this.info = info;
    }

    public MerchantStatuInfo getInfo() {
        return info;
    }

    @Override
    public String toString() {
        return "QualificationAuthEvent{" +
                "info=" + info +
                '}';
    }
}
