/*
 * Holds one MerchantStatuInfo given to the constructor and returns it from getInfo; toString
 * embeds that info's own text in a label.
 */
package cn.aldarix.app.entity.event;

import cn.aldarix.app.entity.MerchantStatuInfo;

public class QualificationAuthEvent {
    MerchantStatuInfo info;

    public QualificationAuthEvent(MerchantStatuInfo info) {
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
