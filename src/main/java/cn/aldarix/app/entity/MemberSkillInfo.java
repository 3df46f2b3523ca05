/*
 * Holds one skill entry tied to an occupation: skill id and name, occupation id and name, a delete
 * flag, the importing user and two Long time stamps. It is a plain mutable bean with getters,
 * setters and a toString that lists all nine fields; every field is boxed, so each can be null.
 */
package cn.aldarix.app.entity;

public class MemberSkillInfo {


    /**
     * Delete flag kept as an Integer rather than a boolean; null means it was never set.
     */
    private Integer isDelete;
    /**
     * Both time stamps are Long, with no unit fixed by this class; null means unset.
     */
    private Long updateTime;
    private Integer attestationOccupationId;
    private String skillName;
    private Integer skillId;
    private String attestationOccupationName;
    private Integer id;
    private String importUser;
    private Long importTime;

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

    public Integer getAttestationOccupationId() {
        return attestationOccupationId;
    }

    public void setAttestationOccupationId(Integer attestationOccupationId) {
        this.attestationOccupationId = attestationOccupationId;
    }

    public String getSkillName() {
        return skillName;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public Integer getSkillId() {
        return skillId;
    }

    public void setSkillId(Integer skillId) {
        this.skillId = skillId;
    }

    public String getAttestationOccupationName() {
        return attestationOccupationName;
    }

    public void setAttestationOccupationName(String attestationOccupationName) {
        this.attestationOccupationName = attestationOccupationName;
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

    public Long getImportTime() {
        return importTime;
    }

    public void setImportTime(Long importTime) {
        this.importTime = importTime;
    }

    /**
     * String fields are quoted and numeric ones are not, so a null name prints as skillName='null'
     * while a null id prints as id=null.
     */
    @Override
    public String toString() {
        return "MemberSkillInfo{" +
                "isDelete=" + isDelete +
                ", updateTime=" + updateTime +
                ", attestationOccupationId=" + attestationOccupationId +
                ", skillName='" + skillName + '\'' +
                ", skillId=" + skillId +
                ", attestationOccupationName='" + attestationOccupationName + '\'' +
                ", id=" + id +
                ", importUser='" + importUser + '\'' +
                ", importTime=" + importTime +
                '}';
    }
}
