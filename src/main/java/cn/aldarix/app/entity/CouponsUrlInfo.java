package cn.aldarix.app.entity;

/**
 * Banner item of an image URL or a coupon code.
 */
public class CouponsUrlInfo {

    private String url;
    private String name;
    private int type;

    public CouponsUrlInfo(String url, String name, int type) {
        this.url = url;
        this.name = name;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
