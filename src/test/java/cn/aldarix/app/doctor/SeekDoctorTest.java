/*
 * Runs the 求医台 flows against the in-process backend. publish fills the request form from 我的, picks
 * a tag, and leaves the pay sheet through Alipay, which answers with a cancel toast; the tests
 * then read the order, findDoctor, guarantee and feedBack rows from Store. One test passes a
 * request from its patient to a doctor made with loginDoctor and back. It moves the guarantee from
 * 治疗中 to 治疗结束 by shifting its startTime. Another test reads seeded guarantee services.
 */
package cn.aldarix.app.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import backend.Store;

import cn.aldarix.app.MainActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.lk.JSeeDoctorActivity;
import cn.aldarix.app.activity.lk.JSeeDoctorDescActivity;
import cn.aldarix.app.activity.mine.JFeedbackUploadActivity;
import cn.aldarix.app.activity.mine.JGServerDescActivity;
import cn.aldarix.app.activity.mine.JGuaranteeCenterActivity;
import cn.aldarix.app.activity.mine.JGuaranteeFeedbackActivity;
import cn.aldarix.app.activity.mine.JGuaranteeOrderActivity;
import cn.aldarix.app.activity.mine.JGuaranteeServerActivity;
import cn.aldarix.app.activity.mine.JMySeeDoctorActivity;
import cn.aldarix.app.activity.mine.JPushHelpActivity;
import cn.aldarix.app.activity.userAbout.TagSelActivity;
import cn.aldarix.app.lybeans.SyUser;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * 求医台: a patient publishes a request with a fee, a doctor takes it from the board, the patient
 * sends daily pictures and gives the result; guarantee orders and services of both sides.
 */
public class SeekDoctorTest extends DoctorAppTest {

    /**
     * 我的 is tab index 8, and each call starts a new MainActivity.
     */
    private static MainActivity mine() {
        return tab(8);
    }

    /** Publishes a request from 我的 → 我的求医台 → 发布 and answers the pay sheet with Alipay. */
    private static void publish(String title, String fee) {
        click(mine(), R.id.ll_my_help);
        JMySeeDoctorActivity mine = next();
        clickText(mine, "发布");
        JPushHelpActivity push = next();
        type(push, R.id.et_title, title);
        click(push, R.id.tv_type);
        TagSelActivity tags = next();
        waitShown(tags, "高血压");
        clickText(tags, "高血压");
        clickText(tags, "完成");
        finishTo(push, tags);
        type(push, R.id.et_need, "希望尽快接诊");
        type(push, R.id.et_desc, "血压偏高半年");
        type(push, R.id.et_money, fee);
        // cb is ticked before 发布; the first test shows that the empty form is refused on its
        // title.
        click(push, R.id.cb);
        click(push, R.id.btn_push);
        // The pay sheet is the dialog showing 支付宝; ll_alipay chooses Alipay and tv confirms it.
        waitFor("pay sheet", () -> shown(dialog()).contains("支付宝"));
        click(dialog().findViewById(R.id.ll_alipay));
        click(dialog().findViewById(R.id.tv));
        // Alipay ends with 支付取消 here, yet the first test finds the order stored with status 1 and
        // payWay ALIPAY.
        waitFor("alipay answer", () -> "支付取消".equals(toast()));
    }

