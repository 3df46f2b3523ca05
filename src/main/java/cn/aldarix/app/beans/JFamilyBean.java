/*
 * Holds one record as mutable fields with plain getters and setters, and with no checks or derived
 * values. It implements Serializable but declares no serialVersionUID, so the runtime derives one
 * from the fields. Changing any field changes that value, and bytes written before the change can
 * no longer be read.
 */
package cn.aldarix.app.beans;

import java.io.Serializable;

public class JFamilyBean implements Serializable{
    /**
     * beginDate, endDate, createdt and updatedt are longs that read 0 until set. Nothing checks
     * that beginDate is not after endDate or that updatedt is not before createdt.
     */
    private long beginDate;
    private long createdt;
    private String description;
    private long endDate;
    private String icon;
    private String id;
    /**
     * isPay is a String, not a boolean. Any value, including null, is stored unchecked.
     */
    private String isPay;
    private String name;
    /**
     * overdueDate is a String while the other dates are longs, so it must be parsed before it can
     * be compared with them.
     */
    private String overdueDate;
    private String status;
    private long updatedt;
    private String usName;
    private String userId;

    public long getBeginDate() {
        return this.beginDate;
    }

    public long getCreatedt() {
        return this.createdt;
    }

    public String getDescription() {
        return this.description;
    }

    public long getEndDate() {
        return this.endDate;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getId() {
        return this.id;
    }

    public String getIsPay() {
        return this.isPay;
    }

    public String getName() {
        return this.name;
    }

    public String getOverdueDate() {
        return this.overdueDate;
    }

    public String getStatus() {
        return this.status;
    }

    public long getUpdatedt() {
        return this.updatedt;
    }

    public String getUsName() {
        return this.usName;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    public void setCreatedt(long createdt) {
        this.createdt = createdt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOverdueDate(String overdueDate) {
        this.overdueDate = overdueDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdatedt(long updatedt) {
        this.updatedt = updatedt;
    }

    public void setUsName(String usName) {
        this.usName = usName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
