/*
 * One wallet entry, exposed read-only. amount, status and type are Strings, so checks against
 * their codes are string comparisons, and time is a long that reads 0 when unset.
 */
package cn.aldarix.app.entity;

/**
 * Wallet record; type "+" income, "-" expense; status "0" not yet credited.
 */
public class WalletInfo {

    private String amount;
    private String status;
    private long time;
    private String title;
    private String type;

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
