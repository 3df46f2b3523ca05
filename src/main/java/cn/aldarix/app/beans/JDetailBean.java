/*
 * Holds one record's values in private fields, each with a plain getter and setter, and has no
 * logic of its own. Each setter stores its argument unchanged and each getter returns the stored
 * value, so nothing is checked, derived or kept consistent across fields. A field that is never
 * set keeps the Java default: 0 for the double and long fields and null for the String fields. Any
 * rule linking amount, amountStart and amountEnd, or the three long fields, must be kept by the
 * callers.
 */
package cn.aldarix.app.beans;

public class JDetailBean {

    /**
     * The three amounts are separate doubles with no rounding, so a value such as 0.1 is kept as
     * its nearest binary double, and sums built from these fields can show tiny drift.
     */
    private double amount;
    private double amountEnd;
    private double amountStart;
    private String billon;
    private String bizId;
    /**
     * createdt, makedate and updatedt are raw long values; the bean never reads the clock, fills
     * them in or compares them, so an unset one reads as 0.
     */
    private long createdt;
    private String id;
    private long makedate;
    private String onId;
    private String remark;
    private String title;
    private String tradeType;
    private String tradeWay;
    private String type;
    private long updatedt;
    private String userid;

    public double getAmount() {
        return amount;
    }

    public double getAmountEnd() {
        return amountEnd;
    }

    public double getAmountStart() {
        return amountStart;
    }

    public String getBillon() {
        return billon;
    }

    public String getBizId() {
        return bizId;
    }

    public long getCreatedt() {
        return createdt;
    }

    public String getId() {
        return id;
    }

    public long getMakedate() {
        return makedate;
    }

    public String getOnId() {
        return onId;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getTradeWay() {
        return tradeWay;
    }

    public String getType() {
        return type;
    }

    public long getUpdatedt() {
        return updatedt;
    }

    public String getUserid() {
        return userid;
    }

    /**
     * Accepts any double, including negative, NaN or infinite values, because no range check is
     * made.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAmountEnd(double amountEnd) {
        this.amountEnd = amountEnd;
    }

    public void setAmountStart(double amountStart) {
        this.amountStart = amountStart;
    }

    public void setBillon(String billon) {
        this.billon = billon;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setCreatedt(long createdt) {
        this.createdt = createdt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMakedate(long makedate) {
        this.makedate = makedate;
    }

    public void setOnId(String onId) {
        this.onId = onId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setTradeWay(String tradeWay) {
        this.tradeWay = tradeWay;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Nothing here updates updatedt when other setters run, so the caller must set it explicitly
     * whenever it should change.
     */
    public void setUpdatedt(long updatedt) {
        this.updatedt = updatedt;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
