/*
 * Plain record of one entry tied to a productId and a userId, holding a product title, image,
 * price, category names, tags, a check value and two long date fields.
 */
package cn.aldarix.app.beans;

public class JCollectBean {

    private String categoryName;
    private String categoryTypeName;
    /**
     * check is an int rather than a boolean; an unset value reads as 0.
     */
    private int check;
    /**
     * createdt and updatedt are primitive longs and read as 0 when unset.
     */
    private long createdt;
    private String id;
    private String img;
    /**
     * price is a double, so a value such as 0.1 is held only approximately in binary floating
     * point, and an unset price reads as 0.0.
     */
    private double price;
    private String productId;
    private String productTitle;
    /**
     * tagIds and tagNames are single strings, and nothing here splits or pairs them.
     */
    private String tagIds;
    private String tagNames;
    private long updatedt;
    private String userId;

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryTypeName() {
        return categoryTypeName;
    }

    public int getCheck() {
        return check;
    }

    public long getCreatedt() {
        return createdt;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public double getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public String getTagIds() {
        return tagIds;
    }

    public String getTagNames() {
        return tagNames;
    }

    public long getUpdatedt() {
        return updatedt;
    }

    public String getUserId() {
        return userId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryTypeName(String categoryTypeName) {
        this.categoryTypeName = categoryTypeName;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public void setCreatedt(long createdt) {
        this.createdt = createdt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public void setTagNames(String tagNames) {
        this.tagNames = tagNames;
    }

    public void setUpdatedt(long updatedt) {
        this.updatedt = updatedt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
