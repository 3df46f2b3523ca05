/*
 * Holds a list of address records, each a UserAddressListBean with a contact, a phone, a four-part
 * address and a set of bookkeeping fields. The outer class is a bare container whose only state is
 * the list reference. The nested bean carries every per-address value and exposes each one through
 * a plain getter and setter, with no checks or conversion. Its int and long fields are primitives,
 * so a value that is never set reads as 0, while the Object-typed fields stay null.
 */
package cn.aldarix.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The list is not created here, so getUserAddressList returns null until setUserAddressList is
 * called. Callers should check for null before iterating.
 */
public class UserAddressEntity {


    /**
     * id : 1
     * userId : 1
     * userHouseAddressState : 0
     * userCompanyAddressState : 0
     * userDefaultAddressState : null
     * importTime : 1530778860174
     * importUser : admin
     * updateTime : null
     * updateUser : null
     * deleteTime : null
     * deleteUser : null
     * isDelete : 0
     * extraInfo : null
     * description : null
     */

    private List<UserAddressListBean> userAddressList;

    /**
     * Returns the stored reference itself, so any change made through it is seen by every other
     * holder of the same list.
     */
    public List<UserAddressListBean> getUserAddressList() {
        return userAddressList;
    }

    /**
     * Stores the given reference as is. Null and empty lists are both accepted and nothing is
     * checked.
     */
    public void setUserAddressList(List<UserAddressListBean> userAddressList) {
        this.userAddressList = userAddressList;
    }

    /**
     * Static nested, so it can be built without an outer instance. It implements Serializable,
     * unlike the outer class, so a single address can go through Java serialization on its own.
     */
    public static class UserAddressListBean implements Serializable{
        private int id;
        private int userId;
        private String userAddressLinkmanContacts;
        private String userPhone;
        /**
         * The address is split into province, city, area and a detailed line, each kept exactly as
         * given. No formatting or joining of these parts happens in this class.
         */
        private String userAddressProvince;
        private String userAddressCity;
        private String userAddressArea;
        private String userAddressDetailed;
        /**
         * Both state flags are plain ints with no range check, and the code gives no meaning to
         * particular values, so any int is stored.
         */
        private int userHouseAddressState;
        private int userCompanyAddressState;
        /**
         * Typed as Object, unlike the two int flags beside it, so whatever value the filling code
         * supplies, including null, is kept as is. Readers must check its runtime type before use.
         */
        private Object userDefaultAddressState;
        /**
         * A long, because a 13-digit value such as 1530778860174 from the sample exceeds the int
         * maximum of 2147483647. As a primitive it reads 0 when never set.
         */
        private long importTime;
        private String importUser;
        /**
         * The update and delete audit fields are all Object, so null is their unset value and any
         * type is accepted.
         */
        private Object updateTime;
        private Object updateUser;
        private Object deleteTime;
        private Object deleteUser;
        /**
         * Plain int flag: an unset value is 0, which cannot be told apart from an explicit 0.
         */
        private int isDelete;
        private Object extraInfo;
        private Object description;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserAddressLinkmanContacts() {
            return userAddressLinkmanContacts;
        }

        public void setUserAddressLinkmanContacts(String userAddressLinkmanContacts) {
            this.userAddressLinkmanContacts = userAddressLinkmanContacts;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getUserAddressProvince() {
            return userAddressProvince;
        }

        public void setUserAddressProvince(String userAddressProvince) {
            this.userAddressProvince = userAddressProvince;
        }

        public String getUserAddressCity() {
            return userAddressCity;
        }

        public void setUserAddressCity(String userAddressCity) {
            this.userAddressCity = userAddressCity;
        }

        public String getUserAddressArea() {
            return userAddressArea;
        }

        public void setUserAddressArea(String userAddressArea) {
            this.userAddressArea = userAddressArea;
        }

        public String getUserAddressDetailed() {
            return userAddressDetailed;
        }

        public void setUserAddressDetailed(String userAddressDetailed) {
            this.userAddressDetailed = userAddressDetailed;
        }

        public int getUserHouseAddressState() {
            return userHouseAddressState;
        }

        public void setUserHouseAddressState(int userHouseAddressState) {
            this.userHouseAddressState = userHouseAddressState;
        }

        public int getUserCompanyAddressState() {
            return userCompanyAddressState;
        }

        public void setUserCompanyAddressState(int userCompanyAddressState) {
            this.userCompanyAddressState = userCompanyAddressState;
        }

        public Object getUserDefaultAddressState() {
            return userDefaultAddressState;
        }

        public void setUserDefaultAddressState(Object userDefaultAddressState) {
            this.userDefaultAddressState = userDefaultAddressState;
        }

        public long getImportTime() {
            return importTime;
        }

        public void setImportTime(long importTime) {
            this.importTime = importTime;
        }

        public String getImportUser() {
            return importUser;
        }

        public void setImportUser(String importUser) {
            this.importUser = importUser;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(Object updateUser) {
            this.updateUser = updateUser;
        }

        public Object getDeleteTime() {
            return deleteTime;
        }

        public void setDeleteTime(Object deleteTime) {
            this.deleteTime = deleteTime;
        }

        public Object getDeleteUser() {
            return deleteUser;
        }

        public void setDeleteUser(Object deleteUser) {
            this.deleteUser = deleteUser;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public Object getExtraInfo() {
            return extraInfo;
        }

        public void setExtraInfo(Object extraInfo) {
            this.extraInfo = extraInfo;
        }

        public Object getDescription() {
            return description;
        }

        public void setDescription(Object description) {
            this.description = description;
        }
    }
}
