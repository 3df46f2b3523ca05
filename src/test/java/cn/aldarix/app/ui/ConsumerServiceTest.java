/*
 * Drives the 大健康 screens of the new half through Robolectric: recommended services, posting a
 * customised request through a map address and time pickers up to payment, and the user's own
 * requests. Fixtures are written straight into Store through add(), and results are read back with
 * mine() and with the view helpers texts(), row() and clickText(). add, mine and texts are also
 * imported by HealthDeviceTest. Every test starts from openHealthCare, which logs in a new-half
 * user and walks from MainActivity to HealthCareActivity. Each Store call here runs under the
 * Store class lock.
 */
package cn.aldarix.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.Store;

import cn.aldarix.app.AppTest;
import cn.aldarix.app.MainActivity;
import cn.aldarix.app.OldHalfTest;
import cn.aldarix.app.R;
import cn.aldarix.app.wxapi.WXPayEntryActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.gzuliyujiang.wheelpicker.PickerDialog;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * 大健康: recommended services, posting a customised service, and the user's own requests.
 */
public class ConsumerServiceTest extends AppTest {

    @Test
    public void browseRecommendedServicesAndCallProvider() {
        // Another user owns two services with status 2, one with hallStatus 1 and one with 0, and
        // both are listed as recommended by their addresses.
        JSONObject other = BackendServer.addUser("13920000099", PASSWORD);
        add("service", "{status:'2', hallStatus:'1', serviceAddress:'文三路1号', userid:" + other.get("id") + "}");
        add("service", "{status:'2', hallStatus:'0', serviceAddress:'江南大道2号', userid:" + other.get("id") + "}");
        HealthCareActivity care = openHealthCare("13920000001");
        RecyclerView list = care.findViewById(R.id.fragment_rv);
        waitFor("recommended services", () -> texts(list, R.id.store_address_tv).contains("地址：江南大道2号"));
        assertTrue(texts(list, R.id.store_address_tv).contains("地址：文三路1号"));

        // The call button asks for confirmation in a dialog. Confirming starts ACTION_DIAL with
        // tel:10000000000.
        click(row(list, R.id.store_address_tv, "地址：文三路1号").findViewById(R.id.call_phone_tv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure_tv));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10000000000", dial.getDataString());
    }

    @Test
    @Config(shadows = OldHalfTest.DeviceGeocoder.class)
    public void postCustomizedServiceAndPay() {
        HealthCareActivity care = openHealthCare("13920000002");
        click(care, R.id.send_customized_service_tv);
        SendCustomizedServiceActivity send = next();
        // An empty form is refused, and the service type is checked first.
        click(send, R.id.bottom_button);
        assertEquals("请选择服务类型", toast());

        click(send, R.id.service_type_stv);
        // The picker's first option is 养生保健, as the pay screen and the stored row show later.
        confirmPicker();
        type(send, R.id.service_description_et, "腰背酸痛需要推拿");
        type(send, R.id.payment_amount_et, "88");
        type(send, R.id.service_phone_et, "13920000002");
        click(send, R.id.bottom_button);
        // Once type, description, amount and phone are filled in, the next refusal is the missing
        // map address.
        assertEquals("请地图选择服务地址", toast());
        // The device's geocoder knows two places near the fix: the map screen lists both around
        // its centre, and the user picks the second and confirms with 确定.
        atLocation(30.27, 120.13);
        // known is a static list read by the DeviceGeocoder shadow that @Config installs for this
        // test.
        OldHalfTest.DeviceGeocoder.known = List.of(OldHalfTest.DeviceGeocoder.place("文三路1号", 30.2712, 120.1301), OldHalfTest.DeviceGeocoder.place("文二路5号", 30.2735, 120.1318));
        click(send, R.id.location_map);
        ChoiceMapAddressActivity map = next();
        RecyclerView places = map.findViewById(R.id.address_rv);
        waitFor("places", () -> places.getAdapter().getItemCount() == 2);
        // Measuring and laying the list out at 480×800 makes it create its row views, which
        // getChildAt needs.
        places.measure(0, 0);
        places.layout(0, 0, 480, 800);
        // The map moved to the device's position, so a row's distance is measured from there.
        float[] metres = new float[1];
        // distanceBetween writes metres into the array's first cell, about 134 m for these points.
        // The row's text, cut down to its digits, must parse within 2 of that.
        Location.distanceBetween(30.27, 120.13, 30.2712, 120.1301, metres);
        String distance = ((TextView) places.getChildAt(0).findViewById(R.id.address_distance_tv)).getText().toString();
        assertEquals(metres[0], Integer.parseInt(distance.replaceAll("\\D", "")), 2);
        // Picks the second row, 文二路5号, not the first.
        click(places.getChildAt(1).findViewById(R.id.item_layout));
        clickText(map.findViewById(R.id.custom_bar), "确定");
        assertTrue(map.isFinishing());
        assertEquals("文二路5号", text(send, R.id.service_address_et));
        // Sets start 9 and end 11 through pickTime, which completes the form.
        pickTime(send, R.id.start_time_layout, 9);
        pickTime(send, R.id.end_time_layout, 11);
        click(send, R.id.bottom_button);

        PayCustomServiceOrderUI pay = next();
        // The pay screen shows the amount as typed (￥88) and the chosen type.
        assertEquals("￥88", text(pay, R.id.price_tv));
        assertEquals("养生保健", text(pay, R.id.service_type_tv));
        click(pay, R.id.btn_submit);
        waitForNext(WXPayEntryActivity.class);
        idle();
        assertEquals("支付被取消", toast());
        // The request is stored before payment, with status 0 and payWay WECHAT. Its lat and lng
        // are those of the picked place, not of the device fix.
        JSONObject service = mine("service", "13920000002").get(0);
        assertEquals("腰背酸痛需要推拿", service.getString("serviceDescribe"));
        assertEquals("养生保健", service.getString("customerServiceCategoryName"));
        assertEquals("0", service.getString("status"));
        assertEquals("WECHAT", service.getString("payWay"));
        assertEquals("文二路5号", service.getString("serviceAddress"));
        assertEquals(30.2735, service.getDoubleValue("lat"), 1e-9);
        assertEquals(120.1318, service.getDoubleValue("lng"), 1e-9);
    }

