/*
 * Holds one examination report: who was examined, on which device and when, summary values such as
 * score and status, and the result items in listItem. It is a Serializable bean whose getters and
 * setters only store and return values, with no validation.
 */
package cn.aldarix.app.beans;

import java.io.Serializable;
import java.util.List;

public class Report implements Serializable{
    /**
     * A fixed value, so serialized forms stay readable while this number is unchanged; changing it
     * makes data serialized under the old number fail to read back.
     */
    private static final long serialVersionUID = 13543843843L;
    /**
     * Stored as text, unlike the int age in QYTBean, so numeric use needs parsing.
     */
    private String age;//年龄
    private String devName;//设备名称
    private String devSn;//设备序列号
    private String examTime;//检测时间
    private String id;//报告id
    private String idNum;//身份证号
    private String isPayed;
    /**
     * Integer wrappers here (isRead, printCount, score, sex, status) can be null; unboxing a null
     * into an int throws NullPointerException.
     */
    private Integer isRead;//是否已读
    /**
     * Each entry may hold its own children, so the items form a tree rather than a flat list.
     */
    private List<ReportItemResultDto> listItem;//子内容块
    private String mobile;
    private String printCode;
    private Integer printCount;//打印份数
    private String reportName;//报告名称
    private Integer score;//健康评分
    private Integer sex;//性别
    private Integer status;//健康状态
    private String userLogo;//头像
    private String userName;

    public String getAge() {
        return age;
    }

    public String getDevName() {
        return devName;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getExamTime() {
        return examTime;
    }

    public String getId() {
        return id;
    }

    public String getIdNum() {
        return idNum;
    }

    public String getIsPayed() {
        return isPayed;
    }

    public Integer getIsRead() {
        return isRead;
    }

    /**
     * Returns the list itself, not a copy, so edits through it change this report.
     */
    public List<ReportItemResultDto> getListItem() {
        return listItem;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPrintCode() {
        return printCode;
    }

    public Integer getPrintCount() {
        return printCount;
    }

    public String getReportName() {
        return reportName;
    }

    public Integer getScore() {
        return score;
    }

    public Integer getSex() {
        return sex;
    }

    public Integer getStatus() {
        return status;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public String getUserName() {
        return userName;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setDevSn(String devSn) {
        this.devSn = devSn;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public void setIsPayed(String isPayed) {
        this.isPayed = isPayed;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    /**
     * Stores the caller's list; later changes to that list show through this report.
     */
    public void setListItem(List<ReportItemResultDto> listItem) {
        this.listItem = listItem;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPrintCode(String printCode) {
        this.printCode = printCode;
    }

    public void setPrintCount(Integer printCount) {
        this.printCount = printCount;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
