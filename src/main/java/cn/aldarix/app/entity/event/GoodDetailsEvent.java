/*
 * Wraps a single GoodDetailsInfo given at construction; getGoodDetailsInfo returns that same
 * reference, and toString embeds the payload's own text in a label.
 */
package cn.aldarix.app.entity.event;

import cn.aldarix.app.entity.GoodDetailsInfo;

public class GoodDetailsEvent {
    GoodDetailsInfo goodDetailsInfo;

    public GoodDetailsEvent(GoodDetailsInfo goodDetailsInfo) {
        this.goodDetailsInfo = goodDetailsInfo;
    }

    public GoodDetailsInfo getGoodDetailsInfo() {
        return goodDetailsInfo;
    }

    @Override
    public String toString() {
        return "GoodDetailsEvent{" +
                "goodDetailsInfo=" + goodDetailsInfo +
                '}';
    }
}
