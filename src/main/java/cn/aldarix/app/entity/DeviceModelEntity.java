/*
 * Wraps a list of DeviceModelInfo items in one field named list, exposed through a getter and
 * setter and echoed by toString.
 */
package cn.aldarix.app.entity;

import java.util.List;

public class DeviceModelEntity {

    List<DeviceModelInfo> list;

    public List<DeviceModelInfo> getList() {
        return list;
    }

    public void setList(List<DeviceModelInfo> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "DeviceModelEntity{" +
                "list=" + list +
                '}';
    }
}
