/*
 * Exercises the 疗源120 screens against records placed in Store and the fixed place that here()
 * gives the device. Each test creates users with account() and loginOld(), calls here(), and opens
 * the screen through emergency(), which waits until the screen has resolved a city code. call()
 * writes a finished help call, with one target, straight into Store. This lets the received calls
 * and the caller's own calls be shown without recording audio. Records are added to Store under
 * its class lock, the same lock that OldHalfTest's user() and last() take.
 */
package cn.aldarix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import cn.aldarix.app.activity.lq.JLEmergencyActivity;
import cn.aldarix.app.activity.lq.JLEmergencyContactActivity;
import cn.aldarix.app.activity.lq.JLEmergencyFeedbackActivity;
import cn.aldarix.app.activity.lq.JLEmergencyHelpActivity;
import cn.aldarix.app.activity.lq.JLEmergencyMyReceiveActivity;
import cn.aldarix.app.activity.mine.JHelpAndFeedbackActivity;
import cn.aldarix.app.activity.userAbout.JMapActivity;
import cn.aldarix.app.report.HealthRecordTest;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * 疗源120 from the old home's row: a one-key help call (a voice recording of at least 3 s and the
 * device's place), the emergency contacts, the calls made and received, the map of a received call
 * and the helpers' feedback.
 */
public class Ly120Test extends OldHalfTest {

    @Test
    public void oneKeyHelpSendsTheRecordingAndThePlace() throws Exception {
        account("13914002102", "王五");
        loginOld("13914002101");
        here();
        // The contact is stored before the screen opens, so the call has someone to reach.
        synchronized (Store.class) {
            Store.add("ly120contact", new JSONObject().fluentPut("userid", user("13914002101").get("id"))
                    .fluentPut("name", "王五").fluentPut("phone", "13914002102"));
        }
        JLEmergencyActivity help = emergency();
        click(help, R.id.call_liner);
        // One second of fake time is under the 3-second minimum, so btn2 refuses the recording.
        tick(1000);
        click(popup().findViewById(R.id.btn2));
        assertEquals("录音时长不足3秒，请重新录制", toast());

        click(help, R.id.call_liner);
        // Puts an AMR header into the file path the screen's recorder writes to, so a recording
        // file exists on disk. The path is read from the recorder's private state.
        try (FileOutputStream microphone = new FileOutputStream((String) field(field(help, "audioRecorder"), "filePath"))) {
            microphone.write(new byte[]{'#', '!', 'A', 'M', 'R', '\n'});
        }
        // 3.5 s passes the minimum. The stored duration is checked below to be at least 3500.
        tick(3500);
        click(popup().findViewById(R.id.btn1));
        assertEquals("录音完成，请点击上传", toast());
        click(popup().findViewById(R.id.btn2));
        waitFor("sent", () -> text(help, R.id.h_my_help).equals("1"));
        // The toast counts two helpers, while only one contact was added. That is why the contact
        // is looked up at index 1 of the call's target list.
        assertEquals("求助信息已发送给2位救助人", toast());
        JSONObject call = last("ly120help", "userid", user("13914002101").get("id"));
        // The address is the one that here()'s geocoder gives for the device's fix.
        assertEquals("北京市东城区长安街1号", call.getString("address"));
        assertTrue(call.getLongValue("duration") >= 3500);
        assertTrue(call.getString("reason").startsWith("http://upload.app.example/files/"));
        assertEquals(user("13914002102").get("id"), call.getJSONArray("list").getJSONObject(1).get("targetid"));
    }

    @Test
    public void emergencyContactsAreAddedAndDeleted() throws Exception {
        account("13914002202", "张推荐");
        loginOld("13914002201");
        // Copying the other user's recommendCode into this user's recommend field makes that user
        // show as the referrer on the contacts screen.
        user("13914002201").put("recommend", user("13914002202").getString("recommendCode"));
        here();
        JLEmergencyActivity help = emergency();
        click(help, R.id.e_contact_line);
        JLEmergencyContactActivity contacts = next();
        waitFor("helpers", () -> text(contacts, R.id.line_tjr_text).equals("张推荐"));
        assertEquals("疗源急救中心", text(contacts, R.id.line_yjjzz_text));

        add(contacts, "王五", "123");
        // "123" is not a valid mobile number, so nothing is stored, and the next add starts from a
        // fresh popup.
        waitFor("refused", () -> "请输入正确的手机号码".equals(toast()));
        add(contacts, "王五", "13914002203");
        add(contacts, "赵六", "13914002204");
        View screen = contacts.getWindow().getDecorView();
        waitFor("contacts", () -> find(screen, "王五") != null && find(screen, "赵六") != null);

        // The delete button is found in the same row as the name, through the name's parent.
        click(((View) find(screen, "王五").getParent()).findViewById(R.id.item_contact_delete));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("deleted", () -> find(screen, "王五") == null);
        // Only 赵六 remains, so the newest stored contact for the user is that one.
        assertEquals("赵六", last("ly120contact", "userid", user("13914002201").get("id")).getString("name"));
    }

