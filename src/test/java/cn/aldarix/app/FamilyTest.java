/*
 * Each test seeds users and family records in the backend's Store, drives the family screens as
 * the logged-in user, and then checks the stored records or what the screens show. The family
 * helper writes a paid family under the Store.class lock: the manager goes in as an admin member
 * with relationship 0, followed by one member per pair of phone number and dictionary code. The
 * manager and memberReports helpers always reach their screens through the circle tab and wait for
 * the screen's data to load. switchTo moves the same device between the manager and a member, so
 * an invitation or request made by one can be answered by the other.
 */
package cn.aldarix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import backend.BackendServer;
import backend.Store;

import cn.aldarix.app.activity.lq.JAddFPersonAcitivty;
import cn.aldarix.app.activity.lq.JApplyFamilyManagerActivity;
import cn.aldarix.app.activity.lq.JChangeFamilyActivity;
import cn.aldarix.app.activity.lq.JFamilyManagerActivity;
import cn.aldarix.app.activity.lq.JFamilyPersonActivity;
import cn.aldarix.app.activity.lq.JFamilyPersonDescActivity;
import cn.aldarix.app.activity.lq.JRenewActivity;
import cn.aldarix.app.activity.lq.JReportListActivity;
import cn.aldarix.app.activity.ly.JHealthReportActivity;
import cn.aldarix.app.activity.ly.JChoosePartTypeActivity;
import cn.aldarix.app.activity.ly.JMyCareActivity;
import cn.aldarix.app.activity.mine.JMessageActivity;
import cn.aldarix.app.activity.mine.JUserMessageDescActivity;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.Calendar;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The family jobs from the circle tab (疗圈) and the old home's "我关心的": buying the family manager's
 * term, the family and its members, invitations answered from the messages, renewal and care
 * groups. Paying answers "cancelled"; where a job needs a paid family the test settles it as the
 * pay service would.
 */
public class FamilyTest extends OldHalfTest {

    @Test
    public void applyPayAndManageTheFamily() throws Exception {
        loginOld("13912000101");
        picture("family.jpg");
        View circle = tab("疗圈").getView();
        waitForText(circle, "家庭管理");
        clickRightIcon(circle.findViewById(R.id.rxTitle));
        clickText(dialog(), "申请成为家庭管理员");
        JApplyFamilyManagerActivity apply = next();
        // The default term is awaited and never changed, so the order below carries the default's
        // product code FM36 and price 259.00.
        waitFor("prices", () -> text(apply, R.id.tv_selectTime).equals("三年"));
        click(apply, R.id.btn_commit);
        // An empty name stops the commit with a toast before any payment dialog appears.
        assertEquals("请输入家庭名称!", toast());

        type(apply, R.id.et_name, "幸福之家");
        click(apply, R.id.rl_head);
        type(apply, R.id.et_desc, "相亲相爱");
        later(1100);
        click(apply, R.id.btn_commit);
        click(dialog().findViewById(R.id.tv_btn_pay));
        waitFor("Alipay", () -> "支付取消".equals(toast()));
        JSONObject order = last("familyOrder", "userid", user("13912000101").get("id"));
        assertEquals("幸福之家", order.getString("name"));
        assertEquals("FM36", order.getString("productCode"));
        assertEquals("259.00", order.getString("price"));
        assertTrue(order.getString("icon").startsWith("http://upload.app.example/files/"));
        // The order stays at status 1 because the payment was cancelled.
        assertEquals("1", order.getString("status"));

        synchronized (Store.class) {
            // Once the stored order's status is 3, the manager screen finds a family named from
            // the order, and the manager is its only member.
            order.put("status", "3");
        }
        JFamilyManagerActivity manager = manager();
        assertEquals("幸福之家", text(manager, R.id.tvName));
        assertEquals("家庭成员(1)", text(manager, R.id.tvFamilyPerson));
        Calendar end = Calendar.getInstance();
        end.add(Calendar.MONTH, 36);
        // The shown end date is today plus 36 months in yyyy-MM-dd form, built the same way as the
        // family helper's 12-month end date.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(end.getTime()), text(manager, R.id.tvTime));
    }

