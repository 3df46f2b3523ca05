/*
 * Represents one entry in a user's list of services: a grabbed custom service order with its
 * expected start and finish times, money amounts, location, category, payment method, status and
 * write-off code. It can be built field by field through the no-arg constructor and setters, or in
 * one step through a constructor that takes all thirty-three fields in declaration order.
 * Accessors are plain, with no checks or derived values. Two time fields start at 0L rather than
 * null, but only when the no-arg constructor is used and they are not set afterwards. No toString
 * is defined, so printing an instance shows Object's default class-and-hash text.
 */
package cn.aldarix.app.entity;

//我的服务
public class ServiceInfo {

    private Long estimateStartDatetime;// 	预计开始时间

    /**
     * All amounts are boxed Doubles and are null when unset. The class never computes one amount
     * from another, so serviceTotalAmount is not kept equal to any sum of the others.
     */
    private Double serviceTotalAmount;// 服务总额

    private Double serviceAmount;// 服务金额

    private Double settlementAmount;// 结算金额

    private Double exceptionalAmount;// 免费服务金额

    private Double totalAddMount;// 增项金额

    private Integer id;// 编号

    private Integer customId;// 认证id

    /**
     * Latitude and longitude are kept as Strings; parse them before doing any distance math.
     */
    private String lat;// 纬度

    private Long estimateFinishDatetime;// 预计结束时间

    private String tellPhone;// 专场联系方式

    private String lng;// 经度

    /**
     * Boxed Integer: null when unset, so unboxing it for a comparison against an int throws
     * NullPointerException.
     */
    private Integer isDelete;// 是否删除

    private String serviceAddress;// 服务地址

    private String serviceDescribe;// 描述

    private Integer userId;// 用户id

    /**
     * A single String even though it holds a collection of images; its packing format is not fixed
     * by this class.
     */
    private String serviceImgs;// 图片集合

    private String userHeadImg;// 用户头像

    private String userName;// 用户名

    private Integer customServiceCategoryId;// 服务类目id

    private String customerServiceCategoryName; // 服务类目名称

    /**
     * A String, so the codes must be compared as text, e.g. "2".equals(paymentMethod).
     */
    private String paymentMethod;// 付款方式 	1 网上付款  2 现场支付

    private String customServiceNo;// 专场服务编号

    private Long importTime;// 导入时间

    /**
     * Initialised to 0L, so an instance from the no-arg constructor reports 0 instead of null
     * until it is set. A null passed to the setter or to the all-args constructor still replaces
     * it.
     */
    private Long grabordersDate = 0L;// 抢单时间  （购买时间）

    /**
     * Same 0L default and the same override rules as grabordersDate.
     */
    private Long  payExpiryTimeSecond = 0L;// 支付失效时间

    /**
     * A String code; compare it as text with equals, since == checks object identity.
     */
    private String status;// 状态码 1DJD 3 CKGM 5ZFSB 6SSGMK 7TKZ 8YBTK 9JDSB 10JDWC 11PJWC 12
    // YHQX 13ZDKK 14FWJS

    private  String  writeOffCode;// 核销码

    /**
     * grabordersId is an Integer key while grabordersNo is a String code; both are stored
     * independently, and nothing links them.
     */
    private   Integer  grabordersId;//抢单编号

    /**
     * Separate from tellPhone; each is set on its own, and neither is derived from the other.
     */
    private   String  userPhone;//用户电话     展示用

    /**
     * grabordersStatus and commentStatus are Strings kept apart from status; no accessor keeps
     * them in step.
     */
    private  String    grabordersStatus;// 抢单状态

    private  String  grabordersNo;//	抢单编码

    private  String  commentStatus;//	评价状态



    public Long getEstimateStartDatetime() {
        return estimateStartDatetime;
    }


    public void setEstimateStartDatetime(Long estimateStartDatetime) {
        this.estimateStartDatetime = estimateStartDatetime;
    }


