/*
 * Tests booking an exam appointment as a user and checking it in as the equipment's administrator,
 * on the old half's screens. The Geocoder shadow installed by @Config makes every reverse lookup
 * answer a fixed place in 东城区, and gpsFix grants location permissions and sets a GPS position, so
 * the nearby list shows the seeded equipment in 东城区. The static book leaves an appointment record
 * for a phone number, and manage makes another user administrator of equipment 1, whose dashboard
 * then finds that record by its code or in a list.
 */
package cn.aldarix.app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backend.BackendServer;
import backend.Store;

import cn.aldarix.app.OldHalfTest;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.lq.JDeviceManagerActivity;
import cn.aldarix.app.activity.lq.JMonitoringListActivity;
import cn.aldarix.app.activity.ly.JHealthReportActivity;
import cn.aldarix.app.activity.ly.JIntroduceActivity;
import cn.aldarix.app.activity.ly.JPartListActivity;
import cn.aldarix.app.activity.userAbout.JAppointActivity;
import cn.aldarix.app.activity.userAbout.JAppointDetailActivity;
import cn.aldarix.app.activity.userAbout.JMapActivity;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.utils.AppConstants;

import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/**
 * Physical-exam appointments of the old half: booking a slot at nearby equipment from 个人 → 我的预约,
 * and the equipment administrator's check-in.
 */
@Config(shadows = AppointmentTest.ShadowPlace.class)
public class AppointmentTest extends OldHalfTest {

    /**
     * Robolectric's Geocoder answers only on the instance a test configured, and the AMap stand-in
     * makes its own: here every Geocoder gives a place in 东城区, where the device has a GPS fix.
     */
    @Implements(Geocoder.class)
    public static class ShadowPlace {
        /**
         * Ignores the coordinates and max and always answers a one-element list whose extras carry
         * the adcode 110101.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address place = new Address(Locale.CHINA);
            place.setAdminArea("北京市");
            place.setLocality("北京市");
            place.setSubLocality("东城区");
            Bundle codes = new Bundle();
            codes.putString("adcode", "110101");
            place.setExtras(codes);
            return Collections.singletonList(place);
        }
    }

    /**
     * Grants both location permissions, enables the GPS provider and sets its last known location
     * to the current time, so location reads inside the app get coordinates.
     */
    static void gpsFix() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9087);
        fix.setLongitude(116.3975);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Books a slot at the nearest equipment as the user with this number; answers 我的预约. */
    static JAppointActivity book(String tel, String name) {
        // Login and location come before opening 我的预约, so the nearby screen opened next already
        // has a position.
        loginOld(tel);
        gpsFix();
        click(tab("个人").getView().findViewById(R.id.my_wdyy_line));
        JAppointActivity appointments = next();
        clickText(appointments.findViewById(R.id.rx_title), "我要预约");
        JIntroduceActivity nearby = next();
        View list = nearby.findViewById(R.id.recyclerView);
        waitForText(list, "疗源健康小屋(东城)");
        click(HealthRecordTest.row(list, "疗源健康小屋(东城)").findViewById(R.id.subscribe_order));
        View form = dialog();
        clickText(form, "立即预约");
        // The empty form is refused on the name first.
        assertEquals("请输入姓名", toast());
        // The form's inputs are filled by position: 0 takes the name and 1 the phone.
        edit(form, 0, name);
        edit(form, 1, tel);
        // The date view is reached through the nearby screen's orderDialog field and its timeView;
        // the picker's positive button accepts the date it shows.
        click((View) field(field(nearby, "orderDialog"), "timeView"));
        click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        clickText(form, "立即预约");
        waitFor("booked", () -> "预约成功！".equals(toast()));
        result(appointments, nearby);
        return appointments;
    }

    /**
     * Books as one user, then compares the stored record (name, equipment 1) with the detail
     * screen: code, status, address, booked date and opening hours. It also checks the dial intent
     * for the equipment's phone and the coordinate extra passed to the map screen.
     */
    @Test
    public void bookAnExamAndSeeItsDetail() {
        JAppointActivity appointments = book("13915000011", "王健");
        View list = appointments.findViewById(R.id.recyclerView);
        waitForText(list, "疗源健康小屋(东城)");
        JSONObject booked = last("appointment", "tel", "13915000011");
        assertEquals("王健", booked.getString("name"));
        assertEquals("1", booked.getString("equipmentId"));

        click(HealthRecordTest.row(list, "疗源健康小屋(东城)").findViewById(R.id.ll_appoint_info));
        JAppointDetailActivity detail = next();
        // The wait ends once the code shown equals the stored record's code.
        waitFor("detail", () -> text(detail, R.id.ap_code).equals(booked.getString("code")));
        assertEquals("预约成功!", text(detail, R.id.ap_status));
        assertEquals("北京市东城区东华门大街8号", text(detail, R.id.ap_addr));
        assertEquals(booked.getString("apptDate"), text(detail, R.id.ap_user_time));
        assertEquals("08:00-17:00", text(detail, R.id.ap_time));
        click(detail, R.id.ap_phone_call);
        assertEquals("tel:01065550101", shadowOf(detail).getNextStartedActivity().getDataString());
        click(detail, R.id.ap_locate);
        JMapActivity map = next();
        assertEquals("39.914", map.getIntent().getStringExtra(AppConstants.KEY_ID));
    }

