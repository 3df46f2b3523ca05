/*
 * Holds one comment's text, author name and avatar, score and image list as plain strings, each
 * with a getter and a setter.
 */
package cn.aldarix.app.beans;

/**
 * One comment of a shop or product; imgs is a comma-separated list of image URLs.
 */
public class JCommentBean {

    private String content;
    private String headimgurl;
    /**
     * One string holds all the image URLs; callers split it on commas to get the single addresses.
     */
    private String imgs;
    /**
     * The score is kept as a string, so it has to be parsed before any arithmetic or star count.
     */
    private String score;
    private String userName;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
