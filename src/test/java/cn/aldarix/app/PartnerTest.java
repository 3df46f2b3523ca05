/*
 * Drives the circle tab's partner and organisation flows end to end against the in-process
 * backend, then reads back the records the app wrote. Each test logs in its own user, walks the
 * screens by clicking views and texts, and takes each new screen with next() right after the click
 * that opens it, so the steps must follow the order the app opens screens. Where the platform
 * would review an application, the test edits the stored record itself inside a block synchronized
 * on Store.class, then drives the re-application from the records screen. The two private helpers
 * open the circle tab and one of its partner menus.
 */
package cn.aldarix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import backend.BackendServer;
import backend.Store;

import cn.aldarix.app.activity.lq.JApplyCityPartenerActivity;
import cn.aldarix.app.activity.lq.JApplyGovermentActivity;
import cn.aldarix.app.activity.lq.JApplyMyOrganizationActivity;
import cn.aldarix.app.activity.lq.JApplyOrganizationActivity;
import cn.aldarix.app.activity.lq.JAreaTypeDetailActivity;
import cn.aldarix.app.activity.lq.JAreaTypeListActivity;
import cn.aldarix.app.activity.lq.JCircleLevelTwoListActivity;
import cn.aldarix.app.activity.lq.JMyCustomerActivity;
import cn.aldarix.app.activity.lq.JMyOrganizationActivity;
import cn.aldarix.app.activity.lq.JSelAddressWithMapActivity;
import cn.aldarix.app.activity.mine.JRequestRecodrActivity;
import cn.aldarix.app.activity.mine.JRequestRecodrListActivity;
import cn.aldarix.app.activity.mine.WebActivity;
import cn.aldarix.app.app.MyApplication;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LatLonPoint;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Partner and organisation jobs from the circle tab (疗圈): its menu of native screens and H5 pages,
 * the applications (city partner, merchant, organisation) and their records, the partner menus with
 * their lists, recommendations and served customers. The platform's review of an application is
 * not the app's: the test refuses one as the reviewer would.
 */
public class PartnerTest extends OldHalfTest {

    @Test
    public void applyAsCityPartner() throws Exception {
        // Each test logs in with its own phone number, and the records checked at the end are
        // looked up by that user's id.
        loginOld("13914000101");
        // Sets up the image before the form's image picker is clicked at ll_img.
        picture("proof.jpg");
        View circle = circle();
        // The title bar's right icon opens a dialog that lists the kinds of application.
        clickRightIcon(circle.findViewById(R.id.rxTitle));
        clickText(dialog(), "申请成为城市合伙人");
        JApplyCityPartenerActivity apply = next();
        click(apply, R.id.btn_commit);
        // An untouched form is refused first on the missing type, before any other field is
        // checked.
        assertEquals("您还未选择推荐类型!", toast());
        // The type picker needs cityBeans to be loaded; clicking tv_type_choose before that would
        // have nothing to choose from.
        waitFor("types", () -> field(apply, "cityBeans") != null);
        click(apply, R.id.tv_type_choose);
        // The test expects this choice to be stored as type "6".
        clickText(dialog(), "服务商");
        type(apply, R.id.et_name, "安康健康服务");
        // Choosing rb_yes makes the proof image required, so the next commit is refused for the
        // missing proof, and it is stored as unite "1".
        click(apply, R.id.rb_yes);
        later(1100);
        click(apply, R.id.btn_commit);
        assertEquals("请上传联合展业证明!", toast());
        click(apply, R.id.ll_img);
        later(1100);
        click(apply, R.id.btn_commit);
        assertEquals("请阅读并同意相关协议!", toast());
        ((CheckBox) apply.findViewById(R.id.check_confirm)).setChecked(true);
        clickText(apply.findViewById(R.id.recyclerView), "没有更多了");
        later(1100);
        click(apply, R.id.btn_commit);
        // The application counts as sent once the form activity is finishing.
        waitFor("submitted", apply::isFinishing);
        JSONObject partner = last("citypartner", "userid", user("13914000101").get("id"));
        assertEquals("安康健康服务", partner.getString("name"));
        assertEquals("6", partner.getString("type"));
        assertEquals("1", partner.getString("unite"));
        // Both image fields must point under the upload service's files path rather than at a
        // local file.
        assertTrue(partner.getString("uniteImgUrl").startsWith("http://upload.app.example/files/"));
        assertTrue(partner.getString("imgs").startsWith("http://upload.app.example/files/"));
        // A new application is stored with status "1"; the refusal paths below set "4".
        assertEquals("1", partner.getString("status"));
    }

