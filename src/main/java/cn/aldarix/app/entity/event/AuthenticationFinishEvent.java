package cn.aldarix.app.entity.event;

/**
 * Posted when an authentication step is submitted, so the screens of the earlier steps close.
 */
public class AuthenticationFinishEvent {
    int type;

    public AuthenticationFinishEvent(int type) {
        this.type = type;
    }
}
