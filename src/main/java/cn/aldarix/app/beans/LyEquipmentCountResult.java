/*
 * Extends the equipment display record with the manager's name, an avatar URL string, a total
 * detection count and a daily count. The counts are Integer, so they read as null until set, and
 * nothing here derives them from other fields.
 */
package cn.aldarix.app.beans;

/**
 * 返回工作人员负责设备的数量及检测的次数
 */
public class LyEquipmentCountResult extends LyEquipmentResult{
    
    private static final long serialVersionUID = 1L;
    private String managerUsName;
    private String managerUsHeadimgurl;
    /**
     * sumDetection and dayCount are set independently, and neither is checked against the other.
     */
    private Integer sumDetection;
    private Integer dayCount;
    public Integer getDayCount() {
        return dayCount;
    }
    public String getManagerUsHeadimgurl() {
        return managerUsHeadimgurl;
    }
    public String getManagerUsName() {
        return managerUsName;
    }
    public Integer getSumDetection() {
        return sumDetection;
    }
    public void setDayCount(Integer dayCount) {
        this.dayCount = dayCount;
    }
    public void setManagerUsHeadimgurl(String managerUsHeadimgurl) {
        this.managerUsHeadimgurl = managerUsHeadimgurl;
    }
    public void setManagerUsName(String managerUsName) {
        this.managerUsName = managerUsName;
    }
    public void setSumDetection(Integer sumDetection) {
        this.sumDetection = sumDetection;
    }
    
}
