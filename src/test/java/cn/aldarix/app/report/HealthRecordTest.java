/*
 * Tests the old half's health record screens against seeded reports. records logs a user in, gives
 * both the backend user record and the session's user the seeded ID card number, and opens the
 * record screen's first page; page, fragment and archive then reach its pages through fragment
 * lists read by field name. Payments are checked through the popup that price reads, then
 * completed by setting the order's status to 3 under the Store.class lock, after which the screens
 * show paid content. row climbs from a matched text to its list row so row buttons can be clicked.
 */
package cn.aldarix.app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.Store;

import cn.aldarix.app.OldHalfTest;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.ly.JBaseInfoActivity;
import cn.aldarix.app.activity.ly.JHealthInfoActivity;
import cn.aldarix.app.activity.ly.JHealthRecordActivity;
import cn.aldarix.app.activity.ly.JHealthReportActivity;
import cn.aldarix.app.activity.ly.JMiddleAnalysizeActivity;
import cn.aldarix.app.activity.ly.JPartListActivity;
import cn.aldarix.app.activity.ly.JReportExplainActivity;
import cn.aldarix.app.activity.ly.JWorkInfoActivity;
import cn.aldarix.app.activity.userAbout.JArgementDescActivity;
import cn.aldarix.app.lybeans.SyUser;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxui.view.RxTitle;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The old half's health record (主页 → 健康档案): the user's reports, paying for and printing them,
 * their items down to a paid explanation, and the basic archive. Reports are the devices' output
 * for the user's ID card number (seed data); where a job needs a paid order the test settles it
 * as the pay service would.
 */
public class HealthRecordTest extends OldHalfTest {

    /**
     * The ID card number the seeded reports are filed under; records writes it to the user so the
     * report list finds them.
     */
    static final String ID_CARD = "310104198805056789";

    /**
     * Logs in a user whose real-name record carries the ID card of the seeded reports (as the
     * login answer would); answers the report list's view.
     */
    static View records(String tel) {
        SyUser user = loginOld(tel);
        // The number goes on the backend record and on the logged-in SyUser alike, so neither
        // holds another value.
        BackendServer.record("user", user.getId()).put("idcard", ID_CARD);
        user.setIdcard(ID_CARD);
        View home = tab("疗源").getView();
        waitForText(home, "健康档案");
        clickText(home, "健康档案");
        JHealthRecordActivity records = next();
        View list = page(records, 0);
        // The list is ready once a report titled 亚健康筛查报告 shows.
        waitForText(list, "亚健康筛查报告");
        return list;
    }

    static View page(Object screen, int index) {
        // Answers the view of the index-th fragment in the screen's fragments list, which is null
        // until that fragment's view exists.
        return fragment(screen, "fragments", index).getView();
    }

