package cn.aldarix.app.entity;

/**
 * Target of the share dialog: id of the share channel, its icon and title.
 */
public class ShareItem {

    public int id;
    public int resId;
    public String title;

    public ShareItem(int id, int resId, String title) {
        this.id = id;
        this.resId = resId;
        this.title = title;
    }
}
