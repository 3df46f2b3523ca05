/*
 * Holds only the service list; getList() returns null when none was set.
 */
package cn.aldarix.app.entity;

import java.util.List;

/**
 * Page of services.
 */
public class ServiceEntity {

    private List<ServiceInfo> list;

    public List<ServiceInfo> getList() {
        return list;
    }
}
