// Stand-in for UpdateAppUtils 2.x (io.github.teprinciple:updateapputils) UpdateConfig: download settings, which the stand-in never uses.
package model;

public final class UpdateConfig {

    public UpdateConfig() {
    }

    public void setDebug(boolean debug) {
    }

    public void setAlwaysShow(boolean alwaysShow) {
    }

    public void setCheckWifi(boolean checkWifi) {
    }

    public void setForce(boolean force) {
    }

    public void setNeedCheckMd5(boolean needCheckMd5) {
    }

    public void setNotifyImgRes(int res) {
    }

    public void setShowDownloadingToast(boolean show) {
    }

    public void setApkSavePath(String path) {
    }

    public void setApkSaveName(String name) {
    }

    public void setServerVersionCode(int code) {
    }
}
