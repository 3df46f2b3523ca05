/*
 * Holds delivery and reservation settings as int codes, each paired with a text label, plus
 * expiry-date and after-sale text, all behind getters and setters.
 */
package cn.aldarix.app.entity;

public class DeliveryModeInfo {
    /**
     * Starts at -1 rather than 0, so an unset mode reads as -1 and not the int default;
     * reservationService does the same.
     */
    int deliveryMode = -1;
    String goodsExpiryDates;
    int reservationService = -1;
    String afterSaleService;
    /**
     * The CN label is stored separately and is never derived from deliveryMode here, so changing
     * the code leaves the label as it was.
     */
    String deliveryModeValueCN;
    String reservationServiceCN;

    public String getReservationServiceCN() {
        return reservationServiceCN;
    }

    public void setReservationServiceCN(String reservationServiceCN) {
        this.reservationServiceCN = reservationServiceCN;
    }

    public String getDeliveryModeValueCN() {
        return deliveryModeValueCN;
    }

    public void setDeliveryModeValueCN(String deliveryModeValueCN) {
        this.deliveryModeValueCN = deliveryModeValueCN;
    }

    public int getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(int deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public String getGoodsExpiryDates() {
        return goodsExpiryDates;
    }

    public void setGoodsExpiryDates(String goodsExpiryDates) {
        this.goodsExpiryDates = goodsExpiryDates;
    }

    public int getReservationService() {
        return reservationService;
    }

    public void setReservationService(int reservationService) {
        this.reservationService = reservationService;
    }

    public String getAfterSaleService() {
        return afterSaleService;
    }

    public void setAfterSaleService(String afterSaleService) {
        this.afterSaleService = afterSaleService;
    }

    @Override
    public String toString() {
        // toString prints five fields; reservationServiceCN is not among them, and
        // afterSaleService is unquoted while the other Strings are quoted.
        return "DeliveryModeInfo{" +
                "deliveryMode=" + deliveryMode +
                ", goodsExpiryDates='" + goodsExpiryDates + '\'' +
                ", reservationService=" + reservationService +
                ", afterSaleService=" + afterSaleService +
                ", deliveryModeValueCN='" + deliveryModeValueCN + '\'' +
                '}';
    }
}
