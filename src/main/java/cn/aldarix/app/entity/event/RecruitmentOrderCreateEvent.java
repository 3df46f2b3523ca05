/*
 * Wraps one RecruitmentOrderCreateInfo supplied at construction and returns it from getCreateInfo;
 * a null argument is kept as is, and toString labels the payload.
 */
package cn.aldarix.app.entity.event;

import cn.aldarix.app.entity.RecruitmentOrderCreateInfo;

public class RecruitmentOrderCreateEvent {

    RecruitmentOrderCreateInfo createInfo;
    public RecruitmentOrderCreateEvent(RecruitmentOrderCreateInfo createInfo) {
        this.createInfo = createInfo;
    }
    public RecruitmentOrderCreateInfo getCreateInfo() {
        return createInfo;
    }

    @Override
    public String toString() {
        return "RecruitmentOrderCreateEvent{" +
                "createInfo=" + createInfo +
                '}';
    }
}
