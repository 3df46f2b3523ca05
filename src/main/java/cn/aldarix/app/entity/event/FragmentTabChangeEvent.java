package cn.aldarix.app.entity.event;

/**
 * Carries the order state the store order list switches to.
 */
public class FragmentTabChangeEvent {
    int position;

    public FragmentTabChangeEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
