/*
 * Carries one comment on a question as shown to a reader: the commenter's name, avatar address,
 * text and creation time. It is Serializable under a fixed version id.
 */
package cn.aldarix.app.beans;

import java.io.Serializable;
import java.util.Date;

/**
 * 简写REP
 * 
 * 问题 问题评论表
 *
 */
public class LyReplyResult implements Serializable{
	private static final long serialVersionUID = 1L;
	private String replyName;/** 评论人 姓名*/
	private String headimgurl;/** 头像网址*/
	private String content;/** 评论*/
	private Date createdt;/** 创建时间*/
	
	public String getContent() {
		return content;
	}
	/**
	 * Returns the stored Date object itself, so a caller that changes it also changes this result.
	 */
	public Date getCreatedt() {
		return createdt;
	}
	public String getHeadimgurl() {
		return headimgurl;
	}
	public String getReplyName() {
		return replyName;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setCreatedt(Date createdt) {
		this.createdt = createdt;
	}
	public void setHeadimgurl(String headimgurl) {
		this.headimgurl = headimgurl;
	}
	public void setReplyName(String replyName) {
		this.replyName = replyName;
	}
	
	
	
	
	
}
