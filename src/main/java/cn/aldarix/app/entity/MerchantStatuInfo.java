/*
 * Carries a merchant's profile and review state: identity-card and licence details, enterprise
 * data for company merchants, location codes, approval and audit fields, and the online and
 * resubmission flags. Each field has one getter and one setter that read or write it directly,
 * with no checks and no field computed from another. Pairs such as merchantUserAge and
 * merchantUserBirth, or status and examineResult, therefore stay consistent only if the caller
 * sets both. Boxed fields stay null until set, while the two int fields start at 0, and toString
 * prints all 44 fields.
 */
package cn.aldarix.app.entity;

/**
 * Has only the implicit no-argument constructor, so values arrive through the setters, or for
 * isApply also by direct access from classes in the same package.
 */
public class MerchantStatuInfo {

    /**
     * Codes are held as text, so a caller tests status with equals against "1" rather than
     * comparing numbers; null means the value was never set.
     */
    private String status;//状态(0草稿,1已启用,2过期无效)
    private Long importTime;//添加时间
    private String importUser;//添加人员
    private String occupationImgurl;//从业资质
    private Integer approvalUserId;//审批人id
    private String merchantUserSignature;//商家签名
    /**
     * Because 0 marks a term with no end, a caller checking expiry must test for 0 before
     * comparing with the current time, or a long-term licence would compare as already past.
     */
    private Long businessTermEnd;//营业期限结束，长期有效此处为0
    private String enterpriseType;//企业类型（对公）
    private String licenseBackImgurl; //营业执照背面
    private String idcardAddress;//身份证地址
    private Integer userId;//用户id
    /**
     * Compared as text, so callers test "1".equals(isObsolete), which is false both for null and
     * for any other content.
     */
    private String isObsolete;//是否废弃：1废弃
    private String merchantUserSex;//商家性别
    private String businessScope;//经营范围（对公）
    private String updateUser;//最近修改人
    private Long updateTime;
    private Long approvalTime;//审批时间
    /**
     * Boxed, so reading it into an int or comparing it with == 0 throws NullPointerException when
     * it was never set; check for null first.
     */
    private Integer isDelete;//是否被删除,1(已删除),0(未删除)

    private String approvalUserName;//审批人名称
    private String merchantUserHeadImg;//商家头像
    /**
     * Separate from status: setting the review result here changes no other field, so status,
     * approvalTime and the approver fields must be written alongside it.
     */
    private String examineResult;//审核结果1通过，2拒绝
    private String enterpriseName;//企业名称，对公
    /**
     * Nothing in this class ties the enterprise fields marked 对公 to this value; switching
     * merchantType to 0 leaves those fields as they were.
     */
    private Integer  merchantType;//商家类型 0:个人，1:企业
    private Integer id;
    /**
     * Province, city and area are three independent string codes; nothing here checks that the
     * city lies in the province or the area in the city.
     */
    private String merchantProvinceCode;//商家是在哪个省
    /**
     * Stored on its own rather than computed from merchantUserBirth, so the two drift apart unless
     * both are updated together.
     */
    private Integer merchantUserAge;//商家年龄
    private String legalRepresentative;//法定代表人/负责人/经营者
    private Long dateOfIncorporation;//成立日期，对公
    private String merchantName;//商家名字
    /**
     * Thirteen digits means milliseconds since the epoch, so it can go straight into
     * Instant.ofEpochMilli, but must be divided by 1000 for APIs that take seconds.
     */
    private Long merchantUserBirth;//商家出生日期时间戳，13位
    private String idcardName;//身份证名字
    private String idcardBackImgurl;//身份证反面
    private String idcardNo;//身份证号
    private Long businessTermStart;//营业期限开始
    private String licenseNo;//统一社会信用代码，对公
    private String idcardJustImgurl;//身份证正面
    private String merchantAreaCode;//商家区
    private String examineReason;//审核理由
    /**
     * Primitive and package-private: a new object reads 0, meaning it cannot be resubmitted, until
     * the setter runs, and classes in this package can write it without the setter.
     */
    int isApply;//可以重新提交时1 不可以为 0
    private String merchantPhone;//商家手机号
    private String merchantCityCode;//商家在哪个市
    private String licenseJustImgurl;//营业执照
    private Long lastLoginTime;
    /**
     * Primitive, so a freshly built object reports offline (0) until setOnLineStatus is called.
     */
    private int  onLineStatus;//1在线0为不在线


    public int getOnLineStatus() {
        return onLineStatus;
    }

