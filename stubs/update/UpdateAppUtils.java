// Stand-in for UpdateAppUtils 2.x (io.github.teprinciple:updateapputils) UpdateAppUtils: the update prompt as a platform dialog on the activity in front; its update button hands the APK's address to the system.
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Map;

import model.UiConfig;
import model.UpdateConfig;

public final class UpdateAppUtils {

    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();

    private String apkUrl;
    private CharSequence title;
    private CharSequence content;
    private UiConfig uiConfig = new UiConfig();
    private UpdateConfig updateConfig = new UpdateConfig();

    private UpdateAppUtils() {
    }

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateTitle(String title) {
        this.title = title;
        return this;
    }

    public UpdateAppUtils updateContent(String content) {
        this.content = content;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig config) {
        uiConfig = config;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig config) {
        updateConfig = config;
        return this;
    }

    /**
     * Shows the prompt: title, content, the update button and, unless the update is forced, the
     * cancel button (a forced prompt cannot be closed).
     */
    public void update() {
        Activity activity = front();
        if (activity == null) {
            return;
        }
        boolean force = updateConfig.isForce();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setIcon(uiConfig.getUpdateLogoImgRes()).setTitle(title)
                .setMessage(content).setCancelable(!force).setPositiveButton(uiConfig.getUpdateBtnText(), null);
        if (!force) {
            builder.setNegativeButton(uiConfig.getCancelBtnText(), null);
        }
        AlertDialog dialog = builder.show();
        String url = apkUrl;
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            if (!force) {
                dialog.dismiss();
            }
        });
        ((TextView) dialog.findViewById(android.R.id.message)).setTextColor(uiConfig.getContentTextColor());
        if (!force) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(uiConfig.getCancelBtnTextColor());
        }
    }

    /**
     * The resumed activity, found through the platform's ActivityThread as libraries do that are
     * handed no Context; null when none is in front.
     */
    private static Activity front() {
        try {
            Object thread = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null);
            Field records = thread.getClass().getDeclaredField("mActivities");
            records.setAccessible(true);
            for (Object record : ((Map<?, ?>) records.get(thread)).values()) {
                Field field = record.getClass().getDeclaredField("activity");
                field.setAccessible(true);
                Activity activity = (Activity) field.get(record);
                if ((boolean) Activity.class.getMethod("isResumed").invoke(activity) && !activity.isFinishing()) {
                    return activity;
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
