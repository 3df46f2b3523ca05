// Stand-in for RxPermissionsTool (com.github.vondear.RxTool:RxKit), written from the app's calls: runtime permission requests.
package com.vondear.rxtool;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class RxPermissionsTool {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {

        private final Activity activity;
        private final List<String> permissions = new ArrayList<>();

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder addPermission(String permission) {
            permissions.add(permission);
            return this;
        }

        /** Asks for the permissions not yet granted and gives them back. */
        public List<String> initPermission() {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (!missing.isEmpty()) {
                activity.requestPermissions(missing.toArray(new String[0]), 1);
            }
            return missing;
        }
    }
}
