/*
 * Holds one DeliveryModeInfo supplied at construction and returns it unchanged from
 * getDeliveryModeInfo; a null argument is stored as is, since nothing checks it.
 */
package cn.aldarix.app.entity.event;

import cn.aldarix.app.entity.DeliveryModeInfo;

public class DeliveryModeEvent {
    DeliveryModeInfo deliveryModeInfo;

    public DeliveryModeEvent(DeliveryModeInfo deliveryModeInfo) {
        this.deliveryModeInfo = deliveryModeInfo;
    }

    public DeliveryModeInfo getDeliveryModeInfo() {
        return deliveryModeInfo;
    }

    @Override
    public String toString() {
        return "DeliveryModeEvent{" +
            "deliveryModeInfo=" + deliveryModeInfo +
            '}';
    }
}
