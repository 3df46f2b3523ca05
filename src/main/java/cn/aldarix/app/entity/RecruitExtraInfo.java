/*
 * Records write-off data for a business entry: the write-off code, its write status and general
 * status, the main business by number and by id, a child business id, a delete flag, and import
 * and update times. It is a plain bean whose private fields are reached only through getters and
 * setters that store values unchanged.
 */
package cn.aldarix.app.entity;

public class RecruitExtraInfo {

    public String getMainBusinessNo() {
        return mainBusinessNo;
    }

    public void setMainBusinessNo(String mainBusinessNo) {
        this.mainBusinessNo = mainBusinessNo;
    }

    public String getWriteOffCode() {
        return writeOffCode;
    }

    public void setWriteOffCode(String writeOffCode) {
        this.writeOffCode = writeOffCode;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getMainBusinessId() {
        return mainBusinessId;
    }

    public void setMainBusinessId(Integer mainBusinessId) {
        this.mainBusinessId = mainBusinessId;
    }

    public String getWriteStatus() {
        return writeStatus;
    }

    public void setWriteStatus(String writeStatus) {
        this.writeStatus = writeStatus;
    }

    public Integer getChildrenBusinessId() {
        return childrenBusinessId;
    }

    public void setChildrenBusinessId(Integer childrenBusinessId) {
        this.childrenBusinessId = childrenBusinessId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Long getImportTime() {
        return importTime;
    }

    public void setImportTime(Long importTime) {
        this.importTime = importTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * mainBusinessNo and mainBusinessId both describe the main business but are set separately;
     * nothing here checks that they refer to the same one.
     */
    private String mainBusinessNo;
    private String writeOffCode;   //核销码
    private Integer isDelete;
    /**
     * Both timestamps are Long and start as null rather than 0.
     */
    private Long updateTime;
    private Integer mainBusinessId;
    /**
     * writeStatus and status are independent Strings; setting one never changes the other.
     */
    private String writeStatus;
    private Integer childrenBusinessId;
    private Integer id;
    private Long importTime;
    private String status;

    @Override
    public String toString() {
        // Quotes String fields and leaves numbers bare, so an unset status prints as status='null'
        // and an unset id as id=null.
        return "RecruitExtraInfo{" +
                "mainBusinessNo='" + mainBusinessNo + '\'' +
                ", writeOffCode='" + writeOffCode + '\'' +
                ", isDelete=" + isDelete +
                ", updateTime=" + updateTime +
                ", mainBusinessId=" + mainBusinessId +
                ", writeStatus='" + writeStatus + '\'' +
                ", childrenBusinessId=" + childrenBusinessId +
                ", id=" + id +
                ", importTime=" + importTime +
                ", status='" + status + '\'' +
                '}';
    }
}