    /** Switches to the administrator of the equipment in 东城区 and opens its dashboard from 圈子. */
    static JDeviceManagerActivity manage(String tel) {
        // With nobody logged in, the number logs in directly; otherwise a user with identification
        // 2 is added and the session switches to it.
        if (MyApplication.getUsersBean() == null) {
            loginOld(tel);
        } else {
            BackendServer.addUser(tel, PASSWORD).put("identification", "2");
            switchTo(tel);
        }
        // Equipment 1 is assigned to this user under the Store.class lock that the tests take
        // whenever they change stored records.
        synchronized (Store.class) {
            Store.byId("equipment", 1).put("userid", user(tel).get("id"));
        }
        View circle = tab("疗圈").getView();
        waitForText(circle, "设备管理");
        clickText(circle, "设备管理");
        JDeviceManagerActivity manager = next();
        // The dashboard counts as ready once it shows the device number EQ110101.
        waitFor("dashboard", () -> text(manager, R.id.managerDevsn).equals("EQ110101"));
        return manager;
    }

    /**
     * An empty search is refused first. A correct code then shows the booker's name, and
     * confirming sets the record's status to 1. Searching the same code again must show the
     * confirm button once more, and a second confirm is refused as already checked in.
     */
    @Test
    public void checkInABookingByItsCode() {
        book("13915000012", "李明");
        String code = last("appointment", "tel", "13915000012").getString("code");
        JDeviceManagerActivity manager = manage("13915000013");
        assertEquals("东华门街道   设备管理员", text(manager, R.id.managerAddr));
        click(manager, R.id.devHx);
        // Index 0 of the check-in screen's fragments is the search by code; index 1 lists
        // bookings.
        Fragment byCode = HealthRecordTest.fragment(next(), "fragments", 0);
        click(byCode, R.id.listSearch);
        assertEquals("\u8bf7\u6b63\u786e\u8f93\u5165\u9884\u7ea6\u7801", toast());
        type(byCode, R.id.devCode, code);
        click(byCode, R.id.listSearch);
        waitFor("booking", () -> ((TextView) byCode.getView().findViewById(R.id.apUserName)).getText().toString().equals("李明"));
        click(byCode, R.id.yesButton);
        waitFor("checked in", () -> "1".equals(last("appointment", "tel", "13915000012").getString("status")));
        waitFor("toast", () -> "\u6838\u9500\u6210\u529f".equals(toast()));

        click(byCode, R.id.listSearch);
        waitFor("found again", () -> byCode.getView().findViewById(R.id.yesButton).getVisibility() == View.VISIBLE);
        click(byCode, R.id.yesButton);
        waitFor("refused", () -> "该预约已核销".equals(toast()));
    }

    /**
     * Checks a booking in from the list: the row's status button opens a confirm dialog, the
     * record's status becomes 1, and the row is gone from the reloaded list.
     */
    @Test
    public void checkInFromTheListOfBookings() {
        book("13915000014", "赵敏");
        click(manage("13915000015"), R.id.devHx);
        View booked = HealthRecordTest.fragment(next(), "fragments", 1).getView();
        waitForText(booked, "赵敏");
        click(HealthRecordTest.row(booked, "赵敏").findViewById(R.id.verification_status));
        clickText(dialog(), "确定");
        waitFor("checked in", () -> "1".equals(last("appointment", "tel", "13915000014").getString("status")));
        waitFor("list reloaded", () -> find(booked, "赵敏") == null);
        assertEquals("核销完成", toast());
    }

    /**
     * Needs no booking. The camera list starts a web screen whose url extra carries the camera
     * number and a token. The demo report shows index 86, and its 心血管系统 item leads to a parts
     * list.
     */
    @Test
    public void watchTheCamerasAndTheDemoReport() {
        JDeviceManagerActivity manager = manage("13915000016");
        click(manager, R.id.llMonitoring);
        JMonitoringListActivity cameras = next();
        View list = cameras.findViewById(R.id.recyclerView);
        waitForText(list, "检测室摄像头");
        clickText(list, "大厅摄像头");
        // The camera's screen is read back from the application shadow's started activities, not
        // through next().
        String url = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url");
        assertTrue(url, url.startsWith("https://m.health-app.example//app/ly/lyAppMonitor/monitor_index/M11010101.html?token="));

        click(manager, R.id.managerReport);
        JHealthReportActivity demo = next();
        waitFor("demo report", () -> text(demo, R.id.tv_number).equals("健康指数:86"));
        clickText(demo.findViewById(R.id.recyclerView), "心血管系统");
        JPartListActivity parts = next();
        waitForText(parts.findViewById(R.id.erv_content), "心脏功能");
    }
}
