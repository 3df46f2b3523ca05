/*
 * Describes one item being ordered and derives codes from it. getAddressType, getOrderType and
 * getOrderTypeString branch on type and, when type is 3, on category, while getProfitCode branches
 * on sellerType. These derived getters keep no state of their own and recompute from the current
 * fields on every call, so they reflect whichever setters ran last. Combinations the switches do
 * not list give -1 for the numeric codes and null for the label. The class is Serializable, so its
 * non-transient fields, extraJson included, are part of its serialized form.
 */
package cn.aldarix.app.beans;

import java.io.Serializable;

/**
 * 订单实体类
 */

public class JRightOrderBean implements Serializable {

    private int type;//0 产品，1 方案，2 配方，3 服务
    private String category;//category 3 服务 201（普通）202（上门）203（家医）204（担保）205（电话咨询）
    private String name;
    private String imgUrl;
    /**
     * price and priceFreight are doubles and count is an int; no method here combines them into a
     * total.
     */
    private double price;
    private int count;

    private double priceFreight;//邮资
    private int isFreight;//是否包邮
    private String proId;//产品id
    private String sellerType;
    private String sellTypeName;

    private String sellershopid;
    private String selleruserid;
    private String usName;

    /**
     * Holds a JOrderExtraBean reference that the getter and setter pass through without copying.
     */
    private JOrderExtraBean extraJson;


    /**
     * Maps type to an int code: 0 gives 1, 1 and 2 give 5, 5 gives 4, and 3 depends on category,
     * so type 3 with category "202" returns 3. Any other type, such as 4, matches no case and
     * returns -1.
     */
    public int getAddressType() {
        int addresstype = -1;
        switch (getType()) {
            case 0:
                addresstype = 1;
                break;
            case 1:
            case 2:
                addresstype = 5;
                break;
            case 3:
                // For type 3, category must be non-null because equals is called on it. "201" and
                // "203" both give 4, "204" and "205" both give 6, and any other text leaves -1.
                if (category.equals("201")) {
                    addresstype = 4;
                } else if (category.equals("202")) {
                    addresstype = 3;
                } else if (category.equals("203")) {
                    addresstype = 4;
                } else if (category.equals("204") || category.equals("205")) {
                    addresstype = 6;
                }
                break;
            case 5:
                addresstype = 4;
                break;
        }

        return addresstype;
    }

    public String getCategory() {
        return category;
    }

    public int getCount() {
        return count;
    }

    public JOrderExtraBean getExtraJson() {
        return extraJson;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIsFreight() {
        return isFreight;
    }

    public String getName() {
        return name;
    }

    /**
     * Branches like getAddressType but with its own table and no case 5. Types 0, 1 and 2 give 5,
     * 4 and 3, so type 5 returns -1 here even though getAddressType gives 4 for it.
     */
    public int getOrderType() {
        int ddgllx = -1;
        switch (getType()) {
            case 0:
                ddgllx = 5;
                break;
            case 1:
                ddgllx = 4;
                break;
            case 2:
                ddgllx = 3;
                break;
            case 3:
                // Each category from "201" to "205" gets its own code; for example, "204" gives 10
                // and "205" gives 12, whereas getAddressType gives 6 for both.
                if (category.equals("201")) {
                    ddgllx = 8;
                } else if (category.equals("202")) {
                    ddgllx = 9;
                } else if (category.equals("203")) {
                    ddgllx = 11;
                } else if (category.equals("204")) {
                    ddgllx = 10;
                } else if (category.equals("205")) {
                    ddgllx = 12;
                }
                break;
        }

        return ddgllx;
    }

    /**
     * Returns a Chinese label for exactly the same cases that getOrderType codes. Wherever that
     * method yields -1, this one yields null, so callers must handle null before showing the
     * label.
     */
    public String getOrderTypeString() {
        String ddgllx = null;
        switch (getType()) {
            case 0:
                ddgllx = "产品订单";
                break;
            case 1:
                ddgllx = "方案订单";
                break;
            case 2:
                ddgllx = "配方订单";
                break;
            case 3:
                if (category.equals("201")) {
                    ddgllx = "普通服务订单";
                } else if (category.equals("202")) {
                    ddgllx = "上门服务订单";
                } else if (category.equals("203")) {
                    ddgllx = "家医服务订单";
                } else if (category.equals("204")) {
                    ddgllx = "担保服务订单";
                } else if (category.equals("205")) {
                    ddgllx = "电话咨询服务订单";
                }
                break;
        }

        return ddgllx;
    }

    public double getPrice() {
        return price;
    }

    public double getPriceFreight() {
        return priceFreight;
    }

    public String getProId() {
        return proId;
    }

    /**
     * Switches on the sellerType text: "1" gives 20, "2" gives 23, "3" gives 21, and anything else
     * gives -1. sellerType must be set first, because a switch on a null String throws
     * NullPointerException.
     */
    public int getProfitCode() {

        int profitCode = -1;
        switch (getSellerType()) {
            case "1":
                profitCode = 20;
                break;
            case "2":
                profitCode = 23;
                break;
            case "3":
                profitCode = 21;
                break;
        }
        return profitCode;
    }

    public String getSellTypeName() {
        return sellTypeName;
    }

    public String getSellerType() {
        return sellerType;
    }

    public String getSellershopid() {
        return sellershopid;
    }

    public String getSelleruserid() {
        return selleruserid;
    }

    public int getType() {
        return type;
    }

    public String getUsName() {
        return usName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setExtraJson(JOrderExtraBean extraJson) {
        this.extraJson = extraJson;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsFreight(int isFreight) {
        this.isFreight = isFreight;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceFreight(double priceFreight) {
        this.priceFreight = priceFreight;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public void setSellTypeName(String sellTypeName) {
        this.sellTypeName = sellTypeName;
    }

    /**
     * Changes what getProfitCode returns; any value other than "1", "2" or "3" makes it return -1.
     */
    public void setSellerType(String sellerType) {
        this.sellerType = sellerType;
    }

    public void setSellershopid(String sellershopid) {
        this.sellershopid = sellershopid;
    }

    public void setSelleruserid(String selleruserid) {
        this.selleruserid = selleruserid;
    }

    /**
     * A new type changes the results of getAddressType, getOrderType and getOrderTypeString on
     * their next call.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setUsName(String usName) {
        this.usName = usName;
    }
}
