// Stand-in for UpdateAppUtils 2.x (io.github.teprinciple:updateapputils) UiConfig: the update prompt's logo, button texts and colours.
package model;

/**
 * Holds the update prompt's logo, button texts and colours; each value stays null until its setter
 * is called.
 */
public final class UiConfig {

    private Integer updateLogoImgRes;
    private CharSequence updateBtnText;
    private CharSequence cancelBtnText;
    private Integer contentTextColor;
    private Integer cancelBtnTextColor;

    public UiConfig() {
    }

    public Integer getUpdateLogoImgRes() {
        return updateLogoImgRes;
    }

    public void setUpdateLogoImgRes(Integer res) {
        updateLogoImgRes = res;
    }

    public CharSequence getUpdateBtnText() {
        return updateBtnText;
    }

    public void setUpdateBtnText(CharSequence text) {
        updateBtnText = text;
    }

    public CharSequence getCancelBtnText() {
        return cancelBtnText;
    }

    public void setCancelBtnText(CharSequence text) {
        cancelBtnText = text;
    }

    public Integer getContentTextColor() {
        return contentTextColor;
    }

    public void setContentTextColor(Integer color) {
        contentTextColor = color;
    }

    public Integer getCancelBtnTextColor() {
        return cancelBtnTextColor;
    }

    public void setCancelBtnTextColor(Integer color) {
        cancelBtnTextColor = color;
    }
}
