package cn.aldarix.app.beans;

/**
 * Title and text of a message, parsed from its JSON content.
 */
public class ShopPlyMessage {

    private String content;
    private String title;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
