/*
 * Plain record holding a code, name, typecode, status, remark, extra text, isdefault marker, int
 * oid and two long date fields, each stored and returned as given.
 */
package cn.aldarix.app.beans;

public class JApplyCityBean {

    private String code;
    /**
     * Unset long fields read as 0, so a record built without createdt or updatedt cannot be told
     * apart from one that holds 0.
     */
    private long createdt;
    private String extra;
    private String id;
    private String isdefault;
    private String name;
    /**
     * An int here, whereas CityBean.RowsBean keeps its oid as a String.
     */
    private int oid;
    private String remark;
    private String status;
    private String typecode;
    private long updatedt;

    public String getCode() {
        return code;
    }

    public long getCreatedt() {
        return createdt;
    }

    public String getExtra() {
        return extra;
    }

    public String getId() {
        return id;
    }

    public String getIsdefault() {
        return isdefault;
    }

    public String getName() {
        return name;
    }

    public int getOid() {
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

    public long getUpdatedt() {
        return updatedt;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreatedt(long createdt) {
        this.createdt = createdt;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsdefault(String isdefault) {
        this.isdefault = isdefault;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOid(int oid) {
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

    public void setUpdatedt(long updatedt) {
        this.updatedt = updatedt;
    }
}
