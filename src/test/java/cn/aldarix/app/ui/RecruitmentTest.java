/*
 * Drives the recruitment tab of MainActivity under Robolectric against the in-process
 * BackendServer. Each test makes its own user and rows through BackendServer.addUser and
 * ConsumerServiceTest.add, opens the hall with openHall, then clicks, types and waits on views.
 * Each next() is taken as the screen the preceding click opened, so the order of clicks decides
 * what a later next() returns. The JSONObjects that add returns are changed by the backend when
 * the app acts, so the tests read them afterwards to check status and reason.
 */
package cn.aldarix.app.ui;

import static cn.aldarix.app.ui.ConsumerServiceTest.add;
import static cn.aldarix.app.ui.ConsumerServiceTest.confirmPicker;
import static cn.aldarix.app.ui.ConsumerServiceTest.mine;
import static cn.aldarix.app.ui.ConsumerServiceTest.pickTime;
import static cn.aldarix.app.ui.ConsumerServiceTest.row;
import static cn.aldarix.app.ui.ConsumerServiceTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;

import cn.aldarix.app.AppTest;
import cn.aldarix.app.MainActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.wxapi.WXPayEntryActivity;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * 招募大厅: recommended technicians, publishing and paying a recruitment, and the user's own
 * recruitments with their applicants, closing, refund and coupons.
 */
public class RecruitmentTest extends AppTest {

