package cn.aldarix.app.doctor;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import cn.aldarix.app.AppTest;
import cn.aldarix.app.MainActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.lq.JCircleLevelTwoListActivity;
import cn.aldarix.app.activity.lq.JImDoctorActivity;
import cn.aldarix.app.lybeans.SyUser;
import cn.aldarix.app.utils.CommonUtils;

import com.alibaba.fastjson.JSONObject;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Helpers of the doctor, contract and seek-doctor tests: reading and clicking what a screen shows,
 * the old half's tabs, and doctors made by the platform's review (which the app has no screen for).
 */
public abstract class DoctorAppTest extends AppTest {

    /** Every text the view tree shows (visible views only), one per line. */
    protected static String shown(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    protected static String shown(Activity screen) {
        return shown(screen.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Clicks the first shown view whose text is text (waiting for it), or the nearest clickable
     * view around it, a second after the last click (some lists drop clicks that come faster).
     */
    protected static void clickText(View root, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(text, () -> find(root, text) != null);
        View found = find(root, text);
        while (!found.hasOnClickListeners() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        click(found);
    }

    protected static void clickText(Activity screen, String text) {
        clickText(screen.getWindow().getDecorView(), text);
    }

    protected static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static void waitShown(Activity screen, String text) {
        waitFor(text, () -> shown(screen).contains(text));
    }

    /** The view tree of the dialog shown last (waiting for one while none is showing). */
    protected static View dialog() {
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Starts MainActivity on its tab at index (6 源库, 7 疗圈, 8 我的 of the old half). */
    protected static MainActivity tab(int index) {
        MainActivity main = start(MainActivity.class);
        click(((RadioGroup) main.findViewById(R.id.main_tabs_rg)).getChildAt(index));
        return main;
    }

    /** 疗圈 → 平台合伙人 → 我是医生: the doctor's workspace. */
    protected static JImDoctorActivity workspace() {
        MainActivity main = tab(7);
        waitShown(main, "平台合伙人");
        clickText(main, "平台合伙人");
        JCircleLevelTwoListActivity menu = next();
        waitShown(menu, "我是医生");
        clickText(menu, "我是医生");
        JImDoctorActivity workspace = next();
        waitFor("workspace", () -> text(workspace, R.id.tv_name_job).length() > 0);
        return workspace;
    }

    /** The icon at the right of the screen's title bar. */
    protected static View titleIcon(Activity screen) {
        return ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.rxTitle)).getChildAt(2)).getChildAt(1);
    }

    /** The row of a list on screen that shows text. */
    protected static View row(Activity screen, String text) {
        View view = find(screen.getWindow().getDecorView(), text);
        assertNotNull("nothing shows " + text, view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Hands the result that child finished with to opener, which started it for a result. */
    protected static void finishTo(Activity opener, Activity child) {
        shadowOf(opener).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** Logs the old half's user out as the app does, so that another one can log in. */
    protected static void logout() {
        CommonUtils.exitLogin(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** A user of the old half whose doctor profile the platform has approved. */
    protected static SyUser loginDoctor(String tel, String name, String idcard) {
        SyUser user = loginOld(tel);
        JSONObject record = BackendServer.record("user", user.getId());
        record.put("name", name);
        record.put("idcard", idcard);
        record.put("doctorStatus", "2");
        record.put("doctorJob", "3");
        record.put("level", "1");
        record.put("category", "1");
        record.put("tagIds", "12");
        return user;
    }
}
