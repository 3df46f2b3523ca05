/*
 * Plain record of a code, a typeName, an id and two long fields, createdt and updatedt, which read
 * as 0 when unset; the accessors store and return values unchanged.
 */
package cn.aldarix.app.beans;

public class JArgementBean {

    private String code;
    private long createdt;
    private String id;
    private String typeName;
    private long updatedt;

    public String getCode() {
        return code;
    }

    public long getCreatedt() {
        return createdt;
    }

    public String getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUpdatedt(long updatedt) {
        this.updatedt = updatedt;
    }
}
