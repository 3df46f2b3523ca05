/*
 * Runs a technician's service hall against the customer's side in one flow. A customer posts a
 * customized service, which is then marked paid, and a second service already grabbed by the
 * technician is seeded. The test then logs in as the technician, goes online, and moves the posted
 * service through grab, arrival, write-off scan and finish while giving up the seeded one. The
 * records that add returned are read after each step, with their status and hallStatus codes
 * tracing the states. The private helpers find a hall page or a list row by its service
 * description text.
 */
package cn.aldarix.app.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.aldarix.app.MainActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.ui.CaptureActivity;
import cn.aldarix.app.ui.ConsumerServiceTest;
import cn.aldarix.app.ui.HealthCareActivity;
import cn.aldarix.app.ui.SendCustomizedServiceActivity;
import cn.aldarix.app.ui.ServiceRouteActivity;
import cn.aldarix.app.utils.LYSPUtils;
import cn.aldarix.app.wxapi.WXPayEntryActivity;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * 服务大厅 of a technician: online or offline, then a service that a customer posted and paid is
 * grabbed, reached, started with the customer's write-off code, finished; another one is given up
 * with a reason and awaits a technician again; the customer's list follows.
 */
public class ServiceHallTest extends MerchantAppTest {

    @Test
    public void goOnlineGrabArriveWriteOffFinishAndCancel() {
        JSONObject merchant = merchant("13919000501", 0, "蒋技师");
        // The customer logs in after the merchant is created, so the service below is posted by
        // the customer.
        JSONObject customer = loginNew("13919000598");
        HealthCareActivity care = start(HealthCareActivity.class);
        click(care, R.id.send_customized_service_tv);
        SendCustomizedServiceActivity send = next();
        click(send, R.id.service_type_stv);
        ConsumerServiceTest.confirmPicker();
        type(send, R.id.service_description_et, "上门肩颈推拿");
        type(send, R.id.payment_amount_et, "120");
        type(send, R.id.service_phone_et, "13919000598");
        // The address pick arrives as a PoiItem on the default EventBus. The same address text is
        // checked later on the route screen.
        EventBus.getDefault().post(new PoiItem("杭州市文三路1号", new LatLonPoint(30.28, 120.12)));
        ConsumerServiceTest.pickTime(send, R.id.start_time_layout, 9);
        ConsumerServiceTest.pickTime(send, R.id.end_time_layout, 11);
        click(send, R.id.bottom_button);
        click(next(), R.id.btn_submit);
        // Submitting leads to the pay entry screen. No payment is made, so the record is marked
        // paid by hand below.
        waitForNext(WXPayEntryActivity.class);
        JSONObject fresh = last("service", "serviceDescribe", "上门肩颈推拿");
        fresh.put("status", "1"); // paid, as the pay service would mark it
        // The second service starts already grabbed by this technician, with status '2' and
        // hallStatus '0', the same state a grab produces. customId is set to the record's own id
        // once that id is known.
        JSONObject other = service("{status:'2', hallStatus:'0', serviceDescribe:'足疗一次', writeOffCode:'51924680', customId:0, userid:"
                + customer.get("id") + ", grabordersId:" + merchant.get("id") + "}");
        other.put("customId", other.get("id"));
        // The main screen must save this location before the hall is opened, which the latitude
        // wait below checks.
        atLocation(30.27, 120.15);
        switchTo("13919000501");
        MainActivity main = start(MainActivity.class);
        waitFor("location", () -> !LYSPUtils.getString(Constant.KEY_USER_LATITUDE).isEmpty());
        click(main, R.id.main_tab_service);
        waitFor("merchant", () -> text(main, R.id.merchant_phone).equals("蒋技师"));
        // A merchant seeded with onLineStatus 0 shows 下线. Tapping switches it to 上线 and stores
        // onLineStatus 1.
        assertEquals("下线", text(main, R.id.online_state));
        click(main, R.id.online_state);
        waitFor("online", () -> text(main, R.id.online_state).equals("上线"));
        assertEquals(1, merchant.getIntValue("onLineStatus"));

        ViewPager pages = main.findViewById(R.id.sever_vp);
        String grabbed = "需求描述：上门肩颈推拿";
        // New services are on the hall's first page. list searches every page the pager holds for
        // the description.
        waitFor("new services", () -> list(pages, grabbed) != null);
        clickRow(list(pages, grabbed), grabbed, R.id.grab_orders_tv);
        waitFor("grabbed", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure_tv) != null);
        assertEquals("恭喜您抢单成功!", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.title_tips_tv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure_tv));
        // Grabbing sets status '2' and the grabber's id, while hallStatus stays '0'.
        assertEquals("0", fresh.getString("hallStatus"));
        assertEquals("2", fresh.getString("status"));
        assertEquals(merchant.get("id"), fresh.get("grabordersId"));

        // Page 1 lists taken services. The wait holds until the refreshed row shows its arrive
        // button.
        pages.setCurrentItem(1);
        pullToRefresh(pages);
        waitFor("taken services", () -> list(pages, grabbed) != null && visible(list(pages, grabbed), grabbed, R.id.sure_arrive_tv));
        clickRow(list(pages, grabbed), grabbed, R.id.map_navigation_tv);
        ServiceRouteActivity route = next();
        assertEquals("杭州市文三路1号", text(route, R.id.service_address_tv));
        // Confirming arrival moves hallStatus from '0' to '1'.
        clickRow(list(pages, grabbed), grabbed, R.id.sure_arrive_tv);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure_tv));
        waitFor("arrived", () -> "1".equals(fresh.getString("hallStatus")));

        // Camera permission is granted before the scan screen is opened from the user tab.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(main, R.id.main_tab_user);
        click(main, R.id.list_sm);
        CaptureActivity scan = next();
        // The first scan carries a code other than this service's and is refused. The second, with
        // the record's own writeOffCode, starts the service with hallStatus '2'.
        scan.onScanResultCallback(new Result("疗源劵码编号：00000000", null, null, BarcodeFormat.QR_CODE));
        waitFor("wrong code", () -> "核销码无效".equals(toast()));
        click(main, R.id.list_sm);
        scan = next();
        scan.onScanResultCallback(new Result("疗源劵码编号：" + fresh.getString("writeOffCode"), null, null, BarcodeFormat.QR_CODE));
        waitFor("started", () -> "2".equals(fresh.getString("hallStatus")));

        click(main, R.id.main_tab_service);
        pages.setCurrentItem(1);
        pullToRefresh(pages);
        waitFor("other service", () -> list(pages, "需求描述：足疗一次") != null);
        // Giving up the seeded service takes two dialogs: the first confirms, the second takes the
        // reason.
        clickRow(list(pages, "需求描述：足疗一次"), "需求描述：足疗一次", R.id.service_cancle_tv);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure_tv));
        // Without a reason the backend refuses, and the service stays as it was.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure_tv));
        waitFor("refused", () -> "缺少参数cancelReason".equals(toast()));
        // After the refusal, the record keeps hallStatus '0' and status '2'.
        assertEquals("0", other.getString("hallStatus"));
        assertEquals("2", other.getString("status"));
        clickRow(list(pages, "需求描述：足疗一次"), "需求描述：足疗一次", R.id.service_cancle_tv);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure_tv));
        View reasons = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Choosing from the reason list fills the dialog before its confirm button sends it.
        click(reasons.findViewById(R.id.cancel_reason_textview));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        click(reasons.findViewById(R.id.dialog_sure_tv));
        // Giving up puts status back to '1' and removes hallStatus, so the service awaits a
        // technician again. The chosen reason is stored as cancelReason.
        waitFor("cancelled", () -> "1".equals(other.getString("status")));
        assertEquals(null, other.get("hallStatus"));
        assertEquals("不爽不想去", other.getString("cancelReason"));

        // The customer sees the service started and the given-up one paid, awaiting a technician.
        switchTo("13919000598");
        // The customer's screen from the start of the test is reused, and its customized services
        // list is refreshed by hand.
        click(care, R.id.customized_service_rb);
        ((SmartRefreshLayout) care.findViewById(R.id.health_care_srl)).autoRefresh();
        View mine = care.findViewById(R.id.health_care_rv);
        // After the write-off, the grabbed service shows 服务中, and the given-up one shows 已付款
        // again.
        waitFor("customer's list", () -> "服务中".equals(state(mine, grabbed)) && "已付款".equals(state(mine, "需求描述：足疗一次")));

        switchTo("13919000501");
        // Page 2 holds services in progress. Ending one sets hallStatus '3' and status '4'.
        pages.setCurrentItem(2);
        pullToRefresh(pages);
        waitFor("in service", () -> list(pages, grabbed) != null && visible(list(pages, grabbed), grabbed, R.id.end_service_tv));
        clickRow(list(pages, grabbed), grabbed, R.id.end_service_tv);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure_tv));
        waitFor("finished", () -> "3".equals(fresh.getString("hallStatus")));
        assertEquals("4", fresh.getString("status"));
    }

    /**
     * A technician whose app never saved a location still gets the hall's first page with its
     * list.
     */
    @Test
    public void hallOpensWithoutASavedLocation() {
        merchant("13919000511", 0, "韩技师");
        loginNew("13919000511");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.main_tab_service);
        waitFor("merchant", () -> text(main, R.id.merchant_phone).equals("韩技师"));
        assertEquals("", LYSPUtils.getString(Constant.KEY_USER_LATITUDE));
        ViewPager pages = main.findViewById(R.id.sever_vp);
        assertNotNull(pages.getChildAt(0).findViewById(R.id.fragment_rv));
    }

    /** Logs in as another user (loginNew waits for a token, so the last user's goes first). */
    private static void switchTo(String tel) {
        // Only the token key is removed. Other saved values, such as the location, stay.
        LYSPUtils.delete(Constant.KEY_APP_QILIU_USER_TOKEN);
        loginNew(tel);
    }

    /** The state the customer's list shows for the service with this description. */
    private static String state(View list, String text) {
        // Returns null when no row shows the description, which keeps the caller's wait going.
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (texts(group.getChildAt(i), R.id.service_description).contains(text)) {
                return text(group.getChildAt(i), R.id.service_state_tv);
            }
        }
        return null;
    }

    /**
     * putAll adds address, coordinates, contact and amounts to the object that add returned, after
     * the record is stored.
     */
    private static JSONObject service(String json) {
        JSONObject service = add("service", json);
        service.putAll(JSONObject.parseObject("{customerServiceCategoryName:'推拿理疗', serviceAddress:'杭州市文三路1号', lat:'30.28', lng:'120.12',"
                + " tellPhone:'13919000599', userName:'顾客甲', serviceAmount:120, serviceTotalAmount:120}"));
        return service;
    }

    /** The hall page that lists a service with this description. */
    private static View list(ViewPager pager, String text) {
        // Only pages the ViewPager currently holds as children are searched. No match gives null.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View rows = pager.getChildAt(i).findViewById(R.id.fragment_rv);
            if (texts(rows, R.id.service_description).contains(text)) {
                return rows;
            }
        }
        return null;
    }

    /** Pulls every hall page down, as the user does to see changes. */
    private static void pullToRefresh(ViewPager pager) {
        // autoRefresh starts a refresh on each page's SmartRefreshLayout, and idle follows before
        // any check.
        for (int i = 0; i < pager.getChildCount(); i++) {
            ((SmartRefreshLayout) pager.getChildAt(i).findViewById(R.id.fg_fragment_srl)).autoRefresh();
        }
        idle();
    }

    /**
     * The cast is unchecked: the view with this id must be a TextView, and a missing view throws.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * True once a row showing the description has the button visible. A matching row without that
     * button throws.
     */
    private static boolean visible(View list, String text, int button) {
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (texts(group.getChildAt(i), R.id.service_description).contains(text)
                    && group.getChildAt(i).findViewById(button).getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike the base clickRow, this matches on service_description and clicks a button inside the
     * row. No match fails the test.
     */
    private static void clickRow(View list, String text, int button) {
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (texts(group.getChildAt(i), R.id.service_description).contains(text)) {
                click(group.getChildAt(i).findViewById(button));
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }
}
