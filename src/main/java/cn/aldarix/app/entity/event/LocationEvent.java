/*
 * Wraps one AMapLocationEntity; HealthCenterFragment receives it as a sticky event and reads the
 * city from it, so the payload must not be null there.
 */
package cn.aldarix.app.entity.event;

import cn.aldarix.app.entity.AMapLocationEntity;

public class LocationEvent {
    AMapLocationEntity locationEntity;

    public LocationEvent(AMapLocationEntity locationEntity) {
        this.locationEntity = locationEntity;
    }

    public AMapLocationEntity getLocationEntity() {
        return locationEntity;
    }

    @Override
    public String toString() {
        return "LocationEvent{" +
                "locationEntity=" + locationEntity +
                '}';
    }
}
