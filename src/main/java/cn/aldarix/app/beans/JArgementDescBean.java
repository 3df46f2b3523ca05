/*
 * Plain record of one entry holding a title, content, codeName, typeCode, effective marker, id and
 * two long date fields, each kept exactly as set.
 */
package cn.aldarix.app.beans;

public class JArgementDescBean {

    private String codeName;
    private String content;
    private long createdt;
    /**
     * effective is a String, so any meaning of its text is decided by the caller, not here.
     */
    private String effective;
    private String id;
    private String title;
    /**
     * typeCode is a separate string; nothing here links it to codeName.
     */
    private String typeCode;
    private long updatedt;

    public String getCodeName() {
        return codeName;
    }

    public String getContent() {
        return content;
    }

    public long getCreatedt() {
        return createdt;
    }

    public String getEffective() {
        return effective;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public long getUpdatedt() {
        return updatedt;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedt(long createdt) {
        this.createdt = createdt;
    }

    public void setEffective(String effective) {
        this.effective = effective;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setUpdatedt(long updatedt) {
        this.updatedt = updatedt;
    }
}
