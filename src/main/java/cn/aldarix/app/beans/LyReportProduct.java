/*
 * Holds one price row as three strings; the amount is text, so no rounding occurs here, and the
 * setter accepts any type value rather than limiting it to a fixed set.
 */
package cn.aldarix.app.beans;

/**
 * Price of one report service; type "1", "2" or "3".
 */
public class LyReportProduct {

    private String amount;
    private String code;
    private String type;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
