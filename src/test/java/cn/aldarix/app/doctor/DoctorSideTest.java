/*
 * Drives the app's doctor screens end to end under Robolectric against the in-process backend:
 * each test logs users of the old half in and out in turn, clicks through the activities each
 * click starts, and then checks the rows kept by Store and BackendServer. The helpers in this
 * class put a picture in the Pictures folder, pick a tag and hand the tag screen's result back
 * with finishTo, answer the map screen with a fixed address, and agree to a message. The tests
 * expect changes made through the app to show up in record objects fetched earlier. They also
 * change those objects themselves to play the platform's part, for example refusing a form.
 */
package cn.aldarix.app.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import backend.BackendServer;
import backend.Store;

import cn.aldarix.app.R;
import cn.aldarix.app.activity.lq.JAddFPersonAcitivty;
import cn.aldarix.app.activity.lq.JApplyDoctorTeamActivity;
import cn.aldarix.app.activity.lq.JDocServerActivity;
import cn.aldarix.app.activity.lq.JDoctorChangeInfoActivity;
import cn.aldarix.app.activity.lq.JDoctorHonorActivity;
import cn.aldarix.app.activity.lq.JDoctorMyTeamActivity;
import cn.aldarix.app.activity.lq.JDoctorSimpleActivity;
import cn.aldarix.app.activity.lq.JDoctorTeamChangeInfoActivity;
import cn.aldarix.app.activity.lq.JDoctorTeamDescAciivity;
import cn.aldarix.app.activity.lq.JImDoctorActivity;
import cn.aldarix.app.activity.lq.JMyFllowActivity;
import cn.aldarix.app.activity.ly.JDocDetailActivity;
import cn.aldarix.app.activity.mine.JApplyDoctorActivity;
import cn.aldarix.app.activity.mine.JMessageActivity;
import cn.aldarix.app.activity.mine.JRequestRecodrActivity;
import cn.aldarix.app.activity.mine.JRequestRecodrListActivity;
import cn.aldarix.app.activity.mine.JUserMessageDescActivity;
import cn.aldarix.app.activity.userAbout.TagSelActivity;
import cn.aldarix.app.lybeans.SyUser;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.StreetNumber;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The doctor's side: applying, the workspace 我是医生 and its profile, teams with invitations,
 * fans and services.
 */
public class DoctorSideTest extends DoctorAppTest {

    /** An image in the device's Pictures folder, where the picture selector finds it. */
    private static void picture() throws IOException {
        // The emulated device's public Pictures directory; mkdirs is needed the first time, when
        // the folder does not exist yet, and simply returns false when it does.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // Writes a small fixed file named doctor.png; try-with-resources closes the stream even if
        // the write throws, and a second call overwrites the same file.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "doctor.png"))) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
    }

    /** Picks one tag in the tag selector that screen opened and hands it back. */
    private static void pickTag(Activity screen, String group, String tag) {
        // Callers click the field that opens the selector right before this, so the next started
        // activity is the TagSelActivity.
        TagSelActivity tags = next();
        waitShown(tags, group);
        // The group is clicked first, then the tag inside it, then 完成, each click waiting until
        // its text is shown.
        clickText(tags, group);
        clickText(tags, tag);
        clickText(tags, "完成");
        // Robolectric does not deliver a finished activity's result by itself, so finishTo passes
        // the selector's result code and intent to screen.
        finishTo(screen, tags);
    }

    /** The map screen that screen opened answers the place picked on the map (an outside service). */
    private static void pickPlace(Activity screen) {
        // Takes the intent that screen started for the map, so that the answer below is matched to
        // that request.
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A fixed address whose district code 110105 is what the apply test later finds in the
        // form's countytr field.
        RegeocodeAddress place = new RegeocodeAddress("北京市朝阳区朝阳路8号", "北京市", "北京市", "朝阳区", "110105", "",
                new StreetNumber("朝阳路", "8号"));
        // Answers with result code 1001 and the extras the screens read: the address object,
        // latitude 39.92 and longitude 116.44 (checked on the new team's row), and a short address
        // text.
        shadowOf(screen).receiveResult(map, 1001, new Intent().putExtra("addressMap", place)
                .putExtra("latitude", 39.92).putExtra("longitude", 116.44).putExtra("address", "朝阳路8号"));
    }

    /** JMessageActivity → the message titled title → agree. */
    private static void agree(String title) {
        // Opens the message list directly rather than through a tab of MainActivity.
        JMessageActivity messages = start(JMessageActivity.class);
        waitShown(messages, title);
        clickText(messages, title);
        JUserMessageDescActivity message = next();
        // The agreement is confirmed with 确定 in the dialog that follows the yes button.
        click(message, R.id.yes);
        clickText(dialog(), "确定");
    }

