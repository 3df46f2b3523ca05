/*
 * Holds a single CertificationInfo given at construction; there is no setter, so the value is read
 * through getCertificationInfo, and toString embeds the payload's own text.
 */
package cn.aldarix.app.entity.event;

import cn.aldarix.app.entity.CertificationInfo;

public class CertificationEvent {
    CertificationInfo certificationInfo;

    public CertificationEvent(CertificationInfo certificationInfo) {
        this.certificationInfo = certificationInfo;
    }

    public CertificationInfo getCertificationInfo() {
        return certificationInfo;
    }

    @Override
    public String toString() {
        return "CertificationEvent{" +
                "certificationInfo=" + certificationInfo +
                '}';
    }
}