    @Test
    public void receivedCallsMapAndFeedbackSeenByTheCaller() throws Exception {
        account("13914002301", "陈一");
        loginOld("13914002302");
        user("13914002302").put("name", "陈二");
        here();
        call("13914002301", "13914002302", "北京市东城区长安街1号");
        call("13914002301", "13914002302", "北京市西城区金融街2号");
        JLEmergencyActivity help = emergency();
        // The two calls written by call() make the received count "2".
        waitFor("counts", () -> text(help, R.id.h_my_receive).equals("2"));
        click(help, R.id.help_receive);
        View received = ((JLEmergencyMyReceiveActivity) next()).getWindow().getDecorView();
        waitForText(received, "北京市东城区长安街1号");
        clickText(received, "导航");
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(JMapActivity.class.getName(), map.getComponent().getClassName());
        // The navigation screen receives the call's longitude under "id" and its latitude under
        // "code", both as written by call().
        assertEquals("116.3975", map.getStringExtra("id"));
        assertEquals("39.9087", map.getStringExtra("code"));

        clickText(received, "反馈");
        JLEmergencyFeedbackActivity feedback = next();
        clickText(feedback.findViewById(R.id.rx_title), "继续反馈");
        JHelpAndFeedbackActivity write = next();
        type(write, R.id.et_content, "马上到");
        click(write, R.id.btn_commit);
        assertEquals("请输入至少10个字的内容！", toast());
        type(write, R.id.et_content, "已联系120急救，正在赶往金融街");
        // Over a second passes, so the app's double-tap guard does not swallow the second commit.
        tick(1100);
        click(write, R.id.btn_commit);
        waitFor("written", write::isFinishing);
        // The written feedback reaches the feedback list only once the result is handed back,
        // which makes the list reload.
        result(feedback, write);
        waitForText(feedback.getWindow().getDecorView(), "已联系120急救，正在赶往金融街");

        // The rest of the test runs as the caller, to check that the caller sees the receiver's
        // feedback.
        switchTo("13914002301");
        call("13914002301", "13914002302", "北京市朝阳区建国路3号");
        synchronized (Store.class) {
            // Removing the target list leaves a call that reached nobody.
            last("ly120help", "address", "北京市朝阳区建国路3号").remove("list");
        }
        click(emergency(), R.id.help_mine);
        View mine = ((JLEmergencyHelpActivity) next()).getWindow().getDecorView();
        waitForText(mine, "北京市东城区长安街1号");
        waitForText(mine, "北京市朝阳区建国路3号");
        assertTrue(texts(mine).contains("紧急联系人(陈二)"));
        // A row reused for the call that reached nobody lists no one.
        View reused = HealthRecordTest.row(mine, "北京市东城区长安街1号");
        RecyclerView rows = (RecyclerView) reused.getParent();
        // Rebinds the 东城区 row's view holder to the position of the 朝阳区 call. This checks that
        // binding a call with no targets clears the contact text left over from the row's earlier
        // call.
        rows.getAdapter().onBindViewHolder(rows.getChildViewHolder(reused), rows.getChildAdapterPosition(HealthRecordTest.row(mine, "北京市朝阳区建国路3号")));
        assertFalse(texts(reused).contains("紧急联系人(陈二)"));
        clickText(mine, "帮助与反馈");
        View seen = ((JLEmergencyFeedbackActivity) next()).getWindow().getDecorView();
        waitForText(seen, "已联系120急救，正在赶往金融街");
    }

    /** 疗源120, opened from the old home's row, once it knows where the device is. */
    private static JLEmergencyActivity emergency() {
        clickText(tab("疗源").getView(), "疗源120");
        JLEmergencyActivity help = next();
        // cityCode stays empty until the screen has placed the device, so here() must run before
        // this.
        waitFor("place", () -> !((String) field(help, "cityCode")).isEmpty());
        return help;
    }

    private static void add(JLEmergencyContactActivity contacts, String name, String phone) {
        click(contacts, R.id.tv_add);
        // Field 0 of the popup is the name and field 1 the phone number.
        edit(popup(), 0, name);
        edit(popup(), 1, phone);
        clickText(popup(), "确定");
    }

    /** A voice call for help from one user that reached another, one of its emergency contacts. */
    private static void call(String from, String to, String address) {
        // Each call is stored with the fixed coordinates of here()'s fix, a 4000 ms duration, and
        // the current time.
        synchronized (Store.class) {
            JSONObject call = Store.add("ly120help", new JSONObject().fluentPut("userid", user(from).get("id"))
                    .fluentPut("name", user(from).getString("name")).fluentPut("reason", "http://upload.app.example/files/call.amr")
                    .fluentPut("reasontype", 1).fluentPut("helptype", 1).fluentPut("duration", "4000").fluentPut("address", address)
                    .fluentPut("longitude", "116.3975").fluentPut("latitude", "39.9087").fluentPut("helptime", System.currentTimeMillis()));
            JSONArray targets = new JSONArray();
            targets.add(new JSONObject().fluentPut("helpid", call.get("id")).fluentPut("targettype", 5).fluentPut("feedback", 0)
                    .fluentPut("targetname", user(to).getString("name")).fluentPut("name", user(to).getString("name"))
                    .fluentPut("targetid", user(to).get("id")));
            // The target carries the new call's generated id, so it is added only after Store.add
            // has returned the stored call.
            call.put("list", targets);
        }
    }
}
