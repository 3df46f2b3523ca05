/*
 * Represents one node in a tree of report result items: each node carries its measured value,
 * status codes and counts, and children holds the nodes beneath it. Every setter stores its
 * argument as given, so counts, children and the id fields are not kept consistent with each other
 * by this class. Because children has the same type and the class is Serializable, serializing a
 * node writes its whole subtree.
 */
package cn.aldarix.app.beans;

import java.io.Serializable;
import java.util.List;

public class ReportItemResultDto implements Serializable{
    /**
     * Changing this number makes trees serialized under the old one unreadable.
     */
    private static final long serialVersionUID = 3108477421374363193L;

    /**
     * Not computed from children, so it can differ from the size of that list.
     */
    private int allCount;//子项目总数
    /**
     * Same type as the enclosing class, giving the recursion; it may be null rather than empty, so
     * a walk over the tree must check for null at each node.
     */
    private List<ReportItemResultDto> children;
    private int dangerCount;//危急值项目个数
    private String des; // 描述
    private String devName;//设备名称
    private String devSn;//设备序列号
    private int devType;
    /**
     * The listed codes are not enforced; an unset node reads 0, which is outside the 1 to 4 list.
     */
    private int examStatus;//1-正常\2-偏低\3-偏高\4-危急值
    private String examTime;//检测时间
    /**
     * Held as text, so numeric comparison needs parsing first.
     */
    private String examVal;//检测值
    private String goodVal;//检测值单位
    private int goodsCount;//异常项目个数
    private String icon;
    private String id;
    /**
     * Under JavaBeans naming, isHead() and setHead expose a property called head, while the field
     * itself is named isHead.
     */
    private boolean isHead;
    /**
     * An int rather than a boolean; an unset node reads 0.
     */
    private int isLeaf;//0-否\1-是否有报告内容项
    /**
     * Like isHead, its accessors isVisiable() and setVisiable expose a property named visiable.
     */
    private boolean isVisiable;
    private String itemType;
    private String num;
    private String payStatus;
    private String pid;
    private String repId;
    private int sex;
    private String showName;
    private String showNum;
    private int sorts;
    /**
     * An unset node reads 0, which is also the first listed code, so the two cases look alike.
     */
    private int valStatus;//0-检测中\1-检测不准\2-检测脱落\3-其它,4-正常
    private int warningCount;

    public int getAllCount() {
        return allCount;
    }

    public List<ReportItemResultDto> getChildren() {
        return children;
    }

    public int getDangerCount() {
        return dangerCount;
    }

    public String getDes() {
        return des;
    }

    public String getDevName() {
        return devName;
    }

    public String getDevSn() {
        return devSn;
    }

    public int getDevType() {
        return devType;
    }

    public int getExamStatus() {
        return examStatus;
    }

    public String getExamTime() {
        return examTime;
    }

    public String getExamVal() {
        return examVal;
    }

    public String getGoodVal() {
        return goodVal;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    /**
     * Boolean getter named with is, so bean tools see the property head.
     */
    public boolean isHead() {
        return isHead;
    }

    public int getIsLeaf() {
        return isLeaf;
    }

    public boolean isVisiable() {
        return isVisiable;
    }

    public String getItemType() {
        return itemType;
    }

    public String getNum() {
        return num;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPid() {
        return pid;
    }

    public String getRepId() {
        return repId;
    }

    public int getSex() {
        return sex;
    }

    public String getShowName() {
        return showName;
    }

    public String getShowNum() {
        return showNum;
    }

    public int getSorts() {
        return sorts;
    }

    public int getValStatus() {
        return valStatus;
    }

    public int getWarningCount() {
        return warningCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    /**
     * Stores the caller's list, so later changes to it alter this node's subtree.
     */
    public void setChildren(List<ReportItemResultDto> children) {
        this.children = children;
    }

    public void setDangerCount(int dangerCount) {
        this.dangerCount = dangerCount;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setDevSn(String devSn) {
        this.devSn = devSn;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public void setExamStatus(int examStatus) {
        this.examStatus = examStatus;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }

    public void setExamVal(String examVal) {
        this.examVal = examVal;
    }

    public void setGoodVal(String goodVal) {
        this.goodVal = goodVal;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    /**
     * Assigns the field directly; the parameter name differs from the field name.
     */
    public void setHead(boolean head) {
        isHead = head;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsLeaf(int isLeaf) {
        this.isLeaf = isLeaf;
    }

    /**
     * Assigns the field directly; JavaBeans tools pair this setter with isVisiable().
     */
    public void setVisiable(boolean visiable) {
        isVisiable = visiable;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setRepId(String repId) {
        this.repId = repId;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setShowNum(String showNum) {
        this.showNum = showNum;
    }

    public void setSorts(int sorts) {
        this.sorts = sorts;
    }

    public void setValStatus(int valStatus) {
        this.valStatus = valStatus;
    }

    public void setWarningCount(int warningCount) {
        this.warningCount = warningCount;
    }
}
