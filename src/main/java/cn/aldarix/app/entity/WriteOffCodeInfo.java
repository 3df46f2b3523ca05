package cn.aldarix.app.entity;

/**
 * Scanned write-off code, posted on EventBus.
 */
public class WriteOffCodeInfo {

    private String code;

    public WriteOffCodeInfo(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
