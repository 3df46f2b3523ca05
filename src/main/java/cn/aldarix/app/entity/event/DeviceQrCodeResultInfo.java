package cn.aldarix.app.entity.event;

/**
 * Device QR payload: the device and the goods it is bound to.
 */
public class DeviceQrCodeResultInfo {

    private int deviceBindGoodId;
    private int deviceId;

    public int getDeviceBindGoodId() {
        return deviceBindGoodId;
    }

    public int getDeviceId() {
        return deviceId;
    }
}
