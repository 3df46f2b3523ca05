/*
 * Carries one record that joins a user, a doctor and a treatment entry, with the doctor's details
 * nested in a DoctorInfoBean reached through doctorInfo. Each field has a getter and setter that
 * store and return the value unchanged, with no checks or copies. Dates in this class are Strings,
 * stored in whatever format the caller supplies. The outer class is marked Serializable.
 */
package cn.aldarix.app.beans;

import java.io.Serializable;

public class QYTBean implements Serializable {
    private String id;
    /**
     * Plain text, not parsed or checked, so ordering by this field compares characters rather than
     * dates.
     */
    private String createDate;
    /**
     * An int flag with no range enforced; unset it reads 0.
     */
    private int isGoing;
    private String title;
    private String des;
    private String receiveDate;
    /**
     * This String is separate from doctorInfo's own doctorId, which is an Object; no code here
     * keeps the two in step.
     */
    private String doctorId;
    private DoctorInfoBean doctorInfo;
    private String guaranteeId;
    private String idNum;
    private String orderId;
    /**
     * A double, so binary floating point applies: a value such as 0.1 is not held exactly and a
     * sum of several prices can show rounding error.
     */
    private double price;
    private String reqStr;
    /**
     * tagsIds and tagsNames are two separate strings; nothing here pairs an id with its name.
     */
    private String tagsIds;
    private String tagsNames;
    /**
     * treatIsEnd, treatPeriod and treatResult are primitive ints, so unset values read 0 and
     * cannot be told apart from a real 0.
     */
    private int treatIsEnd;
    private int treatPeriod;
    private int treatResult;
    private String userId;
    private String userName;
    private String userTel;
    private String userLogo;
    /**
     * Primitive int, unlike Report's String age, so it reads 0 until set.
     */
    private int age;

    public String getId() {
        return id;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getIsGoing() {
        return isGoing;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public String getReceiveDate() {
        return receiveDate;
    }

    public String getDoctorId() {
        return doctorId;
    }

    /**
     * Returns the nested object itself, possibly null, so changes made through it alter this
     * record.
     */
    public DoctorInfoBean getDoctorInfo() {
        return doctorInfo;
    }

    public String getGuaranteeId() {
        return guaranteeId;
    }

    public String getIdNum() {
        return idNum;
    }

    public String getOrderId() {
        return orderId;
    }

    public double getPrice() {
        return price;
    }

    public String getReqStr() {
        return reqStr;
    }

    public String getTagsIds() {
        return tagsIds;
    }

    public String getTagsNames() {
        return tagsNames;
    }

    public int getTreatIsEnd() {
        return treatIsEnd;
    }

    public int getTreatPeriod() {
        return treatPeriod;
    }

    public int getTreatResult() {
        return treatResult;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserTel() {
        return userTel;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public int getAge() {
        return age;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setIsGoing(int isGoing) {
        this.isGoing = isGoing;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setReceiveDate(String receiveDate) {
        this.receiveDate = receiveDate;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    /**
     * Keeps the caller's reference; later changes to that object show through this record.
     */
    public void setDoctorInfo(DoctorInfoBean doctorInfo) {
        this.doctorInfo = doctorInfo;
    }

    public void setGuaranteeId(String guaranteeId) {
        this.guaranteeId = guaranteeId;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setReqStr(String reqStr) {
        this.reqStr = reqStr;
    }

    public void setTagsIds(String tagsIds) {
        this.tagsIds = tagsIds;
    }

    public void setTagsNames(String tagsNames) {
        this.tagsNames = tagsNames;
    }

    public void setTreatIsEnd(int treatIsEnd) {
        this.treatIsEnd = treatIsEnd;
    }

    public void setTreatPeriod(int treatPeriod) {
        this.treatPeriod = treatPeriod;
    }

    public void setTreatResult(int treatResult) {
        this.treatResult = treatResult;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * Static nested class, so it can be created without a QYTBean instance and holds no reference
     * to one; its setters likewise store values unchanged.
     */
    public static class DoctorInfoBean {

        private String userName;
        private String userTel;
        private String city;
        private String jobName;
        private String userLogo;
        private String province;
        private String county;
        /**
         * teamNames and teamIds, like tagNames and tagIds, are each one string, with nothing here
         * matching names to ids.
         */
        private String teamNames;
        /**
         * Typed as Object, so a caller must check or cast what getDoctorId returns.
         */
        private Object doctorId;
        private String teamIds;
        private String tagNames;
        private String tagIds;

        public String getUserName() {
            return userName;
        }

        public String getUserTel() {
            return userTel;
        }

        public String getCity() {
            return city;
        }

        public String getJobName() {
            return jobName;
        }

        public String getUserLogo() {
            return userLogo;
        }

        public String getProvince() {
            return province;
        }

        public String getCounty() {
            return county;
        }

        public String getTeamNames() {
            return teamNames;
        }

        /**
         * Returns the stored Object unconverted, possibly null.
         */
        public Object getDoctorId() {
            return doctorId;
        }

        public String getTeamIds() {
            return teamIds;
        }

        public String getTagNames() {
            return tagNames;
        }

        public String getTagIds() {
            return tagIds;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserTel(String userTel) {
            this.userTel = userTel;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public void setUserLogo(String userLogo) {
            this.userLogo = userLogo;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setTeamNames(String teamNames) {
            this.teamNames = teamNames;
        }

        public void setDoctorId(Object doctorId) {
            this.doctorId = doctorId;
        }

        public void setTeamIds(String teamIds) {
            this.teamIds = teamIds;
        }

        public void setTagNames(String tagNames) {
            this.tagNames = tagNames;
        }

        public void setTagIds(String tagIds) {
            this.tagIds = tagIds;
        }
    }
}
