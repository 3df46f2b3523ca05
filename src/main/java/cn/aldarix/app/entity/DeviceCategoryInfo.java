/*
 * Holds one node of a device-category tree. Each instance carries its own id, its parent's id in
 * deviceParentId and its child nodes in childrens, so a whole hierarchy can be reached from a root
 * node. Values move in and out only through the plain accessors, and toString walks the tree by
 * printing the child list.
 */
package cn.aldarix.app.entity;

import java.util.List;

public class DeviceCategoryInfo {

    private Integer deviceCategoryStatus;
    private String deviceCategoryDescribe;
    private Integer id;
    private Integer deviceParentId;
    private String deviceCategoryName;
    /**
     * Child nodes of the same type. This is null when none were set, so callers must check before
     * iterating.
     */
    private List<DeviceCategoryInfo> childrens;

    public Integer getDeviceCategoryStatus() {
        return deviceCategoryStatus;
    }

    public void setDeviceCategoryStatus(Integer deviceCategoryStatus) {
        this.deviceCategoryStatus = deviceCategoryStatus;
    }

    public String getDeviceCategoryDescribe() {
        return deviceCategoryDescribe;
    }

    public void setDeviceCategoryDescribe(String deviceCategoryDescribe) {
        this.deviceCategoryDescribe = deviceCategoryDescribe;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getDeviceParentId() {
        return deviceParentId;
    }

    public void setDeviceParentId(Integer deviceParentId) {
        this.deviceParentId = deviceParentId;
    }

    public String getDeviceCategoryName() {
        return deviceCategoryName;
    }

    public void setDeviceCategoryName(String deviceCategoryName) {
        this.deviceCategoryName = deviceCategoryName;
    }

    public List<DeviceCategoryInfo> getChildrens() {
        return childrens;
    }

    public void setChildrens(List<DeviceCategoryInfo> childrens) {
        this.childrens = childrens;
    }

    @Override
    public String toString() {
        // Printing childrens calls each child's toString in turn, so the output covers the whole
        // subtree. It ends only if no node is its own descendant.
        return "DeviceCategoryInfo{" +
                "deviceCategoryStatus=" + deviceCategoryStatus +
                ", deviceCategoryDescribe='" + deviceCategoryDescribe + '\'' +
                ", id=" + id +
                ", deviceParentId=" + deviceParentId +
                ", deviceCategoryName='" + deviceCategoryName + '\'' +
                ", childrens=" + childrens +
                '}';
    }
}