    @Test
    public void inviteAMemberWhoAccepts() throws Exception {
        account("13912000202", "李梅").put("idcard", "110101199001011224");
        loginOld("13912000201");
        family("13912000201", "幸福之家");
        JFamilyManagerActivity manager = manager();
        assertEquals("家庭成员(1)", text(manager, R.id.tvFamilyPerson));
        click(manager, R.id.ivAdd);
        JAddFPersonAcitivty add = next();
        // A 14-digit number fails the ID check on the device with a toast, so no search is sent.
        type(add, R.id.et_id, "11010119900101");
        click(add, R.id.iv_search);
        assertEquals("身份证验证失败！", toast());
        type(add, R.id.et_id, "110101199001011224");
        click(add, R.id.iv_search);
        // The search is awaited until the name of the account seeded with the full 18-digit ID
        // appears.
        waitFor("search", () -> text(add, R.id.tv_name).equals("李梅"));

        click(add, R.id.btn_add);
        JFamilyPersonActivity person = next();
        click(person, R.id.btn_relase);
        assertEquals("请选择关系！", toast());
        pick(person, "配偶");
        click(person, R.id.tv_address);
        clickText(dialog(), "确定");
        type(person, R.id.et_address, "长安街1号");
        click(person, R.id.btn_relase);
        waitFor("invitation", () -> "邀请家庭成员成功，请等待对方授权!".equals(toast()));
        JSONObject member = last("familyMember", "userId", user("13912000202").get("id"));
        // The member record is stored as status 0, a pending invitation, and turns to 1 only after
        // the invitee answers below.
        assertEquals("0", member.getString("status"));
        assertEquals("配偶", member.getString("relationshipName"));
        assertEquals("东城区", member.getString("countytrName"));

        switchTo("13912000202");
        JMessageActivity messages = start(JMessageActivity.class);
        waitForText(messages.getWindow().getDecorView(), "家庭邀请");
        // The tap goes to the row's menu_container, found through the parent of the view showing
        // the message title, not to the title itself.
        click(((View) find(messages.getWindow().getDecorView(), "家庭邀请").getParent()).findViewById(R.id.menu_container));
        JUserMessageDescActivity message = next();
        click(message, R.id.yes);
        clickText(dialog(), "确定");
        waitFor("answer", () -> "操作成功".equals(toast()));
        assertEquals("1", member.getString("status"));

        switchTo("13912000201");
        JFamilyManagerActivity again = manager();
        // The seeded family held one member, the manager, so the accepted invitation makes the
        // count 2.
        assertEquals("家庭成员(2)", text(again, R.id.tvFamilyPerson));
        assertTrue(texts(again.getWindow().getDecorView()).contains("李梅"));
        // the card: sex and age from the ID card number, and the account
        int age = Period.between(LocalDate.of(1990, 1, 1), LocalDate.now()).getYears();
        assertTrue(texts(again.getWindow().getDecorView()).contains("女 " + age + "岁 13912000202"));
        // No field of the member card may show the text "null".
        assertFalse(texts(again.getWindow().getDecorView()).contains("null"));
    }