    @Test
    public void hallShowsTechniciansOfEachCategory() {
        MainActivity main = openHall("13920000101");
        ViewPager pager = main.findViewById(R.id.health_care_vp);
        // The adapter is null until the categories load, so the count and titles are read only
        // after this wait.
        waitFor("categories", () -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("养生保健", pager.getAdapter().getPageTitle(1));
        // The hall opens on index 1, the 养生保健 page, rather than the first of the three.
        assertEquals(1, pager.getCurrentItem());
        waitFor("technicians", () -> texts(pager, R.id.store_name_tv).contains("张敏"));
        // Every skill is followed by 、, the last one included, after the 擅长： prefix.
        assertTrue(texts(pager, R.id.qualification_name).contains("擅长：艾灸、刮痧、"));
    }

    @Test
    public void publishRecruitmentAndPay() {
        JSONObject user = BackendServer.addUser("13920000102", PASSWORD);
        // Ties a store to the user; the recruitment read back at the end carries this store's
        // shopName.
        add("store", "{shopName:'疗源二号店', shopAddress:'文一路8号', shopLat:'30.28', shopLng:'120.12', refMerchantId:7, userid:" + user.get("id") + "}");
        MainActivity main = openHall("13920000102");
        click(main, R.id.send_customized_service_tv);
        SendRecruitmentActivity send = next();

        click(send, R.id.service_type_stv);
        // confirmPicker takes the picker's preselected entry; for the service type that is 足疗按摩,
        // as the pay screen later shows.
        confirmPicker();
        type(send, R.id.service_description_et, "周末招两位足疗师");
        // Both 0 and the non-digit 两位 below get the same toast; 2 is then accepted.
        type(send, R.id.recruitment_member_et, "0");
        click(send, R.id.charging_type_tv);
        confirmPicker();
        type(send, R.id.payment_amount_et, "50");
        // Address, phone and times are still empty, yet the toast names the count, so the count is
        // checked ahead of them.
        click(send, R.id.bottom_button);
        assertEquals("请请输入招募人数", toast());
        type(send, R.id.recruitment_member_et, "两位");
        click(send, R.id.bottom_button);
        assertEquals("请请输入招募人数", toast());

        type(send, R.id.recruitment_member_et, "2");
        click(send, R.id.service_address_et);
        confirmPicker();
        type(send, R.id.service_phone_et, "13920000102");
        pickTime(send, R.id.start_time_tv, 9);
        pickTime(send, R.id.end_time_tv, 12);
        click(send, R.id.bottom_button);

        PayRecruitedOrderOrderUI pay = next();
        // The price is amount per person times count: 50 × 2 = 100, shown with one decimal.
        assertEquals("￥100.0", text(pay, R.id.price_tv));
        assertEquals("招募类型：足疗按摩", text(pay, R.id.service_type_tv));
        click(pay, R.id.btn_submit);
        // Submitting hands off to WXPayEntryActivity; here the payment comes back cancelled, as
        // the toast shows.
        waitForNext(WXPayEntryActivity.class);
        idle();
        assertEquals("支付被取消", toast());
        // Although the payment was cancelled, the recruitment is already stored and mine returns
        // it first.
        JSONObject recruitment = mine("recruitment", "13920000102").get(0);
        assertEquals("周末招两位足疗师", recruitment.getString("recruitDescribe"));
        assertEquals("疗源二号店", recruitment.getString("shopName"));
        assertEquals(100, recruitment.getIntValue("paymentAmountYuan"));
        // One write-off code per recruited person: two codes for a count of 2.
        assertEquals(2, recruitment.getJSONArray("writeOffCode").size());
    }

    @Test
    public void closeRecruitmentThenSeeRefundAndCoupons() {
        JSONObject user = BackendServer.addUser("13920000103", PASSWORD);
        // Two recruitments, each for one person with one code; only the first is closed below.
        JSONObject first = recruitment(user, "招一位推拿师");
        recruitment(user, "招两位养生师");
        MainActivity main = openHall("13920000103");
        click(main, R.id.customized_service_rb);
        RecyclerView list = main.findViewById(R.id.health_care_rv);
        waitFor("own recruitments", () -> texts(list, R.id.desc_tv).size() == 2);
        View row = row(list, R.id.desc_tv, "招一位推拿师");
        assertEquals("招募中", texts(row, R.id.status_tv).get(0));

        click(row.findViewById(R.id.close_tv));
        // Closing asks for confirmation in a dialog; its sure button leads to the cancel screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure_tv));
        RecruitmentCancelActivity cancel = next();
        click(cancel, R.id.submit_btn);
        assertEquals("请选择关闭原因", toast());
        RecyclerView reasons = cancel.findViewById(R.id.cancel_reason_rv);
        // The reason at index 1 is what ends up as cancelReason; the text typed below it does not
        // go into that field.
        click(reasons.getChildAt(1).findViewById(R.id.item_layout));
        type(cancel, R.id.cancel_more_reason_et, "人已招满");
        click(cancel, R.id.submit_btn);
        waitFor("closed", () -> "招募已关闭".equals(toast()));
        // After closing, the backend has set the row's status to "8".
        assertEquals("8", first.getString("status"));
        assertEquals("已招到合适的人员", first.getString("cancelReason"));
        // A closed recruitment is refused a second close.
        click(row.findViewById(R.id.close_tv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure_tv));
        RecruitmentCancelActivity again = next();
        click(((RecyclerView) again.findViewById(R.id.cancel_reason_rv)).getChildAt(0).findViewById(R.id.item_layout));
        click(again, R.id.submit_btn);
        // The close button still works on a closed row; the refusal only comes back after a reason
        // is picked and submitted.
        waitFor("refused", () -> "该招募已关闭".equals(toast()));

        click(row.findViewById(R.id.refund_details_tv));
        RecruitmentRefundDetailsActivity refund = next();
        waitFor("refund", () -> text(refund, R.id.status_tv).equals("已退款"));
        // One code is returned because the seeded recruitment held a single write-off code.
        assertEquals("退回券码：1张", text(refund, R.id.refund_count_tv));

        click(row.findViewById(R.id.show_coupons));
        ShowRecruitmentCouponsActivity coupons = next();
        waitFor("coupons", () -> text(coupons, R.id.title_tv).equals("招一位推拿师"));
        // The title is the recruitment's description, and its one code with writeStatus '0' counts
        // as to be used.
        assertEquals("待使用（1）", text(coupons, R.id.to_be_used_tv));
    }

    @Test
    public void agreeAndRefuseApplicants() {
        JSONObject user = BackendServer.addUser("13920000104", PASSWORD);
        JSONObject recruitment = recruitment(user, "招两位足疗师");
        // Both applicants start at status '0'; agreeing sets "1" and refusing sets "2".
        JSONObject wang = applicant(recruitment, "王丽");
        JSONObject li = applicant(recruitment, "李娜");
        MainActivity main = openHall("13920000104");
        click(main, R.id.customized_service_rb);
        RecyclerView list = main.findViewById(R.id.health_care_rv);
        waitFor("own recruitments", () -> !texts(list, R.id.desc_tv).isEmpty());
        click(row(list, R.id.desc_tv, "招两位足疗师").findViewById(R.id.root_view));
        RecruitmentDetailsActivity details = next();
        RecyclerView applicants = details.findViewById(R.id.application_list_rv);
        waitFor("applicants", () -> texts(applicants, R.id.user_name_tv).size() == 2);

        click(row(applicants, R.id.user_name_tv, "王丽").findViewById(R.id.agree_btn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure_tv));
        click(row(applicants, R.id.user_name_tv, "李娜").findViewById(R.id.refuse_btn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure_tv));
        RecyclerView services = details.findViewById(R.id.service_list_rv);
        waitFor("service list", () -> texts(services, R.id.user_name_tv).contains("王丽"));
        assertEquals("1", wang.getString("status"));
        // The service-list wait proves only that the agreement arrived, so the refusal's status is
        // awaited on its own.
        waitFor("refused", () -> "2".equals(li.getString("status")));
        // The refused applicant does not join the service list; only 王丽 does.
        assertEquals(1, texts(services, R.id.user_name_tv).size());

        click(row(services, R.id.user_name_tv, "王丽").findViewById(R.id.comment_tv));
        next();
    }

    /**
     * Serves users already made with addUser and fresh numbers alike, since loginNew is given only
     * the number.
     */
    private MainActivity openHall(String tel) {
        loginNew(tel);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.main_tab_recruit);
        return main;
    }

    /** A paid recruitment of the user, one coupon a person. */
    private static JSONObject recruitment(JSONObject user, String describe) {
        // status '1' shows as 招募中 and recruiPerson 1 matches the single code; the times are epoch
        // milliseconds one hour apart (1700003600000 − 1700000000000 = 3600000). describe goes
        // into the JSON text as is, so it must not hold a quote.
        return add("recruitment", "{status:'1', recruitDescribe:'" + describe + "', categoryName:'推拿理疗', recruiPerson:1, payType:'0', paymentPriceYuan:80,"
                + " paymentAmountYuan:80, paymentMethod:'WECHAT', recruitNo:'RC1', startTime:1700000000000, entTime:1700003600000, importTime:1700000000000,"
                + " writeOffCode:[{id:1, writeOffCode:'5566778899', writeStatus:'0'}], userid:" + user.get("id") + "}");
    }

    private static JSONObject applicant(JSONObject recruitment, String name) {
        // A pending applicant linked by recruitId to the given recruitment; like describe, name
        // must not hold a quote.
        return add("recruitApply", "{status:'0', merchantName:'" + name + "', skillList:[], recruitId:" + recruitment.get("id") + "}");
    }
}
