/*
 * Extends LyComplain with presentation values: image path strings for the complainant and the
 * handler, display names, a total, a cover name and a list of reply results. Each accessor only
 * returns or replaces its field.
 */
package cn.aldarix.app.beans;

import java.util.List;

/**
 * 返回json实体类
 */
public class LyComplainResult extends LyComplain {
    private static final long serialVersionUID = 1L;
    // 投诉人普通用户图片地址
    private String imgs;
    // 管理端回复地址
    private String handelImgs;
    private String complainName;
    private String handleName;
    /**
     * total is a String, so any count it carries must be parsed by the reader, and it is not kept
     * in step with replyContent.
     */
    private String total;
    //回复结果集合
    private List<LyReplyResult> replyContent;
    private String coverName;
    public String getComplainName() {
        return complainName;
    }
    public String getCoverName() {
        return coverName;
    }
    public String getHandelImgs() {
        return handelImgs;
    }
    public String getHandleName() {
        return handleName;
    }
    public String getImgs() {
        return imgs;
    }
    public List<LyReplyResult> getReplyContent() {
        return replyContent;
    }
    public String getTotal() {
        return total;
    }
    public void setComplainName(String complainName) {
        this.complainName = complainName;
    }
    public void setCoverName(String coverName) {
        this.coverName = coverName;
    }
    public void setHandelImgs(String handelImgs) {
        this.handelImgs = handelImgs;
    }
    public void setHandleName(String handleName) {
        this.handleName = handleName;
    }
    public void setImgs(String imgs) {
        this.imgs = imgs;
    }
    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getReplyContent.
     */
    public void setReplyContent(List<LyReplyResult> replyContent) {
        this.replyContent = replyContent;
    }
    public void setTotal(String total) {
        this.total = total;
    }
}
