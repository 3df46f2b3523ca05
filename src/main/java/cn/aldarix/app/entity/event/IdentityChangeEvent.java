/*
 * Carries one IdentityChange set once by the constructor and read back through getIdentity;
 * toString prints it inside a labelled brace.
 */
package cn.aldarix.app.entity.event;

import cn.aldarix.app.entity.IdentityChange;

public class IdentityChangeEvent {
    IdentityChange identity;

    public IdentityChangeEvent(IdentityChange identity) {
        this.identity = identity;
    }

    public IdentityChange getIdentity() {
        return identity;
    }

    @Override
    public String toString() {
        return "IdentityChangeEvent{" +
                "identity=" + identity +
                '}';
    }
}
