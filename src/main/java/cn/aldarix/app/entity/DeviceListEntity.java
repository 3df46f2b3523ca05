package cn.aldarix.app.entity;

import java.util.List;

/**
 * Devices bound to a goods item.
 */
public class DeviceListEntity {

    private List<DeviceInfo> list;

    public List<DeviceInfo> getList() {
        return list;
    }
}