    @Test
    public void applyAsMerchantThenReapplyFromTheRecords() throws Exception {
        loginOld("13914000201");
        picture("license.jpg");
        View circle = circle();
        clickRightIcon(circle.findViewById(R.id.rxTitle));
        // The merchant entry sits behind 更多申请, in a popup rather than the first dialog.
        clickText(dialog(), "更多申请");
        clickText(popup(), "申请成为商户");
        JApplyOrganizationActivity apply = next();
        type(apply, R.id.et_name, "康宁医药有限公司");
        type(apply, R.id.et_shop_name, "康宁药房");
        type(apply, R.id.et_code, "91110101MA01");
        type(apply, R.id.et_lead_name, "李四");
        type(apply, R.id.et_idcard, "1101011990");
        click(apply, R.id.btn_commit);
        // A 10-digit ID number is refused; the 18-digit one typed next passes.
        assertEquals("请输入正确的身份证号码！", toast());
        type(apply, R.id.et_idcard, "110101199001012345");
        click(apply, R.id.ll_img);
        ((CheckBox) apply.findViewById(R.id.cb)).setChecked(true);
        later(1100);
        click(apply, R.id.btn_commit);
        waitFor("submitted", apply::isFinishing);
        JSONObject seller = last("seller", "userid", user("13914000201").get("id"));
        assertEquals("康宁医药有限公司", seller.getString("orgName"));
        assertTrue(seller.getString("licenseImg").startsWith("http://upload.app.example/files/"));
        // Acts as the reviewer: status "4" refuses the application and plyremark carries the
        // reason shown on the records list.
        synchronized (Store.class) {
            seller.fluentPut("status", "4").put("plyremark", "营业执照不清晰");
            Store.add("shop", new JSONObject().fluentPut("userid", seller.get("userid")).fluentPut("name", "康宁诊所").fluentPut("status", "1"));
        }

        // The application records are reached from the 个人 tab, not from the circle tab.
        clickText(tab("个人").getView(), "申请记录");
        JRequestRecodrActivity records = next();
        waitForText(records.getWindow().getDecorView(), "机构");
        clickText(records.getWindow().getDecorView(), "商户");
        JRequestRecodrListActivity list = next();
        waitForText(list.getWindow().getDecorView(), "审核未通过");
        // The refused row shows both the refusal state and the reviewer's remark.
        assertTrue(texts(list.getWindow().getDecorView()).contains("营业执照不清晰"));
        clickText(list.getWindow().getDecorView(), "重新申请");
        JApplyOrganizationActivity again = next();
        // Re-applying opens the same form prefilled from the stored record; the wait ends once
        // et_name holds the stored organisation name.
        waitFor("record", () -> text(again, R.id.et_name).equals("康宁医药有限公司"));
        type(again, R.id.et_shop_name, "康宁大药房");
        ((CheckBox) again.findViewById(R.id.cb)).setChecked(true);
        // Nothing else is retyped or picked again, so the prefilled record alone has to satisfy
        // the form.
        click(again, R.id.btn_commit);
        waitFor("resubmitted", again::isFinishing);
        // The resubmission updates the same seller record in place: its shop name changes and its
        // status returns to "1".
        assertEquals("康宁大药房", seller.getString("name"));
        assertEquals("1", seller.getString("status"));
    }

