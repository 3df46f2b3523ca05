/*
 * Describes one group as an id, a name and a type, plus two item lists. In children, each entry
 * carries only a group id, an id and a name. In groupItemList, each entry adds int flags and
 * string values. Both lists are held by reference and start null. groupType is a String, so a
 * check against a value such as "1" must use equals, not == or an int comparison.
 */
package cn.aldarix.app.beans;

import java.util.List;

/**
 * Care group with its items; groupType "1" default, "2" custom, "3" single items.
 */
public class JHealthTags {

    /**
     * children and groupItemList are separate lists. Nothing here keeps their entries in step or
     * checks that an entry's groupId matches this group's id.
     */
    private List<ChildrenBean> children;
    private List<GroupItemListBean> groupItemList;
    private String groupName;
    private String groupType;
    private String id;

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    public List<GroupItemListBean> getGroupItemList() {
        return groupItemList;
    }

    public void setGroupItemList(List<GroupItemListBean> groupItemList) {
        this.groupItemList = groupItemList;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Has the same three String fields as the start of GroupItemListBean but is a separate class,
     * so converting between the two means copying field by field.
     */
    public static class ChildrenBean {

        private String groupId;
        private String id;
        private String reportItemName;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReportItemName() {
            return reportItemName;
        }

        public void setReportItemName(String reportItemName) {
            this.reportItemName = reportItemName;
        }
    }

    /**
     * Besides the groupId, id and reportItemName it shares with ChildrenBean, this item has five
     * int flags and three string values, all freely settable.
     */
    public static class GroupItemListBean {

        /**
         * gone, isHead, sel, singSel and tag are ints with no range checks. Any int is accepted,
         * and an unset one reads 0.
         */
        private int gone;
        private String groupId;
        private String id;
        private int isHead;
        /**
         * num, trend and val are Strings, so a numeric value held in any of them must be parsed
         * before it can be compared numerically.
         */
        private String num;
        private String reportItemName;
        private int sel;
        private int singSel;
        private int tag;
        private String trend;
        private String val;

        public int getGone() {
            return gone;
        }

        public void setGone(int gone) {
            this.gone = gone;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIsHead() {
            return isHead;
        }

        public void setIsHead(int isHead) {
            this.isHead = isHead;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getReportItemName() {
            return reportItemName;
        }

        public void setReportItemName(String reportItemName) {
            this.reportItemName = reportItemName;
        }

        public int getSel() {
            return sel;
        }

        public void setSel(int sel) {
            this.sel = sel;
        }

        public int getSingSel() {
            return singSel;
        }

        public void setSingSel(int singSel) {
            this.singSel = singSel;
        }

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public String getTrend() {
            return trend;
        }

        public void setTrend(String trend) {
            this.trend = trend;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }
}
