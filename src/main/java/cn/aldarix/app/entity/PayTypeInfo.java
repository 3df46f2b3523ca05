/*
 * Immutable pay method entry. The constructor fixes its type code, title and icon, for example new
 * PayTypeInfo(2, title, icon) for Alipay under the codes above.
 */
package cn.aldarix.app.entity;

/**
 * Pay method choice: 0 card, 1 WeChat, 2 Alipay.
 */
public class PayTypeInfo {

    private int type;
    private String title;
    private int icon;

    public PayTypeInfo(int type, String title, int icon) {
        this.type = type;
        this.title = title;
        this.icon = icon;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
