/*
 * Keeps one tracking entry for a report as a plain holder whose getters and setters pass values
 * through unchanged. Unset fields read as zero for expireDate and null for the rest.
 */
package cn.aldarix.app.beans;

/**
 * 报告单追踪
 */

public class JReoprtProcessBean {

    private String bussId;
    private String createDate;
    /**
     * expireDate is an int and expireDateStr is an Object. They are stored separately, so setting
     * one leaves the other as it was.
     */
    private int expireDate;
    private Object expireDateStr;
    /**
     * Under the usual get/set naming, this field name yields the accessors getGetUserId and
     * setGetUserId.
     */
    private String getUserId;
    private String id;
    private String reportId;
    /**
     * reportItemId is an Object while reportId is a String, so the two ids cannot be assumed to
     * share a type.
     */
    private Object reportItemId;
    private String srcUserId;

    public String getBussId() {
        return bussId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getExpireDate() {
        return expireDate;
    }

    public Object getExpireDateStr() {
        return expireDateStr;
    }

    public String getGetUserId() {
        return getUserId;
    }

    public String getId() {
        return id;
    }

    public String getReportId() {
        return reportId;
    }

    public Object getReportItemId() {
        return reportItemId;
    }

    public String getSrcUserId() {
        return srcUserId;
    }

    public void setBussId(String bussId) {
        this.bussId = bussId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setExpireDate(int expireDate) {
        this.expireDate = expireDate;
    }

    public void setExpireDateStr(Object expireDateStr) {
        this.expireDateStr = expireDateStr;
    }

    public void setGetUserId(String getUserId) {
        this.getUserId = getUserId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setReportItemId(Object reportItemId) {
        this.reportItemId = reportItemId;
    }

    public void setSrcUserId(String srcUserId) {
        this.srcUserId = srcUserId;
    }
}
