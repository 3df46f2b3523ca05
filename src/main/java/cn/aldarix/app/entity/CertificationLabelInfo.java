/*
 * Holds a skillName with its occupationCategoryId, an id, a delete flag, import data, an update
 * time and a status, each behind a getter and setter. Only the implicit no-arg constructor exists,
 * so every field starts null and is filled through setters. toString prints all eight fields.
 */
package cn.aldarix.app.entity;

public class CertificationLabelInfo {
    private Integer isDelete;
    private Long updateTime;
    private String skillName;
    private Integer occupationCategoryId;
    private Integer id;
    private String importUser;
    private Long importTime;
    private String status;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes even when null, so an unset skillName prints
        // as skillName='null', the same as the text null would.
        return "CertificationLabelInfo{" +
                "isDelete=" + isDelete +
                ", updateTime=" + updateTime +
                ", skillName='" + skillName + '\'' +
                ", occupationCategoryId=" + occupationCategoryId +
                ", id=" + id +
                ", importUser='" + importUser + '\'' +
                ", importTime=" + importTime +
                ", status='" + status + '\'' +
                '}';
    }

    /**
     * 获取
     * @return isDelete
     */
    public Integer getIsDelete() {
        // isDelete is an Integer and may be null; unboxing it to int without a check throws
        // NullPointerException.
        return isDelete;
    }

    /**
     * 设置
     * @param isDelete
     */
    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * 获取
     * @return updateTime
     */
    public Long getUpdateTime() {
        // updateTime and importTime are Long and stay null when never set, rather than 0.
        return updateTime;
    }

    /**
     * 设置
     * @param updateTime
     */
    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * 获取
     * @return skillName
     */
    public String getSkillName() {
        return skillName;
    }

    /**
     * 设置
     * @param skillName
     */
    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    /**
     * 获取
     * @return occupationCategoryId
     */
    public Integer getOccupationCategoryId() {
        return occupationCategoryId;
    }

    /**
     * 设置
     * @param occupationCategoryId
     */
    public void setOccupationCategoryId(Integer occupationCategoryId) {
        this.occupationCategoryId = occupationCategoryId;
    }

    /**
     * 获取
     * @return id
     */
    public Integer getId() {
        // There is no equals or hashCode, so two labels with the same id are different keys in a
        // set or map.
        return id;
    }

    /**
     * 设置
     * @param id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 获取
     * @return importUser
     */
    public String getImportUser() {
        return importUser;
    }

    /**
     * 设置
     * @param importUser
     */
    public void setImportUser(String importUser) {
        this.importUser = importUser;
    }

    /**
     * 获取
     * @return importTime
     */
    public Long getImportTime() {
        return importTime;
    }

    /**
     * 设置
     * @param importTime
     */
    public void setImportTime(Long importTime) {
        this.importTime = importTime;
    }

    /**
     * 获取
     * @return status
     */
    public String getStatus() {
        // status is free text with no allowed values checked here.
        return status;
    }

    /**
     * 设置
     * @param status
     */
    public void setStatus(String status) {
        this.status = status;
    }

}
