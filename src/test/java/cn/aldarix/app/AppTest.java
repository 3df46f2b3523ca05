package cn.aldarix.app;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backend.BackendServer;

import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.app.TestMyApplication;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.fragment.LiaoYuanFirstPageVideosFragment;
import cn.aldarix.app.fragment.UserCenterFragment;
import cn.aldarix.app.lybeans.SyUser;
import cn.aldarix.app.ui.AppStartActivity;
import cn.aldarix.app.ui.LoginUI;
import cn.aldarix.app.utils.LYSPUtils;

import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the app's tests: the backend stand-in serves them, every test begins with the app's
 * static state cleared, and the helpers drive the screens as a user does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public abstract class AppTest {

    protected static final String PASSWORD = "123456";
    private static BackendServer backend;
    /** How each screen that start() opened was made, so that recreate() can make it again. */
    private static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    /**
     * Each test has the backend's seed data alone. Each Robolectric sandbox (tests with their own
     * shadows get another) has its own server, and the app's proxy setting points at the one of
     * the running test.
     */
    @Before
    public void startBackend() throws Exception {
        if (backend == null) {
            backend = BackendServer.start(0);
        }
        BackendServer.reset();
        System.setProperty("http.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
        System.setProperty("http.proxyPort", String.valueOf(backend.port()));
    }

    /**
     * The app keeps its database handles, user, the user-center tab, the home video and the event
     * bus in statics, which outlive a test.
     */
    @After
    public void clearStatics() throws Exception {
        try {
            settle();
        } finally {
            controllers.clear();
            for (Class<?> holder : new Class<?>[]{MyApplication.class, UserCenterFragment.class, LiaoYuanFirstPageVideosFragment.class}) {
                for (Field field : holder.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(null, null);
                    }
                }
            }
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            OldHalfTest.DeviceGeocoder.known = Collections.emptyList();
            OldHalfTest.DeviceGeocoder.named.clear();
        }
        Throwable crash = TestMyApplication.crash;
        TestMyApplication.crash = null;
        if (crash != null) {
            throw new AssertionError("the app crashed on another thread", crash);
        }
    }

    /**
     * Answers still on their way belong to the test that asked: the main looper runs them until
     * requests and answers have been still a while, so that none reaches the next test's statics.
     */
    private static void settle() throws InterruptedException {
        for (int quiet = 0, i = 0; quiet < 3 && i < 200; quiet++, i++) {
            Thread.sleep(10);
            if (answering() || !shadowOf(Looper.getMainLooper()).isIdle()) {
                idle();
                quiet = -1;
            }
        }
    }

    /** Whether a thread of the backend or of the app's HTTP clients is busy (they wait while idle). */
    private static boolean answering() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if ((name.equals("backend") || name.equals("xutils-http") || name.startsWith("OkHttp "))
                    && thread.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the main looper, moving the clock on, until the condition holds (answers from the
     * backend come on other threads).
     */
    protected static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i > 1500) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return start(screen, null);
    }

    /**
     * Starts the screen; MainActivity's home tab prompts for the seed's newer version, which is
     * closed here as a user would.
     */
    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        int seen = ShadowDialog.getShownDialogs().size();
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        T started = controller.get();
        controllers.put(started, controller);
        if (started instanceof MainActivity) {
            click(updatePrompt(seen).getButton(DialogInterface.BUTTON_NEGATIVE));
        }
        return started;
    }

    /** The update prompt among the dialogs shown after the first seen ones, once the backend has answered. */
    protected static AlertDialog updatePrompt(int seen) {
        AlertDialog[] prompt = new AlertDialog[1];
        waitFor("update prompt", () -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (Dialog dialog : shown.subList(seen, shown.size())) {
                if (dialog instanceof AlertDialog && "发现新版".contentEquals(shadowOf((AlertDialog) dialog).getTitle())) {
                    prompt[0] = (AlertDialog) dialog;
                }
            }
            return prompt[0] != null;
        });
        return prompt[0];
    }

    /**
     * The screen as Android makes it again after a configuration change, such as a rotation.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T recreate(T screen) {
        return ((ActivityController<T>) controllers.get(screen)).recreate().get();
    }

    /**
     * The user switches to another app and comes back to the screen.
     */
    protected static void leaveAndReturn(Activity screen) {
        controllers.get(screen).pause().stop().restart().start().resume().postResume();
    }

    /**
     * Opens the screen that the app started last, as Android would.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        try {
            return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits for the app to start a screen and opens it.
     */
    protected static <T extends Activity> T waitForNext(Class<T> screen) {
        Intent[] started = new Intent[1];
        waitFor(screen.getSimpleName(), () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return start(screen, started[0]);
    }

    /**
     * The device has granted the location permissions and holds this position.
     */
    protected static void atLocation(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    protected static void type(Fragment fragment, int id, String text) {
        ((TextView) fragment.getView().findViewById(id)).setText(text);
    }

    protected static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    protected static void click(Fragment fragment, int id) {
        click(fragment.getView().findViewById(id));
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * At the end of the list the user pulls up on its refresh layout to load more.
     */
    protected static void pullUp(View list, View pull) {
        list.scrollBy(0, Integer.MAX_VALUE / 2);
        long at = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, pull.getHeight() - 10}, {MotionEvent.ACTION_MOVE, 10}, {MotionEvent.ACTION_UP, 10}}) {
            pull.dispatchTouchEvent(MotionEvent.obtain(at, at, e[0], pull.getWidth() / 2f, e[1], 0));
        }
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * A user of the old half, logged in through LoginActivity with its real name verified.
     */
    protected static SyUser loginOld(String tel) {
        BackendServer.addUser(tel, PASSWORD).put("identification", "2");
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.edit_username, tel);
        type(login, R.id.edit_passwd, PASSWORD);
        click(login, R.id.login_button);
        waitFor("login", () -> MyApplication.getUsersBean() != null && tel.equals(MyApplication.getUsersBean().getTel()));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return MyApplication.getUsersBean();
    }

    /**
     * A user of the new half, logged in through LoginUI with the key that the launcher fetches.
     */
    protected static JSONObject loginNew(String tel) {
        JSONObject user = BackendServer.addUser(tel, PASSWORD);
        start(AppStartActivity.class);
        waitFor("public key", () -> !LYSPUtils.getString(Constant.KEY_APP_QILIU_PUBLIC_KEY).isEmpty());
        LoginUI login = start(LoginUI.class);
        type(login, R.id.edit_user_phone, tel);
        type(login, R.id.edit_passwd, PASSWORD);
        click(login, R.id.sure_button);
        waitFor("login", () -> !LYSPUtils.getString(Constant.KEY_APP_QILIU_USER_TOKEN).isEmpty());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return user;
    }
}
