/*
 * Holds a String id and six int counts, each behind a plain getter and setter. The counts are
 * independent of each other, and no method sums or checks them.
 */
package cn.aldarix.app.beans;

public class JRequestRecodrListBean {

    /**
     * Counts default to zero, so an unset count reads the same as a real zero.
     */
    private int cityTotal;
    private int doctorTotal;
    private int doctorteamTotal;
    private String id;
    private int partnerTotal;
    private int sellerTotal;
    private int shopTotal;

    public int getCityTotal() {
        return cityTotal;
    }

    public int getDoctorTotal() {
        return doctorTotal;
    }

    public int getDoctorteamTotal() {
        return doctorteamTotal;
    }

    public String getId() {
        return id;
    }

    public int getPartnerTotal() {
        return partnerTotal;
    }

    public int getSellerTotal() {
        return sellerTotal;
    }

    public int getShopTotal() {
        return shopTotal;
    }

    /**
     * Accepts any int, negative values included, with no range check.
     */
    public void setCityTotal(int cityTotal) {
        this.cityTotal = cityTotal;
    }

    public void setDoctorTotal(int doctorTotal) {
        this.doctorTotal = doctorTotal;
    }

    public void setDoctorteamTotal(int doctorteamTotal) {
        this.doctorteamTotal = doctorteamTotal;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPartnerTotal(int partnerTotal) {
        this.partnerTotal = partnerTotal;
    }

    public void setSellerTotal(int sellerTotal) {
        this.sellerTotal = sellerTotal;
    }

    public void setShopTotal(int shopTotal) {
        this.shopTotal = shopTotal;
    }
}
