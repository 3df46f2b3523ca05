/*
 * Holds only the device list; getList() returns null when none was set.
 */
package cn.aldarix.app.entity;

import java.util.List;

/**
 * Page of store devices.
 */
public class DeviceEntity {

    private List<DeviceInfo> list;

    public List<DeviceInfo> getList() {
        return list;
    }
}
