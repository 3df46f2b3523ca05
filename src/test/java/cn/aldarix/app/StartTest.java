/*
 * Runs one launch as Android starts the app and prints the visible texts of each screen: the
 * launcher with its consent dialog, the guide, the update prompt, every tab of MainActivity, and
 * then a second launch that goes straight to the main screen. Along the way it checks the flags
 * stored by consent and guide, that each consent link opens a page bearing the link's name, that
 * exactly one fragment is visible per tab, and the city shown on the health tab. show() and
 * collectTexts() walk the view tree depth first, so the printed order follows child order.
 */
package cn.aldarix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.ui.AppStartActivity;
import cn.aldarix.app.ui.GuideActivity;
import cn.aldarix.app.utils.LYSPUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The program's start as Android runs it: the launcher screen with its first-run consent, the
 * guide, and MainActivity with each of its tabs. README's start command runs this test; it prints
 * what each screen shows.
 */
public class StartTest extends AppTest {

    @Test
    @Config(shadows = OldHalfTest.DeviceGeocoder.class)
    public void launcherConsentGuideAndEveryTab() throws Exception {
        // Sets the device position that the health tab is later asserted to turn into its city.
        OldHalfTest.here();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        AppStartActivity launch = start(AppStartActivity.class, launcher);
        show("启动页", launch.getWindow().getDecorView());
        // Lets the launcher post its consent dialog before getLatestDialog() reads it.
        idle();
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        show("用户协议与隐私政策", consent.getWindow().getDecorView());
        // Each link of the consent opens its page under the name it has there.
        Spanned note = (Spanned) ((TextView) ((ViewGroup) consent.findViewById(android.R.id.custom)).getChildAt(0)).getText();
        for (ClickableSpan link : note.getSpans(0, note.length(), ClickableSpan.class)) {
            link.onClick(null);
            List<String> page = new ArrayList<>();
            collectTexts(next().getWindow().getDecorView(), page);
            // Each span covers the linked name plus one character at each end; for a span from 10
            // to 16 the compared text is characters 11 to 15.
            assertTrue(page.contains(note.subSequence(note.getSpanStart(link) + 1, note.getSpanEnd(link) - 1).toString()));
        }
        click(consent.getButton(DialogInterface.BUTTON_POSITIVE));
        // Agreeing stores key_user_note_tips, which the second launch relies on.
        assertTrue(LYSPUtils.getBoolean("key_user_note_tips"));

        GuideActivity guide = waitForNext(GuideActivity.class);
        show("引导页", guide.getWindow().getDecorView());
        click(guide, R.id.activity_guide_skip);
        // Skipping the guide stores the guide flag, the other condition for the second launch.
        assertTrue(LYSPUtils.getBoolean(Constant.KEY_APP_GUIDE_TAG));

        // The home tab finds the seed's newer version and prompts for it.
        int seen = ShadowDialog.getShownDialogs().size();
        // MainActivity is built from the intent the guide started, rather than a new one.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity())
                .setup().get();
        AlertDialog prompt = updatePrompt(seen);
        show("更新提示", prompt.getWindow().getDecorView());
        // The negative button dismisses the update prompt so the tabs can be clicked.
        click(prompt.getButton(DialogInterface.BUTTON_NEGATIVE));
        // mFragments is private, so it is read by reflection on every pass.
        Field fragments = MainActivity.class.getDeclaredField("mFragments");
        fragments.setAccessible(true);
        RadioGroup tabs = main.findViewById(R.id.main_tabs_rg);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            RadioButton tab = (RadioButton) tabs.getChildAt(i);
            click(tab);
            Fragment shown = null;
            for (Fragment fragment : (Fragment[]) fragments.get(main)) {
                if (fragment.isVisible()) {
                    // Fails if a second fragment is visible for the same tab; if none is visible,
                    // shown stays null and the next line throws.
                    assertNull("one tab at a time", shown);
                    shown = fragment;
                }
            }
            show("主页 / " + tab.getText() + " (" + shown.getClass().getSimpleName() + ")", shown.getView());
        }
        // The 健康 tab, first shown after the video tab located the device, shows its city.
        View health = ((Fragment[]) fragments.get(main))[3].getView();
        assertEquals("北京市", ((TextView) health.findViewById(R.id.address_textview)).getText().toString());

        // Once agreed and guided, the launcher goes straight to the main screen.
        start(AppStartActivity.class, launcher);
        // With both flags stored, the launcher must start MainActivity directly, without the
        // consent dialog or the guide.
        waitForNext(MainActivity.class);
    }

    /**
     * Prints one line per screen, e.g. "== 引导页: a | b", with texts joined by " | ".
     */
    private static void show(String screen, View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== " + screen + ": " + String.join(" | ", texts));
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden or gone view ends the walk for its whole subtree, so visible children under a
        // hidden parent are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are skipped; buttons and other TextView subclasses with text are
        // included.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
