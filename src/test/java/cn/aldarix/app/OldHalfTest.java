package cn.aldarix.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.Store;

import cn.aldarix.app.app.MyApplication;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/**
 * Steps through the old half's screens for the family, partner, complaint and 疗源120 tests: the
 * tabs of MainActivity, what a screen shows found by its text, dialogs and popups, pictures on the
 * device for the picture picker, and results handed back to the screen that asked for them.
 */
@Config(shadows = OldHalfTest.DeviceGeocoder.class)
public abstract class OldHalfTest extends AppTest {

    /** An account of the old half (real name verified) that the test does not log in as yet. */
    protected static JSONObject account(String tel, String name) {
        return BackendServer.addUser(tel, PASSWORD).fluentPut("identification", "2").fluentPut("name", name);
    }

    /** Logs in again through LoginActivity as a user who already has an account. */
    protected static void switchTo(String tel) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.edit_username, tel);
        type(login, R.id.edit_passwd, PASSWORD);
        click(login, R.id.login_button);
        waitFor("login", () -> tel.equals(MyApplication.getUsersBean().getTel()));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** MainActivity showing the tab with this label; answers the tab's fragment. */
    protected static Fragment tab(String label) {
        MainActivity main = start(MainActivity.class);
        RadioGroup tabs = main.findViewById(R.id.main_tabs_rg);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (((RadioButton) tabs.getChildAt(i)).getText().toString().equals(label)) {
                click(tabs.getChildAt(i));
            }
        }
        for (Fragment fragment : (Fragment[]) field(main, "mFragments")) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        throw new AssertionError("no tab " + label);
    }

    /** Clicks what shows this text under root: a list row, a menu item, a button. */
    protected static void clickText(View root, String text) {
        waitForText(root, text);
        View view = find(root, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The title bar's right icon (the only clickable icon besides the back arrow). */
    protected static void clickRightIcon(View rxTitle) {
        View icon = null;
        for (View v : views(rxTitle)) {
            if (v instanceof ImageView && v.hasOnClickListeners() && v.getVisibility() == View.VISIBLE) {
                icon = v;
            }
        }
        click(icon);
    }

    /** Every text shown under root, joined with " | ". */
    protected static String texts(View root) {
        StringBuilder all = new StringBuilder();
        for (View v : views(root)) {
            if (v instanceof TextView && v.isShown()) {
                all.append(((TextView) v).getText()).append(" | ");
            }
        }
        return all.toString();
    }

    protected static View find(View root, String text) {
        for (View v : views(root)) {
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) {
                return v;
            }
        }
        return null;
    }

    private static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) all.get(i);
                for (int j = 0; j < group.getChildCount(); j++) {
                    all.add(group.getChildAt(j));
                }
            }
        }
        return all;
    }

    /** Types into the n-th (0-based) text field under root, e.g. of a dialog or popup. */
    protected static void edit(View root, int n, String text) {
        for (View v : views(root)) {
            if (v instanceof EditText && n-- == 0) {
                ((EditText) v).setText(text);
                return;
            }
        }
        throw new AssertionError("no text field " + n);
    }

    /** Ticks the check box in the same row as this label. */
    protected static void check(View root, String label) {
        ViewGroup row = (ViewGroup) find(root, label).getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof CheckBox) {
                ((CheckBox) row.getChildAt(i)).setChecked(true);
            }
        }
    }

    /** A screen's own state that it shows nowhere (what it has loaded, what the device recorded). */
    protected static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The dialog shown last (waiting for one while none is showing). */
    protected static View dialog() {
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    protected static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Waits until the screen shows this text. */
    protected static void waitForText(View root, String text) {
        waitFor(text, () -> find(root, text) != null);
    }

    /** Lets the fake clock run on (SystemClock, which most of the app's double-tap guards read). */
    protected static void tick(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * As tick(millis); a second or more also passes in real time, since some of the app's guards
     * against double taps (DebouncedClickListener) read the wall clock.
     */
    protected static void later(long millis) {
        tick(millis);
        if (millis >= 1000) {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Where the device is: a GPS fix in Beijing that the platform's LocationManager holds, and the
     * address its Geocoder gives for it (with AMap's city, district and town codes in the extras).
     */
    protected static void here() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9087);
        fix.setLongitude(116.3975);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address place = new Address(Locale.CHINA);
        place.setAddressLine(0, "北京市东城区长安街1号");
        place.setAdminArea("北京市");
        place.setLocality("北京市");
        place.setSubLocality("东城区");
        place.setThoroughfare("长安街");
        place.setSubThoroughfare("1号");
        Bundle codes = new Bundle();
        codes.putString("citycode", "010");
        codes.putString("adcode", "110101");
        codes.putString("towncode", "110101001");
        place.setExtras(codes);
        DeviceGeocoder.known = Collections.singletonList(place);
    }

    /** The device's geocoder: every point is the places that here() or a test gave it, a name the place given under it. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        public static List<Address> known = Collections.emptyList();
        static final Map<String, Address> named = new HashMap<>();

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return known;
        }

        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) {
            return named.containsKey(locationName) ? Collections.singletonList(named.get(locationName)) : Collections.emptyList();
        }

        /** A place by its name and point. */
        public static Address place(String name, double latitude, double longitude) {
            Address place = new Address(Locale.CHINA);
            place.setFeatureName(name);
            place.setLatitude(latitude);
            place.setLongitude(longitude);
            return place;
        }
    }

    /** A picture in the device's Pictures folder, which the picture picker hands out. */
    protected static void picture(String name) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
    }

    /** Hands a finished screen's result back to the screen that started it, as Android does. */
    protected static void result(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** The stand-in server's record of the user with this phone number. */
    protected static JSONObject user(String tel) {
        synchronized (Store.class) {
            return Store.first("user", "tel", tel);
        }
    }

    /** The newest record of a resource whose field has this value, or null. */
    protected static JSONObject last(String resource, String field, Object value) {
        synchronized (Store.class) {
            JSONObject found = null;
            for (JSONObject r : Store.table(resource)) {
                if (Store.matches(r, field, value)) {
                    found = r;
                }
            }
            return found;
        }
    }
}
