/*
 * Holds one node of a service-category tree: flat columns for name, id path, name path, parent,
 * rank, sort order, soft-delete flag and audit fields, plus a children list of the same type that
 * nests nodes into a tree. Every member is a plain getter or setter over its own field, with no
 * validation and no derived values. Nothing here keeps parentId, serverCategoryIdPath,
 * serverCategoryNamePath and serverCategoryRank in agreement, so whoever fills the object must set
 * them together. Boxed fields stay null until set, and toString walks down through the nested
 * children.
 */
package cn.aldarix.app.entity;

import java.util.List;

/**
 * Mutable and unsynchronized, with only the implicit no-argument constructor, so every value
 * arrives through a setter after construction.
 */
public  class MerchantServerCategoryInfo{

    private  String serverCategoryName; //商品服务类目名称
    /**
     * Kept as one comma-joined string rather than a list, so a caller splits on ',' and parses
     * each part to get the ids back; nothing here checks it against parentId.
     */
    private  String serverCategoryIdPath; //商品服务类目路径集合,eg:1,2,3

    /**
     * Integer rather than int, so an unset flag reads as null, not 0; a test such as getIsDelete()
     * == 0 unboxes the value and throws NullPointerException when it was never set.
     */
    private  Integer isDelete;//是否删除 0未删除，1删除

    private  String serverCategoryNamePath; //商品服务类目路径名称集合

    private  String updateUser; //修改人员 默认为添加也为修改

    private  Long updateTime; //修改时间 添加默认为修改时间

    private  String title; //父级名称

    /**
     * Boxed like isDelete, so a node whose parent was never assigned holds null here, which is
     * distinct from any numeric value a caller might use to mark a root.
     */
    private  Integer parentId; //父级id

    private  Integer serverCategoryOrder; //排序

    private  Long  deleteTime; //删除时间

    private  String  deleteUser; //删除人员

    private  Integer  id;

    private  String  importUser; //添加人员

    private  Integer serverCategoryRank; //类目等级，eg:(父级等级为1，递增)

    private  Long  importTime; //添加时间

    /**
     * A String, unlike the Integer isDelete flag, so comparisons must use text values; equals
     * against an Integer such as 1 is always false.
     */
    private  String status;

    /**
     * Null until setChildren runs; leaf nodes may therefore carry null rather than an empty list,
     * and code that iterates children must allow for both.
     */
    private List<MerchantServerCategoryInfo> children;

    public String getServerCategoryName() {
        return serverCategoryName;
    }

    public void setServerCategoryName(String serverCategoryName) {
        this.serverCategoryName = serverCategoryName;
    }

    public String getServerCategoryIdPath() {
        return serverCategoryIdPath;
    }

    public void setServerCategoryIdPath(String serverCategoryIdPath) {
        this.serverCategoryIdPath = serverCategoryIdPath;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public String getServerCategoryNamePath() {
        return serverCategoryNamePath;
    }

    public void setServerCategoryNamePath(String serverCategoryNamePath) {
        this.serverCategoryNamePath = serverCategoryNamePath;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public Integer getServerCategoryOrder() {
        return serverCategoryOrder;
    }

    public void setServerCategoryOrder(Integer serverCategoryOrder) {
        this.serverCategoryOrder = serverCategoryOrder;
    }

    public Long getDeleteTime() {
        return deleteTime;
    }

    public void setDeleteTime(Long deleteTime) {
        this.deleteTime = deleteTime;
    }

    public String getDeleteUser() {
        return deleteUser;
    }

    public void setDeleteUser(String deleteUser) {
        this.deleteUser = deleteUser;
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

    public Integer getServerCategoryRank() {
        return serverCategoryRank;
    }

    public void setServerCategoryRank(Integer serverCategoryRank) {
        this.serverCategoryRank = serverCategoryRank;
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
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * node's subtree directly.
     */
    public List<MerchantServerCategoryInfo> getChildren() {
        return children;
    }

    /**
     * Keeps a reference to the caller's list, so later changes to that list show up in this node.
     */
    public void setChildren(List<MerchantServerCategoryInfo> children) {
        this.children = children;
    }


    /**
     * Concatenates every field; the children term goes through List.toString, which calls toString
     * on each child, so the output contains the whole subtree below this node and grows with its
     * size.
     */
    @Override
    public String toString() {
        return "MerchantServerCategoryInfo{" +
                "serverCategoryName='" + serverCategoryName + '\'' +
                ", serverCategoryIdPath='" + serverCategoryIdPath + '\'' +
                ", isDelete=" + isDelete +
                ", serverCategoryNamePath='" + serverCategoryNamePath + '\'' +
                ", updateUser='" + updateUser + '\'' +
                ", updateTime=" + updateTime +
                ", title='" + title + '\'' +
                ", parentId=" + parentId +
                ", serverCategoryOrder=" + serverCategoryOrder +
                ", deleteTime=" + deleteTime +
                ", deleteUser='" + deleteUser + '\'' +
                ", id=" + id +
                ", importUser='" + importUser + '\'' +
                ", serverCategoryRank=" + serverCategoryRank +
                ", importTime=" + importTime +
                ", status='" + status + '\'' +
                ", children=" + children +
                '}';
    }
}
