/*
 * Checks the old half's message list and detail screen, help and feedback reached through
 * settings, and the agreement list, using IncomeTest's shown() and clickText() to read and click
 * views by their text. Messages are put straight into Store by message() before the list opens.
 * The feedback test writes a picture into the device's Pictures folder so that the picker has one
 * to hand out. Each test logs in as its own phone number so that its records stay apart.
 */
package cn.aldarix.app;

import static cn.aldarix.app.IncomeTest.clickText;
import static cn.aldarix.app.IncomeTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import backend.Store;

import cn.aldarix.app.activity.mine.JArgrementActivity;
import cn.aldarix.app.activity.mine.JHelpAndFeedbackActivity;
import cn.aldarix.app.activity.mine.JMessageActivity;
import cn.aldarix.app.activity.mine.JSettingActivity;
import cn.aldarix.app.activity.mine.JUserMessageDescActivity;
import cn.aldarix.app.activity.userAbout.JArgementDescActivity;
import cn.aldarix.app.lybeans.SyUser;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;

/**
 * The old half's messages, settings with help and feedback, and the platform agreements.
 */
public class MessageSettingTest extends AppTest {

    /**
     * Stores an unread message (readStatus "0") for the user. The content is a JSON string whose
     * title the list shows.
     */
    private static void message(SyUser to, String kind, String content) {
        JSONObject message = new JSONObject();
        message.put("userid", to.getId());
        message.put("objectName", kind);
        message.put("content", content);
        message.put("readStatus", "0");
        Store.add("message", message);
    }

    @Test
    public void messagesListAndOpen() {
        SyUser user = loginOld("13918000201");
        message(user, "LY:TxtMsg", "{\"title\":\"审核通知\",\"content\":\"您的申请已通过\"}");
        message(user, "LY:FamilyUser", "{\"title\":\"家庭邀请\",\"content\":\"邀请您加入家庭\",\"familyId\":\"999\"}");
        JMessageActivity messages = start(JMessageActivity.class);
        // The plain text message is listed under its own title, while the invitation also brings
        // up a 系统通知 entry.
        waitFor("messages", () -> shown(messages).contains("|审核通知|") && shown(messages).contains("|系统通知|"));

        clickText(messages, "审核通知");
        JUserMessageDescActivity text = next();
        assertEquals("您的申请已通过", text(text, R.id.mContent));
        // A plain text message offers no accept button.
        assertEquals(View.GONE, text.findViewById(R.id.yes).getVisibility());

        // An invitation that no longer stands is refused and the screen stays.
        clickText(messages, "家庭邀请");
        JUserMessageDescActivity invite = next();
        click(invite, R.id.no);
        // The wait ends on the first toast that is not the success text, so a refusal of any
        // wording passes.
        waitFor("refused", () -> toast() != null && !toast().equals("操作成功"));
        assertFalse(invite.isFinishing());
    }

    @Test
    public void feedbackFromSettingsWithAPicture() throws Exception {
        SyUser user = loginOld("13918000202");
        MainActivity main = start(MainActivity.class);
        ViewGroup tabs = main.findViewById(R.id.main_tabs_rg);
        // The last tab is 我的, which holds the settings row.
        click(tabs.getChildAt(tabs.getChildCount() - 1));
        click(main, R.id.ll_setting);
        JSettingActivity settings = next();
        click(settings, R.id.tv_help_feedback);
        JHelpAndFeedbackActivity feedback = next();
        // Three characters are under the ten-character minimum, so the commit is refused before
        // anything is sent.
        type(feedback, R.id.et_content, "太短了");
        click(feedback, R.id.btn_commit);
        assertEquals("请输入至少10个字的内容！", toast());

        // mkdirs() is needed because the Pictures folder may not exist yet in a fresh test
        // environment.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "feedback.png"))) {
            // A 4×4 PNG is enough for the picker to return a picture to upload.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        clickText(feedback, "+ 添加");
        // A second tap on the button within a second is ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // This text is longer than ten characters, so it passes the length check.
        type(feedback, R.id.et_content, "下单后一直没有收到短信通知，请帮忙查看");
        click(feedback, R.id.btn_commit);
        waitFor("sent", feedback::isFinishing);
        assertEquals("发布反馈成功,感谢您对我们的支持!", toast());
        JSONObject saved = Store.first("feedback", "userid", user.getId());
        assertEquals("下单后一直没有收到短信通知，请帮忙查看", saved.getString("content"));
        // The picture is uploaded first, and its returned URL is saved in imgs.
        assertTrue(saved.getString("imgs").startsWith("http://upload.app.example/"));
    }

    @Test
    public void agreementsListAndText() {
        loginOld("13918000203");
        JArgrementActivity agreements = start(JArgrementActivity.class);
        waitFor("agreements", () -> shown(agreements).contains("|隐私政策|"));
        clickText(agreements, "隐私政策");
        JArgementDescActivity text = next();
        // Only checks that the agreement text contains 隐私, whatever else it says.
        waitFor("text", () -> shown(text).contains("隐私"));
    }
}
