/*
 * Holds wallet figures: a balance and an added total as Double, plus a subtracted total and a
 * password flag as Integer. No arithmetic links these values in this class.
 */
package cn.aldarix.app.entity;

public class UserWalletInfo {
    private Double balance;
    private Double totalAdd;
    /**
     * Starts at 0 rather than null, unlike balance and totalAdd, so getTotalSubtract returns 0 on
     * a fresh instance. Calling setTotalSubtract(null) can still make it null.
     */
    private Integer totalSubtract = 0;
    /**
     * Also defaults to 0, and the code attaches no meaning to particular values.
     */
    private Integer isSetPassword = 0;

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public Double getTotalAdd() {
        return totalAdd;
    }

    public void setTotalAdd(Double totalAdd) {
        this.totalAdd = totalAdd;
    }

    public Integer getTotalSubtract() {
        return totalSubtract;
    }

    public void setTotalSubtract(Integer totalSubtract) {
        this.totalSubtract = totalSubtract;
    }

    public Integer getIsSetPassword() {
        return isSetPassword;
    }

    public void setIsSetPassword(Integer isSetPassword) {
        this.isSetPassword = isSetPassword;
    }
}
