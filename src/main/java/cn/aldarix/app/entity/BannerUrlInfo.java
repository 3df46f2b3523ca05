/*
 * Immutable banner item: the constructor sets a drawable resource id, an image URL and an int
 * type, and only getters follow.
 */
package cn.aldarix.app.entity;

/**
 * Banner item: a drawable or an image URL.
 */
public class BannerUrlInfo {

    private int resId;
    private String url;
    private int type;

    public BannerUrlInfo(int resId, String url, int type) {
        this.resId = resId;
        this.url = url;
        this.type = type;
    }

    public int getResId() {
        return resId;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }
}
