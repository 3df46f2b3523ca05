/*
 * Carries three double figures with getters, setters and a toString; as primitives they start at
 * 0.0 and can never be null.
 */
package cn.aldarix.app.entity;

public class StatisticInfo {
    /**
     * Doubles are binary, so setEstimateIncome(0.1 + 0.2) stores 0.30000000000000004, and toString
     * shows that full value.
     */
    private double estimateExpenses;

    private double estimateIncome;

    private double cashExpenses;

    public double getEstimateExpenses() {
        return estimateExpenses;
    }

    public void setEstimateExpenses(double estimateExpenses) {
        this.estimateExpenses = estimateExpenses;
    }

    public double getEstimateIncome() {
        return estimateIncome;
    }

    public void setEstimateIncome(double estimateIncome) {
        this.estimateIncome = estimateIncome;
    }

    public double getCashExpenses() {
        return cashExpenses;
    }

    public void setCashExpenses(double cashExpenses) {
        this.cashExpenses = cashExpenses;
    }

    @Override
    public String toString() {
        return "StatisticInfo{" +
                "estimateExpenses=" + estimateExpenses +
                ", estimateIncome=" + estimateIncome +
                ", cashExpenses=" + cashExpenses +
                '}';
    }
}
