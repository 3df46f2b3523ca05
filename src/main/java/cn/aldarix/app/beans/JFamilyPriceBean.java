/*
 * Holds three values as plain strings behind getters and setters, with no checks or conversion, so
 * amount stays text and each field reads null until its setter runs.
 */
package cn.aldarix.app.beans;

/**
 * Family-management product: duration name, product code and price.
 */
public class JFamilyPriceBean {

    private String amount;
    private String code;
    private String name;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