    /** The list row that shows this text. */
    public static View row(View root, String text) {
        // Walks up from the view showing the text until its parent is a RecyclerView. The text
        // must be shown and must lie inside a list; otherwise the climb fails.
        View view = find(root, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @SuppressWarnings("unchecked")
    static Fragment fragment(Object screen, String field, int index) {
        // Reads the named field through field and picks the index; the unchecked cast rests on
        // that field holding a List of fragments.
        return ((List<Fragment>) field(screen, field)).get(index);
    }

    /** The total of the payment popup, null while none is shown. */
    static String price() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Only the latest popup is checked, and a dismissed one answers null, the same as no
        // popup.
        return popup == null || !popup.isShowing() ? null : ((TextView) popup.getContentView().findViewById(R.id.tv_price)).getText().toString();
    }

    /** The 基本档案 tab of the health record. */
    static Fragment archive(String tel) {
        // Index 2 of the record screen's fragments is the basic archive; the screen is reached as
        // the list view's context.
        return fragment(records(tel).getContext(), "fragments", 2);
    }

    /**
     * The first print attempt cancels at payment and leaves an order for item 1 with product
     * PRT01, price 5.00 and status 1. The second picks plan A with the WeChat test error code 0.
     * Once that order is marked 3, the list offers 再次打印, and printing again produces a print code
     * that is shown in a dialog.
     */
    @Test
    public void payForAReportAndPrintIt() {
        View list = records("13915000001");
        assertTrue(texts(list).contains("来源:LYQ0002 | 2024-06-20 | 打印 | 亚健康筛查报告"));
        // The second page is a WebView loaded with the analysis page for this ID card number and
        // report 3.
        WebView analysis = page(list.getContext(), 1).findViewById(R.id.web_base);
        waitFor("analysis", () -> shadowOf(analysis).getLastLoadedUrl() != null);
        assertEquals("https://m.service.example/app/ly/reportTotal/index2.html?idNum=" + ID_CARD + "&reportId=3", shadowOf(analysis).getLastLoadedUrl());

        // The print popup needs the first page's products to be loaded first.
        waitFor("prices", () -> field(fragment(list.getContext(), "fragments", 0), "products") != null);
        click(row(list, "2024-05-12").findViewById(R.id.tv_print));
        assertEquals("5.00", price());
        click(popup().findViewById(R.id.btn_commit));
        waitFor("Alipay", () -> "支付取消".equals(toast()));
        JSONObject order = last("reportOrder", "reportItemId", "1");
        assertEquals("PRT01", order.getString("productCode"));
        assertEquals("5.00", order.getString("price"));
        assertEquals("1", order.getString("status"));

        // Paid by WeChat (plan A): the list reloads.
        click(row(list, "2024-05-12").findViewById(R.id.tv_print));
        click(popup().findViewById(R.id.row_a));
        // The WeChat SDK test error code is 0 only for this payment and goes back to -2 right
        // after.
        WXAPIFactory.setTestErrCode(0);
        click(popup().findViewById(R.id.btn_commit));
        waitFor("WeChat", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The order is marked paid under the Store.class lock before next() takes the started
        // WeChat screen, so the list reloads with the paid state.
        synchronized (Store.class) {
            last("reportOrder", "reportItemId", "1").put("status", "3");
        }
        next();
        WXAPIFactory.setTestErrCode(-2);
        waitForText(list, "再次打印");
        click(row(list, "再次打印").findViewById(R.id.tv_print));
        waitFor("print code", () -> last("reportPrint", "itemId", "1") != null);
        String code = last("reportPrint", "itemId", "1").getString("printCode");
        waitFor("code shown", () -> ShadowDialog.getLatestDialog() != null && find(dialog(), code) != null);
    }

    @Test
    public void aReportStillParsingCannotBePrintedOrOpened() {
        // A report still being parsed refuses both printing and opening with the same toast.
        View list = records("13915000002");
        click(row(list, "2024-07-01").findViewById(R.id.tv_print));
        assertEquals("报告正在解析或报告解析错误,请联系管理员！", toast());
        click(row(list, "2024-07-01"));
        assertEquals("报告正在解析或报告解析错误,请联系管理员！", toast());
    }

    @Test
    public void openAReportAndDrillIntoItsItems() {
        View list = records("13915000003");
        click(row(list, "2024-05-12"));
        JHealthReportActivity report = next();
        waitFor("report", () -> text(report, R.id.tv_number).equals("健康指数:78"));
        assertEquals("来源:量子检测仪LYQ0001", text(report, R.id.report_com));
        View items = report.findViewById(R.id.recyclerView);
        assertTrue(texts(items).contains("心血管系统 | 2"));
        assertTrue(texts(items).contains("消化系统"));

        clickText(items, "心血管系统");
        JPartListActivity parts = next();
        waitForText(parts.findViewById(R.id.erv_content), "血管功能");
        click(row(parts.findViewById(R.id.erv_content), "心脏功能").findViewById(R.id.item_layout));
        JMiddleAnalysizeActivity analysis = next();
        View stats = page(analysis, 0);
        assertEquals("心脏功能 共2项检测数据", ((TextView) stats.findViewById(R.id.tv_des)).getText().toString());
        assertEquals("急性或近期:1项", ((TextView) stats.findViewById(R.id.tv_yellow)).getText().toString());
        waitForText(stats, "冠状动脉弹性");
        assertTrue(texts(stats).contains("心肌供血"));
    }

    @Test
    public void payForAnItemAndHearItsExplanation() {
        View list = records("13915000004");
        click(row(list, "2024-05-12"));
        JHealthReportActivity report = next();
        waitForText(report.findViewById(R.id.recyclerView), "心血管系统");
        clickText(report.findViewById(R.id.recyclerView), "心血管系统");
        JPartListActivity parts = next();
        waitForText(parts.findViewById(R.id.erv_content), "心脏功能");
        click(row(parts.findViewById(R.id.erv_content), "心脏功能").findViewById(R.id.item_layout));
        JMiddleAnalysizeActivity analysis = next();
        Fragment stats = fragment(analysis, "fragments", 0);
        waitFor("prices", () -> field(stats, "products") != null);
        click(stats, R.id.print_pay);
        waitFor("print popup", () -> "19.90".equals(price()));
        click(popup().findViewById(R.id.iv_cancel));

        waitForText(stats.getView(), "冠状动脉弹性");
        clickText(stats.getView(), "冠状动脉弹性");
        assertEquals("2.90", price());
        click(popup().findViewById(R.id.tv_helper));
        JArgementDescActivity terms = next();
        waitFor("terms", () -> "报告解读缴费须知".equals(((RxTitle) terms.findViewById(R.id.rxTitle)).getTitle()));
        click(popup().findViewById(R.id.btn_commit));
        waitFor("Alipay", () -> "支付取消".equals(toast()));
        JSONObject order = last("reportOrder", "reportItemId", "1112");
        assertEquals("ANA03", order.getString("productCode"));
        assertEquals("2.90", order.getString("price"));

        synchronized (Store.class) {
            order.put("status", "3");
        }
        // A new analysis screen is started with the same intent so that it loads the order's paid
        // state again.
        View paid = fragment(start(JMiddleAnalysizeActivity.class, analysis.getIntent()), "fragments", 0).getView();
        waitForText(paid, "冠状动脉弹性");
        clickText(paid, "冠状动脉弹性");
        JReportExplainActivity explain = next();
        waitFor("explanation", () -> text(explain, R.id.tv_explanName).equals("冠状动脉弹性"));
        assertEquals("功能详解:冠状动脉弹性决定心脏供血的调节能力。", text(explain, R.id.e1));
        assertEquals("急性或短期", text(explain, R.id.tv_value_explan));
        // The third page of the explanation lists related devices such as 电子血压计.
        waitForText(fragment(explain, "pageFragments", 2).getView(), "电子血压计");

        // The label reads 停止解读 while playing and turns back to 语音解读 once idle() has run the
        // pending work.
        explain.findViewById(R.id.iv_showimg).performClick();
        assertEquals("停止解读", text(explain, R.id.tv_showimg_text));
        idle();
        assertEquals("语音解读", text(explain, R.id.tv_showimg_text));
    }

    @Test
    public void fillInTheBasicArchive() {
        Fragment archive = archive("13915000005");
        click(archive, R.id.layoutId_gx);
        assertEquals("该功能升级中！", toast());
        click(archive, R.id.layoutId_base_info);
        JBaseInfoActivity info = next();
        // The picker needs both option lists loaded before it can open.
        waitFor("nations", () -> field(info, "nationOptions") != null && field(info, "bloodOptions") != null);
        click(info, R.id.ll_ethnic);
        clickText(dialog(), "回族");
        waitFor("saved", () -> text(info, R.id.tv_ethnic).equals("回族"));
        assertEquals("修改成功!", toast());
        click(info, R.id.ll_blood_type);
        clickText(dialog(), "AB型");
        waitFor("saved", () -> text(info, R.id.tv_blood_type).equals("AB型"));
        JSONObject basic = last("userbasic", "userid", user("13915000005").get("id"));
        assertEquals("03", basic.getString("nation"));
        assertEquals("4", basic.getString("blood"));
    }

    @Test
    public void recordTheDiseaseHistory() {
        click(archive("13915000006"), R.id.layoutId_health_info);
        JHealthInfoActivity info = next();
        waitFor("drugs", () -> field(info, "drugs") != null);
        click(info, R.id.ll_allergy);
        ((CheckBox) find(dialog(), "青霉素")).setChecked(true);
        ((CheckBox) find(dialog(), "链霉素")).setChecked(true);
        clickText(dialog(), "确定");
        waitFor("saved", () -> text(info, R.id.tv_allergy).equals("青霉素,链霉素"));
        assertEquals("1,3,", last("userbasic", "userid", user("13915000006").get("id")).getString("drugs"));
    }

    @Test
    public void recordTheWorkInfo() {
        click(archive("13915000007"), R.id.layoutId_work_info);
        JWorkInfoActivity info = next();
        waitFor("educations", () -> field(info, "educationList") != null);
        click(info, R.id.ll_educational);
        clickText(dialog(), "大学本科");
        waitFor("saved", () -> text(info, R.id.tv_educational).equals("大学本科"));
        assertEquals("20", last("userbasic", "userid", user("13915000007").get("id")).getString("education"));
    }
}
