/*
 * Carries the state of one device as a mutable record: identifiers, descriptive text, usage
 * counters and flags, plus an embedded ShopInfo. Each field is read and written through its own
 * getter and setter, with no checks or derived values. toString dumps every field, including the
 * nested ShopInfo's own text. Instances also appear as the deviceInfo list inside GoodDetailsInfo.
 */
package cn.aldarix.app.entity;

public class DeviceInfo {

    /**
     * A nested object printed through its own toString. It is null unless set, in which case
     * toString prints shopInfo=null.
     */
    private ShopInfo shopInfo;
    private int deviceCategoryId;
    private int qrCodeGoodsId;
    /**
     * Stored as an int rather than a boolean, so any integer value is accepted, and it is 0 when
     * never set.
     */
    private int isDelete;
    private String deviceInfoName;
    private boolean bindState;
    private int deviceActivatedState;
    /**
     * shopId is kept apart from shopInfo, and nothing here keeps the two in agreement.
     */
    private int shopId;
    private String importUser;
    private boolean useState;
    private String deviceInfoNumber;
    /**
     * A long, so a value beyond the int range is kept whole; it is 0 when never set.
     */
    private long importTime;
    private String deviceInfoNorms;
    private String deviceLogo;
    private String description;
    private String deviceCategoryName;
    /**
     * id and deviceInfoId are boxed Integers and stay null when unset, unlike the int ids above,
     * which start at 0. Unboxing a null one into an int throws NullPointerException.
     */
    private Integer id;
    private Integer deviceInfoId;
    private int deviceUsedCount;
    /**
     * A plain int with no range check, so a negative value is stored as given.
     */
    private int countDown;
    /**
     * Public, so callers can flip it directly as well as through setSelect. Both paths change the
     * same field that isSelect() returns.
     */
    public boolean isSelect;
    /**
     * Public like isSelect, so it can be written without going through setDeviceUseDuration.
     */
    public int deviceUseDuration;
    private int devicePattern;
    /**
     * Free-form text that this class stores as given and never parses.
     */
    private String extraInfo;

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public int getDevicePattern() {
        return devicePattern;
    }

    public void setDevicePattern(int devicePattern) {
        this.devicePattern = devicePattern;
    }

    public int getDeviceUseDuration() {
        return deviceUseDuration;
    }

    public void setDeviceUseDuration(int deviceUseDuration) {
        this.deviceUseDuration = deviceUseDuration;
    }

    public String getDeviceCategoryName() {
        return deviceCategoryName;
    }

    public void setDeviceCategoryName(String deviceCategoryName) {
        this.deviceCategoryName = deviceCategoryName;
    }

    /**
     * This method shares the name isSelect with the public field. Java keeps them apart because
     * one is called and the other is read.
     */
    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Assigns to the field without a this prefix because the parameter is named select, so nothing
     * is shadowed.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getDeviceUsedCount() {
        return deviceUsedCount;
    }

    public void setDeviceUsedCount(int deviceUsedCount) {
        this.deviceUsedCount = deviceUsedCount;
    }

    public ShopInfo getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(ShopInfo shopInfo) {
        this.shopInfo = shopInfo;
    }

    public int getCountDown() {
        return countDown;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public int getQrCodeGoodsId() {
        return qrCodeGoodsId;
    }

    public void setQrCodeGoodsId(int qrCodeGoodsId) {
        this.qrCodeGoodsId = qrCodeGoodsId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDeviceCategoryId() {
        return deviceCategoryId;
    }

    public void setDeviceCategoryId(int deviceCategoryId) {
        this.deviceCategoryId = deviceCategoryId;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getDeviceInfoName() {
        return deviceInfoName;
    }

    public void setDeviceInfoName(String deviceInfoName) {
        this.deviceInfoName = deviceInfoName;
    }

    public boolean isBindState() {
        return bindState;
    }

    public void setBindState(boolean bindState) {
        this.bindState = bindState;
    }

    public int getDeviceActivatedState() {
        return deviceActivatedState;
    }

    public void setDeviceActivatedState(int deviceActivatedState) {
        this.deviceActivatedState = deviceActivatedState;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getImportUser() {
        return importUser;
    }

    public void setImportUser(String importUser) {
        this.importUser = importUser;
    }

    public boolean isUseState() {
        return useState;
    }

    public void setUseState(boolean useState) {
        this.useState = useState;
    }

    public String getDeviceInfoNumber() {
        return deviceInfoNumber;
    }

    public void setDeviceInfoNumber(String deviceInfoNumber) {
        this.deviceInfoNumber = deviceInfoNumber;
    }

    public long getImportTime() {
        return importTime;
    }

    public void setImportTime(long importTime) {
        this.importTime = importTime;
    }

    public String getDeviceInfoNorms() {
        return deviceInfoNorms;
    }

    public void setDeviceInfoNorms(String deviceInfoNorms) {
        this.deviceInfoNorms = deviceInfoNorms;
    }

    public String getDeviceLogo() {
        return deviceLogo;
    }

    public void setDeviceLogo(String deviceLogo) {
        this.deviceLogo = deviceLogo;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getDeviceInfoId() {
        return deviceInfoId;
    }

    public void setDeviceInfoId(Integer deviceInfoId) {
        this.deviceInfoId = deviceInfoId;
    }

    @Override
    public String toString() {
        // Every field of the class appears in the output. A null String field prints inside
        // quotes, e.g. deviceInfoName='null', and booleans print as true or false.
        return "DeviceInfo{" +
                "shopInfo=" + shopInfo +
                ", deviceCategoryId=" + deviceCategoryId +
                ", qrCodeGoodsId=" + qrCodeGoodsId +
                ", isDelete=" + isDelete +
                ", deviceInfoName='" + deviceInfoName + '\'' +
                ", bindState=" + bindState +
                ", deviceActivatedState=" + deviceActivatedState +
                ", shopId=" + shopId +
                ", devicePattern=" + devicePattern +
                ", importUser='" + importUser + '\'' +
                ", useState=" + useState +
                ", deviceInfoNumber='" + deviceInfoNumber + '\'' +
                ", importTime=" + importTime +
                ", deviceInfoNorms='" + deviceInfoNorms + '\'' +
                ", deviceLogo='" + deviceLogo + '\'' +
                ", description='" + description + '\'' +
                ", deviceCategoryName='" + deviceCategoryName + '\'' +
                ", extraInfo=" + extraInfo +
                ", id=" + id +
                ", deviceInfoId=" + deviceInfoId +
                ", countDown=" + countDown +
                ", deviceUsedCount=" + deviceUsedCount +
                ", isSelect=" + isSelect +
                ", deviceUseDuration=" + deviceUseDuration +
                '}';
    }
}