    @Test
    public void publishAndListMyRequests() {
        SyUser me = loginOld("13913002001");
        click(mine(), R.id.ll_my_help);
        JMySeeDoctorActivity first = next();
        clickText(first, "发布");
        JPushHelpActivity empty = next();
        click(empty, R.id.btn_push);
        // The empty form is refused on its title, with the toast shown at once.
        assertEquals("请输入求医标题!", toast());

        publish("头晕求医A", "200");
        publish("失眠求医B", "80");
        JSONObject order = Store.first("order", "title", "头晕求医A");
        assertEquals("1", order.getString("status"));
        assertEquals("ALIPAY", order.getString("payWay"));

        click(mine(), R.id.ll_my_help);
        JMySeeDoctorActivity list = next();
        waitShown(list, "失眠求医B");
        assertTrue(shown(list).contains("头晕求医A"));
        // The fee typed as 80 is shown as a decimal, ¥80.0.
        assertTrue(shown(list).contains("¥80.0"));
        assertEquals(me.getId(), Store.first("findDoctor", "title", "失眠求医B").getString("userId"));

        click(list, R.id.tvSel);
        // tvSel opens a popup window; its content view is searched for the 已接诊 filter, which hides
        // 头晕求医A, a request nobody has taken.
        clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "已接诊");
        waitFor("filtered", () -> !shown(list).contains("头晕求医A"));
    }

    @Test
    public void doctorTakesRequestAndPatientSendsFeedback() throws IOException {
        SyUser patient = loginOld("13913002011");
        publish("胸闷求医C", "300");
        logout();

        loginDoctor("13913002012", "孙医生", "110101198001012012");
        MainActivity yk = tab(6);
        // The board entry on 源库 may still be hidden right after the tab opens, so the test waits
        // until it is visible.
        waitFor("board entry", () -> yk.findViewById(R.id.ll_seeDoctor).getVisibility() == View.VISIBLE);
        click(yk, R.id.ll_seeDoctor);
        JSeeDoctorActivity board = next();
        waitShown(board, "胸闷求医C");
        clickText(board, "胸闷求医C");
        JSeeDoctorDescActivity desc = next();
        waitShown(desc, "血压偏高半年");
        click(desc, R.id.btnGet);
        // Confirming with an empty period is refused at once; the 3 typed next becomes the
        // guarantee's days.
        click(dialog().findViewById(R.id.btnConfirm));
        assertEquals("治疗周期不能为空", toast());
        ((EditText) dialog().findViewById(R.id.etInput)).setText("3");
        click(dialog().findViewById(R.id.btnConfirm));
        waitFor("accepted", () -> "接诊成功!".equals(toast()));
        // The guarantee is found by bizId, which holds the id of this request's findDoctor row.
        JSONObject guarantee = Store.first("guarantee", "bizId", Store.first("findDoctor", "title", "胸闷求医C").get("id"));
        assertEquals(3, guarantee.getIntValue("days"));
        logout();

        loginOld("13913002011");
        click(mine(), R.id.my_dbjy_line);
        JGuaranteeCenterActivity center = next();
        click(center, R.id.tvSeeDoc);
        JGuaranteeOrderActivity orders = next();
        waitShown(orders, "治疗中");
        clickText(orders, "反馈");
        JGuaranteeFeedbackActivity feedback = next();
        // The patient's feedback page shows the 3 days the doctor typed.
        waitShown(feedback, "治疗周期:3天");
        click(feedback, R.id.btn_upload);
        JFeedbackUploadActivity upload = next();
        picture();
        clickText(upload, "+ 添加");
        click(upload, R.id.btnCommit);
        waitFor("uploaded", () -> "上传反馈成功".equals(toast()));
        // Store.find with a one-key map returns this guarantee's feedBack rows, one per upload.
        assertEquals(1, Store.find("feedBack", Map.of("guaranteeId", guarantee.get("id"))).size());

        // the treatment period is over: the patient gives the result
        guarantee.put("startTime", System.currentTimeMillis() - 4 * 24 * 3600 * 1000L);
        // startTime set 4 days back (4 × 24 × 3600 × 1000 ms) puts the 3-day period behind it, so
        // the reopened list shows 治疗结束.
        click(center, R.id.tvSeeDoc);
        JGuaranteeOrderActivity ended = next();
        waitShown(ended, "治疗结束");
        clickText(ended, "反馈");
        JGuaranteeFeedbackActivity over = next();
        click(over, R.id.btn_upload);
        // Choosing 治愈 stores treatResult 3 on the guarantee and sets the request's isGoing to 3.
        clickText(dialog(), "治愈");
        waitFor("result", () -> "更新反馈结果成功!".equals(toast()));
        assertEquals("3", guarantee.getString("treatResult"));
        assertEquals(3, Store.first("findDoctor", "title", "胸闷求医C").getIntValue("isGoing"));
        // The guarantee's userid is the patient who published, not the doctor.
        assertEquals(patient.getId(), guarantee.getString("userid"));
    }

    @Test
    public void guaranteeServicesOfBothSides() {
        // A seeded account whose 担保 center lists guarantee services.
        loginOld("13913000011");
        click(mine(), R.id.my_dbjy_line);
        JGuaranteeCenterActivity center = next();
        click(center, R.id.tvServer);
        JGuaranteeServerActivity services = next();
        waitShown(services, "高血压居家管理担保服务");
        assertTrue(shown(services).contains("冠心病康复指导担保服务"));
        clickText(services, "高血压居家管理担保服务");
        JGServerDescActivity desc = next();
        // The service's price is shown with two decimals, and its doctor and area show in
        // tvDocName and tvServerArea.
        waitShown(desc, "¥299.00");
        assertEquals("李明", text(desc, R.id.tvDocName));
        assertEquals("北京市北京市朝阳区", text(desc, R.id.tvServerArea));
    }

    /** An image in the device's Pictures folder, where the picture selector finds it. */
    private static void picture() throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Makes the folder on first use; an existing folder is left as it is.
        dir.mkdirs();
        // Writes feedback.png into the folder the picture selector reads, overwriting the file on
        // a second call.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "feedback.png"))) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
    }
}