    @Test
    public void invitedUserAppliesToBecomeDoctor() throws IOException {
        // The future applicant gets an ID card number first, because the inviter's search looks
        // users up by it; that user then logs out so the inviter can log in.
        SyUser user = loginOld("13913004001");
        BackendServer.record("user", user.getId()).put("idcard", "110101199202024001");
        logout();
        // This account leads team 1301, which FindDoctorsTest shows is needed, since mere members
        // are refused when they try to invite.
        loginOld("13913000001");
        JDoctorTeamDescAciivity team = start(JDoctorTeamDescAciivity.class, new Intent().putExtra("teamId", "1301"));
        waitShown(team, "心脑血管专家团队");
        clickText(team, "邀请成员");
        JAddFPersonAcitivty search = waitForNext(JAddFPersonAcitivty.class);
        type(search, R.id.et_id, "110101199202024001");
        click(search, R.id.iv_search);
        // Searching for a user who is not a doctor gives this toast and offers an invitation to
        // apply instead of a team invitation.
        waitFor("search", () -> "该用户不是医生".equals(toast()));
        clickText(search, "邀请Ta申请成为医生");
        waitFor("invited", () -> "邀请成功".equals(toast()));
        logout();

        loginOld("13913004001");
        // Agreeing to 医生认证邀请 opens the doctor application form, taken next.
        agree("医生认证邀请");
        JApplyDoctorActivity apply = next();
        // once the identities have come, the empty form is refused
        waitFor("identities", () -> {
            // The click sits inside the condition so that every poll sends the form again until
            // this toast appears.
            click(apply, R.id.btn_commit);
            return "请选择身份!".equals(toast());
        });
        click(apply, R.id.tv_identity);
        clickText(dialog(), "执业医师");
        // the titles come in their own answer
        waitFor("titles", () -> {
            // After 执业医师 is picked, the latest dialog is the closed identity picker, so each poll
            // clicks again until a new dialog is actually showing.
            click(apply, R.id.tv_job);
            return ShadowDialog.getLatestDialog().isShowing();
        });
        clickText(dialog(), "主治医师");
        // rb_all is the choice that makes the form's category 3 in the assertions below.
        click(apply, R.id.rb_all);
        click(apply, R.id.tv_goodAt);
        pickTag(apply, "慢性病", "糖尿病");
        click(apply, R.id.tv_address);
        pickPlace(apply);
        // The file must exist before + 添加 is clicked, so the picture selector has something to
        // pick; the resulting upload address is checked on imgs.
        picture();
        clickText(apply, "+ 添加");
        // The check box cb is ticked, then the form is sent.
        click(apply, R.id.cb);
        click(apply, R.id.btn_commit);
        waitFor("applied", () -> "已提交申请".equals(toast()));
        // The first doctor row of this user: status 1, tag id 12 for 糖尿病, category 3 from rb_all
        // and district 110105 from pickPlace show that the form carried each choice.
        JSONObject form = Store.first("doctor", "userid", user.getId());
        assertEquals("1", form.getString("status"));
        assertEquals("12", form.getString("tagIds"));
        assertEquals("3", form.getString("category"));
        assertEquals("110105", form.getString("countytr"));
        assertTrue(form.getString("imgs").startsWith("http://upload.app.example/files/"));
        // Applying also sets the user's own doctorStatus to 1, while loginDoctor sets 2 for an
        // approved doctor.
        assertEquals("1", BackendServer.record("user", user.getId()).getString("doctorStatus"));

        // the platform refuses it; the record opens the form again with what was sent
        synchronized (Store.class) {
            // Status 4 with a plyremark reason is the refusal; the change runs under the lock on
            // Store.class, so it does not interleave with other code holding the same lock.
            form.fluentPut("status", "4").put("plyremark", "资格证书不清晰");
        }
        // tab(8) opens 我的 in a new MainActivity, where 申请记录 groups the records by kind.
        clickText(tab(8), "申请记录");
        JRequestRecodrActivity records = next();
        clickText(records, "医生");
        JRequestRecodrListActivity list = next();
        // The reason written into plyremark above is what the refused record shows.
        waitShown(list, "资格证书不清晰");
        clickText(list, "重新申请");
        JApplyDoctorActivity again = next();
        // The form is refilled from the stored record, so waiting for one field lets the other two
        // be asserted right away.
        waitFor("record", () -> text(again, R.id.tv_job).equals("主治医师"));
        assertEquals("执业医师", text(again, R.id.tv_identity));
        assertEquals("糖尿病", text(again, R.id.tv_goodAt));
    }

