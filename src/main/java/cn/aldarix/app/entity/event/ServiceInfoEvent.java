package cn.aldarix.app.entity.event;

import cn.aldarix.app.entity.ServiceInfo;

/**
 * Sticky event carrying the service a screen opens with.
 */
public class ServiceInfoEvent {
    ServiceInfo serviceInfo;

    public ServiceInfoEvent(ServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    public ServiceInfo getServiceInfo() {
        return serviceInfo;
    }
}
