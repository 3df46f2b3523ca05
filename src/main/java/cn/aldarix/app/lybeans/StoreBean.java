/*
 * Holds one product's order total, price and title for display.
 */
package cn.aldarix.app.lybeans;

/**
 * Product of a shop, parsed from the shop's products JSON.
 */
public class StoreBean {

    /**
     * All three are Strings, so numeric values stay as text and callers must parse them before
     * doing arithmetic.
     */
    private String orderTotal;
    private String price;
    private String title;

    public String getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(String orderTotal) {
        this.orderTotal = orderTotal;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
