package cn.aldarix.app.entity;

/**
 * Text of the about-app page.
 */
public class AboutAppInfo {

    private String content;

    public String getContent() {
        return content;
    }
}
