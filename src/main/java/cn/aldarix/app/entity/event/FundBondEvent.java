/*
 * Holds one FundBondInfo passed to the constructor and returns it unchanged from getBondInfo;
 * toString labels the payload's own text.
 */
package cn.aldarix.app.entity.event;

import cn.aldarix.app.entity.FundBondInfo;

public class FundBondEvent {
    FundBondInfo bondInfo;

    public FundBondInfo getBondInfo() {
        return bondInfo;
    }

    public FundBondEvent(FundBondInfo bondInfo) {
        this.bondInfo = bondInfo;
    }

    @Override
    public String toString() {
        return "FundBondEvent{" +
                "bondInfo=" + bondInfo +
                '}';
    }
}
