/*
 * Holds one day's money figures: totals added and deducted, plus service, other and deduction
 * parts, each a Float with a getter and setter; toString prints all six.
 */
package cn.aldarix.app.entity;

public class DayStatisticsInfo{
    /**
     * The totals are stored, not computed, so totalAddAmount need not equal serviceAddAmount plus
     * otherAddAmount; nothing here checks that.
     */
    private Float totalAddAmount;
    private Float otherDecAmount;
    private Float serviceAddAmount;
    /**
     * Likewise totalDecAmount is not derived from otherDecAmount and deductionDecAmount.
     */
    private Float totalDecAmount;
    private Float deductionDecAmount;
    private Float otherAddAmount;

    /**
     * Float keeps about seven significant digits, so 123456.78 is held as 123456.78125; a null
     * field also throws NullPointerException when unboxed.
     */
    public Float getTotalAddAmount() {
        return totalAddAmount;
    }

    public void setTotalAddAmount(Float totalAddAmount) {
        this.totalAddAmount = totalAddAmount;
    }

    public Float getOtherDecAmount() {
        return otherDecAmount;
    }

    public void setOtherDecAmount(Float otherDecAmount) {
        this.otherDecAmount = otherDecAmount;
    }

    public Float getServiceAddAmount() {
        return serviceAddAmount;
    }

    public void setServiceAddAmount(Float serviceAddAmount) {
        this.serviceAddAmount = serviceAddAmount;
    }

    public Float getTotalDecAmount() {
        return totalDecAmount;
    }

    public void setTotalDecAmount(Float totalDecAmount) {
        this.totalDecAmount = totalDecAmount;
    }

    public Float getDeductionDecAmount() {
        return deductionDecAmount;
    }

    public void setDeductionDecAmount(Float deductionDecAmount) {
        this.deductionDecAmount = deductionDecAmount;
    }

    public Float getOtherAddAmount() {
        return otherAddAmount;
    }

    public void setOtherAddAmount(Float otherAddAmount) {
        this.otherAddAmount = otherAddAmount;
    }

    @Override
    public String toString() {
        return "DayStatisticsInfo{" +
                "totalAddAmount=" + totalAddAmount +
                ", otherDecAmount=" + otherDecAmount +
                ", serviceAddAmount=" + serviceAddAmount +
                ", totalDecAmount=" + totalDecAmount +
                ", deductionDecAmount=" + deductionDecAmount +
                ", otherAddAmount=" + otherAddAmount +
                '}';
    }
}
