/*
 * Holds one record named as a help request, as a mutable bean that also inherits whatever PageBean
 * carries. Every accessor only returns or replaces a field, so no value is checked, defaulted or
 * derived here. The list field lets one instance carry further Ly120help records, so a single
 * object can act both as a record and as a container of records of the same type.
 */
package cn.aldarix.app.beans;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 求助记录
 */
public class Ly120help extends PageBean implements Serializable {

    /**
     * This value is fixed so that serialized instances stay readable across compatible changes to
     * the class; changing it makes Java serialization reject previously written forms with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = -2925694871058086408L;
    private String id;
    private String helpid;
    private String name;
    private String targetid;//求助内容ID
    private String targetname;//求助内容名称
    /**
     * Integer rather than int, so targettype, reasontype, helptype and feedback read as null when
     * never set instead of 0.
     */
    private Integer targettype;//求助内容类型
    private String userid;//求助人ID
    /**
     * helptime, feedbacktime, updtime and createtime are mutable java.util.Date objects; the
     * getters return the stored reference, so a caller that modifies a returned Date changes this
     * bean too.
     */
    private Date helptime;//求助时间
    /**
     * Coordinates are kept as strings, so no range or number format is enforced; parsing is left
     * to the code that reads them.
     */
    private String longitude;//标识经度
    private String latitude;//标识纬度
    private String address;//位置信息
    private String duration;//求助时长
    private String reason;//求助事由
    private Integer reasontype;//求助事由类型
    private String helpuserid;//帮助人
    private Integer helptype;
    private String uuid;
    private String feedbacktext;//回复内容
    private Integer feedback;//反馈
    private Date feedbacktime;//反馈时间
    private Date updtime;
    private Date createtime;
    /**
     * Stored and returned by reference with no copy; when an instance is serialized, the list and
     * each record in it are written too, nested lists included.
     */
    private List<Ly120help> list;
    
    public String getAddress() {
        return address;
    }
    public Date getCreatetime() {
        return createtime;
    }
    public String getDuration() {
        return duration;
    }
    public Integer getFeedback() {
        return feedback;
    }
    public String getFeedbacktext() {
        return feedbacktext;
    }
    public Date getFeedbacktime() {
        return feedbacktime;
    }
    public String getHelpid() {
        return helpid;
    }
    public Date getHelptime() {
        return helptime;
    }
    public Integer getHelptype() {
        return helptype;
    }
    public String getHelpuserid() {
        return helpuserid;
    }
    public String getId() {
        return id;
    }
    public String getLatitude() {
        return latitude;
    }
    public List<Ly120help> getList() {
        return list;
    }
    public String getLongitude() {
        return longitude;
    }
    public String getName() {
        return name;
    }
    public String getReason() {
        return reason;
    }
    public Integer getReasontype() {
        return reasontype;
    }
    public String getTargetid() {
        return targetid;
    }
    public String getTargetname() {
        return targetname;
    }
    public Integer getTargettype() {
        return targettype;
    }
    public Date getUpdtime() {
        return updtime;
    }
    public String getUserid() {
        return userid;
    }
    public String getUuid() {
        return uuid;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }
    public void setDuration(String duration) {
        this.duration = duration;
    }
    public void setFeedback(Integer feedback) {
        this.feedback = feedback;
    }
    public void setFeedbacktext(String feedbacktext) {
        this.feedbacktext = feedbacktext;
    }
    public void setFeedbacktime(Date feedbacktime) {
        this.feedbacktime = feedbacktime;
    }
    public void setHelpid(String helpid) {
        this.helpid = helpid;
    }
    public void setHelptime(Date helptime) {
        this.helptime = helptime;
    }
    public void setHelptype(Integer helptype) {
        this.helptype = helptype;
    }
    public void setHelpuserid(String helpuserid) {
        this.helpuserid = helpuserid;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
    public void setList(List<Ly120help> list) {
        this.list = list;
    }
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setReason(String reason) {
        this.reason = reason;
    }
    public void setReasontype(Integer reasontype) {
        this.reasontype = reasontype;
    }
    public void setTargetid(String targetid) {
        this.targetid = targetid;
    }
    public void setTargetname(String targetname) {
        this.targetname = targetname;
    }
    public void setTargettype(Integer targettype) {
        this.targettype = targettype;
    }
    public void setUpdtime(Date updtime) {
        this.updtime = updtime;
    }
    public void setUserid(String userid) {
        this.userid = userid;
    }
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    

    
}
