/*
 * Runs family-doctor contracts through the app against the in-memory backend. sign() takes the
 * logged-in user from the doctor list on tab 6 through the service, agreement and contract form to
 * the payment screen, then returns that contract's record from Store. Tests log in and out as
 * patient or doctor to move contracts through agreement, refusal, ending and appeal. Assertions
 * read the objects fetched earlier and see the app's changes on them, and tests also put fields on
 * these objects directly to skip a step.
 */
package cn.aldarix.app.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import backend.Store;

import cn.aldarix.app.MainActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.lk.JDocOrTeamListActivity;
import cn.aldarix.app.activity.lk.JOrderPayActivity;
import cn.aldarix.app.activity.lk.JOtherServerDescActivity;
import cn.aldarix.app.activity.lk.JRightOrderActivity;
import cn.aldarix.app.activity.lq.JImDoctorActivity;
import cn.aldarix.app.activity.lq.JMySignCustomerActivity;
import cn.aldarix.app.activity.lq.JReportListActivity;
import cn.aldarix.app.activity.ly.JDocDetailActivity;
import cn.aldarix.app.activity.ly.JHealthReportActivity;
import cn.aldarix.app.activity.mine.JAppealReleaseSignActivity;
import cn.aldarix.app.activity.mine.JMyDocActivity;
import cn.aldarix.app.activity.mine.JMySignDescActivity;
import cn.aldarix.app.activity.mine.JSignDocActivity;
import cn.aldarix.app.activity.mine.JSignDocAgreementActivity;
import cn.aldarix.app.lybeans.SyUser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Family-doctor contracts: a user signs a doctor from the doctor's services and pays the order
 * (unpaid), the doctor agrees, refuses or ends among his customers, the user ends or appeals.
 */
public class ContractsTest extends DoctorAppTest {

    /** 源库 → 医生 → the doctor's 服务项目 → 申请签约 → agreement → contract form → payment. */
    private static JSONObject sign(SyUser me, String doctor) {
        // Leaves the order unpaid.
        return sign(me, doctor, false);
    }

    /** As sign(me, doctor), paying the order with Alipay when pay is set. */
    private static JSONObject sign(SyUser me, String doctor, boolean pay) {
        MainActivity main = tab(6);
        click(main, R.id.ll_douctor);
        JDocOrTeamListActivity list = next();
        waitShown(list, doctor);
        clickText(list, doctor);
        JDocDetailActivity detail = next();
        clickText(detail, "服务项目");
        // The service name embeds the doctor's name, so each doctor's service is found by its own
        // text.
        String service = "家庭医生签约服务（" + doctor + "）";
        waitShown(detail, service);
        clickText(detail, service);
        JOtherServerDescActivity desc = next();
        waitShown(desc, "申请签约");
        click(desc, R.id.btn_ask);
        JSignDocAgreementActivity agreement = next();
        waitShown(agreement, "甲方: " + doctor);
        click(agreement, R.id.btnSign);
        JSignDocActivity form = next();
        // the service page's comment answer may toast after this refusal
        ShadowToast.reset();
        // Without an address chosen, the first apply must be refused with an address toast.
        click(form, R.id.btn_apply);
        assertTrue(ShadowToast.showedToast("请选择地址！"));
        click(form, R.id.tv_address);
        clickText(dialog(), "确定");
        // The address includes the doctor's name, which makes it unique per doctor, so the
        // Store.find at the end picks out this contract.
        type(form, R.id.et_address, "和平里" + doctor + "家");
        click(form, R.id.cb);
        click(form, R.id.btn_apply);
        JOrderPayActivity payment = waitForNext(JOrderPayActivity.class);
        if (pay) {
            click(payment, R.id.ll_ali);
            click(payment, R.id.btn_pay);
            // Paying stops at Alipay's answer, a cancellation, so the order stays unpaid.
            waitFor("alipay answer", () -> "支付取消".equals(toast()));
        }
        // get(0) throws if no contract matches this user and address.
        return Store.find("contract", Map.of("userid", me.getId(), "address", "和平里" + doctor + "家")).get(0);
    }

    private static JMyDocActivity myDoctors() {
        click(tab(8), R.id.my_wdys_line);
        return next();
    }

    @Test
    public void signDoctorsAndListThem() {
        SyUser me = loginOld("13913003001");
        JSONObject first = sign(me, "张华", true);
        sign(me, "李明");
        // Trying to pay leaves the contract at status "1".
        assertEquals("1", first.getString("status"));
        assertEquals("1302", first.getString("userDoctorId"));
        JSONObject order = Store.find("order", Map.of("userid", me.getId(), "productId", "1302")).get(0);
        assertEquals("150.00", order.getString("price"));
        assertEquals("ALIPAY", order.getString("payWay"));
        assertEquals("1", order.getString("status"));
        // The order's extra JSON carries the id of the contract it pays for.
        assertEquals(first.getString("id"), JSON.parseObject(order.getString("extra")).getString("id"));
        assertEquals("和平里张华家", order.getString("address"));

        JMyDocActivity doctors = myDoctors();
        waitShown(doctors, "李明");
        assertTrue(shown(doctors).contains("张华"));
        clickText(doctors, "张华");
        // Opening a contract the doctor has not yet agreed to only shows a toast.
        assertEquals("等待医生同意！", toast());
        clickText(doctors, "全部");
        clickText(doctors, "已签约");
        waitFor("filtered", () -> !shown(doctors).contains("李明"));
    }

