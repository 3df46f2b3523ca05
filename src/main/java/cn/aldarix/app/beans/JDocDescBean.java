/*
 * Carries a single profile's values as private fields with getters and setters, plus a list of
 * nested TeamsBean entries, each holding a smaller set of similar fields. No method computes,
 * validates or synchronises anything. Each setter stores what it is given and each getter returns
 * the same value or reference. The paired code/name fields, the id/name strings and the teams list
 * are all set independently, so keeping them in step is left to whoever fills the bean. Unset
 * object fields read as null and unset int fields read as 0.
 */
package cn.aldarix.app.beans;

import java.util.List;

public class JDocDescBean {

    /**
     * Every location, category and level value is kept twice, as a code (citytr, countytr,
     * provincetr, category, level) and a display name (citytrName and so on). The bean does not
     * look one up from the other, so changing a code leaves its name field stale until it is set
     * too.
     */
    private String address;
    private String category;
    private String categoryName;
    private String citytr;
    private String citytrName;
    private String countytr;
    private String countytrName;
    private String described;
    /**
     * doctorAmount, km, lat and lng hold numeric-looking data as String, so the bean does no
     * parsing. Any caller that needs numbers must convert them and handle null or non-numeric text
     * itself.
     */
    private String doctorAmount;
    private String doctorJob;
    private String effective;
    /**
     * The count fields followNum, matchingNum, pressNum and serviceNum are plain ints with no
     * lower bound, and they default to 0 when never set.
     */
    private int followNum;
    private String headimgurl;
    private String honor;
    private String honorImgs;
    private String id;
    /**
     * isBail and isFollow are int flags rather than booleans, so any int is accepted. Callers must
     * agree on which values mean yes and no, because 0 is also what an unset field reads as.
     */
    private int isBail;
    private int isFollow;
    private String jobName;
    /**
     * Declared as Object, so juli can hold a value of any type or null. Code reading it must check
     * the runtime type before casting, or risk a ClassCastException.
     */
    private Object juli;
    private String km;
    private String lat;
    private String level;
    private String levelName;
    private String lng;
    private int matchingNum;
    private String operateId;
    private String operateName;
    private int pressNum;
    private String provincetr;
    private String provincetrName;
    private int serviceNum;
    private String status;
    /**
     * tagIds/tagNames and teamIds/teamNames are single strings, each storing its whole set as one
     * text value. The bean neither splits them nor checks that the id string and the name string
     * describe the same entries.
     */
    private String tagIds;
    private String tagNames;
    private String teamIds;
    private String teamNames;
    private String usName;
    private String userName;
    private String userTel;
    private String userid;
    /**
     * The team entries as objects. This list is independent of the teamIds and teamNames strings,
     * so setting one does not update the others.
     */
    private List<TeamsBean> teams;

