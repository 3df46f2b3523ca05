/*
 * Three tests drive the complaint screens against the backend and check the stored "complain"
 * record after each step. The complainant files through the page bridge or the complainant's own
 * list, and the person complained about moves the record from status 0 to 1 by accepting and to 2
 * by answering. The complainant moves it to 3 by closing. The complaint helper writes an open
 * record straight into Store while holding the Store.class lock, and the tests take the same lock
 * when they change a stored record themselves.
 */
package cn.aldarix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import backend.Store;

import cn.aldarix.app.activity.lq.JComplainAcceptActivity;
import cn.aldarix.app.activity.lq.JComplainActivity;
import cn.aldarix.app.activity.lq.JComplainDetailActivity;
import cn.aldarix.app.activity.lq.JComplainSupportMineActivity;
import cn.aldarix.app.utils.AppConstants;
import cn.aldarix.app.utils.WebAppInterface;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Complaints: filed from an H5 page's bridge (WebAppInterface.intoComplaints) or from "my
 * complaints", handled by the one complained about from the circle tab's "投诉建议" (accept, ask,
 * answer with pictures) and closed by the complainant.
 */
public class ComplainTest extends OldHalfTest {

    @Test
    public void fileAComplaintFromAPage() throws Exception {
        account("13914001102", "周医生");
        loginOld("13914001101");
        picture("evidence.jpg");
        // The bridge gets the id of the person the complaint is about, and the screen it starts is
        // opened by next().
        new WebAppInterface().intoComplaints(user("13914001102").getString("id"));
        JComplainSupportMineActivity file = next();
        // An empty commit is stopped on the screen with a toast for the missing title, so it fails
        // before any request.
        click(file, R.id.btn_commit);
        assertEquals("请输入投诉标题!", toast());
        type(file, R.id.etTitle, "上门服务迟到");
        type(file, R.id.etContent, "预约九点上门，十点半才到");
        clickText(file.findViewById(R.id.recyclerView), "没有更多了");
        click(file, R.id.btn_commit);
        waitFor("filed", () -> "投诉成功！".equals(toast()));
        JSONObject complaint = last("complain", "userid", user("13914001101").get("id"));
        assertEquals(user("13914001102").getString("id"), complaint.getString("coverUserid"));
        assertEquals("0", complaint.getString("status"));
        // The stored imgs value starts with the upload service's file prefix only because the
        // commit follows the tap on the picture list.
        assertTrue(complaint.getString("imgs").startsWith("http://upload.app.example/files/"));
    }

    @Test
    public void theOneComplainedAboutAcceptsAsksAndAnswers() throws Exception {
        account("13914001201", "吴女士");
        // The login is as 13914001202, the person complained about, so the circle tab's list shows
        // the complaints against this user.
        loginOld("13914001202");
        picture("answer.jpg");
        JSONObject complaint = complaint("13914001201", "13914001202", "药品缺货");
        complaint("13914001201", "13914001202", "态度不好");
        View circle = tab("疗圈").getView();
        clickText(circle, "投诉建议");
        View list = ((JComplainActivity) next()).getWindow().getDecorView();
        // The test waits for the second complaint before it taps the first, so the list has loaded
        // from the backend before anything is tapped.
        waitForText(list, "态度不好");
        clickText(list, "药品缺货");
        JComplainDetailActivity detail = next();
        waitFor("detail", () -> text(detail, R.id.tv_title).equals("药品缺货"));
        click(detail, R.id.btn_accept);
        clickText(dialog(), "确定");
        // This polls the JSONObject that Store.add returned until its status reads 1.
        waitFor("accepted", () -> "1".equals(complaint.getString("status")));

        // The ask and answer buttons are awaited because they appear only once the accepted state
        // has come back.
        waitFor("buttons", () -> detail.findViewById(R.id.btn_left).isShown());
        click(detail, R.id.btn_left);
        edit(dialog(), 0, "请问是哪种药品？");
        clickText(dialog(), "确定");
        waitFor("asked", () -> texts(detail.getWindow().getDecorView()).contains("请问是哪种药品？"));

        click(detail, R.id.btn_right);
        JComplainAcceptActivity answer = next();
        clickText(answer.findViewById(R.id.recyclerView), "+ 添加");
        click(answer, R.id.btnCommit);
        // With a picture added but no text, the commit is refused by a toast and the status stays
        // 1.
        assertEquals("投诉内容不能为空", toast());
        type(answer, R.id.et_content, "已补货并致电道歉");
        click(answer, R.id.btnCommit);
        waitFor("answered", answer::isFinishing);
        assertEquals("2", complaint.getString("status"));
        assertEquals("已补货并致电道歉", complaint.getString("handleContent"));
        assertTrue(complaint.getString("handelImgs").startsWith("http://upload.app.example/files/"));
    }

    @Test
    public void myComplaintsAreClosedAndFiledToTheDefaultTarget() throws Exception {
        account("13914001302", "郑先生");
        loginOld("13914001301");
        JSONObject complaint = complaint("13914001301", "13914001302", "报告迟迟未出");
        // The record is set to answered (status 2) before the list opens, so the detail screen
        // offers the complainant the close action on btn_right, the button that opened the answer
        // screen for the handler in the previous test.
        synchronized (Store.class) {
            complaint.fluentPut("status", "2").put("handleContent", "已加急");
        }
        // No screen of the app opens the complainant's own list; the code's own default type is "1".
        JComplainActivity mine = start(JComplainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JComplainActivity.class).putExtra(AppConstants.KEY_ID, "1"));
        View list = mine.getWindow().getDecorView();
        clickText(list, "报告迟迟未出");
        JComplainDetailActivity detail = next();
        waitFor("detail", () -> text(detail, R.id.tv_title).equals("报告迟迟未出"));
        click(detail, R.id.btn_right);
        clickText(dialog(), "确定");
        waitFor("closed", () -> "3".equals(complaint.getString("status")));

        clickText(mine.findViewById(R.id.rxTitle), "我要投诉");
        JComplainSupportMineActivity file = next();
        // Opened from the title bar without a target, the filing screen fills in its default
        // target by itself. The test waits for that name before it fills in the form.
        waitFor("target", () -> text(file, R.id.tv_name).equals("疗源客服"));
        type(file, R.id.etTitle, "客服电话打不通");
        type(file, R.id.etContent, "连续三天无人接听");
        click(file, R.id.btn_commit);
        waitFor("filed", () -> "投诉成功！".equals(toast()));
        // The complaint is stored against this fixed target id, not against either seeded user.
        assertEquals("1490", last("complain", "userid", user("13914001301").get("id")).getString("coverUserid"));
    }

    /** A complaint from one user (tel) about another, open. */
    private static JSONObject complaint(String from, String about, String title) {
        synchronized (Store.class) {
            return Store.add("complain", new JSONObject().fluentPut("userid", user(from).get("id"))
                    .fluentPut("coverUserid", user(about).getString("id")).fluentPut("complainTitle", title)
                    .fluentPut("complainContent", title + "，请尽快处理").fluentPut("status", "0"));
        }
    }
}