    @Test
    public void doctorAgreesRefusesAndEnds() {
        SyUser patient = loginOld("13913003011");
        // Gives the first patient's user record an idcard field before signing.
        BackendServer.record("user", patient.getId()).put("idcard", "310104198805056789");
        JSONObject kept = sign(patient, "张华");
        logout();
        JSONObject refused = sign(loginOld("13913003012"), "张华");
        logout();

        loginOld("13913000002");
        JImDoctorActivity workspace = workspace();
        click(workspace, R.id.tvSigning);
        JMySignCustomerActivity customers = next();
        waitShown(customers, "13913003012");
        clickText(customers, "13913003011");
        JMySignDescActivity agree = next();
        waitShown(agree, "待签约");
        click(agree, R.id.tv_report);
        JReportListActivity reports = next();
        waitShown(reports, "亚健康筛查报告");
        clickText(reports, "亚健康筛查报告");
        // The report row opens the health report screen, compared here by class name.
        assertEquals(JHealthReportActivity.class.getName(), next().getClass().getName());
        click(agree, R.id.btn_left);
        clickText(dialog(), "确定");
        // Agreeing finishes the detail screen and sets the contract to status "2".
        waitFor("agreed", () -> agree.isFinishing());
        assertEquals("2", kept.getString("status"));
        finishTo(customers, agree);
        waitShown(customers, "13913003012");
        clickText(customers, "13913003012");
        JMySignDescActivity refuse = next();
        waitShown(refuse, "待签约");
        click(refuse, R.id.btn_right);
        clickText(dialog(), "确定");
        // Refusing sets the other contract to status "3".
        waitFor("refused", () -> "操作成功!".equals(toast()) && refuse.isFinishing());
        assertEquals("3", refused.getString("status"));
        finishTo(customers, refuse);

        waitShown(customers, "已签约");
        click(row(customers, "13913003011").findViewById(R.id.left_button));
        clickText(dialog(), "单方面解约");
        clickText(dialog(), "确定");
        waitFor("ended", () -> "解约成功".equals(toast()));
        // When the doctor ends a contract, its status becomes "4" with type "1". When the user
        // ends one, in userEndsOneContractAndAppealsAnother, the type is "0".
        assertEquals("4", kept.getString("status"));
        assertEquals("1", kept.getString("type"));
        logout();

        loginOld("13913003011");
        JMyDocActivity doctors = myDoctors();
        // After logging back in, the patient sees that the doctor ended the contract.
        waitShown(doctors, "医生已解约");
    }

    @Test
    public void userEndsOneContractAndAppealsAnother() {
        SyUser me = loginOld("13913003021");
        JSONObject ended = sign(me, "张华");
        JSONObject appealed = sign(me, "李明");
        // the doctors' agreement (see doctorAgreesRefusesAndEnds)
        for (JSONObject contract : new JSONObject[]{ended, appealed}) {
            // Status "2" and a sign date are what the doctor's agreement leaves on a contract.
            contract.put("status", "2");
            contract.put("signDate", System.currentTimeMillis());
        }
        JMyDocActivity doctors = myDoctors();
        waitShown(doctors, "李明");
        click(row(doctors, "张华").findViewById(R.id.left_button));
        clickText(dialog(), "单方面解约");
        clickText(dialog(), "确定");
        waitShown(doctors, "你已解约");
        assertEquals("0", ended.getString("type"));

        click(row(doctors, "李明").findViewById(R.id.right_button));
        // The right button on an agreed row opens the order screen, after which the list is used
        // again.
        waitForNext(JRightOrderActivity.class);
        clickText(doctors, "李明");
        JMySignDescActivity detail = next();
        waitShown(detail, "已签约");
        click(detail, R.id.btn_left);
        clickText(dialog(), "申诉解约");
        JAppealReleaseSignActivity appeal = next();
        click(appeal, R.id.btn_commit);
        // An appeal with no content is refused with a toast.
        assertEquals("请填写申诉内容!", toast());
        type(appeal, R.id.et_content, "医生长期联系不上");
        click(appeal, R.id.btn_commit);
        waitFor("appealed", () -> "操作成功!".equals(toast()));
        // A submitted appeal sets apply to "1" on the contract and stores the text as a
        // contractAppeal linked by contractId.
        assertEquals("1", appealed.getString("apply"));
        assertEquals("医生长期联系不上", Store.first("contractAppeal", "contractId", appealed.get("id")).getString("des"));
        finishTo(detail, appeal);
        finishTo(doctors, detail);
        waitShown(doctors, "已申请解约");
    }
}