    public Double getServiceTotalAmount() {
        return serviceTotalAmount;
    }


    public void setServiceTotalAmount(Double serviceTotalAmount) {
        this.serviceTotalAmount = serviceTotalAmount;
    }


    public Double getServiceAmount() {
        return serviceAmount;
    }


    public void setServiceAmount(Double serviceAmount) {
        this.serviceAmount = serviceAmount;
    }


    public Double getSettlementAmount() {
        return settlementAmount;
    }


    public void setSettlementAmount(Double settlementAmount) {
        this.settlementAmount = settlementAmount;
    }


    public Double getExceptionalAmount() {
        return exceptionalAmount;
    }


    public void setExceptionalAmount(Double exceptionalAmount) {
        this.exceptionalAmount = exceptionalAmount;
    }


    public Double getTotalAddMount() {
        return totalAddMount;
    }


    public void setTotalAddMount(Double totalAddMount) {
        this.totalAddMount = totalAddMount;
    }


    public Integer getId() {
        return id;
    }


    public void setId(Integer id) {
        this.id = id;
    }


    public Integer getCustomId() {
        return customId;
    }


    public void setCustomId(Integer customId) {
        this.customId = customId;
    }


    public String getLat() {
        return lat;
    }


    public void setLat(String lat) {
        this.lat = lat;
    }


    public Long getEstimateFinishDatetime() {
        return estimateFinishDatetime;
    }


    public void setEstimateFinishDatetime(Long estimateFinishDatetime) {
        this.estimateFinishDatetime = estimateFinishDatetime;
    }


    public String getTellPhone() {
        return tellPhone;
    }


    public void setTellPhone(String tellPhone) {
        this.tellPhone = tellPhone;
    }


    public String getLng() {
        return lng;
    }


    public void setLng(String lng) {
        this.lng = lng;
    }


