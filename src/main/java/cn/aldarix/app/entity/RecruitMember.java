/*
 * Holds one application to a recruitment: who applied, which merchant, shop and recruit entry it
 * targets, the money involved, its status, the relevant times, a write-off code and a list of the
 * applicant's skills. All state lives in private fields reached through getters and setters that
 * store and return values as given, without conversion or checks. Money appears twice, once in
 * Double yuan fields and once in Integer fen fields, and nothing here keeps each pair in step.
 * toString prints all fields, with the skill list rendered through the list's own toString.
 */
package cn.aldarix.app.entity;

import java.util.List;

/**
 * Only the default no-argument constructor exists, so a record starts with every field null and is
 * filled through setters.
 */
public class RecruitMember {

    public Integer getApplyMerchantId() {
        return applyMerchantId;
    }

    public void setApplyMerchantId(Integer applyMerchantId) {
        this.applyMerchantId = applyMerchantId;
    }

    public String getMerchantUserHeadImg() {
        return merchantUserHeadImg;
    }

    public void setMerchantUserHeadImg(String merchantUserHeadImg) {
        this.merchantUserHeadImg = merchantUserHeadImg;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public String getWriteOffCode() {
        return writeOffCode;
    }

    public void setWriteOffCode(String writeOffCode) {
        this.writeOffCode = writeOffCode;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public Long getEntTime() {
        return entTime;
    }

    public void setEntTime(Long entTime) {
        this.entTime = entTime;
    }

    public Integer getApplyUserId() {
        return applyUserId;
    }

    public void setApplyUserId(Integer applyUserId) {
        this.applyUserId = applyUserId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Setting amountYuan to 12.5 leaves amountFen exactly as it was (null if never set), because
     * no setter touches the other field.
     */
    public Double getAmountYuan() {
        return amountYuan;
    }

    public void setAmountYuan(Double amountYuan) {
        this.amountYuan = amountYuan;
    }

    public Integer getRecruitMerchantId() {
        return recruitMerchantId;
    }

    public void setRecruitMerchantId(Integer recruitMerchantId) {
        this.recruitMerchantId = recruitMerchantId;
    }

    public Integer getRecruitShopId() {
        return recruitShopId;
    }

    public void setRecruitShopId(Integer recruitShopId) {
        this.recruitShopId = recruitShopId;
    }

    public Integer getRecruitId() {
        return recruitId;
    }

    public void setRecruitId(Integer recruitId) {
        this.recruitId = recruitId;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Returns an Integer that is null until set; unboxing it into an int then throws
     * NullPointerException.
     */
    public Integer getAmountFen() {
        return amountFen;
    }

    public void setAmountFen(Integer amountFen) {
        this.amountFen = amountFen;
    }

    public Long getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(Long applyTime) {
        this.applyTime = applyTime;
    }

    public String getRecruitNo() {
        return recruitNo;
    }

    public void setRecruitNo(String recruitNo) {
        this.recruitNo = recruitNo;
    }

    public Double getPriceYuan() {
        return priceYuan;
    }

    public void setPriceYuan(Double priceYuan) {
        this.priceYuan = priceYuan;
    }

    public Long getImportTime() {
        return importTime;
    }

    public void setImportTime(Long importTime) {
        this.importTime = importTime;
    }

    public Integer getPriceFen() {
        return priceFen;
    }

    public void setPriceFen(Integer priceFen) {
        this.priceFen = priceFen;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, so callers adding or removing skills change this record's
     * list directly; the list is null until setSkillList is called.
     */
    public List<MemberSkillInfo> getSkillList() {
        return skillList;
    }

    public void setSkillList(List<MemberSkillInfo> skillList) {
        this.skillList = skillList;
    }

    /**
     * RecruitMember: 报名表
     * 包括4个模块信息：
     * 报名人信息,  应聘人信息,  应聘项目/商品信息,  支付信息
     */
    private Integer applyUserId;     //报名用户ID
    private String merchantName;   //报名人姓名/商户名称
    private String payType;        //支付类型
    private Double amountYuan;     //订单金额<单位：元>
    /**
     * The Integer counterpart of amountYuan, filled only by setAmountFen and never derived from
     * the Double.
     */
    private Integer amountFen;
    private Integer recruitMerchantId; //应聘商户ID
    private Integer recruitShopId;    //应聘项目ID
    private Integer recruitId;       //应聘信息ID
    private Long startTime;       //到岗时间
    private Double priceYuan;      //应聘价格<单位：元>
    /**
     * The Integer counterpart of priceYuan, likewise set on its own.
     */
    private Integer priceFen;
    /**
     * Held as free text; nothing in this class restricts it to the listed states or orders the
     * moves between them.
     */
    private String status;        //状态：审核、拟聘(待支付)、拒绝、预约成功(已支付)
    private List<MemberSkillInfo> skillList;
    private Integer id;
    private Long applyTime;       //报名时间
    private String recruitNo;      //报名编号，此为订单号
    private Long importTime;
    /**
     * The same field name appears in RecruitExtraInfo, but this class has no link to that object,
     * so the two values are stored apart.
     */
    private String writeOffCode;   //核销码
    private Long updateTime;
    /**
     * startTime, applyTime, entTime, importTime and updateTime are all Long and null until set; no
     * check here orders them, for example applyTime before startTime.
     */
    private Long entTime;         //用工时间
    private Integer isDelete;
    /**
     * applyMerchantId is separate from recruitMerchantId; one does not default to or follow the
     * other.
     */
    private Integer applyMerchantId;

    private String merchantUserHeadImg;



    @Override
    public String toString() {
        // Concatenation prints a null String field as 'null' in quotes and a null number bare,
        // e.g. payType='null', amountFen=null.
        return "RecruitMember{" +
                "applyMerchantId=" + applyMerchantId +
                ", merchantUserHeadImg='" + merchantUserHeadImg + '\'' +
                ", isDelete=" + isDelete +
                ", writeOffCode='" + writeOffCode + '\'' +
                ", updateTime=" + updateTime +
                ", entTime=" + entTime +
                ", applyUserId=" + applyUserId +
                ", merchantName='" + merchantName + '\'' +
                ", payType='" + payType + '\'' +
                ", amountYuan=" + amountYuan +
                ", recruitMerchantId=" + recruitMerchantId +
                ", recruitShopId=" + recruitShopId +
                ", recruitId=" + recruitId +
                ", startTime=" + startTime +
                ", id=" + id +
                ", amountFen=" + amountFen +
                ", applyTime=" + applyTime +
                ", recruitNo='" + recruitNo + '\'' +
                ", priceYuan=" + priceYuan +
                ", importTime=" + importTime +
                ", priceFen=" + priceFen +
                ", status='" + status + '\'' +
                ", skillList=" + skillList +
                '}';
    }
}