    @Test
    public void memberProfileIsEditedThenRemoved() throws Exception {
        account("13912000302", "王芳");
        loginOld("13912000301");
        // The pair ("13912000302", "3") joins this account with relationship code 3, and the
        // profile's labels are awaited with that relation's name.
        family("13912000301", "快乐家庭", "13912000302", "3");
        JFamilyManagerActivity manager = manager();
        clickText(manager.getWindow().getDecorView(), "王芳");
        JFamilyPersonDescActivity desc = next();
        waitFor("profile", () -> text(desc, R.id.tvReport).equals("配偶的报告（0）"));
        assertEquals("配偶的医生（0）", text(desc, R.id.tvDoctor));

        // only the address is changed: the relation stays the member's own
        clickText(desc.findViewById(R.id.rxTitle), "编辑");
        JFamilyPersonActivity address = next();
        // The test waits for the screen's relationList before saving, so the save goes out with
        // the relation list loaded.
        waitFor("relations", () -> field(address, "relationList") != null);
        type(address, R.id.et_address, "长安街1号");
        clickText(address.findViewById(R.id.rx_title), "保存");
        waitFor("saved", address::isFinishing);
        assertEquals("3", last("familyMember", "userId", user("13912000302").get("id")).getString("relationship"));

        clickText(desc.findViewById(R.id.rxTitle), "编辑");
        JFamilyPersonActivity edit = next();
        pick(edit, "女儿");
        type(edit, R.id.et_address, "金融街2号");
        clickText(edit.findViewById(R.id.rx_title), "保存");
        waitFor("saved", edit::isFinishing);
        JSONObject member = last("familyMember", "userId", user("13912000302").get("id"));
        // Picking the relation named in the dictionary for code 5 stores 5, and the profile's
        // report label is awaited with the new name only after result(desc, edit) is called.
        assertEquals("5", member.getString("relationship"));
        result(desc, edit);
        waitFor("reload", () -> text(desc, R.id.tvReport).equals("女儿的报告（0）"));

        clickText(desc.findViewById(R.id.rxTitle), "编辑");
        JFamilyPersonActivity remove = next();
        click(remove, R.id.btn_relase);
        clickText(dialog(), "确定");
        waitFor("removed", remove::isFinishing);
        // Removal deletes the member record, so last finds none for that user.
        assertNull(last("familyMember", "userId", user("13912000302").get("id")));
    }