    @Test
    public void addAnOrganisationThenFilterMine() throws Exception {
        loginOld("13914000301");
        // Called first so that the starting point the map screen is asserted to open on below is
        // set up.
        here();
        picture("shop.jpg");
        synchronized (Store.class) {
            // A hospital of type "1" is stored beforehand, so 我的机构 already lists it and the 医院
            // filter later keeps it.
            Store.add("shop", new JSONObject().fluentPut("userid", user("13914000301").get("id")).fluentPut("name", "仁心医院")
                    .fluentPut("type", "1").fluentPut("status", "2"));
        }
        JCircleLevelTwoListActivity menu = partnerMenu("企业合伙人");
        clickText(menu.getWindow().getDecorView(), "我的机构");
        JMyOrganizationActivity mine = next();
        waitForText(mine.getWindow().getDecorView(), "仁心医院");
        clickRightIcon(mine.findViewById(R.id.title));
        JApplyMyOrganizationActivity apply = next();
        click(apply, R.id.btn_commit);
        assertEquals("请选择机构分类!", toast());
        // Both pickers below depend on these lists; the empty commit above is refused on the
        // category before they are needed.
        waitFor("dictionaries", () -> field(apply, "categoryList") != null && field(apply, "typeList") != null);
        click(apply, R.id.tv_category);
        clickText(dialog(), "民营");
        click(apply, R.id.tv_type);
        // The test expects 诊所 to be stored as type "2", which the 医院 filter later leaves out.
        clickText(dialog(), "诊所");
        type(apply, R.id.et_name, "康宁诊所");
        type(apply, R.id.et_phone, "13914000301");
        click(apply, R.id.tv_address);
        JSelAddressWithMapActivity map = next();
        // The map screen fills et_desc from the device position; waiting on it makes sure the
        // position has been resolved before it is read.
        waitFor("address", () -> text(map, R.id.et_desc).equals("长安街1号"));
        // The map opened on the device's position, the point that 确定 would hand back.
        LatLonPoint opened = (LatLonPoint) field(map, "locationPoint");
        assertEquals(39.9087, opened.getLatitude(), 1e-9);
        assertEquals(116.3975, opened.getLongitude(), 1e-9);
        // The city picked moves the map to where the device's geocoder finds it.
        DeviceGeocoder.named.put("北京市北京市东城区", DeviceGeocoder.place("东城区", 39.9288, 116.4164));
        click(map, R.id.ll_city);
        clickText(dialog(), "确定");
        click(map, R.id.btn_right);
        // Hands the map screen's result back to the form; tv_address then joins the region text
        // and the street.
        result(apply, map);
        assertEquals("北京市东城区长安街1号", text(apply, R.id.tv_address));
        // Two image lists are each tapped once, and the stored record ends up with one entry in
        // imgs.
        clickText(apply.findViewById(R.id.storerecyclerView), "+ 添加");
        clickText(apply.findViewById(R.id.recyclerView), "+ 添加");
        later(1100);
        click(apply, R.id.btn_commit);
        waitFor("submitted", apply::isFinishing);
        JSONObject shop = last("shop", "userid", user("13914000301").get("id"));
        assertEquals("康宁诊所", shop.getString("name"));
        // The county and town codes come from the region the map's city picker confirmed.
        assertEquals("110101", shop.getString("countytr"));
        assertEquals("110101001", shop.getString("towntr"));
        assertEquals(39.9288, shop.getDoubleValue("lat"), 1e-9);
        assertEquals(116.4164, shop.getDoubleValue("lng"), 1e-9);
        assertEquals("2", shop.getString("type"));
        assertEquals(1, shop.getJSONArray("imgs").size());

        // A fresh 我的机构 screen is opened from the same menu so it reloads both organisations.
        clickText(menu.getWindow().getDecorView(), "我的机构");
        View orgs = ((JMyOrganizationActivity) next()).getWindow().getDecorView();
        waitForText(orgs, "康宁诊所");
        assertTrue(texts(orgs).contains("仁心医院"));
        clickText(orgs, "全部");
        clickText(orgs, "医院");
        // After switching from 全部 to 医院, only the type "1" hospital may remain.
        waitFor("filtered", () -> find(orgs, "康宁诊所") == null && texts(orgs).contains("仁心医院"));

        // Refused, it is applied for again without picking the place anew: the place stays.
        synchronized (Store.class) {
            // Refuses the stored shop in place, as the reviewer would, so the records list offers
            // 重新申请.
            shop.put("status", "4");
        }
        clickText(tab("个人").getView(), "申请记录");
        View records = ((JRequestRecodrActivity) next()).getWindow().getDecorView();
        waitForText(records, "机构");
        clickText(records, "机构");
        View list = ((JRequestRecodrListActivity) next()).getWindow().getDecorView();
        waitForText(list, "重新申请");
        clickText(list, "重新申请");
        JApplyMyOrganizationActivity again = next();
        waitFor("record", () -> text(again, R.id.et_name).equals("康宁诊所"));
        later(1100);
        click(again, R.id.btn_commit);
        waitFor("resubmitted", again::isFinishing);
        // The same shop record is reset to status "1", and the asserts below show that the
        // coordinates it had were kept.
        assertEquals("1", shop.getString("status"));
        assertEquals(39.9288, shop.getDoubleValue("lat"), 1e-9);
        assertEquals(116.4164, shop.getDoubleValue("lng"), 1e-9);
    }

