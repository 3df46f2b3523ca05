/*
 * Stores one record together with paging and sorting fields in a plain mutable holder whose
 * getters and setters copy values straight through, with no checks or conversion. Record fields
 * such as address, times, coordinates, feedback and reason sit in the same object as pageIndex,
 * pageSize, sortName and sortOrder. Unset int fields read as zero, and unset String or Object
 * fields read as null. No call depends on another having run first.
 */
package cn.aldarix.app.beans;

/**
 * 收治记录
 */

public class JReciviceHelpBean {

    private String address;
    /**
     * createtime, duration and helptime are Strings, so any date or time format is kept as text
     * and never parsed here.
     */
    private String createtime;
    private String duration;
    /**
     * feedback is an int while feedbacktext and feedbacktime are Object. Because feedback defaults
     * to zero, a stored zero cannot be told apart from a value that was never set.
     */
    private int feedback;
    private Object feedbacktext;
    private Object feedbacktime;
    private Object helpid;
    private String helptime;
    private int helptype;
    private String helpuserid;
    private String id;
    /**
     * latitude and longitude are Strings. A caller that needs numbers must parse them itself and
     * handle text that does not parse.
     */
    private String latitude;
    /**
     * list is typed Object; the setter stores the given reference itself, so a collection assigned
     * here is shared rather than copied.
     */
    private Object list;
    private String longitude;
    private String name;
    /**
     * pageIndex and pageSize default to zero, and nothing here enforces a positive size or a
     * particular starting index.
     */
    private int pageIndex;
    private int pageSize;
    private Object phone;
    private String reason;
    /**
     * reasontype is an int kept separately from the String reason. Neither is checked against the
     * other, so they can disagree.
     */
    private int reasontype;
    /**
     * sortName and sortOrder are Object, so any value, or null, passes through unchanged.
     */
    private Object sortName;
    private Object sortOrder;
    /**
     * targetid, targetname and targettype, like updtime, userid, username and uuid, are
     * Object-typed and are returned exactly as stored.
     */
    private Object targetid;
    private Object targetname;
    private Object targettype;
    private Object updtime;
    private Object userid;
    private Object username;
    private Object uuid;

    public String getAddress() {
        return address;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDuration() {
        return duration;
    }

    public int getFeedback() {
        return feedback;
    }

    public Object getFeedbacktext() {
        return feedbacktext;
    }

    public Object getFeedbacktime() {
        return feedbacktime;
    }

    public Object getHelpid() {
        return helpid;
    }

    public String getHelptime() {
        return helptime;
    }

    public int getHelptype() {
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

    /**
     * Returns the same reference that setList stored, so changes made through it are visible to
     * every holder of this object.
     */
    public Object getList() {
        return list;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Object getPhone() {
        return phone;
    }

    public String getReason() {
        return reason;
    }

    public int getReasontype() {
        return reasontype;
    }

    public Object getSortName() {
        return sortName;
    }

    public Object getSortOrder() {
        return sortOrder;
    }

    public Object getTargetid() {
        return targetid;
    }

    public Object getTargetname() {
        return targetname;
    }

    public Object getTargettype() {
        return targettype;
    }

    public Object getUpdtime() {
        return updtime;
    }

    public Object getUserid() {
        return userid;
    }

    public Object getUsername() {
        return username;
    }

    public Object getUuid() {
        return uuid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFeedback(int feedback) {
        this.feedback = feedback;
    }

    public void setFeedbacktext(Object feedbacktext) {
        this.feedbacktext = feedbacktext;
    }

    public void setFeedbacktime(Object feedbacktime) {
        this.feedbacktime = feedbacktime;
    }

    public void setHelpid(Object helpid) {
        this.helpid = helpid;
    }

    public void setHelptime(String helptime) {
        this.helptime = helptime;
    }

    public void setHelptype(int helptype) {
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

    public void setList(Object list) {
        this.list = list;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Accepts any int, including negatives, without adjustment.
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReasontype(int reasontype) {
        this.reasontype = reasontype;
    }

    public void setSortName(Object sortName) {
        this.sortName = sortName;
    }

    public void setSortOrder(Object sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTargetid(Object targetid) {
        this.targetid = targetid;
    }

    public void setTargetname(Object targetname) {
        this.targetname = targetname;
    }

    public void setTargettype(Object targettype) {
        this.targettype = targettype;
    }

    public void setUpdtime(Object updtime) {
        this.updtime = updtime;
    }

    public void setUserid(Object userid) {
        this.userid = userid;
    }

    public void setUsername(Object username) {
        this.username = username;
    }

    public void setUuid(Object uuid) {
        this.uuid = uuid;
    }
}
