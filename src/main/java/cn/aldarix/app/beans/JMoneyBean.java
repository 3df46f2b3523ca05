package cn.aldarix.app.beans;

/**
 * Balance; isPwd "0" means no withdrawal password is set yet.
 */
public class JMoneyBean {

    private String amount;
    private String isPwd;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getIsPwd() {
        return isPwd;
    }

    public void setIsPwd(String isPwd) {
        this.isPwd = isPwd;
    }
}
