package cn.aldarix.app.lybeans;

import java.io.Serializable;

/**
 * Serializable base of the server-sy/server-yk records: the String id every record carries.
 */
public abstract class BaseEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

}