    @Test
    public void workspaceAndProfile() throws IOException {
        // addUser makes a second account; its recommendCode is stored as the doctor's recommend,
        // so the workspace names that account in 由…服务.
        JSONObject referrer = BackendServer.addUser("13913004012", PASSWORD).fluentPut("name", "周推荐");
        SyUser me = loginDoctor("13913004011", "孙医生", "110101198001014011");
        BackendServer.record("user", me.getId()).put("recommend", referrer.getString("recommendCode"));
        JImDoctorActivity workspace = workspace();
        // The doctor's name and the title for doctorJob 3, as set by loginDoctor, are joined by
        // two spaces.
        waitShown(workspace, "孙医生  主治医师");
        waitShown(workspace, "由周推荐服务");
        click(workspace, R.id.llHead);
        JDoctorChangeInfoActivity info = next();
        waitShown(info, "糖尿病");

        click(info, R.id.tv_simple);
        JDoctorSimpleActivity simple = next();
        // With the intro cleared, 保存 is refused with a toast that appears at once, so it is
        // asserted without waiting.
        type(simple, R.id.etSimple, "");
        clickText(simple, "保存");
        assertEquals("请填写个人简介!", toast());
        type(simple, R.id.etSimple, "内分泌科医生，擅长糖尿病管理");
        clickText(simple, "保存");
        waitFor("intro", () -> "修改成功！".equals(toast()));

        click(info, R.id.tv_honor);
        JDoctorHonorActivity honor = next();
        type(honor, R.id.et_simple, "市优秀青年医师");
        // The picture is written before the item showing 没有更多了 is clicked to add it.
        picture();
        clickText(honor, "没有更多了");
        clickText(honor, "保存");
        // Saving is confirmed once honorImgs appears on the user's backend record.
        waitFor("honor", () -> BackendServer.record("user", me.getId()).get("honorImgs") != null);

        click(info, R.id.tv_area);
        pickTag(info, "专科", "儿科");
        // The picked 儿科 is added to the tag 12 that loginDoctor set, so tagIds goes from 12 to
        // 12,31.
        waitFor("tags", () -> "12,31".equals(BackendServer.record("user", me.getId()).getString("tagIds")));
        // Read again after every save, so the intro and honor texts are checked on the final
        // record.
        JSONObject record = BackendServer.record("user", me.getId());
        assertEquals("内分泌科医生，擅长糖尿病管理", record.getString("described"));
        assertEquals("市优秀青年医师", record.getString("honor"));
    }

