/*
 * Represents one node of a menu tree: an id, a label, a remark, a url, an icon, an order number, a
 * parent id and a list of child nodes of the same type, so a whole menu can be held as nested
 * instances. The tree is linked twice, upward by pid and downward by children, and nothing here
 * keeps the two in agreement.
 */
package cn.aldarix.app.beans;

import java.io.Serializable;
import java.util.List;

public class MenuChildren implements Serializable{
	
	private static final long serialVersionUID = 1L;

	private String id;// 菜单编号
	
	private String text;// 菜单名
	
	private String remark;
	
	/**
	 * With fields named isTop and isBootom, the accessors become isTop()/setTop and
	 * isBootom()/setBootom, so bean tools see properties named top and bootom.
	 */
	private boolean isTop;
	
	private boolean isBootom;
	
	private String url;//路径地址
	
	private String iconCls;// 图标
	
	private String num;// 序列号
	
	private String pid;// 上级菜单ID
	
	private List<MenuChildren> children;// 子菜单
	

	public List<MenuChildren> getChildren() {
		return children;
	}

	public String getIconCls() {
		return iconCls;
	}

	public String getId() {
		return id;
	}

	public String getNum() {
		return num;
	}

	public String getPid() {
		return pid;
	}

	public String getRemark() {
		return remark;
	}

	public String getText() {
		return text;
	}

	public String getUrl() {
		return url;
	}

	public boolean isBootom() {
		return isBootom;
	}

	public boolean isTop() {
		return isTop;
	}

	public void setBootom(boolean isBootom) {
		this.isBootom = isBootom;
	}

	public void setChildren(List<MenuChildren> children) {
		this.children = children;
	}

	public void setIconCls(String iconCls) {
		this.iconCls = iconCls;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTop(boolean isTop) {
		this.isTop = isTop;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	
}
