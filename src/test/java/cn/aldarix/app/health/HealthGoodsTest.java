/*
 * Robolectric UI tests that drive MainActivity's health tab and user-centre tab through goods,
 * shops, orders, WeChat payment, QR scanning and the health archive. Every test logs in a fresh
 * phone number with loginNew, seeds records into the backend Store, starts MainActivity and
 * follows the chain of screens that clicks open, asserting on the texts each view tree shows.
 * Helpers use reflection to reach private state: the static user-centre fragment, MainActivity's
 * fragment array and the edit screen's archive. They find pager pages by the tag
 * FragmentPagerAdapter gives them. Writes to and reads of Store go through
 * synchronized(Store.class).
 */
package cn.aldarix.app.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.Store;

import cn.aldarix.app.AppTest;
import cn.aldarix.app.MainActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.fragment.HealthCenterFragment;
import cn.aldarix.app.fragment.HealthChildFragment;
import cn.aldarix.app.fragment.HealthShopsFragment;
import cn.aldarix.app.fragment.UserCenterFragment;
import cn.aldarix.app.report.HealthRecordTest;
import cn.aldarix.app.ui.CaptureActivity;
import cn.aldarix.app.ui.GoodDetailsActivity;
import cn.aldarix.app.ui.HealthMedicalCenterActivity;
import cn.aldarix.app.ui.HealthyArchivesActivity;
import cn.aldarix.app.ui.HealthyRecordsDetailsActivity;
import cn.aldarix.app.ui.HealthyRecordsEditActivity;
import cn.aldarix.app.ui.MyOrderActivity;
import cn.aldarix.app.ui.PDFViewActivity;
import cn.aldarix.app.ui.PayOrderActivity;
import cn.aldarix.app.ui.PaymentCodeActivity;
import cn.aldarix.app.ui.RealNameAuthenticationActivity;
import cn.aldarix.app.ui.ShopDetailsActivity;
import cn.aldarix.app.ui.WebViewActivity;
import cn.aldarix.app.wxapi.WXPayEntryActivity;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Health home and goods of the LiaoYuan half: MainActivity's health tab (index 3) and what it
 * opens, the goods, the purchase and the user's orders. Seed shops, goods and categories are the
 * stand-in's (ids 1601...).
 */
public class HealthGoodsTest extends AppTest {

