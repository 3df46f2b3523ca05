package cn.aldarix.app.beans;

/**
 * Count of the user's find-doctor requests.
 */
public class LkBean {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
