/*
 * Holds one dictionary entry, a code and name filed under a typecode with extra, remark, status,
 * isdefault and oid, on top of whatever BaseDateEntity provides. Getters and setters store and
 * return values without checks.
 */
package cn.aldarix.app.beans;

import cn.aldarix.app.lybeans.BaseDateEntity;

public class SyDictionary extends BaseDateEntity {

    /**
     * Read only by Java serialization.
     */
    private static final long serialVersionUID = 1L;
    private String code;
    private String extra;
    /**
     * A String, not a boolean, so any text is accepted and callers compare text values.
     */
    private String isdefault;
    private String name;
    /**
     * An Integer wrapper, so it can be null; unboxing a null throws NullPointerException.
     */
    private Integer oid;
    private String remark;
    private String status;
    private String typecode;

    public String getCode() {
        return code;
    }

    public String getExtra() {
        return extra;
    }

    public String getIsdefault() {
        return isdefault;
    }

    public String getName() {
        return name;
    }

    public Integer getOid() {
        return oid;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getTypecode() {
        return typecode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setIsdefault(String isdefault) {
        this.isdefault = isdefault;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOid(Integer oid) {
        this.oid = oid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTypecode(String typecode) {
        this.typecode = typecode;
    }

}
