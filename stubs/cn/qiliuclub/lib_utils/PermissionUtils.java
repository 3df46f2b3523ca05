// Stand-in for the app maker's own module cn.qiliuclub.lib_utils (not published) PermissionUtils, written from the app's calls: checks permission groups against what the platform has granted.
package cn.qiliuclub.lib_utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.qiliuclub.utils.Utils;

public final class PermissionUtils {

    private final List<String> permissions = new ArrayList<>();
    private FullCallback callback;

    private PermissionUtils(String... groups) {
        for (String group : groups) {
            permissions.addAll(Arrays.asList(permissionsOf(group)));
        }
    }

    /**
     * @param permissions group names such as "android.permission-group.CAMERA", or single
     *                    permissions
     */
    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    private static String[] permissionsOf(String group) {
        switch (group) {
            case "android.permission-group.CAMERA":
                return new String[]{Manifest.permission.CAMERA};
            case "android.permission-group.STORAGE":
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            case "android.permission-group.LOCATION":
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            default:
                return new String[]{group};
        }
    }

    /**
     * There is no request screen here (a test grants permissions on the platform), so a rationale
     * is never needed.
     */
    public PermissionUtils rationale(OnRationaleListener listener) {
        return this;
    }

    public PermissionUtils callback(FullCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Answers at once: onGranted when the platform has granted every permission, otherwise
     * onDenied with the missing ones.
     */
    public void request() {
        Context context = Utils.getApp();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (callback == null) {
            return;
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted);
        } else {
            callback.onDenied(new ArrayList<>(), denied);
        }
    }

    public interface FullCallback {

        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }

    public interface OnRationaleListener {

        void rationale(Activity activity, ShouldRequest shouldRequest);

        interface ShouldRequest {
            void again(boolean again);
        }
    }
}