    /** MainActivity's user centre is one fragment kept in a static, which outlives a test. */
    @Before
    public void newUserCentre() throws Exception {
        // The field is static, so set(null, null) takes no receiver; without this reset a later
        // test's MainActivity would get the fragment built for an earlier test's activity.
        Field instance = UserCenterFragment.class.getDeclaredField("mUserCenterFg");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void healthHomeShowsGoodsAndShops() throws Exception {
        // Each test uses its own number, so the user, and the orders the tests count, never
        // overlap with another test's.
        loginNew("13916000001");
        MainActivity main = start(MainActivity.class);
        HealthCenterFragment home = tab(main, 3);
        // page(home) is the fragment health_vp currently shows; its fragment_rv holds the goods
        // grid.
        RecyclerView goods = list(page(home));
        // Goods load asynchronously, so this polls until the named good appears before any
        // assertion reads the list.
        waitFor("goods", () -> shown(goods).contains("中医体质辨识（实名）"));
        // shown() ends each text with a newline, so this string matches name, price and shop as
        // consecutive texts of one row.
        assertTrue(shown(goods).contains("健康筛查体验套餐\n¥99.0\n疗源健康体检中心\n"));
        // Loaded goods are also written to the local DAO database; the check uses at least 4
        // rather than an exact count.
        assertTrue(MyApplication.getDaoInstant().getGoodInfoDao().loadAll().size() >= 4);

        ((ViewPager) home.getView().findViewById(R.id.health_vp)).setCurrentItem(2);
        // Lets the pager attach the third page's fragment, so page(home) can find it by its tag.
        idle();
        Fragment shops = page(home);
        assertTrue(shops instanceof HealthShopsFragment);
        waitFor("shops", () -> shown(list(shops)).contains("康宁中医理疗馆"));
        String shown = shown(list(shops));
        assertTrue(shown.contains("杭州市西湖区文三路100号") && shown.contains("99.0元") && shown.contains("磁理疗床体验"));
    }

    @Test
    public void paymentCodeAndPartnerPages() throws Exception {
        loginNew("13916000002");
        MainActivity main = start(MainActivity.class);
        HealthCenterFragment home = tab(main, 3);
        click(home, R.id.payment_code_tv);
        // next() answers the screen the click just opened.
        PaymentCodeActivity code = next();
        // Both images are set after the screen starts, so the test polls until neither drawable is
        // null.
        waitFor("codes", () -> ((ImageView) code.findViewById(R.id.payment_qrcode_tv)).getDrawable() != null
                && ((ImageView) code.findViewById(R.id.barcode_imageview)).getDrawable() != null);

        click(home, R.id.health_archives_tv);
        WebViewActivity page = next();
        // The shadow WebView records the last URL passed to loadUrl, which is the address the
        // archive button sends.
        assertEquals("https://www.11315.com/ac/bs/1498288386365/", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(shown(page.getWindow().getDecorView()).contains("博联大数据"));
        click(home, R.id.health_top_tab_layout);
        page = next();
        assertEquals("http://www.sinopharm.com/", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanningALinkOpensIt() throws Exception {
        loginNew("13916000003");
        // With the camera permission already granted, the capture screen can start scanning
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The picture is saved before the capture screen opens, so it is already in DCIM/Camera
        // when scanning starts.
        photograph("http://www.sinopharm.com/about");
        MainActivity main = start(MainActivity.class);
        click(tab(main, 3), R.id.sweep_tv);
        CaptureActivity capture = next();
        // Decoding is asynchronous, so this waits for the web screen that the scanned link starts.
        WebViewActivity page = waitForNext(WebViewActivity.class);
        assertEquals("http://www.sinopharm.com/about", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The capture screen closes itself once it has handed the link on.
        assertTrue(capture.isFinishing());
    }

    @Test
    public void medicalCentreCategoriesShopsAndGoodsDetails() throws Exception {
        loginNew("13916000004");
        MainActivity main = start(MainActivity.class);
        click(tab(main, 3), R.id.health_medical_center_tv);
        HealthMedicalCenterActivity centre = next();
        ViewPager categories = centre.findViewById(R.id.act_store_deal_customers_vp);
        waitFor("categories", () -> categories.getAdapter() != null);
        // The centre pages by category: three pages, and the second is titled 康复理疗.
        assertEquals(3, categories.getAdapter().getCount());
        assertEquals("康复理疗", categories.getAdapter().getPageTitle(1));
        // The pager starts on its first category, so this list holds that category's shops only.
        RecyclerView shops = list(page(centre, R.id.act_store_deal_customers_vp));
        waitFor("shops of 体检中心", () -> shown(shops).contains("疗源健康体检中心"));
        // The physiotherapy shop belongs to another category and must not appear here.
        assertFalse(shown(shops).contains("康宁中医理疗馆"));

        click(shops.getChildAt(0));
        ShopDetailsActivity shop = next();
        RecyclerView goods = shop.findViewById(R.id.shop_good_rv);
        assertEquals("疗源健康体检中心", text(shop, R.id.shop_name));
        assertTrue(shown(goods).contains("健康筛查体验套餐") && shown(goods).contains("富氢水理疗"));

        click(goods.getChildAt(0));
        GoodDetailsActivity details = next();
        waitFor("details", () -> text(details, R.id.good_name_tv).equals("健康筛查体验套餐"));
        assertEquals("99.0", text(details, R.id.selling_price_tv));
        assertEquals("原价 ¥199.0", text(details, R.id.goods_cost_price_tv));
        assertEquals("杭州市西湖区文三路100号", text(details, R.id.store_address_tv));
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.detail_rv)).getAdapter().getItemCount());
        // The use button stays hidden because this new user holds no order for the good.
        assertEquals(View.GONE, details.findViewById(R.id.panic_use_btn).getVisibility());
    }

    @Test
    public void buyGoodsCreatesAnUnpaidOrderAndPaysWithWeChat() throws Exception {
        JSONObject user = loginNew("13916000005");
        // Home grid position 1 is the good whose order below carries goodsId 1602.
        GoodDetailsActivity details = goodsFromHome(1);
        click(details, R.id.panic_buying_btn);
        // The purchase asks for confirmation in a dialog first.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure_tv));
        PayOrderActivity pay = next();
        // One item at the unit price of 39.90.
        assertEquals("¥39.90", text(pay, R.id.price_tv));
        // The count may not drop below 1; the click is refused with a toast, and the count stays
        // 1.
        click(pay, R.id.reduce_et);
        assertEquals("至少购买1件", toast());
        click(pay, R.id.add_et);
        click(pay, R.id.add_et);
        // Two adds bring the count to 3, and 3 × 39.90 = 119.70.
        assertEquals("¥119.70", text(pay, R.id.price_tv));
        click(pay, R.id.btn_submit);
        // The WeChat pay entry reports the payment as cancelled, so the order is left unpaid.
        waitForNext(WXPayEntryActivity.class);
        assertEquals("支付被取消", toast());

        List<JSONObject> orders = orders(user);
        assertEquals(1, orders.size());
        assertEquals("1602", orders.get(0).getString("goodsId"));
        assertEquals(3, orders.get(0).getIntValue("goodsCount"));
        assertEquals("WECHAT", orders.get(0).getString("paymentMethod"));
        // Status "0" is the unpaid state that a cancelled payment leaves.
        assertEquals("0", orders.get(0).getString("status"));
        assertEquals("119.70", orders.get(0).getString("goodsSellingPrice"));
        // A new MainActivity on tab 4, the user centre, lists the order from the app's side.
        UserCenterFragment center = tab(start(MainActivity.class), 4);
        click(center, R.id.all_order_stv);
        RecyclerView all = list(page((MyOrderActivity) next(), R.id.order_vp));
        waitFor("order", () -> shown(all).contains("富氢水理疗"));
        // The list drops the trailing zero that Store keeps, so it shows 119.7 where Store holds
        // "119.70".
        assertTrue(shown(all).contains("实付：119.7\n"));
    }

    @Test
    public void specialGoodsNeedTheBuyersRealName() throws Exception {
        JSONObject user = loginNew("13916000006");
        // Grid position 3 is the good that requires the buyer's real name.
        GoodDetailsActivity details = goodsFromHome(3);
        waitFor("details", () -> text(details, R.id.good_name_tv).equals("中医体质辨识（实名）"));
        click(details, R.id.panic_buying_btn);
        PayOrderActivity pay = next();
        click(pay, R.id.btn_submit);
        // Without real-name verification, submitting opens the verification screen and creates no
        // order, as the next line checks.
        started(RealNameAuthenticationActivity.class);
        assertTrue(orders(user).isEmpty());

        // Verified, with the good bought: its use code shows as a QR code.
        user.put("isRealNameAuthentication", true);
        // order() sets orderNo to "LY" plus the goods id, so this order's number is LY1604, the
        // text the QR code must decode to.
        order(user, 1604, "1");
        GoodDetailsActivity bought = goodsFromHome(3);
        // Owning a paid order makes the use button visible once details load.
        waitFor("bought", () -> bought.findViewById(R.id.panic_use_btn).getVisibility() == View.VISIBLE);
        click(bought, R.id.panic_use_btn);
        ImageView qr = ShadowDialog.getLatestDialog().findViewById(R.id.device_qrcode_riv);
        waitFor("QR code", () -> "LY1604".equals(decode(qr)));
    }

    /** The text of the QR code that the view shows, or null. */
    private static String decode(ImageView view) {
        // A drawable that is missing or not a bitmap yields null, so a waitFor keeps polling until
        // the code is drawn.
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // One ARGB int per pixel, read row by row with the bitmap width as the stride.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            // The pixels become luminance values, HybridBinarizer turns them into black and white,
            // and QRCodeReader decodes the result.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))))
                    .getText();
        } catch (ReaderException e) {
            // A missing or unreadable code also answers null rather than failing, so the caller
            // can retry.
            return null;
        }
    }

    @Test
    public void myOrdersByState() throws Exception {
        JSONObject user = loginNew("13916000007");
        // Two orders: 1601 unpaid ("0") and 1603 paid ("1"), which the lists below split by state.
        order(user, 1601, "0");
        order(user, 1603, "1");
        MainActivity main = start(MainActivity.class);
        UserCenterFragment center = tab(main, 4);
        click(center, R.id.all_order_stv);
        RecyclerView all = list(page((MyOrderActivity) next(), R.id.order_vp));
        waitFor("all orders", () -> shown(all).contains("磁理疗床体验") && shown(all).contains("健康筛查体验套餐"));
        // A row reused for the unpaid order keeps no state of the order it showed.
        View reused = HealthRecordTest.row(all, "磁理疗床体验");
        // Rebinds the row that showed the paid order to the unpaid order's position, as the
        // RecyclerView does when it recycles a row; the to-use label must not carry over.
        all.getAdapter().onBindViewHolder(all.getChildViewHolder(reused), all.getChildAdapterPosition(HealthRecordTest.row(all, "健康筛查体验套餐")));
        assertFalse(shown(reused).contains("待使用"));

        // The obligations button opens the orders list on its unpaid page.
        click(center, R.id.obligations_order_tv);
        RecyclerView unpaid = list(page((MyOrderActivity) next(), R.id.order_vp));
        waitFor("unpaid orders", () -> shown(unpaid).contains("健康筛查体验套餐"));
        assertFalse(shown(unpaid).contains("磁理疗床体验"));

        // This button opens the page of paid orders waiting to be used.
        click(center, R.id.to_be_received_tv);
        RecyclerView toUse = list(page((MyOrderActivity) next(), R.id.order_vp));
        waitFor("orders to use", () -> shown(toUse).contains("磁理疗床体验"));
        assertTrue(shown(toUse).contains("店铺名称：康宁中医理疗馆") && shown(toUse).contains("去使用"));
        assertFalse(shown(toUse).contains("健康筛查体验套餐"));
        // The row's to_pay button opens the good's details, where the use button shows because the
        // order is paid.
        click(toUse.getChildAt(0).findViewById(R.id.to_pay));
        GoodDetailsActivity details = next();
        waitFor("details", () -> details.findViewById(R.id.panic_use_btn).getVisibility() == View.VISIBLE);

        click(center, R.id.goods_shopping_list);
        // The shopping-list entry only answers with a toast.
        assertEquals("功能开发中", toast());
    }

    @Test
    public void completeTheProfileThenOpenTheArchive() throws Exception {
        JSONObject user = loginNew("13916000008");
        // Real name and birth date are set, but the health profile is not yet complete, which
        // triggers the prompt below.
        user.put("isRealNameAuthentication", true);
        user.put("userBirthDate", "1980-05-01");
        // Two PDF reports and one archive report whose data JSON holds member details and a
        // blood-pressure reading.
        report(user, "healthReport", "体检中心一", "files/report-a.pdf");
        report(user, "healthReport", "体检中心二", "files/report-b.pdf");
        report(user, "archivesReport", "疗源健康体检中心", "{\"dataJson\":{\"member\":{\"name\":\"王健康\",\"sex\":\"1\",\"age\":\"45\"},"
                + "\"bloodPressure\":{\"highPressure\":\"128\",\"lowPressure\":\"82\",\"pulse\":\"70\",\"result\":\"1\"}}}");
        MainActivity main = start(MainActivity.class);
        tab(main, 4);
        // Opening the user centre saves the user's info to the local database; the test waits for
        // that before using the archive button.
        waitFor("user centre", () -> !MyApplication.getDaoInstant().getUserInfoBeanDao().loadAll().isEmpty());
        HealthCenterFragment home = tab(main, 3);
        click(home, R.id.chinese_heroes_tv);
        // With the profile incomplete, the archive button only shows a prompt dialog whose confirm
        // button opens the edit screen.
        waitFor("prompt", () -> shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("完善资料才有健康档案"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure_tv));

        HealthyRecordsEditActivity edit = next();
        // The edit screen loads the archive asynchronously into the private mUserInfo, and nothing
        // on screen shows when loading is done.
        Field archiveField = HealthyRecordsEditActivity.class.getDeclaredField("mUserInfo");
        archiveField.setAccessible(true);
        waitFor("archive", () -> {
            try {
                return archiveField.get(edit) != null;
            } catch (IllegalAccessException e) {
                // The lambda cannot throw a checked exception, so an access failure ends the test
                // as an AssertionError.
                throw new AssertionError(e);
            }
        });
        click(edit, R.id.base_userinfo_stv);
        // Saving with an empty name is refused with this toast.
        assertEquals("请输入姓名", toast());
        type(edit, R.id.user_name_et, "王健康");
        type(edit, R.id.user_gender_tv, "男");
        type(edit, R.id.user_height_tv, "175");
        type(edit, R.id.user_weight_tv, "70");
        // With the name filled in, saving succeeds and closes the screen.
        click(edit, R.id.base_userinfo_stv);
        waitFor("saved", edit::isFinishing);
        JSONObject archive = Store.first("healthArchive", "userid", user.get("id"));
        assertEquals("王健康", archive.getString("userName"));
        // The text 男 is stored as userSex 1.
        assertEquals(1, archive.getIntValue("userSex"));
        assertEquals("175", archive.getString("userHeight"));
        // Saving also marks the user's health info as complete, which lets the archive button open
        // the archive.
        assertEquals(1, user.getIntValue("isCompleteUserHealthInfo"));

        click(home, R.id.chinese_heroes_tv);
        HealthyArchivesActivity archives = waitForNext(HealthyArchivesActivity.class);
        waitFor("archive", () -> text(archives, R.id.user_height_tv).equals("175cm"));
        assertEquals("王健康", text(archives, R.id.user_name_tv));
        assertEquals("男", text(archives, R.id.user_gender_tv));
        RecyclerView reports = archives.findViewById(R.id.medical_report_rv);
        waitFor("reports", () -> shown(reports).contains("体检中心一") && shown(reports).contains("体检中心二"));
        // The first row holds report-b, the report added second.
        click(reports.getChildAt(0));
        Intent pdf = started(PDFViewActivity.class);
        // The PDF screen gets the full address, made of the upload host followed by the stored
        // relative path.
        assertTrue(pdf.getExtras().toString().contains("http://upload.app.example/liaoyuan-app/files/report-b.pdf"));
        click(archives, R.id.more_report_stv);
        RecyclerView allReports = next().findViewById(R.id.activity_rv);
        waitFor("all reports", () -> allReports.getChildCount() == 2);

        RecyclerView measured = archives.findViewById(R.id.physical_indicators_rv);
        // The one archive report appears as one measurement row.
        waitFor("measurements", () -> measured.getChildCount() == 1);
        click(measured.getChildAt(0));
        HealthyRecordsDetailsActivity result = next();
        // The result screen joins highPressure 128 and lowPressure 82 from the data JSON into
        // "128/82".
        waitFor("result", () -> text(result, R.id.user_blood_pressure_tv).equals("128/82"));
        assertEquals("王健康", text(result, R.id.user_name_et));
    }

    @Test
    public void archiveNeedsTheRealName() throws Exception {
        loginNew("13916000009");
        // A new user is not verified, so the archive button goes straight to real-name
        // verification.
        click(tab(start(MainActivity.class), 3), R.id.chinese_heroes_tv);
        started(RealNameAuthenticationActivity.class);
    }

    /** Opens a LiaoYuan tab (0 videos ... 3 health, 4 user centre) and answers its fragment. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T tab(MainActivity main, int index) throws ReflectiveOperationException {
        // Clicking the RadioGroup's child selects the tab; the fragment is then read from
        // MainActivity's private array at the same index.
        click(((RadioGroup) main.findViewById(R.id.main_tabs_rg)).getChildAt(index));
        Field fragments = MainActivity.class.getDeclaredField("mFragments");
        fragments.setAccessible(true);
        // The cast is unchecked, so a caller asking for the wrong fragment type fails with a
        // ClassCastException at the assignment.
        return (T) ((Fragment[]) fragments.get(main))[index];
    }

    /** Waits for the app to start the screen and answers the intent it built. */
    private static Intent started(Class<? extends Activity> screen) {
        // A one-element array lets the lambda hand back the intent it found.
        Intent[] intent = new Intent[1];
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // intent is seen only once.
        waitFor(screen.getSimpleName(), () -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // Fails if the next screen started is a different one.
        assertEquals(screen.getName(), intent[0].getComponent().getClassName());
        return intent[0];
    }

    /** The page that the pager shows, by the tag its FragmentPagerAdapter gives it. */
    private static Fragment page(FragmentManager manager, ViewPager pager) {
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<item id>"; the lookup
        // answers null if that page is not attached yet.
        long item = ((FragmentPagerAdapter) pager.getAdapter()).getItemId(pager.getCurrentItem());
        return manager.findFragmentByTag("android:switcher:" + pager.getId() + ":" + item);
    }

    private static Fragment page(HealthCenterFragment home) {
        return page(home.getChildFragmentManager(), home.getView().findViewById(R.id.health_vp));
    }

    private static Fragment page(FragmentActivity screen, int pagerId) {
        return page(screen.getSupportFragmentManager(), screen.findViewById(pagerId));
    }

    private static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.fragment_rv);
    }

