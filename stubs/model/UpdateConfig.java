// Stand-in for UpdateAppUtils 2.x (io.github.teprinciple:updateapputils) UpdateConfig: the update's settings; the stand-in reads whether it is forced (the system downloads, so the other settings go unused).
package model;

public final class UpdateConfig {

    private boolean force;

    public UpdateConfig() {
    }

    public void setDebug(boolean debug) {
    }

    public void setAlwaysShow(boolean alwaysShow) {
    }

    public void setCheckWifi(boolean checkWifi) {
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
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