    @Test
    public void reportAccessIsAskedForAndGranted() throws Exception {
        account("13912000802", "孙丽").put("idcard", "310104198805056789");
        loginOld("13912000801");
        family("13912000801", "健康之家", "13912000802", "3");
        JReportListActivity reports = memberReports("孙丽");
        clickText(reports.getWindow().getDecorView(), "亚健康筛查报告");
        // The dialog's option is matched by the escaped text exactly as written.
        clickText(dialog(), "\u7533\u8bf7\u6388\u6743");
        waitFor("asked", () -> "\u5df2\u53d1\u9001\u6388\u6743\u7533\u8bf7\uff0c\u8bf7\u7b49\u5f85\u5bf9\u65b9\u6388\u6743\uff01".equals(toast()));

        switchTo("13912000802");
        JMessageActivity messages = start(JMessageActivity.class);
        waitForText(messages.getWindow().getDecorView(), "报告授权");
        click(((View) find(messages.getWindow().getDecorView(), "报告授权").getParent()).findViewById(R.id.menu_container));
        JUserMessageDescActivity message = next();
        click(message, R.id.yes);
        clickText(dialog(), "确定");
        waitFor("granted", () -> "操作成功".equals(toast()));
        // The grant is stored against the asking manager's id (getUserId), and the assertion reads
        // its reportId.
        assertEquals("2", last("reportAuth", "getUserId", user("13912000801").get("id")).getString("reportId"));

        switchTo("13912000801");
        clickText(memberReports("孙丽").getWindow().getDecorView(), "亚健康筛查报告");
        // The started screen is first peeked without being taken, then taken once to check its
        // class, and it is not opened.
        waitFor("report", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(JHealthReportActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void familyIsEditedThenDissolved() throws Exception {
        loginOld("13912000401");
        Object id = family("13912000401", "旧名字");
        JFamilyManagerActivity manager = manager();
        assertEquals("旧名字", text(manager, R.id.tvName));
        clickText(manager.findViewById(R.id.rxTitle), "编辑");
        JChangeFamilyActivity change = next();
        // Clearing the name makes the save fail with a toast, and the screen stays open.
        type(change, R.id.et_name, "");
        clickText(change.findViewById(R.id.rx_title), "保存");
        assertEquals("家庭名称不能为空!", toast());
        type(change, R.id.et_name, "新名字");
        type(change, R.id.et_desc, "新的家庭宣言");
        clickText(change.findViewById(R.id.rx_title), "保存");
        waitFor("saved", change::isFinishing);
        // The description is read from the backend record itself, while the new name is checked on
        // the manager screen after it reloads.
        assertEquals("新的家庭宣言", BackendServer.record("family", id).getString("description"));
        result(manager, change);
        waitFor("reload", () -> text(manager, R.id.tvName).equals("新名字"));

        later(1100);
        clickText(manager.findViewById(R.id.rxTitle), "编辑");
        JChangeFamilyActivity dissolve = next();
        click(dissolve, R.id.btn_relase);
        clickText(dialog(), "确定");
        waitFor("dissolved", dissolve::isFinishing);
        // Dissolving deletes the family record, so record answers null for the same id.
        assertNull(BackendServer.record("family", id));
    }

    @Test
    public void termIsRenewed() throws Exception {
        loginOld("13912000501");
        Object id = family("13912000501", "长久之家");
        JFamilyManagerActivity manager = manager();
        assertEquals("长久之家", text(manager, R.id.tvName));
        click(manager, R.id.llCountine);
        JRenewActivity renew = next();
        waitFor("prices", () -> text(renew, R.id.tv_select_time).equals("三年"));
        click(renew, R.id.rl_select_time);
        // Choosing the term named 永久 changes the order to product code FM00 at 599.00, and the
        // Alipay row sets its payWay.
        clickText(dialog(), "永久");
        click(renew, R.id.btn_commit);
        click(dialog().findViewById(R.id.rl_alipay));
        click(dialog().findViewById(R.id.tv_confirm_pay));
        waitFor("Alipay", () -> "\u652f\u4ed8\u53d6\u6d88".equals(toast()));
        // The renewal order is found by the seeded family's id, not by the user, as the first
        // purchase was.
        JSONObject order = last("familyOrder", "familyId", id);
        assertEquals("FM00", order.getString("productCode"));
        assertEquals("599.00", order.getString("price"));
        assertEquals("ALIPAY", order.getString("payWay"));
        assertEquals("1", order.getString("status"));
    }

    @Test
    public void careGroupGetsAMemberAndAGroup() throws Exception {
        account("13912000602", "张兰");
        loginOld("13912000601");
        family("13912000601", "关爱之家", "13912000602", "2");
        clickText(tab("疗源").getView(), "我关心的");
        JMyCareActivity care = next();
        View screen = care.getWindow().getDecorView();
        clickText(screen, "+ 添加");
        // The dialog entry joins the member's name and the dictionary name for code 2, which
        // family() stored as relationshipName.
        waitFor("members", () -> find(dialog(), "添加张兰 (母亲) 的数据") != null);
        clickText(dialog(), "添加张兰 (母亲) 的数据");
        waitFor("added", () -> "添加成员成功".equals(toast()));
        waitForText(screen, "母亲");

        click(care, R.id.tv_care);
        JChoosePartTypeActivity choose = next();
        clickText(choose.findViewById(R.id.rx_title), "确定");
        // Confirming with no group checked is refused by a toast, even before the group list has
        // loaded.
        assertEquals("您还未选择分组！", toast());
        waitForText(choose.getWindow().getDecorView(), "血压");
        check(choose.getWindow().getDecorView(), "血压");
        clickText(choose.findViewById(R.id.rx_title), "确定");
        waitFor("chosen", choose::isFinishing);
        JSONObject group = last("careGroup", "userId", user("13912000601").get("id"));
        assertEquals("血压", group.getString("groupName"));
        result(care, choose);
        // The care screen shows the chosen group's readings only after result(care, choose) is
        // called.
        waitForText(screen, "收缩压");
    }

    @Test
    public void aMemberMayNotBuyAFamilyNorEditOne() throws Exception {
        account("13912000701", "赵强");
        picture("other.jpg");
        loginOld("13912000702");
        family("13912000701", "别人的家", "13912000702", "4");
        View circle = tab("疗圈").getView();
        waitForText(circle, "家庭管理");
        clickRightIcon(circle.findViewById(R.id.rxTitle));
        // The dialog opens before the membership answer arrives, so the test waits until the apply
        // option turns disabled for a user who already belongs to a family.
        waitFor("membership", () -> !find(dialog(), "申请成为家庭管理员").isEnabled());

        JFamilyManagerActivity manager = manager();
        assertEquals("别人的家", text(manager, R.id.tvName));
        clickText(manager.findViewById(R.id.rxTitle), "编辑");
        JChangeFamilyActivity change = next();
        click(change, R.id.rl_head);
        clickText(change.findViewById(R.id.rx_title), "保存");
        // The save is sent, but the backend refuses it for a non-manager member, so only the
        // failure toast appears and the screen stays open.
        waitFor("refused", () -> "修改家庭信息失败！".equals(toast()));
        assertFalse(change.isFinishing());
    }

    /** The family manager screen, opened from the circle tab's "家庭管理" row, with its family loaded. */
    private static JFamilyManagerActivity manager() {
        clickText(tab("疗圈").getView(), "家庭管理");
        JFamilyManagerActivity manager = next();
        // Both fields are awaited because the family and its member list arrive in separate
        // answers, and the tests read both.
        waitFor("family", () -> field(manager, "familyBean") != null && field(manager, "familyPersons") != null);
        return manager;
    }

    /** The reports of a member, from the member's profile in the family manager screen. */
    private static JReportListActivity memberReports(String member) {
        JFamilyManagerActivity manager = manager();
        clickText(manager.getWindow().getDecorView(), member);
        JFamilyPersonDescActivity desc = next();
        // The profile is awaited through its personDesc field, because the report row is tapped
        // only after the profile has loaded.
        waitFor("profile", () -> field(desc, "personDesc") != null);
        click(desc, R.id.rlReport);
        return next();
    }

    /** Picks a relation in the person screen's list (loaded from the dictionary). */
    private static void pick(JFamilyPersonActivity person, String relation) {
        waitFor("relations", () -> {
            // Each poll taps the relation field again, so the dialog is opened anew until the
            // dictionary has loaded and lists the wanted relation.
            click(person, R.id.tv_relation);
            return find(dialog(), relation) != null;
        });
        clickText(dialog(), relation);
    }

    /**
     * A paid-up family (one year from now) that tel manages, with the members given as pairs of
     * phone number and relationship code already joined; answers its id.
     */
    private static Object family(String tel, String name, String... members) {
        synchronized (Store.class) {
            Calendar end = Calendar.getInstance();
            end.add(Calendar.MONTH, 12);
            JSONObject family = new JSONObject().fluentPut("userId", user(tel).get("id")).fluentPut("name", name)
                    .fluentPut("description", "相亲相爱一家人").fluentPut("status", "1").fluentPut("isPay", "1")
                    .fluentPut("beginDate", System.currentTimeMillis()).fluentPut("endDate", end.getTimeInMillis());
            Store.add("family", family);
            Store.add("familyMember", new JSONObject().fluentPut("familyId", family.get("id")).fluentPut("userId", user(tel).get("id"))
                    .fluentPut("relationship", "0").fluentPut("relationshipName", "自己").fluentPut("isAdmin", "1").fluentPut("status", "1"));
            // members is read in pairs. An odd count makes members[i + 1] throw, and a code
            // missing from the dictionary makes get(0) throw.
            for (int i = 0; i < members.length; i += 2) {
                JSONObject relation = Store.find("dictionary", Map.of("typecode", "familyRelations.json", "code", members[i + 1])).get(0);
                Store.add("familyMember", new JSONObject().fluentPut("familyId", family.get("id")).fluentPut("userId", user(members[i]).get("id"))
                        .fluentPut("relationship", members[i + 1]).fluentPut("relationshipName", relation.getString("name"))
                        .fluentPut("isAdmin", "0").fluentPut("status", "1"));
            }
            // The id comes from the family object after Store.add, which sets it there, so it is
            // the key that the record and last lookups use.
            return family.get("id");
        }
    }

}