    @Test
    public void createTeamInviteDoctorEditAndDissolve() throws IOException {
        // The doctor to invite is made first and logged out; then the team's creator logs in as
        // another doctor.
        SyUser invited = loginDoctor("13913004022", "吴医生", "110101198505054022");
        logout();
        loginDoctor("13913004021", "郑医生", "110101198303034021");
        JImDoctorActivity workspace = workspace();
        click(workspace, R.id.tvTeam);
        JDoctorMyTeamActivity teams = next();
        clickText(teams, "全部");
        // titleIcon reaches the right-hand icon of the title bar, which opens the team form;
        // waitForNext waits until that activity has started.
        click(titleIcon(teams));
        JApplyDoctorTeamActivity form = waitForNext(JApplyDoctorTeamActivity.class);
        // An empty commit is refused on the name first, with a toast shown at once.
        click(form, R.id.btnCommit);
        assertEquals("请输入团队名称!", toast());
        type(form, R.id.etName, "糖尿病管理团队");
        picture();
        click(form, R.id.llHead);
        click(form, R.id.rbOther);
        click(form, R.id.tvGoodAt);
        pickTag(form, "慢性病", "糖尿病");
        click(form, R.id.tvArea);
        pickPlace(form);
        click(form, R.id.btnCommit);
        waitFor("created", () -> "操作成功".equals(toast()));
        // The new team has status 1, and its lat and lng equal what pickPlace returned, to within
        // 1e-6.
        JSONObject team = Store.first("doctorTeam", "name", "糖尿病管理团队");
        assertEquals("1", team.getString("status"));
        assertEquals(39.92, team.getDoubleValue("lat"), 1e-6);
        assertEquals(116.44, team.getDoubleValue("lng"), 1e-6);
        // The form's result goes back to the team list, which later shows the new team.
        finishTo(teams, form);
        clickText(tab(8), "申请记录");
        // 医生团队 under 申请记录 shows the new team as 正在审核, matching status 1.
        clickText(next(), "医生团队");
        waitShown(next(), "正在审核");

        waitShown(teams, "糖尿病管理团队");
        clickText(teams, "糖尿病管理团队");
        JDoctorTeamDescAciivity desc = next();
        // A new team has one member, its creator, and the picked address shows as province, city
        // and district run together.
        waitShown(desc, "团队成员(1)");
        waitShown(desc, "北京市北京市朝阳区");
        clickText(desc, "邀请成员");
        JAddFPersonAcitivty invite = waitForNext(JAddFPersonAcitivty.class);
        type(invite, R.id.et_id, "110101198505054022");
        click(invite, R.id.iv_search);
        // A search for a doctor's ID card offers 发送邀请, not the offer to apply seen in the first
        // test.
        waitShown(invite, "发送邀请");
        click(invite, R.id.btn_add);
        waitFor("invited", () -> "邀请医生成功，等待对方授权!".equals(toast()));
        logout();

        // declined, the invitation is gone; a second one is accepted
        loginOld("13913004022");
        JMessageActivity messages = start(JMessageActivity.class);
        clickText(messages, "团队邀请");
        JUserMessageDescActivity declined = next();
        click(declined, R.id.no);
        // Declining finishes the message screen, after which the invitation row's status is 2.
        waitFor("declined", declined::isFinishing);
        JSONObject member = Store.first("teamMember", "userId", invited.getId());
        assertEquals("2", member.getString("status"));
        logout();
        loginOld("13913004021");
        // The creator sends again from the search screen kept from before; the same teamMember
        // row, fetched earlier, goes back to status 0.
        click(invite, R.id.btn_add);
        waitFor("invited again", () -> "0".equals(member.getString("status")));
        logout();

        loginOld("13913004022");
        agree("团队邀请");
        waitFor("joined", () -> "操作成功".equals(toast()));
        logout();

        loginOld("13913004021");
        JDoctorTeamDescAciivity joined = start(JDoctorTeamDescAciivity.class, new Intent().putExtra("teamId", team.getString("id")));
        waitShown(joined, "吴医生");
        waitShown(joined, "糖尿病管理团队");
        // The wait on 吴医生 and the team name means the page has loaded; the null check catches any
        // field printed as the word null.
        assertTrue(shown(joined).contains("¥0元起"));
        assertFalse(shown(joined).contains("null"));
        click(joined, R.id.ll);
        JDoctorTeamChangeInfoActivity edit = waitForNext(JDoctorTeamChangeInfoActivity.class);
        type(edit, R.id.et_name, "糖尿病综合管理团队");
        clickText(edit, "保存");
        // team was fetched before the rename, and the wait reads its name again until the new name
        // shows in it.
        waitFor("renamed", () -> "糖尿病综合管理团队".equals(team.getString("name")));
        // A second edit screen is started with the first one's intent to reach the dissolve
        // button.
        JDoctorTeamChangeInfoActivity again = start(JDoctorTeamChangeInfoActivity.class, edit.getIntent());
        click(again, R.id.btn_cancle);
        clickText(dialog(), "确定");
        waitFor("dissolved", () -> "团队解散成功".equals(toast()));
        // Once dissolved, Store.byId finds no team with that id.
        assertEquals(null, Store.byId("doctorTeam", team.get("id")));
    }

    @Test
    public void fansAndServices() {
        // A doctor is made, a second user follows that doctor from the doctor's page, and the
        // doctor then finds that user's number in the fan list.
        SyUser doctor = loginDoctor("13913004031", "冯医生", "110101198101014031");
        logout();
        loginOld("13913004032");
        JDocDetailActivity page = start(JDocDetailActivity.class, new Intent().putExtra("id", doctor.getId()));
        waitShown(page, "冯医生");
        click(page, R.id.cb_collect);
        // cb_collect's label turns to 已关注 once the follow is stored.
        waitFor("followed", () -> "已关注".equals(text(page, R.id.cb_collect)));
        logout();

        loginOld("13913004031");
        click(workspace(), R.id.tvFun);
        JMyFllowActivity fans = next();
        waitShown(fans, "13913004032");
        logout();

        // This seeded account has both a signed service and a guarantee service: llMyServer lists
        // both kinds, while llGServer lists only the guarantee one.
        loginOld("13913000001");
        JImDoctorActivity workspace = workspace();
        waitShown(workspace, "李明  主任医师");
        click(workspace, R.id.llMyServer);
        JDocServerActivity services = next();
        waitShown(services, "家庭医生签约服务（李明）");
        assertTrue(shown(services).contains("高血压居家管理担保服务"));
        click(workspace, R.id.llGServer);
        JDocServerActivity guaranteed = next();
        waitShown(guaranteed, "高血压居家管理担保服务");
        assertTrue(!shown(guaranteed).contains("家庭医生签约服务（李明）"));
    }
}
