/*
 * Holds one complaint record on top of BaseDateEntity, with string codes for its handling status
 * and satisfaction rating defined as constants. Getters and setters only copy values, so nothing
 * here enforces that status or type is one of those constants, or that status moves in any
 * particular order.
 */
package cn.aldarix.app.beans;

import cn.aldarix.app.lybeans.BaseDateEntity;

/**
 * 投诉实体类
 */
public class LyComplain extends BaseDateEntity {
    private static final long serialVersionUID = 1L;
    /**
     * The codes are strings, so compare status with equals against these constants; == compares
     * references and can fail for equal text built at runtime.
     */
    public static final String ACCEPT_STATUS = "1";// 受理中
    public static final String END_STATUS = "2";// 已结束
    public static final String SUCCESS_STATUS = "3";// 办结成功
    public static final String STAY_STATUS = "0";// 待受理
    
    // 是否满意：0-不满意1-满意	2-非常满意
    public static final String DISSATISFIED_TYPE = "0";
    /**
     * The same string-code convention applies to type, with 0, 1 and 2 written and compared as
     * text; setType accepts any string, including null.
     */
    public static final String SATISFIED_TYPE = "1";
    public static final String VERYSATISFIED_TYPE = "2";
    
    //投诉标题
    private String complainTitle;
    //投诉内容
    private String complainContent;
    //投诉人id
    private String userid;
    //投诉状态
    private String status;
    //办理人员id
    private String handleUserid;
    //办理内容
    private String handleContent;
    //回复理由
    private String reason;
    //是否满意
    private String type;
    
    public String getComplainContent() {
        return complainContent;
    }
    public String getComplainTitle() {
        return complainTitle;
    }
    public String getHandleContent() {
        return handleContent;
    }
    public String getHandleUserid() {
        return handleUserid;
    }
    public String getReason() {
        return reason;
    }
    public String getStatus() {
        return status;
    }
    public String getType() {
        return type;
    }
    public String getUserid() {
        return userid;
    }
    public void setComplainContent(String complainContent) {
        this.complainContent = complainContent;
    }
    public void setComplainTitle(String complainTitle) {
        this.complainTitle = complainTitle;
    }
    public void setHandleContent(String handleContent) {
        this.handleContent = handleContent;
    }
    public void setHandleUserid(String handleUserid) {
        this.handleUserid = handleUserid;
    }
    public void setReason(String reason) {
        this.reason = reason;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public void setType(String type) {
        this.type = type;
    }
    public void setUserid(String userid) {
        this.userid = userid;
    }
}
