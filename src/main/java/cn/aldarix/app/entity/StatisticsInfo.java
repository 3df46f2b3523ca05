package cn.aldarix.app.entity;

/**
 * Amount of one day (dom, "yyyy-MM-dd").
 */
public class StatisticsInfo {

    private Double amount;
    private String dom;

    public Double getAmount() {
        return amount;
    }

    public String getDom() {
        return dom;
    }
}
