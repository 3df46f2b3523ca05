/*
 * Tests the health-device flow of the new half under Robolectric, with a local RabbitMQ broker on
 * port 5672 that the class setup starts if nothing accepts connections there. boughtGood stores a
 * good with two device ids and the user's order for it, and marks the profile complete.
 * openDevices then goes from the good's details to ChooseUseDeviceActivity. The tests read the
 * remaining uses from the use button's text, and check order, report and new-order rows through
 * mine() from ConsumerServiceTest.
 */
package cn.aldarix.app.ui;

import static cn.aldarix.app.ui.ConsumerServiceTest.add;
import static cn.aldarix.app.ui.ConsumerServiceTest.mine;
import static cn.aldarix.app.ui.ConsumerServiceTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.aldarix.app.AppTest;
import cn.aldarix.app.MainActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.utils.LYSPUtils;
import cn.aldarix.app.wxapi.WXPayEntryActivity;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.net.Socket;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Health devices: from a bought good to its devices, a measurement whose status comes over
 * RabbitMQ from the device, and buying more uses.
 */
public class HealthDeviceTest extends AppTest {

    static {
        // Set in the static initialiser, which runs when the class is initialised, before the
        // @BeforeClass method and every test.
        System.setProperty("rabbitmq.host", "localhost");
    }

    /** The device reports through Debian's rabbitmq-server, started here unless it runs. */
    @BeforeClass
    public static void startBroker() throws Exception {
        // When nothing accepts a connection, the server is launched detached, and waitFor returns
        // once the launch command exits.
        if (!brokerUp()) {
            new ProcessBuilder("rabbitmq-server", "-detached").inheritIO().start().waitFor();
        }
        // Polls the port up to 120 times, one second apart (about two minutes), before the assert
        // fails the whole class.
        for (int i = 0; i < 120 && !brokerUp(); i++) {
            Thread.sleep(1000);
        }
        assertTrue("rabbitmq-server is not running on localhost:5672", brokerUp());
    }

    @Test
    public void measureOnDeviceOfBoughtGood() {
        JSONObject goods = boughtGood("13921000001", 2, 0);
        ChooseUseDeviceActivity choose = openDevices(goods);
        // Two paid uses and none used, so the button reads 剩余次数（2次).
        waitFor("uses", () -> text(choose, R.id.user_btn).equals("立即启动 剩余次数（2次)"));
        waitFor("shop", () -> text(choose, R.id.shop_name_tv).equals("疗源健康体检中心"));
        assertEquals("健康筛查一体机", text(choose, R.id.device_name_tv));
        waitFor("devices", () -> texts(choose.findViewById(R.id.details_rv), R.id.device_name_tv).contains("富氢水机"));

        // After one start and the 测量完成! report, the order's usedCount is 1 and a health report
        // exists for the shop.
        click(choose, R.id.user_btn);
        ConnectingDevicesMeasureActivity measure = next();
        waitFor("report", () -> text(measure, R.id.device_state_tv).equals("测量完成!"));
        assertEquals(View.VISIBLE, measure.findViewById(R.id.measure_state_tv).getVisibility());
        JSONObject order = mine("goodsOrder", "13921000001").get(0);
        assertEquals(1, order.getIntValue("usedCount"));
        JSONObject report = mine("healthReport", "13921000001").get(0);
        assertEquals("疗源健康体检中心", report.getString("shopName"));

        click(measure, R.id.measure_state_tv);
        Intent pdf = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The viewer gets Constant.BASE_UPLOAD_HOST_URL joined directly to the stored
        // healthReportUrl.
        assertEquals(Constant.BASE_UPLOAD_HOST_URL + report.getString("healthReportUrl"), pdf.getStringExtra("extra_key_url"));
    }

    @Test
    public void incompleteProfileIsAskedToCompleteIt() {
        JSONObject goods = boughtGood("13921000002", 1, 0);
        // Replaces the 1 that boughtGood wrote with 0, so the use button shows the profile prompt
        // instead of starting.
        LYSPUtils.put(Constant.KEY_APP_USER_PERFECT_INFO_TAG, 0);
        ChooseUseDeviceActivity choose = openDevices(goods);
        waitFor("uses", () -> text(choose, R.id.user_btn).equals("立即启动 剩余次数（1次)"));
        click(choose, R.id.user_btn);
        assertEquals("提示:\n需要完善资料才可以使用设备?",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title_tips_tv)).getText().toString());
    }

    @Test
    public void buyMoreUsesWhenNoneLeft() {
        // count 1 and used 1 give the order status 4 under boughtGood's rule.
        JSONObject goods = boughtGood("13921000003", 1, 1);
        // A used-up good has no use button on its details: the device's QR code opens it.
        ChooseUseDeviceActivity.start(start(MainActivity.class), goods.getIntValue("id"), 1601);
        ChooseUseDeviceActivity choose = next();
        waitFor("no uses", () -> text(choose, R.id.user_btn).equals("使用次数已用完，去购买"));
        click(choose, R.id.user_btn);
        PayOrderActivity pay = waitForNext(PayOrderActivity.class);
        // Buying two more adds a second goodsOrder row for the user, with status 0 and goodsCount
        // 2, after the first in table order.
        type(pay, R.id.buy_num_et, "2");
        click(pay, R.id.btn_submit);
        waitForNext(WXPayEntryActivity.class);
        idle();
        assertEquals("支付被取消", toast());
        assertEquals(2, mine("goodsOrder", "13921000003").size());
        JSONObject order = mine("goodsOrder", "13921000003").get(1);
        assertEquals("0", order.getString("status"));
        assertEquals(2, order.getIntValue("goodsCount"));
    }

    /**
     * A good with two devices that the user bought (paid) count times and has used used times;
     * the user's health profile is complete.
     */
    private JSONObject boughtGood(String tel, int count, int used) {
        JSONObject user = loginNew(tel);
        // The flag is set to 1 after login, so tests that need an incomplete profile overwrite it
        // after this call.
        LYSPUtils.put(Constant.KEY_APP_USER_PERFECT_INFO_TAG, 1);
        JSONObject goods = add("goods", "{shopId:1601, goodsName:'筛查理疗套餐', sellingPrice:120, goodsType:'1', isSetMeal:'0', deviceId:'1601,1602'}");
        // status is 1 while uses remain and 4 once used reaches count: (2,0) gives 1 and (1,1)
        // gives 4.
        add("goodsOrder", "{status:'" + (used < count ? 1 : 4) + "', orderNo:'GO" + tel + "', goodsCount:" + count + ", usedCount:" + used
                + ", goodsId:" + goods.get("id") + ", userid:" + user.get("id") + "}");
        return goods;
    }

    /** The health home opens the good's details, whose use button opens its first device. */
    private ChooseUseDeviceActivity openDevices(JSONObject goods) {
        MainActivity main = start(MainActivity.class);
        GoodDetailsActivity.start(main, goods.getIntValue("id"));
        GoodDetailsActivity details = next();
        waitFor("good details", () -> text(details, R.id.good_name_tv).equals("筛查理疗套餐"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.panic_use_btn).getVisibility());
        click(details, R.id.panic_use_btn);
        return waitForNext(ChooseUseDeviceActivity.class);
    }

    private static boolean brokerUp() {
        // Any IOException, such as a refused connection, counts as down. try-with-resources closes
        // the socket straight away.
        try (Socket socket = new Socket("localhost", 5672)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
