/*
 * Holds customer totals: the overall count, customers added and lost within 7 and 30 days, and a
 * repeat rate, each with a getter and setter. All fields are boxed, so an unset one is null, not
 * 0; toString prints them in a fixed order and shows null for missing values.
 */
package cn.aldarix.app.entity;

public class CustomerCountInfo {
    private Integer loseIn7DayCount;
    private Integer loseIn30DayCount;
    /**
     * repeatRate is stored as given; this class computes nothing from the counts and does not
     * derive it from customerCount.
     */
    private Double repeatRate;
    private Integer addedIn7DayCount;
    /**
     * Nothing ties the counts together, so addedIn7DayCount may exceed addedIn30DayCount or
     * customerCount without error.
     */
    private Integer customerCount;
    private Integer addedIn30DayCount;

    public Integer getLoseIn7DayCount() {
        return loseIn7DayCount;
    }

    public void setLoseIn7DayCount(Integer loseIn7DayCount) {
        this.loseIn7DayCount = loseIn7DayCount;
    }

    public Integer getLoseIn30DayCount() {
        return loseIn30DayCount;
    }

    public void setLoseIn30DayCount(Integer loseIn30DayCount) {
        this.loseIn30DayCount = loseIn30DayCount;
    }

    public Double getRepeatRate() {
        return repeatRate;
    }

    public void setRepeatRate(Double repeatRate) {
        this.repeatRate = repeatRate;
    }

    public Integer getAddedIn7DayCount() {
        return addedIn7DayCount;
    }

    public void setAddedIn7DayCount(Integer addedIn7DayCount) {
        this.addedIn7DayCount = addedIn7DayCount;
    }

    public Integer getCustomerCount() {
        return customerCount;
    }

    public void setCustomerCount(Integer customerCount) {
        this.customerCount = customerCount;
    }

    public Integer getAddedIn30DayCount() {
        return addedIn30DayCount;
    }

    public void setAddedIn30DayCount(Integer addedIn30DayCount) {
        this.addedIn30DayCount = addedIn30DayCount;
    }


    @Override
    public String toString() {
        return "CustomerCountInfo{" +
                "loseIn7DayCount=" + loseIn7DayCount +
                ", loseIn30DayCount=" + loseIn30DayCount +
                ", repeatRate=" + repeatRate +
                ", addedIn7DayCount=" + addedIn7DayCount +
                ", customerCount=" + customerCount +
                ", addedIn30DayCount=" + addedIn30DayCount +
                '}';
    }
}
