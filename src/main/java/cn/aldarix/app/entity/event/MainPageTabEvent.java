package cn.aldarix.app.entity.event;

/**
 * Asks the main screen to show the tab with this index.
 */
public class MainPageTabEvent {
    int index;

    public MainPageTabEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
