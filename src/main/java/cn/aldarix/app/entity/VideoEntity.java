/*
 * Describes one video item: its ids, url, cover image, type, status, check state and check-failure
 * text, three counters, audit fields, the poster's icon, brief and name, and an isLive flag. Every
 * field except isLive is a reference type, so a value that is never set stays null, while isLive
 * is a primitive boolean that starts false. The class is Serializable, so an instance can be
 * written whole through Java serialization. toString prints every field on one line.
 */
package cn.aldarix.app.entity;

import java.io.Serializable;

/**
 * Serialization needs every field value to be serializable at write time. extraInfo is typed
 * Object, so its runtime type is not fixed by the class, and a non-serializable value there makes
 * writeObject throw NotSerializableException.
 */
public class VideoEntity implements Serializable {
    private Integer id;
    private Integer userBasicInformationId;
    private String userVideoUrl;
    /**
     * Type and status are Integers whose values get no meaning here. Both can be null when unset.
     */
    private Integer userVideoType;
    private Integer userVideoStatus;
    private String userVideoCoverImg;
    /**
     * The check state and the userVideoCheckFail text are independent fields, and nothing here
     * keeps them in step.
     */
    private Integer userVideoCheckState;
    /**
     * The three counters are boxed Integers, so an unset count is null, not 0. Arithmetic on them
     * needs a null check before unboxing.
     */
    private Integer userVideoCollectionNumber;
    private Integer userVideoForwardNumber;
    private Integer userVideoCommentNumber;
    private String description;
    /**
     * The time fields here are Strings, not numbers, so comparing or converting them needs parsing
     * first.
     */
    private String importTime;
    private String importUser;
    private String updateTime;
    private String updateUser;
    private String deleteTime;
    private String deleteUser;
    private Integer isDelete;
    /**
     * Typed as Object, so any value is accepted and callers must check its runtime type before
     * use.
     */
    private Object extraInfo;
    private String userVideoCheckFail;
    /**
     * userIcon, userBrief and userName are stored on the video itself and are not linked to any
     * user object in this class.
     */
    private String userIcon;
    private String userBrief;
    private String userName;

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserBrief() {
        return userBrief;
    }

    public void setUserBrief(String userBrief) {
        this.userBrief = userBrief;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserVideoCoverImg() {
        return userVideoCoverImg;
    }

    public void setUserVideoCoverImg(String userVideoCoverImg) {
        this.userVideoCoverImg = userVideoCoverImg;
    }

    /**
     * Declared among the accessors rather than with the other fields. As a primitive boolean it
     * stays false until setLive(true) is called.
     */
    private boolean isLive;
    /**
     * Uses the is/set pair, so under JavaBeans naming the property is live.
     */
    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUserBasicInformationId() {
        return userBasicInformationId;
    }

    public void setUserBasicInformationId(Integer userBasicInformationId) {
        this.userBasicInformationId = userBasicInformationId;
    }

    public String getUserVideoUrl() {
        return userVideoUrl;
    }

    public void setUserVideoUrl(String userVideoUrl) {
        this.userVideoUrl = userVideoUrl;
    }

    public Integer getUserVideoType() {
        return userVideoType;
    }

    public void setUserVideoType(Integer userVideoType) {
        this.userVideoType = userVideoType;
    }

    public Integer getUserVideoStatus() {
        return userVideoStatus;
    }

    public void setUserVideoStatus(Integer userVideoStatus) {
        this.userVideoStatus = userVideoStatus;
    }



    public Integer getUserVideoCheckState() {
        return userVideoCheckState;
    }

    public void setUserVideoCheckState(Integer userVideoCheckState) {
        this.userVideoCheckState = userVideoCheckState;
    }

    public Integer getUserVideoCollectionNumber() {
        return userVideoCollectionNumber;
    }

    public void setUserVideoCollectionNumber(Integer userVideoCollectionNumber) {
        this.userVideoCollectionNumber = userVideoCollectionNumber;
    }

    public Integer getUserVideoForwardNumber() {
        return userVideoForwardNumber;
    }

    public void setUserVideoForwardNumber(Integer userVideoForwardNumber) {
        this.userVideoForwardNumber = userVideoForwardNumber;
    }

    public Integer getUserVideoCommentNumber() {
        return userVideoCommentNumber;
    }

    public void setUserVideoCommentNumber(Integer userVideoCommentNumber) {
        this.userVideoCommentNumber = userVideoCommentNumber;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImportTime() {
        return importTime;
    }

    public void setImportTime(String importTime) {
        this.importTime = importTime;
    }

    public String getImportUser() {
        return importUser;
    }

    public void setImportUser(String importUser) {
        this.importUser = importUser;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getDeleteTime() {
        return deleteTime;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    public String getDeleteUser() {
        return deleteUser;
    }

    public void setDeleteUser(String deleteUser) {
        this.deleteUser = deleteUser;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * Returns whatever object was set, or null.
     */
    public Object getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Object extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getUserVideoCheckFail() {
        return userVideoCheckFail;
    }

    public void setUserVideoCheckFail(String userVideoCheckFail) {
        this.userVideoCheckFail = userVideoCheckFail;
    }

    /**
     * Prints every field, including isLive and the three user fields. String values are quoted,
     * and extraInfo goes through its own toString or prints as null.
     */
    @Override
    public String toString() {
        return "VideoEntity{" +
                "id=" + id +
                ", userBasicInformationId=" + userBasicInformationId +
                ", userVideoUrl='" + userVideoUrl + '\'' +
                ", userVideoType=" + userVideoType +
                ", userVideoStatus=" + userVideoStatus +
                ", userVideoCoverImg='" + userVideoCoverImg + '\'' +
                ", userVideoCheckState=" + userVideoCheckState +
                ", userVideoCollectionNumber=" + userVideoCollectionNumber +
                ", userVideoForwardNumber=" + userVideoForwardNumber +
                ", userVideoCommentNumber=" + userVideoCommentNumber +
                ", description='" + description + '\'' +
                ", importTime='" + importTime + '\'' +
                ", importUser='" + importUser + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", updateUser='" + updateUser + '\'' +
                ", deleteTime='" + deleteTime + '\'' +
                ", deleteUser='" + deleteUser + '\'' +
                ", isDelete=" + isDelete +
                ", extraInfo=" + extraInfo +
                ", userVideoCheckFail='" + userVideoCheckFail + '\'' +
                ", userIcon='" + userIcon + '\'' +
                ", userBrief='" + userBrief + '\'' +
                ", userName='" + userName + '\'' +
                ", isLive=" + isLive +
                '}';
    }
}