    /** Goods detail of the home grid's item at position. */
    private static GoodDetailsActivity goodsFromHome(int position) throws Exception {
        // Each call starts a new MainActivity on the health tab.
        HealthCenterFragment home = tab(start(MainActivity.class), 3);
        Fragment grid = page(home);
        assertTrue(grid instanceof HealthChildFragment);
        // Waiting for four rows makes every position up to 3 present before the click.
        waitFor("goods", () -> list(grid).getChildCount() >= 4);
        click(list(grid).getChildAt(position));
        GoodDetailsActivity details = next();
        // An empty name means details are still loading; callers get the screen only after it has
        // filled in.
        waitFor("details", () -> !text(details, R.id.good_name_tv).isEmpty());
        return details;
    }

    private static List<JSONObject> orders(JSONObject user) {
        // Takes the same lock as order() and report() while reading the user's orders.
        synchronized (Store.class) {
            return Store.find("goodsOrder", Collections.singletonMap("userid", user.get("id")));
        }
    }

    /** An order as the app creates it, in the state its payment left it. */
    private static void order(JSONObject user, int goodsId, String status) {
        JSONObject order = new JSONObject();
        order.put("userid", user.get("id"));
        order.put("goodsId", goodsId);
        // Seeded orders are always for one item; the status decides which order list shows them.
        order.put("goodsCount", 1);
        order.put("status", status);
        order.put("orderNo", "LY" + goodsId);
        synchronized (Store.class) {
            Store.add("goodsOrder", order);
        }
    }

