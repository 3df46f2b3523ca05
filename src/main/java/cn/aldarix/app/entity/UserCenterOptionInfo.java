/*
 * Describes one option entry by a title, a drawableId and an optionId. All three are fixed at
 * construction, since the class has no setters.
 */
package cn.aldarix.app.entity;

public class UserCenterOptionInfo {
    String title;
    int drawableId;
    int optionId;

    /**
     * Stores the three values as given. Neither int is checked, so any value, including 0 or a
     * negative, is accepted.
     */
    public UserCenterOptionInfo(String title, int drawableId, int optionId) {
        this.title = title;
        this.drawableId = drawableId;
        this.optionId = optionId;
    }

    public String getTitle() {
        return title;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getOptionId() {
        return optionId;
    }

    @Override
    public String toString() {
        return "UserCenterOptionInfo{" +
                "title='" + title + '\'' +
                ", drawableId=" + drawableId +
                ", optionId=" + optionId +
                '}';
    }
}
