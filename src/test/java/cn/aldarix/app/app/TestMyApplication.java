package cn.aldarix.app.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;

import cn.aldarix.app.service.LocalService;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

/**
 * The application as the tests run it. Robolectric creates no service for bindService, so the
 * binding that MyApplication asks for is answered as Android does: by LocalService, created, with
 * its own binder.
 */
public class TestMyApplication extends MyApplication {

    /** A crash on another thread, which AppTest fails the test with. */
    public static Throwable crash;

    @Override
    public void onCreate() {
        ServiceController<LocalService> localService = Robolectric.buildService(LocalService.class);
        shadowOf(this).setComponentNameAndServiceForBindService(new ComponentName(this, LocalService.class),
                localService.get().onBind(null));
        super.onCreate();
        // The app's CrashHandler restarts the app by ending the process, here the test JVM.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash = e);
        localService.create();
    }
}