    /** A report that a shop or a device imported for the user. */
    private static void report(JSONObject user, String resource, String shopName, String content) {
        JSONObject report = new JSONObject();
        report.put("userid", user.get("id"));
        report.put("shopName", shopName);
        // A healthReport keeps its content as a file URL, and any other resource keeps it as data
        // JSON; for example, "archivesReport" stores it under healthReportDataJson with an
        // importTime.
        report.put(resource.equals("healthReport") ? "healthReportUrl" : "healthReportDataJson", content);
        report.put(resource.equals("healthReport") ? "healthReportCheckTime" : "importTime", System.currentTimeMillis());
        synchronized (Store.class) {
            Store.add(resource, report);
        }
    }

    /** A picture of a QR code printed in blue, as the camera saves it. */
    private static void photograph(String content) throws Exception {
        // A 300 × 300 module matrix matching the 300 × 300 bitmap, so each pixel maps to one
        // matrix cell.
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                // Blue is dark enough in luminance to read as black when the scanner binarizes the
                // picture.
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLUE : Color.WHITE);
            }
        }
        // mkdirs does nothing when the folder already exists.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, "qr.png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect and the modules keep
            // their exact pixels.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Every text the view tree shows, one per line. */
    private static String shown(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Gone and invisible views are skipped together with all their children, so hidden texts
        // never count as shown.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so the output has no blank lines; texts come in depth-first
        // view order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
