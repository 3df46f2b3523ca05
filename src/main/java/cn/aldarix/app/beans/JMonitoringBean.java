/*
 * Pairs a code with a monitorName as two strings that start null and change only through their
 * setters.
 */
package cn.aldarix.app.beans;

/**
 * Monitor of a health device.
 */
public class JMonitoringBean {

    private String code;
    private String monitorName;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMonitorName() {
        return monitorName;
    }

    public void setMonitorName(String monitorName) {
        this.monitorName = monitorName;
    }
}