    @Test
    public void partnerListsDetailsAndARecommendation() throws Exception {
        loginOld("13914000401");
        picture("gov.jpg");
        JCircleLevelTwoListActivity menu = partnerMenu("城市合伙人");
        // The list of area governments comes from the 城市合伙人 menu.
        clickText(menu.getWindow().getDecorView(), "区域政府");
        JAreaTypeListActivity list = next();
        clickText(list.getWindow().getDecorView(), "东城区卫生健康委员会");
        JAreaTypeDetailActivity detail = next();
        View shown = detail.getWindow().getDecorView();
        // The detail screen loads partner and equipment data separately; both must have arrived
        // before asserting.
        waitFor("partner and equipment", () -> texts(shown).contains("合作正常") && texts(shown).contains("45人"));
        assertTrue(texts(shown).contains("东城区政务服务中心"));

        // The list's title right icon opens the recommendation form.
        clickRightIcon(list.findViewById(R.id.rx_title));
        JApplyGovermentActivity recommend = next();
        click(recommend, R.id.btn_commit);
        // An empty commit must be refused with this exact toast before the name is typed.
        assertEquals("\u60a8\u8fd8\u672a\u586b\u5199\u63a8\u8350\u540d\u79f0!", toast());
        type(recommend, R.id.et_name, "西城区卫生健康委员会");
        ((CheckBox) recommend.findViewById(R.id.checkConfirm)).setChecked(true);
        clickText(recommend.findViewById(R.id.recyclerView), "没有更多了");
        later(1100);
        click(recommend, R.id.btn_commit);
        waitFor("recommended", recommend::isFinishing);
        JSONObject partner = last("citypartner", "userid", user("13914000401").get("id"));
        // A recommendation made from this screen is stored as type "3".
        assertEquals("3", partner.getString("type"));
        assertEquals("西城区卫生健康委员会", partner.getString("name"));

        // Reopening the list must show the new recommendation next to the one that was already
        // there.
        clickText(menu.getWindow().getDecorView(), "区域政府");
        View again = ((JAreaTypeListActivity) next()).getWindow().getDecorView();
        waitForText(again, "西城区卫生健康委员会");
        assertTrue(texts(again).contains("东城区卫生健康委员会"));
    }

    @Test
    public void servedCustomersAndTheirOrganisations() throws Exception {
        loginOld("13914000501");
        // The three users added next carry this user's recommendCode, which makes them the
        // customers this partner serves.
        String code = user("13914000501").getString("recommendCode");
        BackendServer.addUser("13914000502", PASSWORD).fluentPut("name", "赵一").put("recommend", code);
        JSONObject qian = BackendServer.addUser("13914000503", PASSWORD).fluentPut("name", "钱二").fluentPut("recommend", code);
        JSONObject sun = BackendServer.addUser("13914000504", PASSWORD).fluentPut("name", "孙三").fluentPut("recommend", code);
        synchronized (Store.class) {
            // One customer gets an approved shop and another a doctor application, so the three
            // lists below differ.
            Store.add("shop", new JSONObject().fluentPut("userid", qian.get("id")).fluentPut("name", "钱二药房").fluentPut("status", "2"));
            // a doctor application as the app makes it (doctor/saveSubmit)
            Store.add("doctor", new JSONObject().fluentPut("userid", sun.get("id")).fluentPut("name", "孙三").fluentPut("status", "1"));
        }
        JCircleLevelTwoListActivity menu = partnerMenu("服务合伙人");
        clickText(menu.getWindow().getDecorView(), "服务的客户");
        // All three menu entries open JMyCustomerActivity, each showing a different set.
        View customers = ((JMyCustomerActivity) next()).getWindow().getDecorView();
        waitForText(customers, "钱二");
        assertTrue(texts(customers).contains("赵一"));
        clickText(menu.getWindow().getDecorView(), "服务的机构");
        View shops = ((JMyCustomerActivity) next()).getWindow().getDecorView();
        waitForText(shops, "钱二药房");
        // The institutions list holds shops only, so the customer without a shop must not appear.
        assertFalse(texts(shops).contains("赵一"));
        clickText(menu.getWindow().getDecorView(), "服务的医生");
        View doctors = ((JMyCustomerActivity) next()).getWindow().getDecorView();
        waitForText(doctors, "孙三");
        // The doctors list holds doctor applications only, so the shop owner must not appear.
        assertFalse(texts(doctors).contains("钱二"));
    }

    @Test
    public void circleMenuOpensAnH5PageWithTheToken() {
        loginOld("13914000601");
        View circle = circle();
        clickText(circle, "合伙人须知");
        // The menu item starts a screen whose url extra is the page address with the login token
        // appended as a query parameter.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String url = "https://m.healthapp.example/app/ly/partner/notice.html?token=" + MyApplication.getUsersBean().getToken();
        assertEquals(url, page.getStringExtra("url"));
        // Starting WebActivity with that same intent must load exactly that URL in web_base.
        WebActivity web = start(WebActivity.class, page);
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web_base)).getLastLoadedUrl());
    }

    /** The circle tab with its menu loaded. */
    private static View circle() {
        // Waits for 企业合伙人 as the sign that the menu has loaded; every text click on the tab
        // depends on it.
        View circle = tab("疗圈").getView();
        waitForText(circle, "企业合伙人");
        return circle;
    }

    /** One of the partner menus of the circle tab. */
    private static JCircleLevelTwoListActivity partnerMenu(String name) {
        // Uses circle() each time, so the tab and its menu are looked up again before each click.
        clickText(circle(), name);
        return next();
    }
}
