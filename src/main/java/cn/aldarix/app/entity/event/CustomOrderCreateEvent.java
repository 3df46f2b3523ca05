/*
 * Wraps one CustomOrderCreateInfo passed to the constructor; it has no setter, though the field
 * has package access and can be reassigned from within this package.
 */
package cn.aldarix.app.entity.event;

import cn.aldarix.app.entity.CustomOrderCreateInfo;

public class CustomOrderCreateEvent {
    CustomOrderCreateInfo createInfo;
    public CustomOrderCreateEvent(CustomOrderCreateInfo createInfo) {
        this.createInfo = createInfo;
    }

    public CustomOrderCreateInfo getCreateInfo() {
        return createInfo;
    }

    @Override
    public String toString() {
        return "CustomOrderCreateEvent{" +
            "createInfo=" + createInfo +
            '}';
    }
}
