/*
 * Holds one list row as thirteen String fields with plain accessors. Numeric values such as price,
 * km and the counts arrive as text and are not parsed or checked. It shares several field names
 * with JFormula_PlanBean but is a separate class, so moving data between them means copying field
 * by field.
 */
package cn.aldarix.app.beans;

/**
 * Product or service row of the product lists.
 */
public class JServerBean {

    private String category;
    private String collectionNum;
    private String commentNum;
    private String id;
    private String imgUrl;
    /**
     * km is a String. Sorting rows by it as text puts "10" before "9", so convert it to a number
     * before ordering by distance.
     */
    private String km;
    private String orderNum;
    private String price;
    private String tagNames;
    private String title;
    /**
     * type and typeName are set independently, and nothing keeps the name matching the type.
     */
    private String type;
    private String typeName;
    private String usName;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCollectionNum() {
        return collectionNum;
    }

    public void setCollectionNum(String collectionNum) {
        this.collectionNum = collectionNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getKm() {
        return km;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTagNames() {
        return tagNames;
    }

    public void setTagNames(String tagNames) {
        this.tagNames = tagNames;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getUsName() {
        return usName;
    }

    public void setUsName(String usName) {
        this.usName = usName;
    }
}
