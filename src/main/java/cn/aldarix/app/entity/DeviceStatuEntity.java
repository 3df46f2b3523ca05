/*
 * Groups four status values for a device behind plain accessors: a pattern code, an immediate
 * status, a health report URL and a message.
 */
package cn.aldarix.app.entity;

public class DeviceStatuEntity {

    /**
     * Both codes are boxed Integers, so null means the value was never set. Unboxing one into an
     * int without a check throws NullPointerException.
     */
    private Integer devicePattern;
    private Integer immediatelyStatus;
    private String healthReportUrl;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getImmediatelyStatus() {
        return immediatelyStatus;
    }

    public void setImmediatelyStatus(Integer immediatelyStatus) {
        this.immediatelyStatus = immediatelyStatus;
    }

    public String getHealthReportUrl() {
        return healthReportUrl;
    }

    public void setHealthReportUrl(String healthReportUrl) {
        this.healthReportUrl = healthReportUrl;
    }

    public Integer getDevicePattern() {
        return devicePattern;
    }

    public void setDevicePattern(Integer devicePattern) {
        this.devicePattern = devicePattern;
    }

    @Override
    public String toString() {
        // A null healthReportUrl prints as healthReportUrl='null'.
        return "DeviceStatuEntity{" +
                "devicePattern=" + devicePattern +
                ", immediatelyStatus=" + immediatelyStatus +
                ", healthReportUrl='" + healthReportUrl + '\'' +
                '}';
    }
}
