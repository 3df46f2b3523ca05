/*
 * Carries a single int result code, set by the constructor and changeable through
 * setPayResultCode.
 */
package cn.aldarix.app.entity;

public class WeChatPayResultEntity {
    int payResultCode;
    /**
     * There is no no-argument constructor, so every instance must be given a code. Any int is
     * accepted.
     */
    public WeChatPayResultEntity(int payResultCode){
        this.payResultCode=payResultCode;
    }

    public int getPayResultCode() {
        return payResultCode;
    }

    public void setPayResultCode(int payResultCode) {
        this.payResultCode = payResultCode;
    }
}