    public Integer getIsDelete() {
        return isDelete;
    }


    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }


    public String getServiceAddress() {
        return serviceAddress;
    }


    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }


    public String getServiceDescribe() {
        return serviceDescribe;
    }


    public void setServiceDescribe(String serviceDescribe) {
        this.serviceDescribe = serviceDescribe;
    }


    public Integer getUserId() {
        return userId;
    }


    public void setUserId(Integer userId) {
        this.userId = userId;
    }


    public String getServiceImgs() {
        return serviceImgs;
    }


    public void setServiceImgs(String serviceImgs) {
        this.serviceImgs = serviceImgs;
    }


    public String getUserHeadImg() {
        return userHeadImg;
    }


    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }


    public String getUserName() {
        return userName;
    }


    public void setUserName(String userName) {
        this.userName = userName;
    }


    public Integer getCustomServiceCategoryId() {
        return customServiceCategoryId;
    }


    public void setCustomServiceCategoryId(Integer customServiceCategoryId) {
        this.customServiceCategoryId = customServiceCategoryId;
    }


    public String getCustomerServiceCategoryName() {
        return customerServiceCategoryName;
    }


    public void setCustomerServiceCategoryName(String customerServiceCategoryName) {
        this.customerServiceCategoryName = customerServiceCategoryName;
    }


    public String getPaymentMethod() {
        return paymentMethod;
    }


    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }


    public String getCustomServiceNo() {
        return customServiceNo;
    }


    public void setCustomServiceNo(String customServiceNo) {
        this.customServiceNo = customServiceNo;
    }


    public Long getImportTime() {
        return importTime;
    }


    public void setImportTime(Long importTime) {
        this.importTime = importTime;
    }


    public Long getGrabordersDate() {
        return grabordersDate;
    }


    /**
     * Overwrites the 0L default, including with null, after which getGrabordersDate returns null.
     */
    public void setGrabordersDate(Long grabordersDate) {
        this.grabordersDate = grabordersDate;
    }


    public Long getPayExpiryTimeSecond() {
        return payExpiryTimeSecond;
    }


    /**
     * The same rule applies here: a null argument replaces the 0L default.
     */
    public void setPayExpiryTimeSecond(Long payExpiryTimeSecond) {
        this.payExpiryTimeSecond = payExpiryTimeSecond;
    }


    public String getStatus() {
        return status;
    }


    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Here writeOffCode is a single String, unlike SendRecruitmentInfo, where a field of that name
     * holds a list of RecruitExtraInfo.
     */
    public String getWriteOffCode() {
        return writeOffCode;
    }

    public void setWriteOffCode(String writeOffCode) {
        this.writeOffCode = writeOffCode;
    }

    public Integer getGrabordersId() {
        return grabordersId;
    }

    public void setGrabordersId(Integer grabordersId) {
        this.grabordersId = grabordersId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getGrabordersStatus() {
        return grabordersStatus;
    }

    public void setGrabordersStatus(String grabordersStatus) {
        this.grabordersStatus = grabordersStatus;
    }

    public String getGrabordersNo() {
        return grabordersNo;
    }

    public void setGrabordersNo(String grabordersNo) {
        this.grabordersNo = grabordersNo;
    }

    public String getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }

    /**
     * Assigns every field from its parameter, in the same order the fields are declared. Many
     * neighbouring parameters share a type, such as the six leading Doubles or lat, tellPhone and
     * lng, so swapped arguments still compile and land in the wrong field. Check positions against
     * the field declarations when editing.
     */
    public ServiceInfo(Long estimateStartDatetime, Double serviceTotalAmount, Double serviceAmount,
                       Double settlementAmount, Double exceptionalAmount, Double totalAddMount, Integer id, Integer customId,
                       String lat, Long estimateFinishDatetime, String tellPhone, String lng, Integer isDelete, String serviceAddress,
                       String serviceDescribe, Integer userId, String serviceImgs, String userHeadImg, String userName,
                       Integer customServiceCategoryId, String customerServiceCategoryName, String paymentMethod, String customServiceNo,
                       Long importTime, Long grabordersDate, Long payExpiryTimeSecond, String status, String writeOffCode,
                       Integer grabordersId, String userPhone, String grabordersStatus, String grabordersNo, String commentStatus) {
        // Calls Object's constructor, which Java would also do implicitly.
        super();
        this.estimateStartDatetime = estimateStartDatetime;
        this.serviceTotalAmount = serviceTotalAmount;
        this.serviceAmount = serviceAmount;
        this.settlementAmount = settlementAmount;
        this.exceptionalAmount = exceptionalAmount;
        this.totalAddMount = totalAddMount;
        this.id = id;
        this.customId = customId;
        this.lat = lat;
        this.estimateFinishDatetime = estimateFinishDatetime;
        this.tellPhone = tellPhone;
        this.lng = lng;
        this.isDelete = isDelete;
        this.serviceAddress = serviceAddress;
        this.serviceDescribe = serviceDescribe;
        this.userId = userId;
        this.serviceImgs = serviceImgs;
        this.userHeadImg = userHeadImg;
        this.userName = userName;
        this.customServiceCategoryId = customServiceCategoryId;
        this.customerServiceCategoryName = customerServiceCategoryName;
        this.paymentMethod = paymentMethod;
        this.customServiceNo = customServiceNo;
        this.importTime = importTime;
        // Passing null here replaces the 0L initial value, because field initialisers run before
        // this body.
        this.grabordersDate = grabordersDate;
        this.payExpiryTimeSecond = payExpiryTimeSecond;
        this.status = status;
        this.writeOffCode = writeOffCode;
        this.grabordersId = grabordersId;
        this.userPhone = userPhone;
        this.grabordersStatus = grabordersStatus;
        this.grabordersNo = grabordersNo;
        this.commentStatus = commentStatus;
    }

    /**
     * Needed because declaring the all-args constructor removes Java's implicit no-arg one;
     * without it, new ServiceInfo() would not compile.
     */
    public ServiceInfo() {
        super();
    }

}
