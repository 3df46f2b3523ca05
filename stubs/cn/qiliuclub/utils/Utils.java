// Stand-in for the app maker's own module cn.qiliuclub.utils (not published) Utils, written from the app's calls.
package cn.qiliuclub.utils;

import android.app.Application;
import android.content.Context;

public class Utils {

    private static Application app;

    /**
     * The running application, found through the platform's ActivityThread as helper libraries
     * do when nobody hands them a Context.
     */
    public static synchronized Application getApp() {
        if (app == null) {
            try {
                app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return app;
    }

    /**
     * No activity stack is tracked here, so this is the application; null before it has started.
     */
    public static Context getTopActivityOrApp() {
        return getApp();
    }
}