    @Test
    public void myRequestsPaySecurityCodeAndProgress() {
        // The same user has one unpaid request (status 0) and one paid request (status 2), and the
        // own-requests tab must list both.
        JSONObject user = BackendServer.addUser("13920000003", PASSWORD);
        add("service", "{status:'0', serviceDescribe:'待付款的需求', customerServiceCategoryName:'足疗按摩', serviceAmount:60, serviceTotalAmount:60, writeOffCode:'11112222', userid:" + user.get("id") + "}");
        add("service", "{status:'2', serviceDescribe:'已付款的需求', customerServiceCategoryName:'推拿理疗', serviceAmount:90, serviceTotalAmount:90, writeOffCode:'33334444', userid:" + user.get("id") + "}");
        HealthCareActivity care = openHealthCare("13920000003");
        click(care, R.id.customized_service_rb);
        RecyclerView list = care.findViewById(R.id.health_care_rv);
        waitFor("own requests", () -> texts(list, R.id.service_state_tv).size() == 2);
        View unpaid = row(list, R.id.service_description, "需求描述：待付款的需求");
        assertEquals("待付款", ((TextView) unpaid.findViewById(R.id.service_state_tv)).getText().toString());

        // to_pay_tv on the unpaid row starts payment again, which ends in the cancel toast.
        click(unpaid.findViewById(R.id.to_pay_tv));
        waitForNext(WXPayEntryActivity.class);
        idle();
        assertEquals("支付被取消", toast());

        View paidRow = row(list, R.id.service_description, "需求描述：已付款的需求");
        // The dialog shows the paid row's writeOffCode after 劵码：.
        click(paidRow.findViewById(R.id.see_security_code_tv));
        Dialog code = ShadowDialog.getLatestDialog();
        assertEquals("劵码：33334444", ((TextView) code.findViewById(R.id.device_no_tv)).getText().toString());
        code.dismiss();

        // The details screen shows status 2 as 已付款 and the amount 90 as ¥90.0.
        click(paidRow.findViewById(R.id.see_service_progress_tv));
        ServiceProgressDetailsActivity progress = next();
        waitFor("details", () -> text(progress, R.id.service_state_tv).equals("已付款"));
        assertEquals("服务类型：推拿理疗", text(progress, R.id.service_type_tv));
        assertEquals("金额：¥90.0", text(progress, R.id.service_amount_tv));
    }

    private HealthCareActivity openHealthCare(String tel) {
        // Logs in as a new-half user first, then starts MainActivity and opens the health tab and
        // its care entry.
        loginNew(tel);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.main_tab_health);
        click(main, R.id.health_care_tv);
        return next();
    }

    /** Opens a time picker, turns its hour wheel to the given hour and takes the time. */
    public static void pickTime(Activity send, int field, int hour) {
        // The picker appears as a PopupWindow, found as the application's latest popup. Its second
        // wheel takes hour − 1 for an hour, so 9 sets the value 8.
        click(send, field);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        NumberPicker hours = ((LinkageWheelLayout) popup.getContentView().findViewById(R.id.wheel_linkage)).getSecondWheelView();
        hours.setValue(hour - 1);
        // NumberPicker.setValue does not call the change listener, so the listener is called
        // directly through the shadow so that the layout sees the new hour.
        shadowOf(hours).getOnValueChangeListener().onValueChange(hours, 0, hour - 1);
        // btn_next takes the shown time into the field.
        click(popup.getContentView().findViewById(R.id.btn_next));
    }

    static JSONObject add(String resource, String json) {
        synchronized (Store.class) {
            // fastjson's lenient parsing accepts the single-quoted values and unquoted keys that
            // the fixtures use.
            return Store.add(resource, JSON.parseObject(json));
        }
    }

    /** The records of a resource that belong to the user with this phone. */
    static List<JSONObject> mine(String resource, String tel) {
        synchronized (Store.class) {
            // The user's id is looked up by phone first. Rows are then kept in table order, so
            // get(0) is the oldest matching row and get(1) the next.
            Object id = Store.first("user", "tel", tel).get("id");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject r : Store.table(resource)) {
                if (Store.matches(r, "userid", id)) {
                    rows.add(r);
                }
            }
            return rows;
        }
    }

    /** The texts of every view with this id below root. */
    static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        // A view with the id that is not a TextView adds nothing. The walk goes parent before
        // children, so texts come out in layout order.
        if (root.getId() == id && root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    /** The row of a list whose view with this id shows the text. */
    static View row(RecyclerView list, int id, String text) {
        // Only existing children are searched, so a row without a created view is not found and
        // the AssertionError is thrown.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i), id).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Waits for an option picker to show and takes the option it shows first. */
    public static void confirmPicker() {
        // Waits until the latest dialog is a PickerDialog and is also showing, before clicking in
        // it.
        waitFor("picker", () -> ShadowDialog.getLatestDialog() instanceof PickerDialog && ShadowDialog.getLatestDialog().isShowing());
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    /** Clicks the first view below root that shows the text. */
    static void clickText(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case.
        // With no match, get(0) throws IndexOutOfBoundsException.
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        click(views.get(0));
    }
}