    public String getAddress() {
        return address;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCitytr() {
        return citytr;
    }

    public String getCitytrName() {
        return citytrName;
    }

    public String getCountytr() {
        return countytr;
    }

    public String getCountytrName() {
        return countytrName;
    }

    public String getDescribed() {
        return described;
    }

    public String getDoctorAmount() {
        return doctorAmount;
    }

    public String getDoctorJob() {
        return doctorJob;
    }

    public String getEffective() {
        return effective;
    }

    public int getFollowNum() {
        return followNum;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getHonor() {
        return honor;
    }

    public String getHonorImgs() {
        return honorImgs;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the raw int unchanged; see the isBail field for how the value must be read.
     */
    public int getIsBail() {
        return isBail;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public String getJobName() {
        return jobName;
    }

    /**
     * Returns whatever object was stored, with no conversion or copy.
     */
    public Object getJuli() {
        return juli;
    }

    public String getKm() {
        return km;
    }

    public String getLat() {
        return lat;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getLng() {
        return lng;
    }

    public int getMatchingNum() {
        return matchingNum;
    }

    public String getOperateId() {
        return operateId;
    }

    public String getOperateName() {
        return operateName;
    }

    public int getPressNum() {
        return pressNum;
    }

    public String getProvincetr() {
        return provincetr;
    }

    public String getProvincetrName() {
        return provincetrName;
    }

    public int getServiceNum() {
        return serviceNum;
    }

    public String getStatus() {
        return status;
    }

    public String getTagIds() {
        return tagIds;
    }

    public String getTagNames() {
        return tagNames;
    }

    public String getTeamIds() {
        return teamIds;
    }

    public String getTeamNames() {
        return teamNames;
    }

    public String getUsName() {
        return usName;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserTel() {
        return userTel;
    }

    public String getUserid() {
        return userid;
    }

    /**
     * Returns the stored list reference itself, not a copy, so changes a caller makes to it also
     * change this bean's teams. Reads null if setTeams was never called.
     */
    public List<TeamsBean> getTeams() {
        return teams;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCitytr(String citytr) {
        this.citytr = citytr;
    }

    public void setCitytrName(String citytrName) {
        this.citytrName = citytrName;
    }

    public void setCountytr(String countytr) {
        this.countytr = countytr;
    }

    public void setCountytrName(String countytrName) {
        this.countytrName = countytrName;
    }

    /**
     * The parameter describedd is assigned to the described field; the extra letter affects only
     * the parameter name, not the stored property.
     */
    public void setDescribed(String describedd) {
        this.described = describedd;
    }

    public void setDoctorAmount(String doctorAmount) {
        this.doctorAmount = doctorAmount;
    }

    public void setDoctorJob(String doctorJob) {
        this.doctorJob = doctorJob;
    }

    public void setEffective(String effective) {
        this.effective = effective;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setHonor(String honor) {
        this.honor = honor;
    }

    public void setHonorImgs(String honorImgs) {
        this.honorImgs = honorImgs;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores any int; no check limits it to particular flag values.
     */
    public void setIsBail(int isBail) {
        this.isBail = isBail;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    /**
     * Any object, including null, is stored as is; the declared type gives no guarantee about what
     * later readers will get.
     */
    public void setJuli(Object juli) {
        this.juli = juli;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setMatchingNum(int matchingNum) {
        this.matchingNum = matchingNum;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    public void setPressNum(int pressNum) {
        this.pressNum = pressNum;
    }

    public void setProvincetr(String provincetr) {
        this.provincetr = provincetr;
    }

    public void setProvincetrName(String provincetrName) {
        this.provincetrName = provincetrName;
    }

    public void setServiceNum(int serviceNum) {
        this.serviceNum = serviceNum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public void setTagNames(String tagNames) {
        this.tagNames = tagNames;
    }

    public void setTeamIds(String teamIds) {
        this.teamIds = teamIds;
    }

    public void setTeamNames(String teamNames) {
        this.teamNames = teamNames;
    }

    public void setUsName(String usName) {
        this.usName = usName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes to that list by
     * the caller show up through getTeams.
     */
    public void setTeams(List<TeamsBean> teams) {
        this.teams = teams;
    }

    /**
     * Static nested class, so an entry can be created without an outer JDocDescBean instance. Like
     * the outer class, it only stores values through getters and setters.
     */
    public static class TeamsBean {

        private String citytrName;
        private String countytrName;
        /**
         * createdt and updatedt are raw long values stored unchanged; an entry that never has them
         * set reads 0.
         */
        private long createdt;
        private int followNum;
        private String id;
        /**
         * isAdmin is a String here, while isFollow in the same class is an int, so the two flags
         * must be read and compared differently by callers.
         */
        private String isAdmin;
        /**
         * An int flag with no range check; 0 is both the default and a possible set value.
         */
        private int isFollow;
        private String jobName;
        private int matchingNum;
        private String portraitImg;
        private int pressNum;
        private String provincetrName;
        private int serviceNum;
        private String status;
        private String tagIds;
        private String tagNames;
        /**
         * teamId is stored alongside id and tmName, and nothing relates it to the outer bean's
         * teamIds string.
         */
        private String teamId;
        private String tmName;
        private long updatedt;
        private String usName;
        /**
         * The field and its accessors use userId with a capital I, while the outer class uses
         * userid. Code that copies between them must call the matching names, getUserId and
         * getUserid.
         */
        private String userId;

        public String getCitytrName() {
            return citytrName;
        }

        public String getCountytrName() {
            return countytrName;
        }

        public long getCreatedt() {
            return createdt;
        }

        public int getFollowNum() {
            return followNum;
        }

        public String getId() {
            return id;
        }

        public String getIsAdmin() {
            return isAdmin;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public String getJobName() {
            return jobName;
        }

        public int getMatchingNum() {
            return matchingNum;
        }

        public String getPortraitImg() {
            return portraitImg;
        }

        public int getPressNum() {
            return pressNum;
        }

        public String getProvincetrName() {
            return provincetrName;
        }

        public int getServiceNum() {
            return serviceNum;
        }

        public String getStatus() {
            return status;
        }

        public String getTagIds() {
            return tagIds;
        }

        public String getTagNames() {
            return tagNames;
        }

        public String getTeamId() {
            return teamId;
        }

        public String getTmName() {
            return tmName;
        }

        public long getUpdatedt() {
            return updatedt;
        }

        public String getUsName() {
            return usName;
        }

        /**
         * Returns the stored value unchanged; it reads null if setUserId was never called.
         */
        public String getUserId() {
            return userId;
        }

        public void setCitytrName(String citytrName) {
            this.citytrName = citytrName;
        }

        public void setCountytrName(String countytrName) {
            this.countytrName = countytrName;
        }

        public void setCreatedt(long createdt) {
            this.createdt = createdt;
        }

        public void setFollowNum(int followNum) {
            this.followNum = followNum;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Accepts any text, including null, because isAdmin is a free-form String rather than a
         * boolean.
         */
        public void setIsAdmin(String isAdmin) {
            this.isAdmin = isAdmin;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public void setMatchingNum(int matchingNum) {
            this.matchingNum = matchingNum;
        }

        public void setPortraitImg(String portraitImg) {
            this.portraitImg = portraitImg;
        }

        public void setPressNum(int pressNum) {
            this.pressNum = pressNum;
        }

        public void setProvincetrName(String provincetrName) {
            this.provincetrName = provincetrName;
        }

        public void setServiceNum(int serviceNum) {
            this.serviceNum = serviceNum;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTagIds(String tagIds) {
            this.tagIds = tagIds;
        }

        public void setTagNames(String tagNames) {
            this.tagNames = tagNames;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        public void setTmName(String tmName) {
            this.tmName = tmName;
        }

        public void setUpdatedt(long updatedt) {
            this.updatedt = updatedt;
        }

        public void setUsName(String usName) {
            this.usName = usName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
