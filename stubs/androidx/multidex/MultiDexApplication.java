// Stand-in for AndroidX MultiDex's MultiDexApplication (androidx.multidex:multidex), written from the app's calls.
package androidx.multidex;

import android.app.Application;

/**
 * A plain Application: on this JVM every class is already loadable.
 */
public class MultiDexApplication extends Application {
    public MultiDexApplication() {
    }
}