    public void setOnLineStatus(int onLineStatus) {
        this.onLineStatus = onLineStatus;
    }

    public String getExamineReason() {
        return examineReason;
    }

    public void setExamineReason(String examineReason) {
        this.examineReason = examineReason;
    }

    public int getIsApply() {
        return isApply;
    }

    /**
     * Accepts any int without a range check; a value such as 2 is stored as given even though only
     * 0 and 1 carry a meaning.
     */
    public void setIsApply(int isApply) {
        this.isApply = isApply;
    }

    public String getMerchantAreaCode() {
        return merchantAreaCode;
    }

    public void setMerchantAreaCode(String merchantAreaCode) {
        this.merchantAreaCode = merchantAreaCode;
    }

    public String getIdcardJustImgurl() {
        return idcardJustImgurl;
    }

    public void setIdcardJustImgurl(String idcardJustImgurl) {
        this.idcardJustImgurl = idcardJustImgurl;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public Long getBusinessTermStart() {
        return businessTermStart;
    }

    public void setBusinessTermStart(Long businessTermStart) {
        this.businessTermStart = businessTermStart;
    }

    public String getIdcardNo() {
        return idcardNo;
    }

    public void setIdcardNo(String idcardNo) {
        this.idcardNo = idcardNo;
    }

    public String getIdcardBackImgurl() {
        return idcardBackImgurl;
    }

    public void setIdcardBackImgurl(String idcardBackImgurl) {
        this.idcardBackImgurl = idcardBackImgurl;
    }

    public String getIdcardName() {
        return idcardName;
    }

    public void setIdcardName(String idcardName) {
        this.idcardName = idcardName;
    }

    public Long getMerchantUserBirth() {
        return merchantUserBirth;
    }

    /**
     * Changes only the birth timestamp; merchantUserAge keeps its previous value.
     */
    public void setMerchantUserBirth(Long merchantUserBirth) {
        this.merchantUserBirth = merchantUserBirth;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public Long getDateOfIncorporation() {
        return dateOfIncorporation;
    }

    public void setDateOfIncorporation(Long dateOfIncorporation) {
        this.dateOfIncorporation = dateOfIncorporation;
    }

    public String getLegalRepresentative() {
        return legalRepresentative;
    }

    public void setLegalRepresentative(String legalRepresentative) {
        this.legalRepresentative = legalRepresentative;
    }

    public String getLicenseJustImgurl() {
        return licenseJustImgurl;
    }

    public void setLicenseJustImgurl(String licenseJustImgurl) {
        this.licenseJustImgurl = licenseJustImgurl;
    }

    public Integer getMerchantUserAge() {
        return merchantUserAge;
    }

    public void setMerchantUserAge(Integer merchantUserAge) {
        this.merchantUserAge = merchantUserAge;
    }

    public String getMerchantProvinceCode() {
        return merchantProvinceCode;
    }

    public void setMerchantProvinceCode(String merchantProvinceCode) {
        this.merchantProvinceCode = merchantProvinceCode;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(Integer merchantType) {
        this.merchantType = merchantType;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getExamineResult() {
        return examineResult;
    }

    /**
     * Stores the code as given; status is left untouched.
     */
    public void setExamineResult(String examineResult) {
        this.examineResult = examineResult;
    }

    public String getMerchantUserHeadImg() {
        return merchantUserHeadImg;
    }

    public void setMerchantUserHeadImg(String merchantUserHeadImg) {
        this.merchantUserHeadImg = merchantUserHeadImg;
    }

    public String getApprovalUserName() {
        return approvalUserName;
    }

    public void setApprovalUserName(String approvalUserName) {
        this.approvalUserName = approvalUserName;
    }


    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }


    public Long getApprovalTime() {
        return approvalTime;
    }

    public void setApprovalTime(Long approvalTime) {
        this.approvalTime = approvalTime;
    }


    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public String getMerchantUserSex() {
        return merchantUserSex;
    }

    public void setMerchantUserSex(String merchantUserSex) {
        this.merchantUserSex = merchantUserSex;
    }

    public String getIsObsolete() {
        return isObsolete;
    }

    public void setIsObsolete(String isObsolete) {
        this.isObsolete = isObsolete;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getIdcardAddress() {
        return idcardAddress;
    }

    public void setIdcardAddress(String idcardAddress) {
        this.idcardAddress = idcardAddress;
    }

    public String getLicenseBackImgurl() {
        return licenseBackImgurl;
    }

    public void setLicenseBackImgurl(String licenseBackImgurl) {
        this.licenseBackImgurl = licenseBackImgurl;
    }

    public String getEnterpriseType() {
        return enterpriseType;
    }

    public void setEnterpriseType(String enterpriseType) {
        this.enterpriseType = enterpriseType;
    }

    public Long getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(Long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getMerchantPhone() {
        return merchantPhone;
    }

    public void setMerchantPhone(String merchantPhone) {
        this.merchantPhone = merchantPhone;
    }

    public String getMerchantCityCode() {
        return merchantCityCode;
    }

    public void setMerchantCityCode(String merchantCityCode) {
        this.merchantCityCode = merchantCityCode;
    }

    public Long getBusinessTermEnd() {
        return businessTermEnd;
    }

    /**
     * Accepts null as well as 0, and the two differ: 0 is the long-term marker, null means no end
     * date was supplied.
     */
    public void setBusinessTermEnd(Long businessTermEnd) {
        this.businessTermEnd = businessTermEnd;
    }

    public String getMerchantUserSignature() {
        return merchantUserSignature;
    }

    public void setMerchantUserSignature(String merchantUserSignature) {
        this.merchantUserSignature = merchantUserSignature;
    }

    public Integer getApprovalUserId() {
        return approvalUserId;
    }

    public void setApprovalUserId(Integer approvalUserId) {
        this.approvalUserId = approvalUserId;
    }

    public String getOccupationImgurl() {
        return occupationImgurl;
    }

    public void setOccupationImgurl(String occupationImgurl) {
        this.occupationImgurl = occupationImgurl;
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

    public String getStatus() {
        return status;
    }

    /**
     * Stores the code unchecked, so strings outside "0" to "2" are accepted as they are.
     */
    public void setStatus(String status) {
        this.status = status;
    }



    /**
     * Writes out every field, identity number, identity-card image links and phone number
     * included, so anything that logs this object records them too; null fields appear as the text
     * null.
     */
    @Override
    public String toString() {
        return "MerchantStatuInfo{" +
                "isApply=" + isApply +
                ", merchantAreaCode='" + merchantAreaCode + '\'' +
                ", idcardJustImgurl='" + idcardJustImgurl + '\'' +
                ", licenseNo='" + licenseNo + '\'' +
                ", businessTermStart=" + businessTermStart +
                ", idcardNo='" + idcardNo + '\'' +
                ", idcardBackImgurl='" + idcardBackImgurl + '\'' +
                ", idcardName='" + idcardName + '\'' +
                ", merchantUserBirth=" + merchantUserBirth +
                ", merchantName='" + merchantName + '\'' +
                ", dateOfIncorporation=" + dateOfIncorporation +
                ", legalRepresentative='" + legalRepresentative + '\'' +
                ", licenseJustImgurl='" + licenseJustImgurl + '\'' +
                ", merchantUserAge=" + merchantUserAge +
                ", merchantProvinceCode='" + merchantProvinceCode + '\'' +
                ", id=" + id +
                ", merchantType=" + merchantType +
                ", enterpriseName='" + enterpriseName + '\'' +
                ", examineResult='" + examineResult + '\'' +
                ", merchantUserHeadImg='" + merchantUserHeadImg + '\'' +
                ", approvalUserName='" + approvalUserName + '\'' +
                ", isDelete=" + isDelete +
                ", updateUser='" + updateUser + '\'' +
                ", businessScope='" + businessScope + '\'' +
                ", approvalTime=" + approvalTime +
                ", updateTime=" + updateTime +
                ", merchantUserSex='" + merchantUserSex + '\'' +
                ", isObsolete='" + isObsolete + '\'' +
                ", userId=" + userId +
                ", idcardAddress='" + idcardAddress + '\'' +
                ", licenseBackImgurl='" + licenseBackImgurl + '\'' +
                ", enterpriseType='" + enterpriseType + '\'' +
                ", lastLoginTime=" + lastLoginTime +
                ", merchantPhone='" + merchantPhone + '\'' +
                ", merchantCityCode='" + merchantCityCode + '\'' +
                ", businessTermEnd=" + businessTermEnd +
                ", merchantUserSignature='" + merchantUserSignature + '\'' +
                ", approvalUserId=" + approvalUserId +
                ", occupationImgurl='" + occupationImgurl + '\'' +
                ", importUser='" + importUser + '\'' +
                ", importTime=" + importTime +
                ", status='" + status + '\'' +
                ", examineReason='" + examineReason + '\'' +
                ", onLineStatus=" + onLineStatus +
                '}';
    }
}
