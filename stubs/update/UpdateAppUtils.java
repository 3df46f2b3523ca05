// Stand-in for UpdateAppUtils 2.x (io.github.teprinciple:updateapputils) UpdateAppUtils: no update service here, so update() shows and downloads nothing.
package update;

import model.UiConfig;
import model.UpdateConfig;

public final class UpdateAppUtils {

    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();

    private UpdateAppUtils() {
    }

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        return this;
    }

    public UpdateAppUtils updateTitle(String title) {
        return this;
    }

    public UpdateAppUtils updateContent(String content) {
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig config) {
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig config) {
        return this;
    }

    public void update() {
    }
}
