// Stand-in for UpdateAppUtils 2.x (io.github.teprinciple:updateapputils) UiConfig: the update dialog's look, which the stand-in never shows.
package model;

public final class UiConfig {

    public UiConfig() {
    }

    public void setUpdateLogoImgRes(Integer res) {
    }

    public void setUpdateBtnText(CharSequence text) {
    }

    public void setCancelBtnText(CharSequence text) {
    }

    public void setContentTextColor(Integer color) {
    }

    public void setCancelBtnTextColor(Integer color) {
    }
}
