/*
 * Carries three strings for checking an order's pickup: a device QR image, the user's order
 * verification code and the user's order QR image; it has only getters and setters, and each field
 * is null until set.
 */
package cn.aldarix.app.entity;

/***
 * 验证用户订单商品订单取货码
 ***/
public class GoodOrderQrCodeInfo {
    private String deviceQrCodeImage;//设备二维码图片
    private String userAutInfo;//用户订单验证码
    private String userQRCodeImg;//用户订单二维码img

    public String getDeviceQrCodeImage() {
        return deviceQrCodeImage;
    }

    public void setDeviceQrCodeImage(String deviceQrCodeImage) {
        this.deviceQrCodeImage = deviceQrCodeImage;
    }

    public String getUserAutInfo() {
        return userAutInfo;
    }

    public void setUserAutInfo(String userAutInfo) {
        this.userAutInfo = userAutInfo;
    }

    public String getUserQRCodeImg() {
        return userQRCodeImg;
    }

    public void setUserQRCodeImg(String userQRCodeImg) {
        this.userQRCodeImg = userQRCodeImg;
    }
}
