/*
 * Holds one release record as boxed numbers and strings, each with a plain getter and setter, plus
 * a toString listing every field. Nothing here compares versions or acts on the values; callers
 * read them and decide. Every field is null until set, so callers must check before unboxing or
 * parsing.
 */
package cn.aldarix.app.entity;

public class UpdateAndroidInfo {

    private Integer versionType;
    /**
     * The version is a String, so comparing two versions needs parsing; plain string order puts
     * 1.10 before 1.9.
     */
    private String versionNum;
    private Integer isDelete;
    private String downloadAddress;
    private String updateUser;
    private Long updateTime;
    /**
     * Size is kept as a String, so any numeric use needs parsing, and this class defines no unit.
     */
    private String softwareSize;
    private String updateNotes;
    private Integer id;
    private String importUser;
    /**
     * An Integer flag with no allowed values defined here; compare it with equals or unbox after a
     * null check, since unboxing null throws NullPointerException.
     */
    private Integer isForceUpdate;
    private Long importTime;

    public Integer getVersionType() {
        return versionType;
    }

    public void setVersionType(Integer versionType) {
        this.versionType = versionType;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public String getDownloadAddress() {
        return downloadAddress;
    }

    public void setDownloadAddress(String downloadAddress) {
        this.downloadAddress = downloadAddress;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public String getSoftwareSize() {
        return softwareSize;
    }

    public void setSoftwareSize(String softwareSize) {
        this.softwareSize = softwareSize;
    }

    public String getUpdateNotes() {
        return updateNotes;
    }

    public void setUpdateNotes(String updateNotes) {
        this.updateNotes = updateNotes;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getImportUser() {
        return importUser;
    }

    public void setImportUser(String importUser) {
        this.importUser = importUser;
    }

    public Integer getIsForceUpdate() {
        return isForceUpdate;
    }

    public void setIsForceUpdate(Integer isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public Long getImportTime() {
        return importTime;
    }

    public void setImportTime(Long importTime) {
        this.importTime = importTime;
    }

    @Override
    public String toString() {
        // Quotes string fields and prints numbers bare, in declaration order; unset values print
        // as null.
        return "UpdateAndroidInfo{" +
                "versionType=" + versionType +
                ", versionNum='" + versionNum + '\'' +
                ", isDelete=" + isDelete +
                ", downloadAddress='" + downloadAddress + '\'' +
                ", updateUser='" + updateUser + '\'' +
                ", updateTime=" + updateTime +
                ", softwareSize='" + softwareSize + '\'' +
                ", updateNotes='" + updateNotes + '\'' +
                ", id=" + id +
                ", importUser='" + importUser + '\'' +
                ", isForceUpdate=" + isForceUpdate +
                ", importTime=" + importTime +
                '}';
    }
}
